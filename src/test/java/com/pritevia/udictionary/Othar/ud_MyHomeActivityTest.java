/*
 * Checks the dictionary search screen. The list first holds one row per English word, with the
 * first row's meaning shown. Typing narrows it to words that begin with the typed text, case
 * ignored, and clearing the field brings every pair back. Filtering is asynchronous, so the count
 * is polled before each check.
 */
package com.pritevia.udictionary.Othar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pritevia.udictionary.R;
import com.pritevia.udictionary.model.ud_AllListitem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ud_MyHomeActivityTest {

    @Test
    public void listsEveryPairAndNarrowsAsTyped() throws Exception {
        ud_MyHomeActivity screen = Robolectric.setupActivity(ud_MyHomeActivity.class);
        ListView list = screen.findViewById(R.id.word_list);
        int all = screen.getResources().getStringArray(R.array.english_words).length;
        assertEquals(all, list.getAdapter().getCount());
        // getView with a null convertView inflates a new row for position 0, and its meaning field
        // is read.
        TextView row = list.getAdapter().getView(0, null, list).findViewById(R.id.meaning);
        assertEquals("सेब", row.getText().toString());

        EditText search = screen.findViewById(R.id.search_word);
        // English prefix with case ignored: "grape" holds "ap" too, but not at its start.
        search.setText("Ap");
        awaitCount(list, 2);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("apple", ((ud_AllListitem) list.getAdapter().getItem(0)).EnglishWord);
        assertEquals("april", ((ud_AllListitem) list.getAdapter().getItem(1)).EnglishWord);
        search.setText("");
        awaitCount(list, all);
        assertEquals(all, list.getAdapter().getCount());
    }

    /** The filter works on a background thread and publishes on the main looper. */
    private static void awaitCount(ListView list, int count) throws InterruptedException {
        // Polls up to 200 times at 10 ms each, about two seconds, idling the main looper so posted
        // filter results get published. On timeout it returns quietly and the next assert reports
        // the wrong count.
        for (int i = 0; i < 200 && list.getAdapter().getCount() != count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
