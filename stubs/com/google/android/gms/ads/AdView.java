package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the ad service's banner, with no network: a plain strip that says "Ad" once a
 * request is loaded into it.
 */
public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fetches nothing, unlike the real banner; only shows text.
     */
    public void loadAd(AdRequest adRequest) {
        setText("Ad");
    }
}
