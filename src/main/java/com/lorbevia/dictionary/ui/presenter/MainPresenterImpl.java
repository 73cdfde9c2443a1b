/*
 * Presenter for the main dictionary screen that links MainView to DictionaryRepository. beReady
 * must run first: it stores the search view's suggestions adapter, makes this object its
 * FilterQueryProvider and registers the query-change listener, and wordSearchAdapter stays null
 * until then. Each text change is trimmed and handed to the adapter, and runQuery answers its
 * filter requests from the repository. onClick routes clicks by view id and reads the Word or
 * String stored in the clicked view's tag to pick what to show, speak, bookmark or copy.
 */
package com.lorbevia.dictionary.ui.presenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FilterQueryProvider;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.lorbevia.dictionary.app.DictionaryApplication;
import com.lorbevia.dictionary.constant.Constant;
import com.lorbevia.dictionary.constant.WordType;
import com.lorbevia.dictionary.model.Word;
import com.lorbevia.dictionary.model.WordDetail;
import com.lorbevia.dictionary.repository.DictionaryRepository;
import com.lorbevia.dictionary.ui.activity.FavoriteGroupListActivity;
import com.lorbevia.dictionary.ui.activity.MainActivityBase;
import com.lorbevia.dictionary.ui.adapter.SearchWordListCursorAdapter;
import com.lorbevia.dictionary.ui.view.MainView;
import com.lorbevia.english.khmer.app.R;

import java.util.Locale;

/**
 * Acts as the suggestion adapter's filter source and as the click and query listener of the
 * screen.
 */
