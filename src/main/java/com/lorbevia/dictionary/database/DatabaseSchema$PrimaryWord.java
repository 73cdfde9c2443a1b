package com.lorbevia.dictionary.database;

/**
 * Adds the columns found only in primary_word to the shared word columns.
 */
public interface DatabaseSchema$PrimaryWord extends DatabaseSchema$Word {
    String TABLE_NAME = "primary_word";
    String COLUMN_PRONUNCIATION = "pronunciation";
    String COLUMN_DEFINITION = "definition";
    String COLUMN_EXAMPLE = "example";
    String COLUMN_ANTONYM = "antonym";
    String COLUMN_EXTRA = "extra";
}
