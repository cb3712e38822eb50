// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an ad service is not rebuilt.
// It holds only what ud_All_optionActivity calls.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
