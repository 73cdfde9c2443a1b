/*
 * Concrete repository that only passes its database to the base class.
 */
package com.lorbevia.dictionary.repository;

import android.database.sqlite.SQLiteDatabase;

public class DictionaryRepositoryImpl extends BaseDictionaryRepositoryImpl{

    public DictionaryRepositoryImpl(SQLiteDatabase db) {
        super(db);
    }
}
