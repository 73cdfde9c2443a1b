package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Stand-in for the loading indicator library, which no registry serves: a plain indeterminate
 * progress bar that show() and hide() make visible and gone.
 */
public class AVLoadingIndicatorView extends ProgressBar {

    /**
     * A platform spinner, not the library's drawn indicator animations.
     */
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
