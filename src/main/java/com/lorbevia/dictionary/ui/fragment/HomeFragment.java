/*
 * Shows one dictionary word with its meaning at a time, drawn from a source picked in a spinner: 0
 * is the recent-word list, 1 the favorites and 2 random words. Sources 0 and 1 are queried through
 * loaders whose cursor is kept in currentCursor, and the next button steps through that cursor,
 * wrapping to the start. Source 2 fetches a single random word from the repository on each
 * request. Every word shown is pushed onto wordStack, which the previous button unwinds, and an
 * empty history or favorites list switches the fragment to random words.
 */
package com.lorbevia.dictionary.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lorbevia.dictionary.app.DictionaryApplication;
import com.lorbevia.dictionary.constant.Constant;
import com.lorbevia.dictionary.constant.WordType;
import com.lorbevia.dictionary.database.AbstractCursorLoader;
import com.lorbevia.dictionary.database.FavoriteWordCursorLoader;
import com.lorbevia.dictionary.database.RecentWordCursorLoader;
import com.lorbevia.dictionary.model.Word;
import com.lorbevia.dictionary.repository.DictionaryRepository;
import com.lorbevia.dictionary.ui.activity.MainActivity;
import com.lorbevia.dictionary.ui.adapter.WordSourceAdapter;
import com.lorbevia.dictionary.ui.view.BasicWordViewHolder;
import com.lorbevia.dictionary.ui.view.MainView;
import com.lorbevia.english.khmer.app.R;

import java.util.ArrayList;
import java.util.Stack;

