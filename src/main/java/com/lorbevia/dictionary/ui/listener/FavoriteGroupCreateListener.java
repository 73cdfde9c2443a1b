package com.lorbevia.dictionary.ui.listener;

/**
 * Reports how favorite group creation ended: either the new label with its id, or a cancellation.
 */
public interface FavoriteGroupCreateListener {
    /**
     * Group label added.
     * */
    void onLabelAdded(String groupLabel, int groupId);

    /**
     * Group creation cancelled.
     * */
    void onCancel();
}