public class MainPresenterImpl implements FilterQueryProvider,
        MainPresenter {

    /**
     * Used to launch the group editing activity, reach the clipboard service and set the flag that
     * tells the activity the favorite list changed.
     */
    private MainActivityBase activity;
    private MainView view;
    private SearchWordListCursorAdapter wordSearchAdapter;
    private DictionaryRepository dictionaryRepository;
    /**
     * Built from language-tag string resources, and chosen in speak by the word's type.
     */
    private Locale primaryLanguageLocale;
    private Locale secondaryLanguageLocale;
    private DictionaryApplication application;

    public MainPresenterImpl(MainActivityBase activity, MainView view) {
        this.activity = activity;
        this.view = view;
        application = DictionaryApplication.application;
        dictionaryRepository = application.getDictionaryRepository();
        primaryLanguageLocale = Locale.forLanguageTag(application.getString(R.string.primary_language_tag));
        secondaryLanguageLocale = Locale.forLanguageTag(application.getString(R.string.secondary_language_tag));
    }

    /**
     * Reads a null word, or one that is neither a primary nor a secondary type, aloud in no voice.
     * Otherwise the word's text goes to the view with the matching locale.
     */
    private void speak(Word word) {
        if (word != null) {
            switch (word.getWordType()) {
                case WordType.PRIMARY_WORD: {
                    view.speak(word.getWord(), primaryLanguageLocale);
                }
                break;
                case WordType.SECONDARY_WORD: {
                    view.speak(word.getWord(), secondaryLanguageLocale);
                }
                break;
            }
        }
    }

    @Override
    public void beReady() {
        FloatingSearchView searchView = view.getSearchView();
        // The cast requires the search view's suggestions adapter to be a
        // SearchWordListCursorAdapter.
        wordSearchAdapter = (SearchWordListCursorAdapter) view.getSearchView().getSuggestionsAdapter();
        wordSearchAdapter.setFilterQueryProvider(this);
        searchView.setOnQueryChangeListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.favorite_view: {
                Word word = (Word) v.getTag();
                // The background drawable's level holds the bookmark state. A bookmarked word is
                // unfavorited at once, but adding one goes through the group list so a group can
                // be chosen.
                if (v.getBackground().getLevel() == Constant.LEVEL_BOOKMARKED) {
                    dictionaryRepository.updateWordFavoriteValueByWordId(
                            word.getWordId(),
                            word.getWordType(),
                            Constant.NOT_FAVORITE_VALUE);
                    // Tells the activity the favorite list changed, so it can refresh it.
                    activity.isFavoriteWordListUpdated = true;
                    // Flips the icon without reloading the word.
                    v.getBackground().setLevel(Constant.LEVEL_NOT_BOOK_MARKED);
                } else {
                    view.showWordGroupListView();
                }
            }
            break;
            case R.id.create_favorite_group: {
                // The group list is hidden first so the create UI does not open on top of it.
                view.hideWordGroupListView();
                view.showWordGroupCreateUi();
            }
            break;
            case R.id.edit_favorite_group_name: {
                Intent intentFavoriteGroupListActivity = new Intent(activity,
                        FavoriteGroupListActivity.class);
                // The result comes back to the activity under this request code.
                activity.startActivityForResult(intentFavoriteGroupListActivity, Constant.REQUEST_CODE_EDIT_FAVORITE_GROUP_LIST);
                view.hideWordGroupListView();
            }
            break;
            case R.id.from_word_container: {
                Word word = (Word) v.getTag();
                speak(word);
            }
            break;
            case R.id.similar_text_item: {
                Word word = (Word) v.getTag();
                // Only the id of the tagged word is kept, and it is looked up again as a primary
                // word.
                Word similarWord = new Word(WordType.PRIMARY_WORD, word.getWordId());
                view.showWord(similarWord, null);
            }
            break;
            case R.id.to_list_word_item_view :{
                Word word = (Word) v.getTag();
                if (word != null) {
                    WordDetail wordDetail =
                            dictionaryRepository
                                    .findWordDetailById(word.getWordId(), word.getWordType());
                    // The detail is loaded from the repository on each click, and null means no
                    // animation view.
                    view.showWordDetail(wordDetail, null);
                }
            }
            break;
            case R.id.to_word_view:{
                Word word = (Word) v.getTag();
                // The clicked view is passed on as the animation view.
                view.showMeaningWord(word, v);
            }
            break;
            case R.id.antonym_view: {
                Word word = (Word) v.getTag();
                Word antonymWord = new Word(WordType.PRIMARY_WORD, word.getWordId());
                view.showWord(antonymWord, null);
            }
            break;
            case R.id.too_word_view: {
                String tooWordText = (String) v.getTag();
                // The tag holds plain text, so a Word without a real id is built to show its
                // meaning.
                Word word = new Word(WordType.PRIMARY_WORD, Constant.UNAVAILABLE_WORD_ID, null, tooWordText);
                view.showMeaningWord(word, null);
            }
            break;
            case R.id.copy: {
                String meaning = (String) v.getTag();
                ClipboardManager clipboardManager =
                        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE));
                // The text from the view's tag is copied under the label "Word", then a snackbar
                // confirms it.
                ClipData clipData = ClipData.newPlainText("Word", meaning);
                clipboardManager.setPrimaryClip(clipData);
                view.showMessageOnSnackBar(R.string.meaning_copied);
            }
            break;
        }
    }

    @Override
    public void onSearchTextChanged(String oldQuery, String newQuery) {
        // Surrounding spaces are dropped, so "  cat " filters as "cat".
        String query = newQuery.trim();
        wordSearchAdapter.filterSearchResult(query);
        Log.d("ContentValues", "onSearchTextChanged()");
    }

    @Override
    public Cursor runQuery(CharSequence constraint) {
        //db code to retrieve data
        if (TextUtils.isEmpty(constraint)) {
            return dictionaryRepository.
                    findRecentlyAccessedWordListByWordType(WordType.PRIMARY_WORD,
                            "last_access_time",
                            3);
        }
        // Otherwise up to 20 prefix matches of both word types are returned. A whitespace-only
        // constraint is not empty to TextUtils, so it reaches this query as an empty string.
        return
                dictionaryRepository.
                        findWordListByPrefixMatching
                                (WordType.PRIMARY_AND_SECONDARY,
                                        constraint.toString().trim(),
                                        20);
    }
}
