package com.lorbevia.dictionary.database;

/**
 * Columns shared by primary_word and secondary_word.
 */
public interface DatabaseSchema$Word {
    String COLUMN_ID = "_id";
    String COLUMN_FROM = "_from";
    String COLUMN_TO = "_to";
    String COLUMN_TO_LIST = "_to_list";
    String COLUMN_FAVORITE = "favorite";
    String COLUMN_LAST_ACCESS_TIME = "last_access_time";
}
