/*
 * Main dictionary screen: it hosts three tab fragments behind a bottom navigation bar, a floating
 * search bar whose suggestions open a word, a word detail panel shown with a transition, a
 * navigation drawer, and a popup list for filing the shown word into a favourite group. onCreate
 * builds these parts in a fixed order because later steps read fields that earlier ones set. Most
 * clicks go to a MainPresenterImpl, and the activity implements MainView so the presenter can call
 * back into showWord, speak, searchWord and the others. Opened words are pushed onto
 * navigatedWordStack, and boolean flags record which tab lists must reload when the panel closes.
 */
package com.lorbevia.dictionary.ui.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.transition.Scene;
import android.support.transition.TransitionInflater;
import android.support.transition.TransitionManager;
import android.support.transition.TransitionSet;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.lorbevia.dictionary.app.DictionaryApplication;
import com.lorbevia.dictionary.constant.Constant;
import com.lorbevia.dictionary.constant.WordType;
import com.lorbevia.dictionary.model.Word;
import com.lorbevia.dictionary.model.WordDetail;
import com.lorbevia.dictionary.repository.DictionaryRepository;
import com.lorbevia.dictionary.repository.SharedPreferenceRepository;
import com.lorbevia.dictionary.repository.SharedPreferenceRepositoryImpl;
import com.lorbevia.dictionary.ui.adapter.FavoriteGroupPopupAdapter;
import com.lorbevia.dictionary.ui.adapter.SearchWordListCursorAdapter;
import com.lorbevia.dictionary.ui.fragment.FavoriteFragment;
import com.lorbevia.dictionary.ui.fragment.FavoriteGroupInputFragment;
import com.lorbevia.dictionary.ui.fragment.HistoryFragment;
import com.lorbevia.dictionary.ui.fragment.HomeFragment;
import com.lorbevia.dictionary.ui.listener.FavoriteGroupCreateListener;
import com.lorbevia.dictionary.ui.listener.WordSelectionListener;
import com.lorbevia.dictionary.ui.presenter.MainPresenter;
import com.lorbevia.dictionary.ui.presenter.MainPresenterImpl;
import com.lorbevia.dictionary.ui.view.BasicWordViewHolder;
import com.lorbevia.dictionary.ui.view.MainView;
import com.lorbevia.dictionary.util.Util;
import com.lorbevia.english.khmer.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

