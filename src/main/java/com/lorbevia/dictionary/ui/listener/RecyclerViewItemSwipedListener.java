/*
 * The view holder is passed as it is, so the receiver reads its adapter position itself.
 */
package com.lorbevia.dictionary.ui.listener;

import android.support.v7.widget.RecyclerView;

/**
 * Receives the row that the user swiped away.
 */
public interface RecyclerViewItemSwipedListener {
    void onSwiped(RecyclerView.ViewHolder viewHolder);
}
