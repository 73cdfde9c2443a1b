/*
 * Holds the SQL table and column names as string constants, grouped per table, so queries and
 * cursor reads share one spelling. PrimaryWord extends Word, so every shared column can also be
 * reached through PrimaryWord, e.g. PrimaryWord.COLUMN_FAVORITE.
 */
package com.lorbevia.dictionary.database;

/**
 * Table and column names of the dictionary database.
 */
public interface DatabaseSchema {

    /**
     * Columns shared by primary_word and secondary_word.
     */
    interface Word {
        /**
         * Queries are built from these strings, so the values must match the column names in the
         * installed database file. A constant can be renamed freely, but its value cannot.
         */
        String COLUMN_ID = "_id";
        String COLUMN_FROM = "_from";
        String COLUMN_TO = "_to";
        String COLUMN_TO_LIST = "_to_list";
        String COLUMN_FAVORITE = "favorite";
        String COLUMN_LAST_ACCESS_TIME = "last_access_time";
    }

    /**
     * Adds the columns found only in primary_word to the shared word columns.
     */
    interface PrimaryWord extends Word {
        String TABLE_NAME = "primary_word";
        String COLUMN_PRONUNCIATION = "pronunciation";
        String COLUMN_DEFINITION = "definition";
        String COLUMN_EXAMPLE = "example";
        String COLUMN_ANTONYM = "antonym";
        String COLUMN_EXTRA = "extra";
    }

    /**
     * Its _id column follows the same cursor-adapter naming as favorite_group.
     */
    interface PrimaryWordAdditional {
        /**
         * This interface does not extend Word, unlike PrimaryWord, so it declares its own
         * COLUMN_ID.
         */
        String TABLE_NAME = "primary_word_additional";
        String COLUMN_ID = "_id";
        String COLUMN_PRIMARY_SIMILAR = "primary_similar";
        String COLUMN_TOO = "too";
    }

    interface FavoriteGroup {
        String TABLE_NAME = "favorite_group";
        /**
         * Cursor adapters on Android expect the row id in a column named "_id".
         */
        String COLUMN_ID = "_id";
        String COLUMN_GROUP_NAME = "group_name";
    }
}
