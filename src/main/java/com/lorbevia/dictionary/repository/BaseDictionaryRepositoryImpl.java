/*
 * Reads and writes a SQLite dictionary with two word tables, primary_word and secondary_word, plus
 * favorite_group and side tables, behind the DictionaryRepository contract. A word's favorite
 * column holds the id of the group it belongs to, and a last_access_time above zero marks it as
 * recently viewed, so the group, favorite and history methods all work through those two columns.
 * Queries over both tables build a UNION ALL that tags each row with word_type 1 for primary_word
 * and 2 for secondary_word, and they return open cursors the caller must close. Backup methods
 * replace group ids with group names on export and map names back to ids on import, so groups must
 * be restored before words.
 */
package com.lorbevia.dictionary.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.lorbevia.dictionary.constant.Constant;
import com.lorbevia.dictionary.constant.WordType;
import com.lorbevia.dictionary.model.FavoriteGroup;
import com.lorbevia.dictionary.model.PrimaryWordAdditional;
import com.lorbevia.dictionary.model.Word;
import com.lorbevia.dictionary.model.WordDetail;
import com.lorbevia.dictionary.model.backup.FavoriteGroupBk;
import com.lorbevia.dictionary.model.backup.FavoriteWordBk;
import com.lorbevia.dictionary.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseDictionaryRepositoryImpl implements DictionaryRepository {

    /**
     * Shared by every method and by subclasses; closeRepository sets it to null, after which every
     * other call here fails on it.
     */
    protected SQLiteDatabase sqLiteDatabase;

    public BaseDictionaryRepositoryImpl(SQLiteDatabase db){
        sqLiteDatabase = db;
    }

    @Override
    public void clearRecentAccessedWordList(int wordType) {

        // Setting last_access_time to 0 drops a word from findRecentlyAccessedWordListByWordType,
        // which reads only rows above zero; PRIMARY_AND_SECONDARY passes both checks and clears
        // both tables.
        if (wordType == WordType.PRIMARY_WORD || wordType == WordType.PRIMARY_AND_SECONDARY)
            sqLiteDatabase.execSQL("UPDATE primary_word SET last_access_time = 0 WHERE last_access_time > 0");

        if (wordType == WordType.SECONDARY_WORD || wordType == WordType.PRIMARY_AND_SECONDARY)
            sqLiteDatabase.execSQL("UPDATE secondary_word SET last_access_time = 0 WHERE last_access_time > 0");

    }

    @Override
    public void closeRepository() {
        if (sqLiteDatabase != null)
            sqLiteDatabase.close();
        // Clearing the field means a second call does not close the database twice; the repository
        // cannot be used again afterwards.
        sqLiteDatabase = null;
    }

    @Override
    public int deleteFavoriteGroup(int groupId){

        // Words are detached first by resetting favorite from this group's id to
        // Constant.NOT_FAVORITE_VALUE, so no word is left pointing at a group id that no longer
        // exists. The return counts only deleted group rows, not detached words.
        removeFromFavoriteByFavoriteValue(groupId);

        return sqLiteDatabase.delete(
                "favorite_group",
                "_id = ?",
                new String[]{String.valueOf(groupId)}
        );
    }

    @Override
    public Cursor findFavoriteGroup() {
        // Groups come back sorted by name ignoring case, e.g. "apple" before "Banana"; the caller
        // owns the cursor and must close it.
        return sqLiteDatabase.query("favorite_group",
                new String[]{"_id","group_name"},
                null,null,null,null,
                "group_name COLLATE NOCASE ASC");
    }

    @Override
    public FavoriteGroup findFavoriteGroup(String groupName){

        // COLLATE NOCASE makes the match ignore ASCII case, so "Verbs" finds a stored "verbs";
        // only the first row is read, and null is returned when nothing matches.
        Cursor cursor = sqLiteDatabase.query("favorite_group",
                new String[]{"_id","group_name"},
                "group_name = ? COLLATE NOCASE",
                new String[]{groupName},
                null,null,
                null,null
                );

        FavoriteGroup group = null;

        if (cursor.moveToNext()){

            group = new FavoriteGroup();

            group.setGroupId(
                    cursor.getInt(cursor.getColumnIndex("_id"))
            );

            group.setGroupName(
                cursor.getString(cursor.getColumnIndex("group_name"))
            );
        }

        cursor.close();

        return group;
    }

    @Override
    public List<FavoriteGroup> findFavoriteGroupList(){

        // Reuses the sorted cursor, so the list keeps its case-insensitive name order; column
        // indexes are looked up once before the loop.
        Cursor cursor = findFavoriteGroup();

        int groupIdIndex = cursor.getColumnIndex("_id");
        int groupNameIndex = cursor.getColumnIndex("group_name");

        List<FavoriteGroup> favoriteGroupList = new ArrayList<>(cursor.getCount());

        while (cursor.moveToNext()){
            favoriteGroupList.add(new FavoriteGroup(
                    cursor.getInt(groupIdIndex),
                    cursor.getString(groupNameIndex)
            ));
        }

        cursor.close();

        return favoriteGroupList;
    }

    @Override
    public List<FavoriteGroupBk> findFavoriteGroupListBackup(){

        // Backup entries keep only the group name, because insertFavoriteGroupList recreates
        // groups by name and the database gives them new ids.
        Cursor cursor = findFavoriteGroup();

        int groupIdIndex = cursor.getColumnIndex("_id");
        int groupNameIndex = cursor.getColumnIndex("group_name");

        List<FavoriteGroupBk> favoriteGroupList = new ArrayList<>(cursor.getCount());

        while (cursor.moveToNext()){
            favoriteGroupList.add(new FavoriteGroupBk(
                    cursor.getString(groupNameIndex)
            ));
        }

        cursor.close();

        return favoriteGroupList;
    }

    @Override
    public List<FavoriteWordBk> findFavoriteWordListBk(int wordType, String primaryWordLanguageCode, String secondaryWordLanguageCode) {

        Cursor cFavoriteGroup = findFavoriteGroup();

        int groupIdIndex = cFavoriteGroup.getColumnIndex("_id");
        int groupNameIndex = cFavoriteGroup.getColumnIndex("group_name");

        // Maps group id to name so each exported favorite word can carry its group's name instead
        // of its id.
        Map<Long,String> favoriteGroupMap = new HashMap<>();

        while (cFavoriteGroup.moveToNext()){
            favoriteGroupMap.put(
                    cFavoriteGroup.getLong(groupIdIndex),
                    cFavoriteGroup.getString(groupNameIndex)
            );
        }

        cFavoriteGroup.close();

        // Sorting by _from gives a case-insensitive alphabetical backup order.
        Cursor cFavoriteWord = findFavoriteWordListByWordType(wordType,"_from");

        int wordNameIndex = cFavoriteWord.getColumnIndex("_from");
        int favoriteIndex = cFavoriteWord.getColumnIndex("favorite");
        int wordTypeIndex = cFavoriteWord.getColumnIndex("word_type");

        List<FavoriteWordBk> favoriteWordBkList = new ArrayList<>(cFavoriteWord.getCount());

        while (cFavoriteWord.moveToNext()){

            String wordName = cFavoriteWord.getString(wordNameIndex);
            // Rows tagged 1 came from primary_word and take the primary language code; every other
            // tag takes the secondary code.
            String langCode = cFavoriteWord.getInt(wordTypeIndex) == WordType.PRIMARY_WORD ? primaryWordLanguageCode : secondaryWordLanguageCode;
            // A favorite value with no matching group row yields a null group name, and
            // insertFavoriteWordListBk skips such entries on import.
            String groupName = favoriteGroupMap.get(cFavoriteWord.getLong(favoriteIndex));

            favoriteWordBkList.add(new FavoriteWordBk(wordName,langCode,groupName));
        }

        cFavoriteWord.close();

        return favoriteWordBkList;
    }

    /**
     * Builds SELECT * FROM ( subquery ) ORDER BY sortField, where the subquery reads one table or
     * a UNION ALL of both; wordType must be one of the three WordType values tested, or the
     * subquery is left empty. favorite > 0 keeps only words assigned to a group.
     */
    @Override
    public Cursor findFavoriteWordListByWordType(int wordType,String sortField) {

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM ( ");

        if (wordType == WordType.PRIMARY_WORD || wordType == WordType.PRIMARY_AND_SECONDARY){
            sb.append("SELECT 1 AS word_type,_id,_from,_to , favorite , last_access_time FROM primary_word WHERE favorite > 0");
        }

        if (wordType == WordType.PRIMARY_AND_SECONDARY) sb.append(" UNION ALL ");

        if (wordType == WordType.SECONDARY_WORD || wordType == WordType.PRIMARY_AND_SECONDARY){
            sb.append("SELECT 2 AS word_type,_id,_from,_to , favorite , last_access_time FROM secondary_word WHERE favorite > 0");
        }

        sb.append(" ) ORDER BY ");
        sb.append(sortField);

        // last_access_time sorts newest first and _from sorts ascending ignoring case; any other
        // column name is appended as given and sorts ascending by default.
        if (sortField.equals("last_access_time")){
            sb.append(" DESC");
        }else if (sortField.equals("_from")) {
            sb.append(" COLLATE NOCASE ASC");
        }

        return sqLiteDatabase.rawQuery(sb.toString(),new String[]{});
    }

    @Override
    public Cursor findFavoriteWordListByWordTypeAndGroupIdList(int wordType,
                                                               List<Integer> groupIdArrayList, String sortField) {

        // The ids are joined into the SQL text rather than bound, e.g. [3, 7] becomes "favorite IN
        // ( 3,7 )"; they are Integers, so each joins as a plain number.
        String joinedGroupIds = TextUtils.join(",",groupIdArrayList);

        String primaryWordTable = "SELECT 1 AS word_type,_id,_from,_to , favorite , last_access_time FROM primary_word WHERE favorite IN ( "
                + joinedGroupIds + " ) ";

        String secondaryWordTable = "SELECT 2 AS word_type,_id,_from,_to , favorite , last_access_time FROM secondary_word WHERE favorite IN ( "
                + joinedGroupIds + " ) ";


        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM ( ");

        // Table choice and sort rules match findFavoriteWordListByWordType, but only words whose
        // favorite equals one of the given group ids are kept.
        if (wordType == WordType.PRIMARY_WORD || wordType == WordType.PRIMARY_AND_SECONDARY) sb.append(primaryWordTable);

        if (wordType == WordType.PRIMARY_AND_SECONDARY) sb.append(" UNION ALL ");

        if (wordType == WordType.SECONDARY_WORD || wordType == WordType.PRIMARY_AND_SECONDARY) sb.append(secondaryWordTable);

        sb.append(" ) ORDER BY ");
        sb.append(sortField);

        if (sortField.equals("last_access_time")){
            sb.append(" DESC");
        }else if (sortField.equals("_from")) {
            sb.append(" COLLATE NOCASE ASC");
        }

        return sqLiteDatabase.rawQuery(sb.toString(),new String[]{});
    }

    @Override
    public List<PrimaryWordAdditional> findPrimaryWordAdditionalListByIdList(List<Integer> wordIdList){

        // Rows come back ordered by too; the ids are joined into the IN list the same way as in
        // the group-list favorite query.
        Cursor c = sqLiteDatabase.query("primary_word_additional",
                new String[]{
                        "_id","too",
                        "primary_similar"
                },
                "_id IN ( " + TextUtils.join(",",wordIdList) + " )",
                new String[]{},
                null,null,
                "too"
                );

        int idIndex = c.getColumnIndex("_id");
        int tooIndex = c.getColumnIndex("too");
        int simIndex = c.getColumnIndex("primary_similar");

        List<PrimaryWordAdditional> primaryWordAdditionalList = new ArrayList<>();

        while (c.moveToNext()){

            PrimaryWordAdditional primaryWordAdditional = new PrimaryWordAdditional();
            primaryWordAdditional.setPrimaryWordAdditionalId(c.getInt(idIndex));
            primaryWordAdditional.setToo(c.getString(tooIndex));
            // primary_similar is parsed into word ids by Util.parseIntegerList and resolved
            // against primary_word, which costs one more query per row.
            primaryWordAdditional.setPrimarySimilarList(
                    findWordListByIdList(
                            Util.parseIntegerList(c.getString(simIndex)),
                            WordType.PRIMARY_WORD
                    ));

            primaryWordAdditionalList.add(primaryWordAdditional);
        }

        c.close();

        return primaryWordAdditionalList;
    }

    @Override
    public String findPrimaryWordTypeById(int primaryWordTypeId) {
        throw new RuntimeException("Not Supported");
    }

    @Override
    public Map<Integer,String> findPrimaryWordTypeMap() {

        // Reads the whole primary_word_type table into a map from _id to its word_type text.
        Cursor c = sqLiteDatabase.query("primary_word_type",
                new String[]{
                        "_id",
                        "word_type"
                },
                null,null,null,null,null
                );

        int idIndex = c.getColumnIndex("_id");
        int wordTypeIndex = c.getColumnIndex("word_type");

        Map<Integer,String> map = new HashMap<>();

        while (c.moveToNext()){
            map.put(
                    c.getInt(idIndex),
                    c.getString(wordTypeIndex)
            );
        }

        c.close();

        return map;
    }

    @Override
    public Word findRandomWord(int wordType) {

        // Stays null if all 100 attempts miss.
        Word word = null;

        // A random rowid may hit a gap, so retry a bounded number of times
        for (int i = 0; i < 100; i++) {

            // abs(random()) % max(rowid) + 1 picks a rowid from 1 to the maximum, e.g. with a
            // maximum rowid of 50 the remainder is 0 to 49 and the target is 1 to 50; a deleted
            // rowid returns no row, and the loop tries again.
            Cursor c = sqLiteDatabase.rawQuery("SELECT 1 AS word_type,_id,_from,_to,favorite FROM primary_word WHERE rowid = (abs(random()) % (SELECT max(rowid) FROM primary_word)+1)",
                    null
            );

            if (c.moveToNext()){
                word = new Word(
                        c.getInt(c.getColumnIndex("word_type")),
                        c.getInt(c.getColumnIndex("_id")),
                        c.getString(c.getColumnIndex("_from")),
                        c.getString(c.getColumnIndex("_to")),
                        c.getInt(c.getColumnIndex("favorite"))
                );
                // The cursor is closed on both branches before the loop breaks or retries, so no
                // cursor outlives its attempt.
                c.close();
                break;
            }else {
                c.close();
            }
        }

        return word;
    }

    /**
     * sortByColumn is handled the same way as sortField in the favorite queries.
     */
    @Override
    public Cursor findRecentlyAccessedWordListByWordType(int wordType, String sortByColumn, int limit) {

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM ( ");

        // Only rows with last_access_time above zero count as history; clearRecentAccessedWordList
        // resets them to 0.
        if (wordType == WordType.PRIMARY_WORD || wordType == WordType.PRIMARY_AND_SECONDARY){
            sb.append("SELECT 1 AS word_type,_id,_from,_to,last_access_time FROM primary_word WHERE last_access_time > 0");
        }

        if (wordType == WordType.PRIMARY_AND_SECONDARY) sb.append(" UNION ALL ");

        if (wordType == WordType.SECONDARY_WORD || wordType == WordType.PRIMARY_AND_SECONDARY){
            sb.append("SELECT 2 AS word_type,_id,_from,_to,last_access_time FROM secondary_word WHERE last_access_time > 0");
        }

        sb.append(" ) ORDER BY ");
        sb.append(sortByColumn);

        if (sortByColumn.equals("last_access_time")){
            sb.append(" DESC");
        }else if (sortByColumn.equals("_from")) {
            sb.append(" COLLATE NOCASE ASC");
        }

        // The limit is bound as a parameter and applies after sorting, e.g. limit 20 sorted by
        // last_access_time keeps the 20 most recent words.
        sb.append(" LIMIT ?");

        return sqLiteDatabase.rawQuery(sb.toString(),new String[]{String.valueOf(limit)});
    }

    @Override
    public WordDetail findWordDetailById(int wordId, int wordType) {

        WordDetail wordDetail = null;

        // Any wordType other than PRIMARY_WORD reads secondary_word, including
        // PRIMARY_AND_SECONDARY.
        Cursor c = sqLiteDatabase.query(
                wordType == WordType.PRIMARY_WORD ? "primary_word" : "secondary_word",
                new String[]{
                        "_from","_to",
                        "_to_list","favorite",
                        "last_access_time"
                },
                "_id = ?",
                new String[]{String.valueOf(wordId)},
                null,null,null
        );

        // Returns null when no row has this id; column indexes are looked up only once a row
        // exists.
        if (c.moveToNext()){

            int wordIndex = c.getColumnIndex("_from");
            int meaningIndex = c.getColumnIndex("_to");
            int meaningListIndex = c.getColumnIndex("_to_list");
            int wordFavoriteIndex = c.getColumnIndex("favorite");
            int lastAccessTimeIndex = c.getColumnIndex("last_access_time");

            wordDetail = new WordDetail();
            wordDetail.setWordType(wordType);
            wordDetail.setWordId(wordId);
            wordDetail.setWord(c.getString(wordIndex));
            wordDetail.setMeaning(c.getString(meaningIndex));
            // _to_list holds ids of words in the other table: a primary word's meanings are
            // secondary_word rows and the reverse, loaded sorted by _from.
            wordDetail.setMeaningList(
                    findWordListByIdList(
                            Util.parseIntegerList(c.getString(meaningListIndex)),
                            wordType == WordType.PRIMARY_WORD ? WordType.SECONDARY_WORD : WordType.PRIMARY_WORD
                    )
            );
            wordDetail.setFavoriteValue(c.getInt(wordFavoriteIndex));
            wordDetail.setLastAccessTime(c.getLong(lastAccessTimeIndex));
        }

        c.close();

        return wordDetail;
    }

    @Override
    public WordDetail findWordDetailByWordName(String word, int wordType) {

        // The match on _from is exact and limited to one row, so if several rows share a spelling
        // only one is used.
        Cursor c = sqLiteDatabase.query(
                wordType == WordType.PRIMARY_WORD ?
                        "primary_word" : "secondary_word",
                new String[]{"_id"},
                "_from = ?",
                new String[]{word},
                null,null,
                null,"1"
        );

        // When nothing matches, -1 is passed on, and findWordDetailById then returns null unless
        // some row's _id is -1.
        int wordId = -1;
        if (c.moveToNext()){
            wordId = c.getInt(c.getColumnIndex("_id"));
        }

        c.close();

        return findWordDetailById(wordId,wordType);
    }

    @Override
    public List<Word> findWordListByIdList(List<Integer> wordIdList,int wordType){

        // Words come back sorted by _from, not in wordIdList order; ids with no row are dropped,
        // and each Word takes the wordType passed in.
        Cursor c = sqLiteDatabase.query(
                wordType == WordType.PRIMARY_WORD ? "primary_word" : "secondary_word",
                new String[]{"_id",
                        "_from",
                        "_to"},
                "_id IN ( " + TextUtils.join(",",wordIdList) + "  )",
                new String[]{},null,null,
                "_from"
                );

        int idIndex = c.getColumnIndex("_id");
        int wordIndex = c.getColumnIndex("_from");
        int meaningIndex = c.getColumnIndex("_to");

        List<Word> wordList = new ArrayList<>();

        while (c.moveToNext()){
            wordList.add(new Word(wordType,
                    c.getInt(idIndex),
                    c.getString(wordIndex),
                    c.getString(meaningIndex)));
        }

        c.close();

        return wordList;
    }

    @Override
    public Cursor findWordListByPrefixMatching(int wordType, String wordName, int limit) {

        StringBuilder query = new StringBuilder();
        query.append("SELECT * FROM ( ");

        // argList must hold one pattern for each LIKE placeholder plus the limit: three values
        // when both tables are unioned, two otherwise.
        String[] argList;

        if (wordType == WordType.PRIMARY_WORD || wordType == WordType.PRIMARY_AND_SECONDARY){

            query.append("SELECT 1 AS word_type,_id,_from , favorite , last_access_time FROM primary_word WHERE _from LIKE ?");

            if (wordType == WordType.PRIMARY_AND_SECONDARY)
                argList = new String[]{wordName+"%",wordName+"%",String.valueOf(limit)};
            else
                argList = new String[]{wordName+"%",String.valueOf(limit)};
        }else
            argList = new String[]{wordName+"%",String.valueOf(limit)};


        if (wordType == WordType.PRIMARY_AND_SECONDARY) query.append(" UNION ALL ");

        if (wordType == WordType.SECONDARY_WORD || wordType == WordType.PRIMARY_AND_SECONDARY){
            query.append("SELECT 2 AS word_type,_id,_from , favorite , last_access_time FROM secondary_word WHERE _from LIKE ?");
        }

        query.append(" ) ORDER BY ");
        query.append("_from");

        // Results are sorted by _from ignoring case, and the limit applies to the combined rows of
        // both tables.
        query.append(" COLLATE NOCASE ASC LIMIT ?");

        return sqLiteDatabase.rawQuery(query.toString(),argList);
    }

    @Override
    public int getDatabaseVersion() {
        // Returns SQLite's user_version value for this database.
        return sqLiteDatabase.getVersion();
    }

    @Override
    public int insertFavoriteGroupList(List<FavoriteGroupBk> favoriteGroupBkList) {

        // Counts only the groups actually created; a name already present in any case is skipped,
        // so a second run of the same restore adds nothing.
        int insertedRecord = 0;

        for (FavoriteGroupBk bk: favoriteGroupBkList){

            FavoriteGroup group = findFavoriteGroup(bk.getGroupName());

            if (group == null){
                int id = insertIntoFavorite(bk.getGroupName());
                // insertIntoFavorite gives the new row id, or -1 when nothing was inserted.
                if (id != -1) {
                    insertedRecord++;
                }
            }
        }

        return insertedRecord;
    }

    @Override
    public int insertFavoriteWordListBk(List<FavoriteWordBk> favoriteWordList,
                                        String primaryWordLanguageCode,
                                        String secondaryWordLanguageCode) {

        Cursor cFavoriteGroup = findFavoriteGroup();

        int groupIdIndex = cFavoriteGroup.getColumnIndex("_id");
        int groupNameIndex = cFavoriteGroup.getColumnIndex("group_name");

        Map<String,Long> favoriteGroupMap = new HashMap<>();

        while (cFavoriteGroup.moveToNext()){
            // Names are lowercased as map keys so backup names match regardless of case, like the
            // NOCASE lookup; if two groups differ only in case, the one read last wins.
            favoriteGroupMap.put(
                    cFavoriteGroup.getString(groupNameIndex).toLowerCase(),
                    cFavoriteGroup.getLong(groupIdIndex)
            );
        }

        cFavoriteGroup.close();

        int updatedRecordCount = 0;

        // Entries with no group name, or naming a group that does not exist, e.g. one not
        // restored first through insertFavoriteGroupList, are skipped.
        for (FavoriteWordBk favoriteWordBk: favoriteWordList){

            int wordType;

            // The language code picks the table ignoring case, and an entry that matches neither
            // code is skipped; if both codes are equal, the primary table wins.
            if (favoriteWordBk.getLanguageCode().equalsIgnoreCase(primaryWordLanguageCode)){
                wordType = WordType.PRIMARY_WORD;
            }else if (favoriteWordBk.getLanguageCode().equalsIgnoreCase(secondaryWordLanguageCode)){
                wordType = WordType.SECONDARY_WORD;
            }else {
                continue;
            }

            Long favoriteGroupId = favoriteWordBk.getFavoriteGroupName() == null ? null
                    : favoriteGroupMap.get(favoriteWordBk.getFavoriteGroupName().toLowerCase());
            if (favoriteGroupId == null) {
                continue;
            }

            // Adds the number of rows updated, which is 0 when the word is absent and more than 1
            // when several rows share the spelling.
            updatedRecordCount += updateFavouriteValueByWordTypeAndWordName(
                    wordType,
                    favoriteWordBk.getWordName(),
                    favoriteGroupId.intValue()
            );
        }

        return updatedRecordCount;
    }

    @Override
    public int insertIntoFavorite(String groupName) {

        ContentValues cv = new ContentValues(1);
        cv.put("group_name",groupName);

        // insert returns the new row id as a long, cast to int here, or -1 on failure.
        return (int)sqLiteDatabase.insert("favorite_group",null,cv);
    }

    @Override
    public int removeFromFavoriteByFavoriteValue(int favoriteValue){

        ContentValues cv = new ContentValues(1);
        // Both tables get the same values, and the return is the combined count of words taken out
        // of the group.
        cv.put("favorite",Constant.NOT_FAVORITE_VALUE);

        int updateCount = sqLiteDatabase.update(
                "primary_word",
                cv,
                "favorite = ?",
                new String[]{String.valueOf(favoriteValue)}
        );

        updateCount += sqLiteDatabase.update(
                "secondary_word",
                cv,
                "favorite = ?",
                new String[]{String.valueOf(favoriteValue)}
        );

        return updateCount;
    }

    @Override
    public int updateFavouriteGroupByGroupId(int groupId,String groupName){

        ContentValues cv = new ContentValues(1);
        cv.put("group_name",groupName);

        // Renames by id and returns the number of rows changed; this method does not check whether
        // another group already uses the name.
        return sqLiteDatabase.update(
                "favorite_group",
                cv,
                "_id = ?",
                new String[]{String.valueOf(groupId)}
        );
    }

    @Override
    public int updateFavouriteValueByWordTypeAndWordName(int wordType, String wordName, int favouriteValue){

        // PRIMARY_AND_SECONDARY or any other value updates nothing and returns 0.
        if (wordType == WordType.PRIMARY_WORD){
            return updatePrimaryWordFavoriteValueByWord(wordName,favouriteValue);
        }else if (wordType == WordType.SECONDARY_WORD){
            return updateSecondaryWordFavoriteValueByWord(wordName,favouriteValue);
        }

        return 0;
    }

    @Override
    public int updatePrimaryWordFavoriteValueByWord(String word, int favoriteValue){
        ContentValues cv = new ContentValues(1);
        cv.put("favorite",favoriteValue);

        // Every row whose _from equals word is updated, and the count of those rows is returned.
        return sqLiteDatabase.update(
                "primary_word",
                cv,
                "_from = ?",
                new String []{String.valueOf(word)}
        );
    }

    @Override
    public int updateSecondaryWordFavoriteValueByWord(String word,int favoriteValue){
        ContentValues cv = new ContentValues(1);
        cv.put("favorite",favoriteValue);

        return sqLiteDatabase.update(
                "secondary_word",
                cv,
                "_from = ?",
                new String []{String.valueOf(word)}
        );
    }

    @Override
    public int updateWordFavoriteValueByWordId(int wordId, int wordType, int favoriteValue){

        ContentValues cv = new ContentValues(1);
        cv.put("favorite",favoriteValue);

        // As in the read methods, any type other than PRIMARY_WORD targets secondary_word.
        return sqLiteDatabase.update(
                wordType == WordType.PRIMARY_WORD ? "primary_word" : "secondary_word",
                cv,
                "_id = ?",
                new String[]{String.valueOf(wordId)}
        );
    }

    @Override
    public int updateWordLastAccessTimeById(int wordType, int id, long lastAccessTime){

        ContentValues cv = new ContentValues(1);
        // A value above zero puts the word into the recent list, and 0 removes it.
        cv.put("last_access_time",lastAccessTime);

        return sqLiteDatabase.update(
                wordType == WordType.PRIMARY_WORD ? "primary_word" : "secondary_word",
                cv,
                "_id = ?",
                new String[]{String.valueOf(id)}
        );
    }
}
