/*
 * Caches one favorite-group row: the whole item view, which takes the click listener and position
 * tag, and its group-name text.
 */
package com.lorbevia.dictionary.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorbevia.english.khmer.app.R;

class FavoriteGroupViewHolder extends RecyclerView.ViewHolder {
    TextView favoriteGroupNameView;
    View favoriteGroupViewContainer;

    FavoriteGroupViewHolder(View itemView) {
        super(itemView);
        favoriteGroupViewContainer = itemView;
        favoriteGroupNameView = itemView.findViewById(R.id.favorite_group_name);
    }
}
