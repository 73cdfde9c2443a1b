/*
 * Caches the views of one favorite-word row. The row has two alternative states: wordViewWrapper
 * with the word, the meaning and a navigation icon, and removedView with an undo control, shown
 * after the row has been swiped away.
 */
package com.lorbevia.dictionary.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorbevia.english.khmer.app.R;

class FavoriteItemViewHolder extends RecyclerView.ViewHolder {
    TextView wordView;
    TextView meaningView;
    ImageView moveNextView;
    ViewGroup wordViewWrapper;
    View undoView;
    View removedView;

    public FavoriteItemViewHolder(View itemView) {
        super(itemView);
        this.wordView = itemView.findViewById(R.id.word_view);
        this.meaningView = itemView.findViewById(R.id.meaning_view);
        this.wordViewWrapper = itemView.findViewById(R.id.word_view_wrapper);
        this.moveNextView = itemView.findViewById(R.id.option_view);
        this.removedView = itemView.findViewById(R.id.removed_view);
        // The undo control is looked up inside removedView, not the whole row, so the layout must
        // nest undo_view_holder within removed_view.
        this.undoView = removedView.findViewById(R.id.undo_view_holder);
    }
}
