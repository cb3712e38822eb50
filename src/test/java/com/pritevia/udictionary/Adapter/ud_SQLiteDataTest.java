/*
 * Checks ud_SQLiteData against Robolectric's database. Inserting a pair that is already stored
 * replaces its row with the new fav value, and Fav changes only the row whose texts and both tags
 * all match. The helper is opened for writing when the test object is built and closed after each
 * test.
 */
package com.pritevia.udictionary.Adapter;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ud_SQLiteDataTest {
    private final ud_SQLiteData data = new ud_SQLiteData(RuntimeEnvironment.getApplication()).openToWrite();

    @After
    public void close() {
        data.close();
    }

    /**
     * Renders a cursor as "text=fav;" per row and closes it, so a whole result can be compared as
     * one string such as "night=1;".
     */
    private static String rows(Cursor cursor) {
        StringBuilder rows = new StringBuilder();
        while (cursor.moveToNext()) {
            rows.append(cursor.getString(cursor.getColumnIndexOrThrow(ud_SQLiteData.strLang1)))
                    .append('=').append(cursor.getString(cursor.getColumnIndexOrThrow(ud_SQLiteData.Fav))).append(';');
        }
        cursor.close();
        return rows.toString();
    }

    @Test
    public void insertOfExistingPairReplacesIt() {
        data.insert("good", "अच्छा", "en", "hi", "1");
        data.insert("good", "अच्छा", "en", "hi", "0");
        assertEquals("good=0;", rows(data.Historylist()));
    }

    @Test
    public void favChangesOnlyTheMatchingRowAndFavoritelistReturnsThatFav() {
        data.insert("good", "अच्छा", "en", "hi", "0");
        data.insert("night", "रात", "en", "hi", "0");
        data.Fav("night", "रात", "en", "hi", "1");
        // The tags are given in reverse order ("hi", "en"), so this call matches no row and good
        // keeps "0".
        data.Fav("good", "अच्छा", "hi", "en", "1");

        assertEquals("night=1;", rows(data.Favoritelist("1")));
        assertEquals("good=0;", rows(data.Favoritelist("0")));
    }
}
