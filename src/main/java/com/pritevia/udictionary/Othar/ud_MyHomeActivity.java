package com.pritevia.udictionary.Othar;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.pritevia.udictionary.Adapter.ud_AllListBaseAdapter;
import com.pritevia.udictionary.R;
import com.pritevia.udictionary.model.ud_AllListitem;

import java.util.ArrayList;

/**
 * Dictionary search: lists every English/Hindi pair and narrows the list as a word is typed.
 */
public class ud_MyHomeActivity extends AppCompatActivity {
    EditText search_word;
    ListView word_list;
    ud_AllListBaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ud_activity_my_home);

        String[] english = getResources().getStringArray(R.array.english_words);
        String[] hindi = getResources().getStringArray(R.array.hindi_words);
        // An ArrayList, since the adapter's filter casts the full list back to one.
        ArrayList<ud_AllListitem> words = new ArrayList<>();
        for (int i = 0; i < english.length; i++) {
            words.add(new ud_AllListitem(english[i], hindi[i]));
        }
        adapter = new ud_AllListBaseAdapter(words, this);
        word_list = findViewById(R.id.word_list);
        word_list.setAdapter(adapter);

        search_word = findViewById(R.id.search_word);
        search_word.addTextChangedListener(new SearchTextWatcher());
    }

    /**
     * Each change filters the list by the typed prefix; an empty field shows every pair again.
     */
    class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            adapter.getFilter().filter(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
