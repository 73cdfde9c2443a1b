package com.lorbevia.dictionary.database;

/**
 * Its _id column follows the same cursor-adapter naming as favorite_group.
 */
public interface DatabaseSchema$PrimaryWordAdditional {
    String TABLE_NAME = "primary_word_additional";
    String COLUMN_ID = "_id";
    String COLUMN_PRIMARY_SIMILAR = "primary_similar";
    String COLUMN_TOO = "too";
}
