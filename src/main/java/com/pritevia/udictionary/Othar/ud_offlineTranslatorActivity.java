/*
 * Translates typed English text word by word through a map built from two parallel string arrays,
 * stores each source and result pair through ud_SQLiteData, and opens ud_AlllangActivity with that
 * pair. The list below shows either the whole stored history or only favourite rows, chosen by
 * showFavorites. loadList rereads the store each time and also puts the rows into ud_AllData, so
 * that a click or long press can turn a list position back into its ud_Msg. Every database use
 * here opens the helper, runs one operation and closes it again.
 */
package com.pritevia.udictionary.Othar;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pritevia.udictionary.Adapter.ud_SQLiteData;
import com.pritevia.udictionary.R;
import com.pritevia.udictionary.model.ud_Msg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Offline translator: translates English text word by word through the dictionary's pairs, stores
 * each pair, and lists the stored pairs as history or as favourites.
 */
public class ud_offlineTranslatorActivity extends AppCompatActivity {
    EditText et_input;
    Button btnTranslate, btnHistory, btnFavorites, btnClear;
    ListView historyList;
    private ud_SQLiteData adp;
    // English word in lower case to its Hindi meaning.
    private final HashMap<String, String> dictionary = new HashMap<>();
    // True while the list shows the favourites instead of the whole history.
    private boolean showFavorites;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ud_activity_offline_translator);

        adp = new ud_SQLiteData(getApplicationContext());
        String[] english = getResources().getStringArray(R.array.english_words);
        String[] hindi = getResources().getStringArray(R.array.hindi_words);
        for (int i = 0; i < english.length; i++) {
            // Keys are lowered with Locale.ROOT so lookups don't depend on the device locale.
            // English words that differ only in case end up under one key, and the last of them
            // wins. hindi must hold at least as many items as english, or the loop throws.
            dictionary.put(english[i].toLowerCase(Locale.ROOT), hindi[i]);
        }

        et_input = findViewById(R.id.et_input);
        btnTranslate = findViewById(R.id.btnTranslate);
        btnTranslate.setOnClickListener(new TranslateClickListener());
        btnHistory = findViewById(R.id.btnHistory);
        btnHistory.setOnClickListener(new HistoryClickListener());
        btnFavorites = findViewById(R.id.btnFavorites);
        btnFavorites.setOnClickListener(new FavoritesClickListener());
        btnClear = findViewById(R.id.btnClear);
        btnClear.setOnClickListener(new ClearClickListener());
        historyList = findViewById(R.id.historyList);
        historyList.setOnItemClickListener(new HistoryItemClickListener());
        historyList.setOnItemLongClickListener(new HistoryItemLongClickListener());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on return, so a favourite set or removed on the result screen shows.
        loadList();
    }

    /**
     * Reads the history, or the favourites, into ud_AllData and shows them.
     */
    private void loadList() {
        adp.openToRead();
        // Favoritelist("1") gives only the rows whose fav column is "1"; Historylist gives every
        // row, favourites included.
        Cursor cursor = showFavorites ? adp.Favoritelist("1") : adp.Historylist();
        ArrayList<ud_Msg> msgs = new ArrayList<>();
        ArrayList<String> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Columns in the table's order: _id, strlang1, strlang2, taglang1, taglang2, fav.
            ud_Msg msg = new ud_Msg(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5));
            msgs.add(msg);
            // Each row's text is the source above the result, and rows is filled in the same order
            // as msgs, so list position i stands for msgs.get(i).
            rows.add(msg.strLang1 + "\n" + msg.strLang2);
        }
        cursor.close();
        adp.close();
        if (showFavorites) {
            // The list is kept in ud_AllData under the mode it was read for; shownList reads it
            // back from the same place.
            ud_AllData.setFavoritelist(msgs);
        } else {
            ud_AllData.historylist = msgs;
        }
        historyList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    private ArrayList<ud_Msg> shownList() {
        // loadList must already have run for the current mode. onResume runs it before any item
        // can be clicked, and each mode button runs it after switching.
        return showFavorites ? ud_AllData.getFavoritelist() : ud_AllData.historylist;
    }

    /**
     * Replaces each word found in the dictionary, case ignored; any other word stays as it is.
     */
    private String translate(String text) {
        StringBuilder result = new StringBuilder();
        // Splits on runs of whitespace, so "good   morning" gives two words and the result "अच्छा
        // सुबह". The caller trims first, so there is no empty leading word.
        for (String word : text.split("\\s+")) {
            String meaning = dictionary.get(word.toLowerCase(Locale.ROOT));
            // A single space goes before every word except the first, so the output is
            // single-spaced whatever gaps the input had.
            if (result.length() > 0) {
                result.append(' ');
            }
            result.append(meaning != null ? meaning : word);
        }
        return result.toString();
    }

    private void openResult(ud_Msg msg) {
        // The extras carry the pair, both language tags and the fav flag ("0" or "1") under the
        // keys the result screen reads.
        Intent intent = new Intent(ud_offlineTranslatorActivity.this, ud_AlllangActivity.class);
        intent.putExtra("strLang1", msg.strLang1);
        intent.putExtra("strLang2", msg.strLang2);
        intent.putExtra("tagLang1", msg.tagLang1);
        intent.putExtra("tagLang2", msg.tagLang2);
        intent.putExtra("Fav", msg.fav);
        startActivity(intent);
    }

    class TranslateClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Trimmed, as the result screen matches trimmed texts when it sets a favourite.
            String text = et_input.getText().toString().trim();
            if (text.length() == 0) {
                Toast.makeText(getApplicationContext(), "Please enter text to translate", Toast.LENGTH_SHORT).show();
                return;
            }
            String result = translate(text);
            adp.openToWrite();
            // A new pair is always stored as "0", with the tags taken from ud_AllData.lan1 and
            // lan2. The returned row id is narrowed to int for the ud_Msg.
            long id = adp.insert(text, result, ud_AllData.lan1, ud_AllData.lan2, "0");
            adp.close();
            // The list is not reloaded here; onResume reloads it when this screen comes back.
            openResult(new ud_Msg((int) id, text, result, ud_AllData.lan1, ud_AllData.lan2, "0"));
        }
    }

    class HistoryItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            openResult(shownList().get(position));
        }
    }

    class HistoryItemLongClickListener implements AdapterView.OnItemLongClickListener {

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            adp.openToWrite();
            // Deletes by row id, then reloads so that the list and ud_AllData match the store
            // again.
            adp.delete_byID(shownList().get(position)._id);
            adp.close();
            loadList();
            // Returning true consumes the long press, so no item click follows it.
            return true;
        }
    }

    class ClearClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            adp.openToWrite();
            // Afterwards loadList reads the store again and shows whatever is left, which is
            // nothing after deleteAll.
            adp.deleteAll();
            adp.close();
            loadList();
        }
    }

    class HistoryClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Only the mode changes here; loadList then reads the matching rows and replaces the
            // adapter.
            showFavorites = false;
            loadList();
        }
    }

    class FavoritesClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            showFavorites = true;
            loadList();
        }
    }
}
