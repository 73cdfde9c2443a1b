/*
 * Holds the child views of a search result row, looked up once when the row is created so that
 * binding does not search the view tree again.
 */
package com.lorbevia.dictionary.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorbevia.english.khmer.app.R;

class SearchWordViewHolder extends RecyclerView.ViewHolder {
    ImageView wordSourceIcon;
    TextView wordView;
    View forwardView;

    public SearchWordViewHolder(View itemView){
        super(itemView);
        wordSourceIcon = itemView.findViewById(R.id.word_source_icon);
        wordView = itemView.findViewById(R.id.word_view);
        forwardView = itemView.findViewById(R.id.forward_view);
    }
}
