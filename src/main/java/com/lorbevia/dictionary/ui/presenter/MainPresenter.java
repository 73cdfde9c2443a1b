package com.lorbevia.dictionary.ui.presenter;

import android.view.View;

import com.arlib.floatingsearchview.FloatingSearchView;

/**
 * Main screen presenter that receives clicks and search text changes. beReady must run first,
 * because it registers the search listeners.
 */
public interface MainPresenter extends View.OnClickListener, FloatingSearchView.OnQueryChangeListener {
    /**
     * The {@link MainPresenter} should do its initial work here, like registering the
     * UI related listeners, once the UI is ready to use.
     * */
    void beReady();
}
