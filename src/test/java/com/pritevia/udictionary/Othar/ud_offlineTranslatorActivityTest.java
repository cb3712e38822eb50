/*
 * Checks the translator screen as opened from the menu tile. A translation stores a row and opens
 * the result screen with the pair. The history and favourites modes list the stored rows and open
 * them, a long press deletes one row, Clear deletes all, and blank input stores nothing.
 * openFromMenu and translate are static so ud_AlllangActivityTest can reuse them.
 */
package com.pritevia.udictionary.Othar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ListView;

import com.pritevia.udictionary.Adapter.ud_SQLiteData;
import com.pritevia.udictionary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ud_offlineTranslatorActivityTest {
    private final ActivityController<ud_offlineTranslatorActivity> controller = openFromMenu();
    private final ud_offlineTranslatorActivity screen = controller.get();
    private final ListView list = screen.findViewById(R.id.historyList);

    static ActivityController<ud_offlineTranslatorActivity> openFromMenu() {
        ud_All_optionActivity menu = Robolectric.setupActivity(ud_All_optionActivity.class);
        menu.findViewById(R.id.translator).performClick();
        // setup runs create, start and resume, so loadList has already run once before any test
        // step.
        return Robolectric.buildActivity(ud_offlineTranslatorActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup();
    }

    static Intent translate(ud_offlineTranslatorActivity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_input)).setText(text);
        screen.findViewById(R.id.btnTranslate).performClick();
        // Returns null when the click started nothing, as with blank input.
        return shadowOf(screen).getNextStartedActivity();
    }

    private int storedRows() {
        // Counts rows straight from the store through a separate helper instance, independent of
        // what the list shows.
        ud_SQLiteData data = new ud_SQLiteData(screen).openToRead();
        Cursor cursor = data.Historylist();
        int rows = cursor.getCount();
        cursor.close();
        data.close();
        return rows;
    }

    @Test
    public void translateStoresPairAndOpensResult() {
        // The surrounding spaces are trimmed before the text is stored and passed on.
        Intent result = translate(screen, " good morning ");
        assertEquals(ud_AlllangActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("good morning", result.getStringExtra("strLang1"));
        assertEquals("अच्छा सुबह", result.getStringExtra("strLang2"));
        assertEquals("en", result.getStringExtra("tagLang1"));
        assertEquals("hi", result.getStringExtra("tagLang2"));
        assertEquals("0", result.getStringExtra("Fav"));
        assertEquals(1, storedRows());
    }

    @Test
    public void historyListsEveryPairAndOpensEither() {
        translate(screen, "good morning");
        // A word missing from the dictionary is passed through as typed.
        assertEquals("धन्यवाद Ravi", translate(screen, "Thanks Ravi").getStringExtra("strLang2"));
        // Translating does not reload the list, so pause and resume run onResume, which does.
        controller.pause().resume();
        assertEquals(2, list.getAdapter().getCount());

        // Position 1 opens the second translation, because the list keeps the order that
        // Historylist returns.
        shadowOf(list).performItemClick(1);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals("Thanks Ravi", opened.getStringExtra("strLang1"));
        assertEquals("0", opened.getStringExtra("Fav"));
    }

    @Test
    public void favouritesListOnlyMarkedPairs() {
        translate(screen, "good morning");
        translate(screen, "good night");
        ud_SQLiteData data = new ud_SQLiteData(screen).openToWrite();
        // Marks one row in the store directly; the Favourites button then reloads and shows only
        // that row.
        data.Fav("good night", "अच्छा रात", "en", "hi", "1");
        data.close();

        screen.findViewById(R.id.btnFavorites).performClick();
        assertEquals(1, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);
        assertEquals("1", shadowOf(screen).getNextStartedActivity().getStringExtra("Fav"));

        screen.findViewById(R.id.btnHistory).performClick();
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void longPressRemovesOnePairAndClearRemovesAll() {
        translate(screen, "good morning");
        translate(screen, "good night");
        controller.pause().resume();

        // The listener is called directly with position 0 and a null view, which it never reads.
        // This removes "good morning", leaving "good night".
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        assertEquals(1, storedRows());
        assertEquals("good night\nअच्छा रात", list.getAdapter().getItem(0));

        screen.findViewById(R.id.btnClear).performClick();
        assertEquals(0, storedRows());
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void emptyInputStoresNothing() {
        // Three spaces trim to empty, so no activity starts and no row is stored.
        assertNull(translate(screen, "   "));
        assertEquals("Please enter text to translate", ShadowToast.getTextOfLatestToast());
        assertEquals(0, storedRows());
    }
}
