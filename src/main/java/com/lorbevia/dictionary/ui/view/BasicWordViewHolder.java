/*
 * Plain holder of view references for one word entry, returned by initBasicWordInfoView and passed
 * to showBasicWordInfo.
 */
package com.lorbevia.dictionary.ui.view;

import android.view.View;
import android.widget.TextView;

public class BasicWordViewHolder {

    public TextView fromWordView;
    public TextView toWordView;
    public View fromWordContainerView;
    public View pronunciationViewHolder;
    public View moreOptions;
    public View favoriteView, copyView;

}
