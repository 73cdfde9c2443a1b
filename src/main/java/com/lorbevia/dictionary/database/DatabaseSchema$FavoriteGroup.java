package com.lorbevia.dictionary.database;

public interface DatabaseSchema$FavoriteGroup {
    String TABLE_NAME = "favorite_group";
    /**
     * Cursor adapters on Android expect the row id in a column named "_id".
     */
    String COLUMN_ID = "_id";
    String COLUMN_GROUP_NAME = "group_name";
}