public class MainActivityBase extends BaseActivity implements SharedPreferences.OnSharedPreferenceChangeListener, TextToSpeech.OnInitListener,
        PopupMenu.OnMenuItemClickListener, View.OnClickListener, AdapterView.OnItemClickListener, FavoriteGroupCreateListener,
        WordSelectionListener, MainView {

    /**
     * Root view whose background is the dim drawable, so changing that drawable's alpha darkens
     * the whole screen behind the search bar.
     */
    View activityLocalRootView;
    static final String TAG = MainActivityBase.class.getSimpleName();
    private static final int SPEECH_RECOGNIZER_REQUEST_CODE = 102;
    /**
     * These three flags are raised in this class when the detail panel changes favourites,
     * favourite groups or history, and the detail toolbar's back arrow reads them to reload the
     * tab that is showing.
     */
    public boolean isFavoriteWordListUpdated = false;
    public boolean isRecentWordListUpdated = false;
    public boolean isFavoriteWordGroupListUpdated = false;
    /**
     * Raised when a list changed while its tab was not the selected one, so the tab can reload
     * when it is next shown.
     */
    public boolean needToRefreshFavoriteGroupListView, needToRefreshFavoriteListView, needToRefreshHistoryListView;
    DrawerLayout drawerLayout;
    NavigationView drawerView;
    Fragment selectedFragment;
    /**
     * Black drawable whose alpha runs from 0 (fully clear) to 255 (opaque black);
     * fadeDimBackground animates it.
     */
    ColorDrawable mDimDrawable;
    HomeFragment homeFragment;
    FavoriteFragment favoriteFragment;
    HistoryFragment historyFragment;
    FloatingSearchView searchView;
    private View searchBarSpaceReserver;
    private BottomNavigationView bottomNavigationView;
    private CoordinatorLayout coordinatorLayout;
    private SearchWordListCursorAdapter wordSearchListAdapter;
    private TextToSpeech textToSpeech;
    boolean isVoiceSearchSupportedForBothLanguage = false;
    private ViewGroup wordDetailContentHolder;
    private ViewGroup wordDetailRootView;
    private PopupMenu popupMoreOptionMenu;
    private int searchViewInitialTranslationY;
    private int searchViewTranslatedYOnFocus;
    private AppBarLayout.Behavior appbarBehavior;

    private int screenWidth;
    private Word currentWord;
    private ViewGroup wordDetailBasicView;
    protected ViewGroup wordDetailMoreHolderView;

    BasicWordViewHolder basicWordViewHolder;

    protected DictionaryApplication application;
    /**
     * Words opened in the detail panel, newest on top; isCurrentlyShown compares against the top
     * to avoid reopening the same word.
     */
    protected Stack<Word> navigatedWordStack;
    protected MainPresenter presenter;
    protected SharedPreferenceRepository sharedPreferenceRepository;
    protected DictionaryRepository dictionaryRepository;
    /**
     * Slots: 0 similar-of-similar words, 1 definitions, 2 examples, 3 antonyms; initWordDetailView
     * and onSharedPreferenceChanged must use the same slot for each key.
     */
    protected boolean[] wordPreference = new boolean[4];
    protected ListPopupWindow favoriteGroupLabelListView;
    protected FavoriteGroupPopupAdapter favoriteGroupPopupAdapter;

    /**
     * Receives the final result of the ordered language-details broadcast sent from onCreate,
     * after the speech recognizer has filled in the result extras.
     */
    private BroadcastReceiver supportedLanguageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getResultCode() == Activity.RESULT_OK) {
                Bundle results = getResultExtras(true);
                ArrayList<String> languages = results.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
                // Takes the part of the secondary language tag before its first hyphen and
                // lower-cases it, e.g. a tag "ab-CD" gives "ab".
                int hyphenSeparatorLocation = getString(R.string.secondary_language_tag).indexOf('-');
                String secondaryLanguageCode = getString(R.string.secondary_language_tag).substring(0, hyphenSeparatorLocation).toLowerCase();

                if (languages != null) {
                    for (String str : languages) {
                        // Containment rather than equality, so "ab" matches both "ab" and "ab-CD"
                        // in the recognizer's list; one match is enough to set the flag.
                        if (str.indexOf(secondaryLanguageCode) != -1) {
                            isVoiceSearchSupportedForBothLanguage = true;
                            break;
                        }
                    }
                }
            }
        }
    };

    @Override
    public void showToast(String text, int duration) {
        Toast.makeText(this, text, duration).show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles both a real new intent and, from onCreate, the launch intent; a "search_text"
        // extra wins over "show_search", and text is trimmed before it is searched.
        Bundle args = intent.getExtras();
        if (args != null) {
            String str = args.getString("search_text");

            if (str != null) {
                searchWord(str.trim());
            } else if (args.getBoolean("show_search", false)) {
                searchView.setSearchFocusable(true);
            }
        }
    }

    /**
     * Replaces whatever is in content_holder, tagging the fragment with its simple class name;
     * selectedFragment is updated so the bottom bar can skip reselecting the tab already shown.
     */
    final void changeFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_holder, fragment, fragment.getClass().getSimpleName());
        fragmentTransaction.commit();
        selectedFragment = fragment;
    }

    private void initAppBar() {

    }

    private void initBottomNavigationView() {
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        homeFragment = HomeFragment.newInstance();
        favoriteFragment = FavoriteFragment.newInstance();
        historyFragment = HistoryFragment.newInstance();
        // Home is shown first, so selectedFragment is never null once this runs.
        changeFragment(homeFragment);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                boolean isNewContentShown = false;
                // Any tab change, including the search item, first closes the word detail panel.
                hideWordDetailView();

                Fragment fragment = null;
                switch (item.getItemId()) {
                    case R.id.bottom_navigation_home:
                        fragment = homeFragment;
                        break;

                    case R.id.bottom_navigation_favorite:
                        fragment = favoriteFragment;
                        break;

                    case R.id.bottom_navigation_history:
                        fragment = historyFragment;
                        break;

                    case R.id.bottom_navigation_search:
                        searchView.setSearchFocused(true);
                        // Returning false keeps the search item from being marked as the selected
                        // tab; it only focuses the search bar.
                        return isNewContentShown;
                }

                // Returns true, marking the item selected, only when a different fragment is
                // swapped in; tapping the current tab changes nothing.
                if (fragment != null && fragment != selectedFragment) {
                    changeFragment(fragment);
                    isNewContentShown = true;
                }

                return isNewContentShown;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initSearchView() {
        // Read from the action bar height dimension, in pixels.
        searchViewInitialTranslationY = getResources().getDimensionPixelSize(R.dimen.actionbar_height);
        searchView = findViewById(R.id.word_search_view);

        mDimDrawable = new ColorDrawable(Color.BLACK);
        // Starts fully clear so the screen is not darkened until the dim is animated up.
        mDimDrawable.setAlpha(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activityLocalRootView.setBackground(mDimDrawable);
        } else {
            activityLocalRootView.setBackgroundDrawable(mDimDrawable);
        }

        searchView.setOnFocusChangeListener(new FloatingSearchView.OnFocusChangeListener() {
            @Override
            public void onFocus() {
                hideWordDetailView();
                // Passes the current query as both old and new text so the presenter rebuilds
                // suggestions for whatever is already typed.
                presenter.onSearchTextChanged(searchView.getQuery(), searchView.getQuery());
                Log.d(TAG, "onFocus()");
            }

            @Override
            public void onFocusCleared() {
                Log.d(TAG, "onFocusCleared()");
            }
        });

        searchView.setOnMenuItemClickListener(new FloatingSearchView.OnMenuItemClickListener() {

            @Override
            public void onActionMenuItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_voice_search:
                        // Index 1 selects the primary language in startRecognizingSpokenWord; any
                        // other index selects the secondary one.
                        startRecognizingSpokenWord(1);
                        break;
                }
            }
        });

        // The adapter starts with no cursor; the presenter fills it as text changes. Picking a
        // suggestion clears search focus before opening the word so the suggestion list closes
        // first.
        searchView.setSuggestionAdapter(
                new SearchWordListCursorAdapter(MainActivityBase.this, null,
                        new WordSelectionListener() {
                            @Override
                            public void onSelectWord(Word word, View v) {
                                searchView.setSearchFocused(false);
                                showWord(word, v);
                            }
                        }));
    }

    /**
     * Must run after the presenter exists, because the basic info holder and the favourite group
     * popup register the presenter as click listener, and after dictionaryRepository is set, which
     * the popup adapter queries.
     */
    private void initWordDetailView(View wordDetailView) {
        wordDetailBasicView = findViewById(R.id.word_basic_info_view);

        Toolbar toolbar = wordDetailView.findViewById(R.id.word_detail_toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the tab in view is refreshed here; for a favourite change the group list
                // reloads first, then the word list.
                if (selectedFragment instanceof FavoriteFragment) {
                    // A new group reloads the group list, and a changed favourite the words.
                    if (isFavoriteWordGroupListUpdated) {
                        favoriteFragment.onUpdateFavoriteGroupListWord();
                    }
                    if (isFavoriteWordListUpdated) {
                        favoriteFragment.onUpdateFavoriteWord();
                    }
                } else if (selectedFragment instanceof HistoryFragment) {
                    if (isRecentWordListUpdated) {
                        historyFragment.onRecentWordListUpdated();
                    }
                }
                hideWordDetailView();
            }
        });

        wordDetailMoreHolderView = wordDetailView.findViewById(R.id.word_detail_more);

        basicWordViewHolder = initBasicWordInfoView((ViewGroup) wordDetailView);
        initFavoriteGroupAdapter();

        // This is the field that onDestroy unregisters; onCreate's own repository is a local
        // variable.
        sharedPreferenceRepository = new SharedPreferenceRepositoryImpl(getApplicationContext());
        navigatedWordStack = new Stack<>();
        application = DictionaryApplication.application;
        wordPreference[0] = sharedPreferenceRepository.isSimilarWordOfSimilarWordVisible();
        wordPreference[1] = sharedPreferenceRepository.isShowDefinitionEnable();
        wordPreference[2] = sharedPreferenceRepository.isShowExampleEnable();
        wordPreference[3] = sharedPreferenceRepository.isAntonymWordVisible();
        // From here on, changes to the four word-display settings update wordPreference through
        // onSharedPreferenceChanged.
        sharedPreferenceRepository.registerSharedPreferenceChange(this);
        // The panel is not attached yet at this point, so this call finds nothing to remove and
        // returns false.
        hideWordDetailView();
    }


    /**
     * Drops the first entry of the meaning list whose text equals the main meaning, since the
     * basic view already shows it. Example: meaning "house" with list [home, house, dwelling]
     * finds index 1 and leaves [home, dwelling]; later duplicates stay, and with no match the list
     * is untouched.
     */
    private void removeDuplicateMeaning(WordDetail wordDetail) {
        if (wordDetail.getMeaningList() != null) {
            Word answer = null;
            int index = 0;
            for (Word word : wordDetail.getMeaningList()) {
                if (word.getWord().equals(wordDetail.getMeaning())) {
                    answer = word;
                    break;
                }
                index++;
            }

            if (answer != null) {
                // The int overload of List.remove removes by position, which is why the loop
                // counts index alongside the match.
                wordDetail.getMeaningList().remove(index);
            }

        }
    }

    private void initFavoriteGroupAdapter() {
        favoriteGroupLabelListView = new ListPopupWindow(this);
        // Popup width is a dp constant converted to pixels for this screen's density.
        favoriteGroupLabelListView.setContentWidth(Util.convertDpToPixel(Constant.POPUP_VIEW_WIDTH, getResources()));
        View labelInputView = getLayoutInflater().inflate(R.layout.add_edit_favorite_group_name, null);
        // The create and edit buttons sit in the prompt view under the group list, and their
        // clicks go to the presenter.
        labelInputView.findViewById(R.id.create_favorite_group).setOnClickListener(presenter);
        labelInputView.findViewById(R.id.edit_favorite_group_name).setOnClickListener(presenter);
        favoriteGroupLabelListView.setPromptView(labelInputView);
        favoriteGroupLabelListView.setPromptPosition(ListPopupWindow.POSITION_PROMPT_BELOW);

        // Cursor over the favourite groups; onItemClick later reads its "group_name" and "_id"
        // columns from the clicked row.
        favoriteGroupPopupAdapter = new FavoriteGroupPopupAdapter(getApplicationContext(),
                dictionaryRepository.findFavoriteGroup(),
                false);
        favoriteGroupLabelListView.setAdapter(favoriteGroupPopupAdapter);
        favoriteGroupLabelListView.setOnItemClickListener(this);
    }

    // inflate the more info view and fill it with the meaning word views
    public View inflateAndPrepareMoreInfo(WordDetail wordDetail, @LayoutRes int resource) {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated against the holder so its layout parameters resolve, but not attached;
        // showWordDetail adds it after clearing the holder.
        View wordDetailMoreInfoView = layoutInflater.inflate(resource, wordDetailMoreHolderView, false);

        // inflated view for to word list
        if (wordDetail.getMeaningList().isEmpty()) {
            // INVISIBLE rather than GONE, so the card keeps its space in the layout.
            wordDetailMoreInfoView.findViewById(R.id.to_word_list_card_view).setVisibility(View.INVISIBLE);
        } else {
            ViewGroup toWordListViewsHolder = wordDetailMoreInfoView.findViewById(R.id.to_word_list_holder);

            for (View toWordView : getToWordViewList(wordDetail.getMeaningList())) {
                toWordListViewsHolder.addView(toWordView);
            }
        }

        return wordDetailMoreInfoView;
    }

    @Override
    public void showZoomWordActivity(String word) {
        Intent intentWordZoom = new Intent(getApplicationContext(), ZoomWordActivity.class);
        // ZoomWordActivity receives the text under the "word" extra.
        intentWordZoom.putExtra("word", word);
        startActivity(intentWordZoom);
    }

    //animate view and reveal wordDetailView
    private boolean revealWordDetailView(View clickedView) {
        // Always reports success; the bool result is not tied to the animation.
        animateWordDetailView(clickedView);
        return true;
    }

    public boolean isCurrentlyShown(Word word) {
        if (!navigatedWordStack.isEmpty()) {
            Word visibleWordOnScreen = navigatedWordStack.peek();

            // A word is matched by id together with type, so the same id in the other word type
            // counts as a different word. On a match a snackbar tells the user and the caller only
            // reveals the panel again.
            if ((visibleWordOnScreen.getWordId() == word.getWordId() && visibleWordOnScreen.getWordType() == word.getWordType())) {
                showMessageOnSnackBar(R.string.word_already_shown);
                return true;
            }
        }

        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or empty recognition result shows the same "can not recognize" toast as a
        // failed launch.
        if (requestCode == SPEECH_RECOGNIZER_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                showVoiceSearchedWordChoiceList(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS));
            } else {
                Toast.makeText(this, R.string.can_not_recognize, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == Constant.REQUEST_CODE_EDIT_FAVORITE_GROUP_LIST) {
            // Group names may have changed in the edit screen, so the popup's cursor is requeried
            // before the favourite tab is told or flagged.
            favoriteGroupPopupAdapter.changeCursor(dictionaryRepository.findFavoriteGroup());
            favoriteGroupPopupAdapter.notifyDataSetChanged();

            if (selectedFragment == favoriteFragment) {
                favoriteFragment.onUpdateFavoriteGroupListWord();
            } else {
                needToRefreshFavoriteGroupListView = true;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void initNavigationDrawerView() {

        drawerLayout = findViewById(R.id.drawer_navigation_layout);
        drawerView = drawerLayout.findViewById(R.id.drawer_navigation_view);
        drawerView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                        Intent intent = null;

                        switch (item.getItemId()) {
                            case R.id.action_setting:
                                intent = new Intent(getApplicationContext(), SettingActivity.class);
                                break;

                            case R.id.action_backup_and_restore:
                                intent = new Intent(getApplicationContext(), BackupAndRestoreActivity.class);
                                break;
                            case R.id.action_about:
                                intent = new Intent(getApplicationContext(), AboutActivity.class);
                                break;
                        }

                        // Unknown items leave intent null and return false, so the drawer stays
                        // open and nothing starts.
                        if (intent != null) {
                            drawerLayout.closeDrawer(drawerView);
                            startActivity(intent);
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
        );
        // Ties the search bar's left menu button to the drawer, so this must run after
        // initSearchView has set searchView.
        searchView.attachNavigationDrawerToMenuButton(drawerLayout);

    }

    @Override
    public void onBackPressed() {

        // if search view is in focus, clear the focus
        // else if word detail view is shown, hide it
        // else normal backPress
        if (!searchView.setSearchFocused(false) && !hideWordDetailView()) {
            super.onBackPressed();
        }
    }

    // return true if the word detail view was removed, otherwise return false
    final boolean hideWordDetailView() {
        boolean isSearchViewChildRemoved = false;
        for (int i = 0; i < wordDetailContentHolder.getChildCount(); i++) {
            if (wordDetailRootView == wordDetailContentHolder.getChildAt(i)) {
                wordDetailContentHolder.removeView(wordDetailRootView);
                isSearchViewChildRemoved = true;
                break;
            }
        }
        return isSearchViewChildRemoved;
    }

    private void animateWordDetailView(View clickedView) {
        TransitionInflater transitionInflater = TransitionInflater.from(getApplicationContext());
        // Entering this scene clears the holder's children and adds the panel root, so showing is
        // undone by hideWordDetailView removing that root.
        Scene scene = new Scene(wordDetailContentHolder, wordDetailRootView);
        // Here we are loading predefined transition
        TransitionSet transition = (TransitionSet) transitionInflater.inflateTransition(R.transition.transition_word_detail);

        // With a 50 ms start delay and 250 ms duration, the transition ends about 300 ms after the
        // call; all parts of the set run at once.
        transition.setDuration(250);
        transition.setStartDelay(50);
        transition.setOrdering(TransitionSet.ORDERING_TOGETHER);
        TransitionManager.go(scene, transition);
    }

    // animate the alpha of the dim background from one value to another
    private void fadeDimBackground(int fromAlpha, int toAlpha, Animator.AnimatorListener listener) {
        // Steps the alpha as an int, e.g. 0 to 150 over 350 ms darkens the screen and 150 to 0
        // clears it; the optional listener can act when the fade ends.
        ValueAnimator animator = ValueAnimator.ofInt(fromAlpha, toAlpha);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int alpha = (Integer) animation.getAnimatedValue();
                mDimDrawable.setAlpha(alpha);
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.setDuration(350);
        animator.start();
    }

    @Override
    public BasicWordViewHolder initBasicWordInfoView(ViewGroup wordDetailBasicView) {
        BasicWordViewHolder holder = new BasicWordViewHolder();

        holder.fromWordView = wordDetailBasicView.findViewById(R.id.from_word_view);
        holder.fromWordContainerView = wordDetailBasicView.findViewById(R.id.from_word_container);
        holder.toWordView = wordDetailBasicView.findViewById(R.id.to_word_view);
        // Click routing: the meaning, copy button and source word go straight to the presenter,
        // while the more-options button goes to this activity's onClick, which opens the popup and
        // then also forwards to the presenter.
        holder.toWordView.setOnClickListener(presenter);

        ViewGroup wordDetailBasicOptionsView = wordDetailBasicView.findViewById(R.id.basic_word_options);
        holder.copyView = wordDetailBasicOptionsView.findViewById(R.id.copy);
        holder.moreOptions = wordDetailBasicOptionsView.findViewById(R.id.more_options);
        holder.favoriteView = wordDetailBasicOptionsView.findViewById(R.id.favorite_view);
        holder.copyView.setOnClickListener(presenter);
        holder.moreOptions.setOnClickListener(this);
        holder.fromWordContainerView.setOnClickListener(presenter);

        // The more-options menu is anchored to its button and its item clicks come back to
        // onMenuItemClick.
        popupMoreOptionMenu = new PopupMenu(this, holder.moreOptions);

        int color = ContextCompat.getColor(getApplicationContext(), R.color.quantum_grey600);
        DrawableCompat.setTint(holder.favoriteView.getBackground(), color);
        DrawableCompat.setTint(holder.moreOptions.getBackground(), color);
        DrawableCompat.setTint(holder.copyView.getBackground(), color);

        popupMoreOptionMenu.inflate(R.menu.word_detail_more_options);
        popupMoreOptionMenu.setOnMenuItemClickListener(this);

        return holder;
    }

    @Override
    public List<View> getToWordViewList(List<Word> meaningList) {
        List<View> viewList = new ArrayList<>();

        for (Word word : meaningList) {
            TextView toWordView = (TextView) getLayoutInflater().inflate(R.layout.to_list_word_item, null);
            toWordView.setText(word.getWord());
            // Each meaning view carries its Word as tag so the presenter's click handler knows
            // which meaning was tapped.
            toWordView.setTag(word);

            toWordView.setOnClickListener(presenter);

            viewList.add(toWordView);
        }

        return viewList;
    }

    @Override
    public void showBasicWordInfo(Word word, BasicWordViewHolder holder, boolean addInHistory) {
        // Every word shown through here is pushed, so the stack top is always the word in the
        // panel.
        navigatedWordStack.push(word);

        if (addInHistory) {
            // With history enabled, stamping the access time is what moves the word into the
            // recent list; the flag lets the history tab reload.
            dictionaryRepository.updateWordLastAccessTimeById(word.getWordType(),
                    word.getWordId(),
                    System.currentTimeMillis());
            isRecentWordListUpdated = true;
        }

        holder.fromWordView.setText(word.getWord());
        // Tags carry the Word to the presenter's click handlers; the copy button's tag is only the
        // meaning string to copy.
        holder.fromWordContainerView.setTag(word);
        holder.toWordView.setText(word.getMeaning());
        holder.toWordView.setTag(word);
        holder.copyView.setTag(word.getMeaning());
        holder.favoriteView.setTag(word);
        // A favourite value of zero or less shows the not-bookmarked level; addToFavourite stores
        // a group id there, so e.g. a value of 3 shows as bookmarked.
        holder.favoriteView.getBackground().setLevel(word.getFavoriteValue() <= 0 ? Constant.LEVEL_NOT_BOOK_MARKED : Constant.LEVEL_BOOKMARKED);
        holder.favoriteView.setOnClickListener(presenter);
        // The group popup opens under the star of whichever word was shown last.
        favoriteGroupLabelListView.setAnchorView(holder.favoriteView);
    }

    @Override
    public void showWordSearchView() {
        searchView.setSearchFocused(true);
    }

    @Override
    public void showMessageOnSnackBar(int textResource) {
        Snackbar.make(coordinatorLayout, textResource, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showWord(Word word, View view) {
        if (word != null) {
            // Makes the panel root visible in case it was hidden before it is attached by the
            // transition.
            if (wordDetailRootView.getVisibility() != View.VISIBLE) {
                wordDetailRootView.setVisibility(View.VISIBLE);
            }

            // The suggestion row holds only a light Word, so the full detail is loaded by id and
            // type; a missing word gives null, which showWordDetail ignores.
            showWordDetail(dictionaryRepository.findWordDetailById(word.getWordId(), word.getWordType()),
                    view);
        }
    }

    @Override
    public void showWordDetail(WordDetail wordDetail, View clickedView) {

        if (wordDetail != null) {

            // Reopening the word already on top only replays the reveal; nothing is pushed,
            // stamped or rebuilt.
            if (isCurrentlyShown(wordDetail)) {
                revealWordDetailView(clickedView);
            } else {
                // Steps run in order: prune the duplicate meaning, record the word for the zoom
                // menu, fill the basic view and push it, then rebuild the more-info section before
                // revealing the panel.
                removeDuplicateMeaning(wordDetail);

                currentWord = wordDetail;
                showBasicWordInfo(wordDetail, basicWordViewHolder, sharedPreferenceRepository.isWordHistoryUpdateEnabled());

                // Old meaning views are cleared first, otherwise each opened word would stack
                // another section below the last.
                wordDetailMoreHolderView.removeAllViews();
                View moreInfoView = inflateAndPrepareMoreInfo(wordDetail, R.layout.word_detail_more);

                wordDetailMoreHolderView.addView(moreInfoView);

                revealWordDetailView(clickedView);

                if (sharedPreferenceRepository.isWordHistoryUpdateEnabled()) {
                    needToRefreshHistoryListView = true;
                }
            }
        }
    }

    @Override
    public void showMeaningWord(Word word, View clickedView) {
        if (word != null) {
            // look up the meaning in the opposite word type
            WordDetail wordDetail = dictionaryRepository.
                    findWordDetailByWordName(word.getMeaning(),
                            word.getWordType() == WordType.PRIMARY_WORD ?
                                    WordType.SECONDARY_WORD : WordType.PRIMARY_WORD);

            showWordDetail(wordDetail, clickedView);
        }
    }

    @Override
    public void showWordGroupCreateUi() {
        new FavoriteGroupInputFragment().show(getSupportFragmentManager(), "label_input_fragment");
    }

    @Override
    public void speak(String meaning, Locale language) {
        // setLanguage reports whether the engine can speak the locale; only the supported cases go
        // on to speak.
        int result = textToSpeech.setLanguage(language);
        if (result == TextToSpeech.LANG_NOT_SUPPORTED) {
            showToast(getString(R.string.text_to_speech_not_supported), Toast.LENGTH_SHORT);
        } else if (result == TextToSpeech.LANG_MISSING_DATA) {
            Log.d(TAG, "Language missing");
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//SDK >= 21
                // QUEUE_FLUSH drops anything still queued, so rapid taps speak only the latest
                // text; API 21 and later take an extra utterance id, passed as null here.
                result = textToSpeech.speak(meaning, TextToSpeech.QUEUE_FLUSH, null, null);
            } else {
                result = textToSpeech.speak(meaning, TextToSpeech.QUEUE_FLUSH, null);
            }

            Log.d(TAG, "Speak Status = " + result);
        }
    }

    @Override
    public void showWordGroupListView() {
        favoriteGroupLabelListView.show();
    }

    @Override
    public void hideWordGroupListView() {
        favoriteGroupLabelListView.dismiss();
    }

    @Override
    public FloatingSearchView getSearchView() {
        return searchView;
    }

    @Override
    public SearchWordListCursorAdapter getWordSearchAdapter() {
        // Returns the suggestion adapter installed in initSearchView, cast back to its concrete
        // type.
        return (SearchWordListCursorAdapter) searchView.getSuggestionsAdapter();
    }

    @Override
    public void exitActivity() {

    }

    @Override
    public void startRecognizingSpokenWord(int languageIndex) {
        String languageTag;
        String speakNowMessage;
        if (languageIndex == 1) {
            languageTag = getString(R.string.primary_language_tag);
            speakNowMessage = String.format(getString(R.string.speak_now), getString(R.string.primary_language));
        } else {
            languageTag = getString(R.string.secondary_language_tag);
            speakNowMessage = String.format(getString(R.string.speak_now), getString(R.string.secondary_language));
        }


        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
        // The recognizer may return up to 10 candidates, which showVoiceSearchedWordChoiceList
        // offers as choices.
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 10);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageTag);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, speakNowMessage);

        try {
            // Devices with no speech recognizer throw ActivityNotFoundException, which ends in the
            // same toast as a failed recognition.
            startActivityForResult(intent, SPEECH_RECOGNIZER_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.can_not_recognize, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferenceRepositoryImpl sharedPreferenceRepository = new SharedPreferenceRepositoryImpl(this);

        // Until the database is set up, no UI is built; the activity finishes and opens
        // InitializationActivity instead.
        if (sharedPreferenceRepository.isDatabaseInitialized()) {
            setContentView(R.layout.activity_main);
            screenWidth = getResources().getDisplayMetrics().widthPixels;
            activityLocalRootView = findViewById(R.id.activity_root_view_local);
            coordinatorLayout = findViewById(R.id.coordinator_layout);

            setUpToolBar();

            application = (DictionaryApplication) getApplication();
            // Must be set before initWordDetailView, whose favourite group adapter queries the
            // repository.
            dictionaryRepository = application.getDictionaryRepository();

            initAppBar();
            initBottomNavigationView();
            initAddView();

            wordDetailContentHolder = findViewById(R.id.word_detail_wrapper);
            // Inflated with the holder as parent only for layout parameters; it is attached later
            // by the reveal transition.
            wordDetailRootView = (ViewGroup) getLayoutInflater().inflate(R.layout.word_detail,
                    wordDetailContentHolder, false);

            initSearchView();
            initNavigationDrawerView();

            // The presenter gets this activity both as context and as its MainView; it is created
            // after the search view and drawer exist, and before the detail view, whose listeners
            // point at it.
            presenter = new MainPresenterImpl(this, this);
            presenter.beReady();

            // TTS engine start-up is asynchronous and reports to onInit.
            textToSpeech = new TextToSpeech(this, this);

            initWordDetailView(wordDetailRootView);

            // Ordered broadcast with RESULT_OK as the starting code; the recognizer fills in
            // supported languages and supportedLanguageReceiver reads them last.
            sendOrderedBroadcast(new Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS),
                    null,
                    supportedLanguageReceiver,
                    null,
                    Activity.RESULT_OK,
                    null,
                    null);
            // A start from the copy bubble carries the text to search, as onNewIntent reads it.
            onNewIntent(getIntent());
        } else {
            Intent intent = new Intent(this, InitializationActivity.class);
            finish();
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {

        // Each release is null-checked because the uninitialised-database path in onCreate leaves
        // these fields unset.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }

        if (sharedPreferenceRepository != null) {
            sharedPreferenceRepository.unregisterSharedPreferenceChange(this);
        }

        if (dictionaryRepository != null) {
            DictionaryApplication.application.releaseRepository();
        }

        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked row is a cursor positioned on one favourite group; its id becomes the word's
        // favourite value.
        Cursor cursor = (Cursor) parent.getItemAtPosition(position);
        String favoriteGroupName = cursor.getString(cursor.getColumnIndex("group_name"));
        int favoriteGroupId = cursor.getInt(cursor.getColumnIndex("_id"));
        // The word comes from the star's tag set in showBasicWordInfo, i.e. the word last shown in
        // the panel.
        Word currentWord = (Word) basicWordViewHolder.favoriteView.getTag();
        addToFavourite(favoriteGroupName, favoriteGroupId, currentWord);
        needToRefreshFavoriteListView = true;
    }

    /**
     * Stores the group id as the word's favourite value, marks the star bookmarked and flags the
     * favourite list; the popup is dismissed even when no word is available.
     */
    private void addToFavourite(String groupName, int groupId, Word currentWord) {
        if (currentWord != null && basicWordViewHolder.favoriteView != null) {
            basicWordViewHolder.favoriteView.getBackground().setLevel(Constant.LEVEL_BOOKMARKED);
            dictionaryRepository.
                    updateWordFavoriteValueByWordId(currentWord.getWordId(),
                            currentWord.getWordType(),
                            groupId);
            isFavoriteWordListUpdated = true;
        }
        favoriteGroupLabelListView.dismiss();
    }

    @Override
    public void onCancel() {
        favoriteGroupLabelListView.dismiss();
    }

    @Override
    public void onLabelAdded(String labelName, int labelId) {
        // A newly created group immediately receives the current word, and the popup's cursor is
        // requeried so the new group appears next time.
        addToFavourite(labelName, labelId, (Word) basicWordViewHolder.favoriteView.getTag());
        favoriteGroupPopupAdapter.changeCursor(dictionaryRepository.findFavoriteGroup());
        isFavoriteWordGroupListUpdated = true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.zoom_in:
                // Zooms the meaning of the word last fully shown in showWordDetail; returning
                // false lets the menu handle the item further.
                showZoomWordActivity(currentWord.getMeaning());
                break;
        }

        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The floating search button only focuses the search bar and is not passed to the
            // presenter.
            case R.id.search_fab_view:
                showWordSearchView();
                break;
            case R.id.more_options:
                popupMoreOptionMenu.show();
                // the presenter also receives this click
            default:
                presenter.onClick(view);
                break;
        }
    }

    @Override
    public void onSelectWord(Word word, View v) {
        showWord(word, v);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        switch (key) {
            // Keys map to the same wordPreference slots as in initWordDetailView; other keys are
            // ignored.
            case "show_similar_of_similar_word":
                wordPreference[0] =
                        sharedPreferenceRepository.isSimilarWordOfSimilarWordVisible();
                break;

            case "show_definition":
                wordPreference[1] = sharedPreferenceRepository.isShowDefinitionEnable();
                break;

            case "show_example":
                wordPreference[2] = sharedPreferenceRepository.isShowExampleEnable();
                break;

            case "show_antonym":
                wordPreference[3] = sharedPreferenceRepository.isAntonymWordVisible();
                break;
        }
    }

    @Override
    public void searchWord(String wordName) {
        // Focusing first fires the focus listener, which closes any word detail panel, before the
        // text is placed in the bar.
        searchView.setSearchFocused(true);
        searchView.setSearchText(wordName);
    }

    @Override
    public void showVoiceSearchedWordChoiceList(List<String> wordList) {
        // No candidates shows a toast, one candidate is searched directly, and two or more open a
        // dialog to pick from.
        if (wordList.size() == 0) {
            Toast.makeText(this, R.string.can_not_recognize, Toast.LENGTH_SHORT).show();
        } else if (wordList.size() == 1) {
            searchWord(wordList.get(0));
        } else {
            // The array is final so the dialog's click handler can read the chosen candidate by
            // its index.
            final CharSequence[] wordArray = new CharSequence[wordList.size()];
            wordList.toArray(wordArray);
            new AlertDialog.Builder(this)
                    .setTitle(R.string.select_word)

                    .setItems(wordArray, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int pressedIndex) {
                            searchWord(wordArray[pressedIndex].toString());
                        }
                    })
                    .create()
                    .show();
        }
    }
}
