/*
 * Shared constants for the dictionary: the database file name, dictionary kinds, flag values for
 * bookmarks and favorites, intent extra keys, the backup file name and limits for history and
 * sizes.
 */
package com.lorbevia.dictionary.constant;

import java.nio.charset.Charset;

/**
 * It contains all required constants
 */
public interface Constant {
    String DATABASE_NAME = "garbage";
    String LITE_DICTIONARY = "lite";
    String ADVANCED_DICTIONARY = "advanced";
    int LEVEL_NOT_BOOK_MARKED = 0;
    int LEVEL_BOOKMARKED = 1;
    int LEVEL_CROSS = 1;
    int LEVEL_MICROPHONE = 0;
    int FAVORITE_VALUE = 1;
    int NOT_FAVORITE_VALUE = 0;
    /**
     * A group list holding only this value stands for every favorite in FavoriteWordCursorLoader.
     */
    int ALL_FAVORITE = -1;
    int UNAVAILABLE_WORD_ID = -1;

    String KEY_WORD = "word";
    String KEY_WORD_TYPE = "word_type";
    String KEY_WORD_ID = "word_id";
    String KEY_FAVORITE_GROUP_ID = "favorite_group_id";

    String BACKUP_FILE_NAME = "backup.json";
    String CLIP_DATA_LABEL = "Word";

    String MARKET_DETAILS = "market://details?id=";

    String COMMA = ",";

    Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Equals 1024 × 1024, so 2097152 bytes divided by it gives 2.0 MB.
     */
    float BYTE_TO_MB_FACTOR = 1048576.0f;

    /**
     * RecentWordCursorLoader passes this as the row limit for history.
     */
    int HISTORY_MAX_WORD = 50000;
    int POPUP_VIEW_WIDTH = 200;
    int REQUEST_CODE_EDIT_FAVORITE_GROUP_LIST = 101;

    String KEY_SHOW_SEARCH = "show_search";
    String KEY_SEARCH_TEXT = "search_text";

    long WORD_NOT_ACCESSED_TIME = 0L;
}
