/*
 * Subclasses call setUpToolBar after setContentView, since it looks up the toolbar in the inflated
 * layout. initAddView needs a layout that has an ad view, because it calls loadAd on the result of
 * findViewById directly.
 */
package com.lorbevia.dictionary.ui.activity;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lorbevia.english.khmer.app.R;

/**
 * Shared set-up of the app's screens: the toolbar as action bar, and the banner ad.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Makes the layout's toolbar the action bar, with an up button that closes the screen. The
     * main screen has the search bar in its place and no toolbar.
     */
    protected void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Returning true tells the support library that the up press was handled, so no navigation to
     * a parent activity follows.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    protected void initAddView() {
        AdView adView = findViewById(R.id.ad_view);
        // Each call builds a default request with no extra settings and loads it into the view.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
