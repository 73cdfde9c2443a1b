/*
 * Checks the dictionary repository's queries against the database that first start installs. Most
 * queries return a Cursor, and rows() flattens it into ordered "type:word" strings. Word types 1
 * and 2 select the two word tables, and 3 selects both. Each test writes favourites, groups or
 * access times and reads them back through other queries.
 */
package com.lorbevia.dictionary.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.lorbevia.dictionary.AppStart;
import com.lorbevia.dictionary.app.DictionaryApplication;
import com.lorbevia.dictionary.model.FavoriteGroup;
import com.lorbevia.dictionary.model.PrimaryWordAdditional;
import com.lorbevia.dictionary.model.Word;
import com.lorbevia.dictionary.model.WordDetail;
import com.lorbevia.dictionary.model.backup.FavoriteWordBk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The repository's queries against the database that first start installs.
 */
@RunWith(RobolectricTestRunner.class)
public class DictionaryRepositoryTest {

    private DictionaryRepository repository;

    @Before
    public void setUp() {
        // The launch has to come first, because it installs the database that the repository
        // reads.
        AppStart.launch();
        repository = DictionaryApplication.application.getDictionaryRepository();
    }

    /** Each row as "type:word", in cursor order; the cursor is closed. */
    public static List<String> rows(Cursor cursor) {
        List<String> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Columns are looked up by name, so any query passed here must return word_type and
            // _from.
            rows.add(cursor.getInt(cursor.getColumnIndex("word_type")) + ":"
                    + cursor.getString(cursor.getColumnIndex("_from")));
        }
        cursor.close();
        return rows;
    }

    @Test
    public void prefixSearchCoversEitherOrBothTablesInOrderUpToTheLimit() {
        // With type 3, a Latin prefix matches only type-1 words and a Khmer prefix only type-2
        // words, each sorted alphabetically. Matching ignores case, so "BOOK" finds "book". The
        // last argument caps the row count, and an empty prefix matches every word until the cap
        // of 20 is reached.
        assertEquals(Arrays.asList("1:apple", "1:application", "1:apply"),
                rows(repository.findWordListByPrefixMatching(3, "ap", 20)));
        assertEquals(Arrays.asList("2:ផ្ទះ", "2:ផ្ទះបាយ"),
                rows(repository.findWordListByPrefixMatching(3, "ផ្ទះ", 20)));
        assertEquals(Arrays.asList("1:book", "1:bookmark"),
                rows(repository.findWordListByPrefixMatching(1, "BOOK", 20)));
        assertEquals(Collections.singletonList("2:ទឹក"),
                rows(repository.findWordListByPrefixMatching(2, "ទឹ", 1)));
        assertEquals(20, rows(repository.findWordListByPrefixMatching(3, "", 20)).size());
    }

    @Test
    public void recentWordsComeNewestFirstUpToTheLimitAndClear() {
        // The arguments are word type, word id, then access time. findWordDetailById takes id
        // first, then type. Here id 4 is book and id 6 is cat.
        repository.updateWordLastAccessTimeById(1, 4, 100);
        repository.updateWordLastAccessTimeById(2, 8, 300);
        repository.updateWordLastAccessTimeById(1, 6, 200);
        // Sorting by last_access_time puts the newest first: times 300 and 200 fill the limit of
        // 2, so book at 100 is dropped. Sorting by _from lists the same type-1 words
        // alphabetically.
        assertEquals(Arrays.asList("2:ផ្ទះ", "1:cat"),
                rows(repository.findRecentlyAccessedWordListByWordType(3, "last_access_time", 2)));
        assertEquals(Arrays.asList("1:book", "1:cat"),
                rows(repository.findRecentlyAccessedWordListByWordType(1, "_from", 5)));

        // Clearing applies to one word type only, so the type-2 entry survives.
        repository.clearRecentAccessedWordList(1);
        assertEquals(Collections.singletonList("2:ផ្ទះ"),
                rows(repository.findRecentlyAccessedWordListByWordType(3, "last_access_time", 5)));
    }

    @Test
    public void favouritesAreListedByGroupAndAllTogether() {
        // insertIntoFavorite returns the new group's id, and a word's favourite value stores that
        // id. The by-id update takes word id, then type. The by-name update writes to the type-1
        // table, as the "1:rice" row shows.
        int animals = repository.insertIntoFavorite("Animals");
        int food = repository.insertIntoFavorite("Food");
        repository.updateWordFavoriteValueByWordId(7, 1, animals);
        repository.updateWordFavoriteValueByWordId(6, 1, animals);
        repository.updateWordFavoriteValueByWordId(11, 2, food);
        repository.updatePrimaryWordFavoriteValueByWord("rice", food);

        assertEquals(Arrays.asList("1:cat", "1:dog"), rows(repository
                .findFavoriteWordListByWordTypeAndGroupIdList(3, Collections.singletonList(animals), "_from")));
        assertEquals(Arrays.asList("1:rice", "2:ទឹកដោះគោ"), rows(repository
                .findFavoriteWordListByWordTypeAndGroupIdList(3, Collections.singletonList(food), "_from")));
        // Within a group, and across all groups, rows are sorted by _from with type-1 words first.
        // The type argument narrows the result to one table.
        assertEquals(Arrays.asList("1:cat", "1:dog", "1:rice", "2:ទឹកដោះគោ"),
                rows(repository.findFavoriteWordListByWordType(3, "_from")));
        assertEquals(Collections.singletonList("2:ទឹកដោះគោ"),
                rows(repository.findFavoriteWordListByWordType(2, "_from")));
    }

    @Test
    public void wordDetailCarriesItsMeaningListFromTheOtherTable() {
        // The meaning list comes from the other table: type-2 word 8 lists the type-1 words home
        // and house. A name lookup returns null when no word matches.
        WordDetail house = repository.findWordDetailById(8, 2);
        assertEquals("ផ្ទះ", house.getWord());
        assertEquals("house", house.getMeaning());
        List<String> meanings = new ArrayList<>();
        for (Word word : house.getMeaningList()) {
            meanings.add(word.getWordType() + ":" + word.getWord());
        }
        assertEquals(Arrays.asList("1:home", "1:house"), meanings);

        WordDetail big = repository.findWordDetailByWordName("big", 1);
        assertEquals(18, big.getWordId());
        assertEquals("ធំ", big.getMeaning());
        assertNull(repository.findWordDetailByWordName("no such word", 1));
    }

    @Test
    public void groupsAreAddedRenamedAndDeletedWithTheirWords() {
        int groupId = repository.insertIntoFavorite("Animals");
        // Group lookup by name ignores case. Rename and delete return the number of rows changed,
        // and deleting a group resets its words' favourite value to 0.
        assertEquals(groupId, repository.findFavoriteGroup("animals").getGroupId());
        repository.updateWordFavoriteValueByWordId(6, 1, groupId);

        assertEquals(1, repository.updateFavouriteGroupByGroupId(groupId, "Pets"));
        List<FavoriteGroup> groups = repository.findFavoriteGroupList();
        assertEquals(1, groups.size());
        assertEquals("Pets", groups.get(0).getGroupName());

        assertEquals(1, repository.deleteFavoriteGroup(groupId));
        assertTrue(repository.findFavoriteGroupList().isEmpty());
        assertEquals(0, repository.findWordDetailById(6, 1).getFavoriteValue());
    }

    @Test
    public void backupListsNameGroupsAndLanguagesAndRestoreByName() {
        int animals = repository.insertIntoFavorite("Animals");
        repository.updateWordFavoriteValueByWordId(6, 1, animals);
        repository.updateWordFavoriteValueByWordId(7, 2, animals);

        assertEquals("Animals", repository.findFavoriteGroupListBackup().get(0).getGroupName());
        // Each backup row gets the language code passed for its word type: the first code for type
        // 1, the second for type 2.
        List<FavoriteWordBk> words = repository.findFavoriteWordListBk(3, "en", "km");
        assertEquals(2, words.size());
        assertEquals("cat", words.get(0).getWordName());
        assertEquals("en", words.get(0).getLanguageCode());
        assertEquals("ឆ្កែ", words.get(1).getWordName());
        assertEquals("km", words.get(1).getLanguageCode());
        assertEquals("Animals", words.get(1).getFavoriteGroupName());

        // The group itself survives, so re-inserting the backed-up groups adds nothing and returns
        // 0. Restore compares codes without regard to case. The "fr" row matches neither code, so
        // only 2 words come back and type-1 word 7 stays at 0.
        repository.removeFromFavoriteByFavoriteValue(animals);
        words.add(new FavoriteWordBk("dog", "fr", "Animals"));
        assertEquals(0, repository.insertFavoriteGroupList(repository.findFavoriteGroupListBackup()));
        assertEquals(2, repository.insertFavoriteWordListBk(words, "EN", "KM"));
        assertEquals(animals, repository.findWordDetailById(7, 2).getFavoriteValue());
        assertEquals(0, repository.findWordDetailById(7, 1).getFavoriteValue());
    }

    @Test
    public void otherLookupsReadTheShippedTables() {
        // The random word comes from the type-1 table, which the lookup by its id confirms.
        assertEquals(1, repository.getDatabaseVersion());
        assertEquals("verb", repository.findPrimaryWordTypeMap().get(2));
        Word random = repository.findRandomWord(2);
        assertEquals(1, random.getWordType());
        assertEquals(random.getWord(), repository.findWordDetailById(random.getWordId(), 1).getWord());
        List<PrimaryWordAdditional> additional =
                repository.findPrimaryWordAdditionalListByIdList(Arrays.asList(8, 18));
        assertEquals("big", additional.get(0).getToo());
        assertEquals("large", additional.get(0).getPrimarySimilarList().get(0).getWord());
        // Each update by name changes 1 row. Removing by favourite value clears matching rows in
        // both tables and returns the total, 2, even though no group with that id exists.
        assertEquals(1, repository.updateSecondaryWordFavoriteValueByWord("ឆ្មា", 2));
        assertEquals(1, repository.updateFavouriteValueByWordTypeAndWordName(1, "cat", 2));
        assertEquals(2, repository.removeFromFavoriteByFavoriteValue(2));
    }
}
