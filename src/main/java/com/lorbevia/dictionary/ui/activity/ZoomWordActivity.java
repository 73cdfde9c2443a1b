/*
 * Reads the word from the starting intent's Constant.KEY_WORD extra each time it is created. A
 * missing extra gives null, which shows as empty text.
 */
package com.lorbevia.dictionary.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lorbevia.dictionary.constant.Constant;
import com.lorbevia.english.khmer.app.R;

/**
 * Shows the text of its "word" extra in large type.
 */
public class ZoomWordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom_word);
        setUpToolBar();
        ((TextView) findViewById(R.id.word_view)).setText(getIntent().getStringExtra(Constant.KEY_WORD));
    }
}
