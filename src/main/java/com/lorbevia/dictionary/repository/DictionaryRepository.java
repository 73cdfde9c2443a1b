/*
 * Declares the dictionary data operations the app uses: word lookup by id, name, prefix or random
 * pick, favorite groups and their words, recently viewed history, and export and import of
 * favorites for backup. An int word type chooses primary words, secondary words or both. Methods
 * returning Cursor hand over an open cursor the caller must close, while list, map and object
 * results are read fully before they return. Restoring a backup needs insertFavoriteGroupList
 * before insertFavoriteWordListBk, because words are matched to groups by name.
 */
package com.lorbevia.dictionary.repository;

import android.database.Cursor;

import com.lorbevia.dictionary.model.FavoriteGroup;
import com.lorbevia.dictionary.model.PrimaryWordAdditional;
import com.lorbevia.dictionary.model.Word;
import com.lorbevia.dictionary.model.WordDetail;
import com.lorbevia.dictionary.model.backup.FavoriteGroupBk;
import com.lorbevia.dictionary.model.backup.FavoriteWordBk;

import java.util.List;
import java.util.Map;

public interface DictionaryRepository{

    /**
     * Takes words out of the recent list by resetting their access time to 0.
     */
    void clearRecentAccessedWordList(int wordType);
    void closeRepository();

    int deleteFavoriteGroup(int groupId);

    /**
     * The Cursor form lists every group sorted by name; the String form returns one group matched
     * ignoring case, or null.
     */
    Cursor findFavoriteGroup();
    FavoriteGroup findFavoriteGroup(String groupName);
    List<FavoriteGroup> findFavoriteGroupList();
    List<FavoriteGroupBk> findFavoriteGroupListBackup();
    List<FavoriteWordBk> findFavoriteWordListBk(int wordType,String primaryWordLanguageCode,String secondaryWordLanguageCode);
    /**
     * sortByColumn is a column name placed in ORDER BY.
     */
    Cursor findFavoriteWordListByWordType(int wordType,String sortByColumn);
    Cursor findFavoriteWordListByWordTypeAndGroupIdList(
            int wordType,List<Integer> groupIdArrayList,String sortField);
    List<PrimaryWordAdditional> findPrimaryWordAdditionalListByIdList(List<Integer> wordIdList);
    String findPrimaryWordTypeById(int primaryWordTypeId);
    Map<Integer,String> findPrimaryWordTypeMap();
    /**
     * Can return null when no random pick finds a row.
     */
    Word findRandomWord(int wordType);
    Cursor findRecentlyAccessedWordListByWordType(int wordType,String sortByColumn,int limit);
    WordDetail findWordDetailByWordName(String word,int wordType);
    WordDetail findWordDetailById(int wordId, int wordType);
    List<Word> findWordListByIdList(List<Integer> wordIdList,int wordType);
    Cursor findWordListByPrefixMatching(int wordType,String wordName,int limit);

    int getDatabaseVersion();

    int insertFavoriteGroupList(List<FavoriteGroupBk> favoriteGroupBkList);
    int insertFavoriteWordListBk(List<FavoriteWordBk> favoriteWordList,
                                 String primaryWordLanguageCode,
                                 String secondaryWordLanguageCode);
    int insertIntoFavorite(String groupName);

    /**
     * favoriteValue is a group id; returns how many words across both tables were detached from
     * it.
     */
    int removeFromFavoriteByFavoriteValue(int favoriteValue);

    int updateFavouriteGroupByGroupId(int groupId,String groupName);
    int updateFavouriteValueByWordTypeAndWordName(int wordType, String wordName, int favouriteValue);
    int updatePrimaryWordFavoriteValueByWord(String word,int favoriteValue);
    int updateSecondaryWordFavoriteValueByWord(String word,int favoriteValue);
    int updateWordFavoriteValueByWordId(int wordId,int wordType,int favoriteValue);
    int updateWordLastAccessTimeById(int wordType, int id, long lastAccessTime);
}
