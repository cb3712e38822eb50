/*
 * Shows one saved translation taken from the intent extras, with source text, result text, two
 * language tags and a favorite flag, both texts at the shared font size from ud_AllData. The
 * buttons copy or share the result, speak either text, or toggle the favorite flag in the
 * database. Each speak tap builds a fresh TextToSpeech engine whose init listener sets the locale
 * from the matching tag and then speaks. onDestroy stops and releases both engines.
 */
package com.pritevia.udictionary.Othar;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pritevia.udictionary.Adapter.ud_SQLiteData;
import com.pritevia.udictionary.R;

import java.util.Locale;

public class ud_AlllangActivity extends AppCompatActivity {
    private TextToSpeech tts;
    private TextToSpeech tts1;
    private TextView tv_Output;
    private TextView tvOutputResult;
    private FloatingActionButton btnCopy;
    private FloatingActionButton btnToSpeach1;
    private FloatingActionButton btnToSpeach2;
    private FloatingActionButton btnAddToFavorites;
    private FloatingActionButton btn_ShareTra;
    private ud_SQLiteData adp;
    /**
     * Filled once in onCreate from intent extras; fav holds "1" for a favorite and is then kept in
     * step with the database by FavoriteClickListener.
     */
    private String strLang1 , strLang2, tagLang1, tagLang2,fav;

