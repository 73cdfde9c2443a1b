/*
 * Cursor loader that fetches favorite words through the repository for one word type, sorted by
 * the given order clause. buildCursor picks one of two repository queries from the group id list
 * it was given at construction.
 */
package com.lorbevia.dictionary.database;

import android.content.Context;
import android.database.Cursor;

import com.lorbevia.dictionary.constant.Constant;
import com.lorbevia.dictionary.constant.WordType;
import com.lorbevia.dictionary.repository.DictionaryRepository;

import java.util.List;

public class FavoriteWordCursorLoader extends AbstractCursorLoader {
    List<Integer> favoriteGroupIdList;
    private DictionaryRepository dictionaryRepository;
    private @WordType
    int wordType;
    private String orderBy;

    public FavoriteWordCursorLoader(Context context,
                                    DictionaryRepository dictionaryRepository,
                                    List<Integer> favoriteGroupIdList,
                                    @WordType int wordType, String orderBy) {
        super(context);
        this.dictionaryRepository = dictionaryRepository;
        this.favoriteGroupIdList = favoriteGroupIdList;
        this.wordType = wordType;
        this.orderBy = orderBy;
    }

    @Override
    protected Cursor buildCursor() {
        // Only a list of exactly one element equal to ALL_FAVORITE asks for every favorite; an
        // empty list or [-1, 3] goes to the per-group query as given. A null first element throws
        // when unboxed.
        if (favoriteGroupIdList.size() == 1 && favoriteGroupIdList.get(0) == Constant.ALL_FAVORITE)
            return dictionaryRepository.findFavoriteWordListByWordType(wordType, orderBy);
        else
            return dictionaryRepository
                    .findFavoriteWordListByWordTypeAndGroupIdList(wordType, favoriteGroupIdList,
                            orderBy);
    }
}
