/*
 * Checks the menu screen. The manifest's MAIN/LAUNCHER entry resolves to ud_All_optionActivity,
 * its visible texts are the three tile labels in view-tree order, and tapping a tile starts the
 * matching activity. The screen text is gathered by a depth-first walk from the decor view.
 */
package com.pritevia.udictionary.Othar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pritevia.udictionary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ud_All_optionActivityTest {

    /** Starts the app as the launcher does, from the manifest's MAIN/LAUNCHER entry, and prints the screen. */
    @Test
    public void launcherOpensMenu() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Asks the package manager which activity in this package answers the launcher intent.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0).activityInfo;
        launch.setComponent(new ComponentName(info.packageName, info.name));
        // The class is loaded by the name the manifest gives, so the test starts whatever the
        // launcher would start rather than a fixed class.
        Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launch)
                .setup().get();
        StringBuilder screen = new StringBuilder();
        print(activity.getWindow().getDecorView(), screen);
        System.out.println("First screen, " + info.name + ":\n" + screen);

        assertEquals(ud_All_optionActivity.class.getName(), info.name);
        assertEquals("Dictionary Search\nOffline Translator\nEnglish Hindi Dictionary\n", screen.toString());
    }

    private static void print(View view, StringBuilder screen) {
        // Only shown TextViews count, Buttons included since they are TextViews, so hidden views
        // stay out of the expected text.
        if (view instanceof TextView && view.isShown()) {
            screen.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }

    @Test
    public void searchTileOpensDictionary() {
        assertEquals(ud_MyHomeActivity.class.getName(), tap(R.id.search));
    }

    @Test
    public void translatorTileOpensTranslator() {
        assertEquals(ud_offlineTranslatorActivity.class.getName(), tap(R.id.translator));
    }

    private static String tap(int tile) {
        ud_All_optionActivity menu = Robolectric.setupActivity(ud_All_optionActivity.class);
        menu.findViewById(tile).performClick();
        // The click's started intent is read back, and its component names the target activity's
        // class.
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }
}