public class HomeFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>,
        PopupMenu.OnMenuItemClickListener, View.OnClickListener, AdapterView.OnItemSelectedListener {

    private static final int FAVORITE_LOADER_ID = 1002;
    private static final int HISTORY_LOADER_ID = 1001;
    /**
     * Words in the order shown; its top is always the word on screen, because each display pushes
     * the word it shows.
     */
    private Stack<Word> wordStack = new Stack<>();
    private BasicWordViewHolder basicWordDetailViewHolder;
    private DictionaryRepository dictionaryRepository;
    private MainActivity activity;
    private String TAG = HomeFragment.class.getSimpleName();
    private Cursor currentCursor;
    private PopupMenu popupMoreOptionMenu;
    /**
     * Cursor columns are read by position, so the loaders' queries must return type, id, word and
     * meaning in this order.
     */
    private int wordTypeColumnIndex = 0;
    private int wordIdColumnIndex = 1;
    private int wordColumnIndex = 2;
    private int wordMeaningColumnIndex = 3;
    private Word currentWord;
    private Spinner wordSourceView;
    /**
     * Current source code, 0, 1 or 2; it is set before loading, so onItemSelected can skip
     * reloading the same source.
     */
    private int wordSource;
    /**
     * True until the first cursor result is handled, so an empty list at start-up falls back to
     * random words without a toast.
     */
    private boolean isFirstTime = true;
    private MainView mainView;

    private BasicWordViewHolder initBasicWordInfoView(final ViewGroup viewGroup) {
        BasicWordViewHolder holder = new BasicWordViewHolder();
        holder.fromWordView = viewGroup.findViewById(R.id.from_word_view);
        holder.fromWordContainerView = viewGroup.findViewById(R.id.from_word_container);
        holder.toWordView = viewGroup.findViewById(R.id.to_word_view);
        ViewGroup basicWordOptionsView = viewGroup.findViewById(R.id.basic_word_options);
        holder.copyView = basicWordOptionsView.findViewById(R.id.copy);
        holder.moreOptions = basicWordOptionsView.findViewById(R.id.more_options);
        // Copy and word-container clicks go to the host activity, which must therefore be a
        // View.OnClickListener; only the more-options button is handled by this fragment.
        holder.copyView.setOnClickListener(activity);
        holder.moreOptions.setOnClickListener(this);
        holder.fromWordContainerView.setOnClickListener(activity);
        int optionsIconColor = ContextCompat.getColor(getActivity(), R.color.quantum_grey600);
        DrawableCompat.setTint(holder.moreOptions.getBackground(), optionsIconColor);
        DrawableCompat.setTint(holder.copyView.getBackground(), optionsIconColor);
        // The popup is built once and anchored to the more-options button; onClick only shows it.
        popupMoreOptionMenu = new PopupMenu(getActivity(), holder.moreOptions);
        popupMoreOptionMenu.inflate(R.menu.random_word_more_options);
        popupMoreOptionMenu.setOnMenuItemClickListener(this);
        return holder;
    }

    private void initField(final Activity activity) {
        this.activity = (MainActivity) activity;
        mainView = this.activity;
    }

    private void initView(final View view) {
        basicWordDetailViewHolder = initBasicWordInfoView((ViewGroup) view);
        wordSourceView = view.findViewById(R.id.word_source_view);
        // Icons are in position order and line up with the source codes 0, 1 and 2 handled by
        // loadWordList.
        WordSourceAdapter adapter = new WordSourceAdapter(activity,
                new int[]{R.drawable.ic_history_black_24dp,R.drawable.ic_bookmark_wht_24dp,
                        R.drawable.ic_shuffle_black_24dp},
                activity.getResources().getStringArray(R.array.word_source));
        wordSourceView.setAdapter(adapter);
        wordSourceView.setOnItemSelectedListener(this);
        view.findViewById(R.id.previous_word).setOnClickListener(this);
        view.findViewById(R.id.next_word).setOnClickListener(this);
    }

    private void loadWordList(int wordSource) {
        // Any code other than 0 to 2 only records the source and loads nothing.
        this.wordSource = wordSource;
        switch (wordSource) {
            case 0:
                getLoaderManager().restartLoader(HISTORY_LOADER_ID, null, this);
                break;
            case 1:
                getLoaderManager().restartLoader(FAVORITE_LOADER_ID, null, this);
                break;
            case 2:
                // Random mode holds no cursor: closing and clearing it makes the next button call
                // loadWordList again, which fetches a fresh random word on each press.
                if (currentCursor != null) {
                    currentCursor.close();
                    currentCursor = null;
                }
                Word word = dictionaryRepository.findRandomWord(wordSource);
                if (word != null) {
                    showNextWord(basicWordDetailViewHolder, word);
                }
                break;
        }
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    private void showNextWord(final Cursor cursor) {
        int length = cursor == null ? 0 : cursor.getCount();
        if (length <= 0) {
            // The toast is skipped on the very first result, so a start-up history query that
            // finds nothing switches to random words silently; a null cursor is handled like an
            // empty one.
            if (!isFirstTime) {
                if (wordSource == 1) {
                    mainView.showToast(getString(R.string.no_word_found_in_favorite_word_list), Toast.LENGTH_LONG);
                } else if (wordSource == 0) {
                    mainView.showToast(getString(R.string.no_word_found_in_history), Toast.LENGTH_LONG);
                }
            }
            // Empty list: fall back to random words. The word is loaded first, so the selection
            // that follows finds its source already loaded.
            loadWordList(2);
            wordSourceView.setSelection(2);
        } else {
            // A fresh cursor sits before its first row, so the first call shows row 0. At the end
            // moveToNext fails and the walk wraps: with 3 rows, row 0 follows row 2.
            if (!cursor.moveToNext()) {
                cursor.moveToFirst();
            }
            Word word = new Word(cursor.getInt(wordTypeColumnIndex), cursor.getInt(wordIdColumnIndex),
                    cursor.getString(wordColumnIndex), cursor.getString(wordMeaningColumnIndex));
            showNextWord(basicWordDetailViewHolder, word);
        }
        // Cleared after every result, including empty ones, so later empty lists for sources 0 and
        // 1 get a toast.
        isFirstTime = false;
    }

    private void showNextWord(BasicWordViewHolder basicWordDetailViewHolder, final Word word) {

        basicWordDetailViewHolder.fromWordView.setText(word.getWord());
        // The container keeps the whole Word as its tag, and the copy and options buttons keep its
        // meaning, for whichever listener handles their clicks.
        basicWordDetailViewHolder.fromWordContainerView.setTag(word);
        basicWordDetailViewHolder.toWordView.setText(word.getMeaning());
        basicWordDetailViewHolder.copyView.setTag(word.getMeaning());
        basicWordDetailViewHolder.moreOptions.setTag(word.getMeaning());
        currentWord = word;
        wordStack.push(word);
    }

    private void showPreviousWord() {
        // The top is the word on screen, so it is popped and discarded; the one below is then
        // popped and re-shown, which pushes it back. For example, [A, B, C] becomes [A, B] with B
        // shown. With one word or none, nothing changes.
        if (wordStack.size() > 1) {
            wordStack.pop();
            Word previousWord = wordStack.pop();
            showNextWord(basicWordDetailViewHolder, previousWord);
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Before M this overload also runs initField; the Context overload runs it whenever the
        // context is an Activity, and repeating it only reassigns the same fields.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            initField(activity);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            initField((Activity) context);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.more_options:
                popupMoreOptionMenu.show();
                break;
            case R.id.previous_word:
                showPreviousWord();
                break;
            case R.id.next_word:
                // Without a cursor, as in random mode or before any load, the current source is
                // loaded again instead of stepping.
                if (null != currentCursor) {
                    showNextWord(currentCursor);
                } else {
                    loadWordList(wordSource);
                }
                break;
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Log.d(TAG, new Exception().getStackTrace()[0].getMethodName());

        AbstractCursorLoader loader;
        // Any id other than the history id gets the favorites loader, which receives a one-element
        // group list holding Constant.ALL_FAVORITE.
        if (id == HISTORY_LOADER_ID) {
            loader = new RecentWordCursorLoader(getActivity(), dictionaryRepository, WordType.PRIMARY_AND_SECONDARY, "last_access_time");
        } else {
            final ArrayList<Integer> favoriteGroupIds = new ArrayList<>(1);
            favoriteGroupIds.add(Constant.ALL_FAVORITE);
            loader = new FavoriteWordCursorLoader(activity, dictionaryRepository, favoriteGroupIds, WordType.PRIMARY_AND_SECONDARY, "last_access_time");
        }
        return loader;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The repository is set here because the loaders and the random lookup both need it before
        // the first load below.
        dictionaryRepository = DictionaryApplication.application.getDictionaryRepository();
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        initView(view);
        // Starts on the recent-word list; wordSource is already 0, so a selection event for
        // spinner position 0 does not load it a second time.
        loadWordList(0);
        return view;
    }

    @Override
    public void onDestroy() {
        // The fragment keeps the last cursor it received, so it closes it when the fragment is
        // destroyed.
        if (currentCursor != null) {
            currentCursor.close();
            currentCursor = null;
        }
        super.onDestroy();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The source already loaded, e.g. random words selected by the fallback in showNextWord,
        // is not loaded again.
        if (position != wordSource) {
            loadWordList(position);
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Each finished load replaces the held cursor and shows its first row, or falls back to
        // random words if the result is empty.
        if (currentCursor != null) {
            currentCursor.close();
            currentCursor = null;
        }
        currentCursor = data;
        showNextWord(data);
        Log.d(TAG, new Exception().getStackTrace()[0].getMethodName());
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        Log.d(TAG, new Exception().getStackTrace()[0].getMethodName());
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        boolean handled = false;
        // Returns false when no word has been shown yet; once a word is shown, any item counts as
        // handled, even one that neither case matches.
        if (currentWord != null) {
            handled = true;
            switch (item.getItemId()) {
                case R.id.zoom_in:
                    mainView.showZoomWordActivity(currentWord.getMeaning());
                    break;
                case R.id.detail:
                    mainView.showWord(currentWord, null);
                    break;
            }
        }
        return handled;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
