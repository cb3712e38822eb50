/*
 * Start menu screen that loads a banner ad and opens the word search screen or the offline
 * translator screen, depending on which of two layouts is tapped. isOnline reports whether the
 * device has a connected network.
 */
package com.pritevia.udictionary.Othar;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pritevia.udictionary.R;

public class ud_All_optionActivity extends AppCompatActivity {
    LinearLayout search,translator;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ud_activity_all_optionactivity);
        // Try to load Ad
        mAdView = findViewById(R.id.adView);
        // A default request with no extra targeting options; the ad view loads it once when the
        // screen is created.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        search=findViewById(R.id.search);
        // Each tap starts a new ud_MyHomeActivity on top of this one, so back returns here.
        search.setOnClickListener(new SearchClickListener());

        translator=findViewById(R.id.translator);
        translator.setOnClickListener(new TranslatorClickListener());
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    private boolean isOnline() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // No active network, for example with no connection at all, gives null and so false.
        return netInfo != null && netInfo.isConnected();
    }
    class SearchClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent intent=new Intent(ud_All_optionActivity.this,ud_MyHomeActivity.class);
            startActivity(intent);
        }
    }
    class TranslatorClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Opens the offline translator the same way, leaving this screen on the back stack.
            Intent intent=new Intent(ud_All_optionActivity.this,ud_offlineTranslatorActivity.class);
            startActivity(intent);
        }
    }
}