    ImageView back3;

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ud_activity_all_lang);


        back3=findViewById(R.id.back3);
        back3.setOnClickListener(new BackClickListener());




        // The database is opened and closed inside each favorite tap, not held open for the life
        // of the screen.
        adp = new ud_SQLiteData(getApplicationContext());
        strLang1 = getIntent().getStringExtra("strLang1");
        strLang2 = getIntent().getStringExtra("strLang2");
        tagLang1 = getIntent().getStringExtra("tagLang1");
        tagLang2 = getIntent().getStringExtra("tagLang2");
        fav = getIntent().getStringExtra("Fav");
        btnToSpeach1 = findViewById(R.id.btnToSpeachTra1);

        btnCopy = findViewById(R.id.btnCopyTra);
        btn_ShareTra = findViewById(R.id.btn_ShareTra);
        btnAddToFavorites = findViewById(R.id.btnAddToFavoritesTra);
        btnToSpeach2 = findViewById(R.id.btnToSpeachTra2);


        tv_Output = findViewById(R.id.tv_Output);
        // Size is in sp and comes from ud_AllData.fontsize.
        tv_Output.setTextSize(TypedValue.COMPLEX_UNIT_SP, ud_AllData.fontsize);
        tv_Output.setText(strLang1);


        tvOutputResult = findViewById(R.id.tvOutputResult);
        tvOutputResult.setTextSize(TypedValue.COMPLEX_UNIT_SP, ud_AllData.fontsize);
        tvOutputResult.setText(strLang2);

        btnAddToFavorites.setOnClickListener(new FavoriteClickListener());
        // Tags such as "hi" become locales whose display name is given in that same language.
        Locale from = new Locale(tagLang1);
        String fromLanguage = from.getDisplayLanguage(from);
        Locale to = new Locale(tagLang2);
        String toLanguage = to.getDisplayLanguage(to);
        btnCopy.setOnClickListener(new CopyClickListener());
        btn_ShareTra.setOnClickListener(new ShareClickListener());
        btnToSpeach2.setOnClickListener(new SpeakResultClickListener());
        btnToSpeach1.setOnClickListener(new SpeakSourceClickListener());

    }
    private Drawable getColoredArrow() {
        // Wraps the back arrow drawable and tints it white; mutate gives it its own state so the
        // tint does not reach other users of the same drawable.
        Drawable upArrow = getResources().getDrawable( R.drawable.abc_ic_ab_back_material );
        // Tint the arrow white.
        Drawable arrow = DrawableCompat.wrap(upArrow);

        if(upArrow != null && arrow != null) {
            upArrow.mutate();
            DrawableCompat.setTint(arrow, Color.WHITE);
        }


        return  arrow;
    }



    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);

    }



    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button is handled like the back key.
        if (item.getItemId() == android.R.id.home)
            this.onBackPressed();
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    protected void createTextToSpeechForTranslated() {
        // An engine from an earlier tap is shut down first, so repeated taps do not leave engines
        // running.
        if (tts1 != null) tts1.shutdown();
        // Speech does not start here; it starts in Tts1InitListener once the engine reports it is
        // ready.
        tts1 = new TextToSpeech(ud_AlllangActivity.this, new Tts1InitListener());
    }
    protected void speakOut2() {
        // QUEUE_FLUSH drops whatever the engine was still saying and speaks the current result
        // text instead.
        tts1.speak(tvOutputResult.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
    }

    protected void createTextToSpeechForSource() {
        if (tts != null) tts.shutdown();
        tts = new TextToSpeech(ud_AlllangActivity.this, new TtsInitListener());
    }
    /**
     * Either engine may still be null if its speak button was never tapped, hence the checks.
     */
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
    }

    if (tts1 != null) {
        tts1.stop();
        tts1.shutdown();
    }

        super.onDestroy();

}

    private void speakOut() {
        tts.speak(tv_Output.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);

    }
    class TtsInitListener implements TextToSpeech.OnInitListener {
        @Override
        public void onInit(int code) {
            // Only SUCCESS leads to speech; missing voice data or an unsupported language shows a
            // toast and speaks nothing, and other init codes do nothing.
            if (code == TextToSpeech.SUCCESS) {
                int result = tts.setLanguage(new Locale(tagLang1));
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Toast.makeText(getApplicationContext(),"This Language is not supported", Toast.LENGTH_SHORT).show();
                } else {
                    speakOut();
                }
            }
        }
    }
    class Tts1InitListener implements TextToSpeech.OnInitListener {
        @Override
        public void onInit(int code) {
            if (code == TextToSpeech.SUCCESS) {
                // The result text is voiced in the locale of tagLang2, while the source listener
                // uses tagLang1.
                int result = tts1.setLanguage(new Locale(tagLang2));
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Toast.makeText(getApplicationContext(),"This Language is not supported", Toast.LENGTH_SHORT).show();
                } else {
                    speakOut2();
                }
            }
        }
    }

    class SpeakSourceClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            createTextToSpeechForSource();
        }
    }
    class SpeakResultClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            createTextToSpeechForTranslated();
        }
    }
    class ShareClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "Share translated text";
            // The subject is fixed text and the body is the translated result alone, without the
            // source text.
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareBody);
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, tvOutputResult.getText().toString());
            startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.app_name)));
        }
    }
    class CopyClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Only the result text is copied, not the source text.
            ClipData clip = ClipData.newPlainText("Text Label",tvOutputResult.getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(),"Copied to Clipboard!",Toast.LENGTH_SHORT).show();

        }
    }
    class FavoriteClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            // Opened before the length check so that the close at the end always matches it, even
            // when nothing is written.
            adp.openToWrite();
            // An empty result leaves the flag and database unchanged.
            if (tvOutputResult.getText().toString().length() > 0) {
                // A flag of "1" is set to "0" and any other value to "1", in the database and in
                // fav, so repeated taps alternate. The row is looked up by the trimmed displayed
                // texts and both tags; if none matches, the update changes nothing, but the toast
                // still shows.
                if(fav.equalsIgnoreCase("1")){
                    adp.Fav(tv_Output.getText().toString().trim(),
                            tvOutputResult.getText().toString().trim(),
                            tagLang1, tagLang2, "0");
                    fav = "0";
                    Toast.makeText(ud_AlllangActivity.this,"Successfully removed from favorite",Toast.LENGTH_SHORT).show();
                }
                else{
                    adp.Fav(tv_Output.getText().toString().trim(),
                            tvOutputResult.getText().toString().trim(),
                            tagLang1, tagLang2, "1");
                    fav = "1";
                    Toast.makeText(ud_AlllangActivity.this,"Successfully added to favorite",Toast.LENGTH_SHORT).show();
                }

            }
            adp.close();

        }
    }
    class BackClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }
}
