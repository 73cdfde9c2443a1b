/*
 * Inflates the layout and sets up the toolbar with its up button. It then fills the version text
 * by formatting the version string resource with the name that Util.findApplicationVersionName
 * returns.
 */
package com.lorbevia.dictionary.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lorbevia.dictionary.util.Util;
import com.lorbevia.english.khmer.app.R;

/**
 * Shows the app's name and version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setUpToolBar();
        ((TextView) findViewById(R.id.app_version))
                .setText(getString(R.string.version, Util.findApplicationVersionName(this)));
    }
}
