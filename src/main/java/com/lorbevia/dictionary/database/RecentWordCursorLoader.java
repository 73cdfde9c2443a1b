/*
 * Cursor loader for recently accessed words of one word type in the given order; buildCursor hands
 * the query to the repository on each run.
 */
package com.lorbevia.dictionary.database;

import android.content.Context;
import android.database.Cursor;

import com.lorbevia.dictionary.constant.Constant;
import com.lorbevia.dictionary.constant.WordType;
import com.lorbevia.dictionary.repository.DictionaryRepository;

public class RecentWordCursorLoader extends AbstractCursorLoader {

    private DictionaryRepository dictionaryRepository;
    private @WordType int wordType;
    private String orderBy;

    public RecentWordCursorLoader(Context context,
                                  DictionaryRepository dictionaryRepository,
                                  @WordType int wordType, String orderBy) {
        super(context);
        this.dictionaryRepository = dictionaryRepository;
        this.wordType = wordType;
        this.orderBy = orderBy;
    }

    @Override
    protected Cursor buildCursor() {
        // Passes HISTORY_MAX_WORD, 50000, as the maximum number of history words to return.
        return dictionaryRepository
                .findRecentlyAccessedWordListByWordType(wordType, orderBy,
                        Constant.HISTORY_MAX_WORD);
    }
}
