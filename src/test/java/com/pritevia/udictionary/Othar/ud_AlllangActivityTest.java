/*
 * Checks the result screen. It is opened with the intent that the translator really builds for
 * "good morning", so the extras are real and one row is already stored with fav "0". The tests
 * cover the shown texts, speech in each language, copy, share, the favourite toggle, and closing
 * by the arrow or the back key.
 */
package com.pritevia.udictionary.Othar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.widget.TextView;

import com.pritevia.udictionary.Adapter.ud_SQLiteData;
import com.pritevia.udictionary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ud_AlllangActivityTest {
    /**
     * openFromMenu opens the translator through the menu tile, and translate types the text,
     * clicks Translate and returns the intent that started this screen.
     */
    private final ud_AlllangActivity screen = Robolectric.buildActivity(ud_AlllangActivity.class,
            ud_offlineTranslatorActivityTest.translate(ud_offlineTranslatorActivityTest.openFromMenu().get(), "good morning"))
            .setup().get();

    private String spoken(int button) {
        screen.findViewById(button).performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The test calls the init listener with SUCCESS itself and then reads the text last
        // spoken.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return shadowOf(tts).getLastSpokenText();
    }

    private String storedFav() {
        ud_SQLiteData data = new ud_SQLiteData(screen).openToRead();
        Cursor cursor = data.Historylist();
        // The first row is the only row, since this screen came from a single translation.
        cursor.moveToFirst();
        String fav = cursor.getString(cursor.getColumnIndexOrThrow(ud_SQLiteData.Fav));
        cursor.close();
        data.close();
        return fav;
    }

    @Test
    public void showsBothTextsAtReadableSize() {
        TextView source = screen.findViewById(R.id.tv_Output);
        TextView result = screen.findViewById(R.id.tvOutputResult);
        assertEquals("good morning", source.getText().toString());
        assertEquals("अच्छा सुबह", result.getText().toString());
        // 12 sp in pixels: for example, with scaledDensity 2.0 the minimum is 24 px.
        float minimum = 12 * screen.getResources().getDisplayMetrics().scaledDensity;
        assertTrue(source.getTextSize() >= minimum && result.getTextSize() >= minimum);
    }

    @Test
    public void speaksEachTextInItsLanguage() {
        // Only the locales added here are reported as available. The next test adds none, so Hindi
        // is unavailable there.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi"));
        assertEquals("good morning", spoken(R.id.btnToSpeachTra1));
        assertEquals(new Locale("en"), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getCurrentLanguage());
        assertEquals("अच्छा सुबह", spoken(R.id.btnToSpeachTra2));
        assertEquals(new Locale("hi"), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getCurrentLanguage());
    }

    @Test
    public void languageTheEngineLacksIsNotSpoken() {
        // Nothing is spoken, so the last spoken text stays null and a toast explains why.
        assertNull(spoken(R.id.btnToSpeachTra2));
        assertEquals("This Language is not supported", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyPutsResultOnClipboard() {
        screen.findViewById(R.id.btnCopyTra).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("अच्छा सुबह", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to Clipboard!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersResultText() {
        screen.findViewById(R.id.btn_ShareTra).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT, and the result text is its
        // EXTRA_TEXT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("अच्छा सुबह", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favouriteTogglesStoredRow() {
        screen.findViewById(R.id.btnAddToFavoritesTra).performClick();
        assertEquals("1", storedFav());
        assertEquals("Successfully added to favorite", ShadowToast.getTextOfLatestToast());

        // A second click flips the stored flag back, so the button toggles rather than only
        // setting it.
        screen.findViewById(R.id.btnAddToFavoritesTra).performClick();
        assertEquals("0", storedFav());
        assertEquals("Successfully removed from favorite", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backArrowClosesScreen() {
        screen.findViewById(R.id.back3).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backKeyClosesScreen() {
        // A full press, down then up, is dispatched, because back is acted on when the key is
        // released.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
    }
}
