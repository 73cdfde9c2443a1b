package com.lorbevia.dictionary.ui.listener;

import com.lorbevia.dictionary.model.FavoriteGroup;

/**
 * Receives the favorite group the user tapped, as a whole model object.
 */
public interface FavoriteGroupClickListener {
    /**
     * Action done when clicked on a favorite group.
     * */
    void onClick(FavoriteGroup favoriteGroup);
}
