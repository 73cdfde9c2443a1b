/*
 * Covers favourites from the main screen: the detail's favourite button and its group popup, the
 * group list screen for renaming and deleting, the favourites tab with its filter, swipe-to-remove
 * and undo, and the detail's back arrow. Tests mix UI actions with repository calls: UI actions
 * are checked in the database, and repository writes are checked on screen. The main looper is
 * idled after actions that post dialogs or layout passes, because those views appear only then.
 */
package com.lorbevia.dictionary.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.lorbevia.dictionary.AppStart;
import com.lorbevia.dictionary.app.DictionaryApplication;
import com.lorbevia.dictionary.model.Word;
import com.lorbevia.dictionary.repository.DictionaryRepository;
import com.lorbevia.dictionary.ui.adapter.FavoriteListAdapter;
import com.lorbevia.english.khmer.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    private MainActivity main;
    private DictionaryRepository repository;

    @Before
    public void setUp() {
        main = AppStart.launch().get();
        repository = DictionaryApplication.application.getDictionaryRepository();
    }

    private View favoriteButton() {
        // The button is in the word detail view. Its background level is 1 when the shown word is
        // a favourite and 0 otherwise.
        return AppStart.detailView(main, R.id.favorite_view);
    }

    /** Clicks a view of the group popup's prompt, below the list of groups. */
    private void clickPopupPrompt(int id) {
        ((View) main.favoriteGroupLabelListView.getListView().getParent()).findViewById(id).performClick();
    }

    private void createGroup(String name) {
        favoriteButton().performClick();
        // Tapping the popup's create prompt posts the group-name dialog fragment, and idling shows
        // it so it can be found by its tag. The positive button saves the typed name, and the
        // final idle runs whatever that click posted.
        clickPopupPrompt(R.id.create_favorite_group);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("label_input_fragment")).getDialog();
        AppStart.firstOf(dialog.getWindow().getDecorView(), EditText.class).setText(name);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFavouriteButtonStoresThePickedGroupAndATapClearsIt() {
        main.showWord(new Word(1, 6), null);
        // A blank name is refused with the enter_group_name toast, and no group is created.
        createGroup("  ");
        assertEquals(main.getString(R.string.enter_group_name), ShadowToast.getTextOfLatestToast());
        assertTrue(repository.findFavoriteGroupList().isEmpty());

        // Creating a group from the popup also assigns it to the word on show, here cat.
        createGroup("Animals");
        int animals = repository.findFavoriteGroup("Animals").getGroupId();
        assertEquals(animals, repository.findWordDetailById(6, 1).getFavoriteValue());
        assertEquals(1, favoriteButton().getBackground().getLevel());

        main.showWord(new Word(1, 7), null);
        assertEquals(0, favoriteButton().getBackground().getLevel());
        // For a word that is not a favourite, the button opens the popup. Picking its first row,
        // the only group, assigns that group.
        favoriteButton().performClick();
        assertTrue(main.favoriteGroupLabelListView.isShowing());
        ListView groups = main.favoriteGroupLabelListView.getListView();
        groups.performItemClick(null, 0, 0);
        assertEquals(animals, repository.findWordDetailById(7, 1).getFavoriteValue());
        assertEquals(1, favoriteButton().getBackground().getLevel());

        // On a word that is already a favourite, the button resets its value to 0.
        favoriteButton().performClick();
        assertEquals(0, repository.findWordDetailById(7, 1).getFavoriteValue());
        assertEquals(0, favoriteButton().getBackground().getLevel());

        // A name that exists, in any case, is reused.
        createGroup("animals");
        // The reused group is also assigned to dog, which the previous tap had cleared.
        assertEquals(1, repository.findFavoriteGroupList().size());
        assertEquals(animals, repository.findWordDetailById(7, 1).getFavoriteValue());
    }

    @Test
    public void groupsAreRenamedAndDeletedAndTheMainScreenShowsItAfterComingBack() {
        int animals = repository.insertIntoFavorite("Animals");
        repository.updateWordFavoriteValueByWordId(6, 1, animals);
        selectTab(R.id.bottom_navigation_favorite);
        main.showWord(new Word(1, 7), null);
        favoriteButton().performClick();
        clickPopupPrompt(R.id.edit_favorite_group_name);
        // The edit prompt starts FavoriteGroupListActivity. The test builds that activity from the
        // same intent and hands its result back to main by hand.
        Intent intent = AppStart.nextStarted(main, FavoriteGroupListActivity.class);
        FavoriteGroupListActivity groupList =
                Robolectric.buildActivity(FavoriteGroupListActivity.class, intent).setup().get();
        RecyclerView rows = groupList.findViewById(R.id.recycler_view);

        editGroup(rows, "Pets", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Pets", repository.findFavoriteGroupList().get(0).getGroupName());
        assertEquals("Pets", ((TextView) rows.getChildAt(0)).getText().toString());
        // After a change the group list returns RESULT_OK. Delivering that result to main reloads
        // the popup adapter, a Cursor whose column 1 holds the group name.
        assertEquals(Activity.RESULT_OK, shadowOf(groupList).getResultCode());

        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(1, main.favoriteGroupPopupAdapter.getCount());
        assertEquals("Pets", ((android.database.Cursor) main.favoriteGroupPopupAdapter.getItem(0))
                .getString(1));

        // The neutral button deletes the group. Its word drops to value 0, the empty view appears,
        // and after the next result main's popup has no rows.
        editGroup(rows, null, DialogInterface.BUTTON_NEUTRAL);
        assertTrue(repository.findFavoriteGroupList().isEmpty());
        assertEquals(0, repository.findWordDetailById(6, 1).getFavoriteValue());
        assertEquals(View.VISIBLE, groupList.findViewById(R.id.empty_view).getVisibility());
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null);
        assertEquals(0, main.favoriteGroupPopupAdapter.getCount());
    }

    private void editGroup(RecyclerView rows, String newName, int button) {
        // Idling first lays out the rows, so the first child exists to click. A null name leaves
        // the dialog's text unchanged.
        shadowOf(Looper.getMainLooper()).idle();
        rows.getChildAt(0).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (newName != null) {
            AppStart.firstOf(dialog.getWindow().getDecorView(), EditText.class).setText(newName);
        }
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void selectTab(int id) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFavouritesTabListsFiltersRemovesRestoresAndOpensWords() {
        selectTab(R.id.bottom_navigation_favorite);
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty_view).getVisibility());

        int animals = repository.insertIntoFavorite("Animals");
        int food = repository.insertIntoFavorite("Food");
        repository.updateWordFavoriteValueByWordId(7, 1, animals);
        repository.updateWordFavoriteValueByWordId(6, 1, animals);
        repository.updateWordFavoriteValueByWordId(11, 2, food);
        repository.updateWordFavoriteValueByWordId(29, 1, food);
        // onUpdateFavoriteWord reloads the tab from the repository after these direct writes.
        main.favoriteFragment.onUpdateFavoriteWord();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertEquals(List.of("cat", "dog", "rice", "ទឹកដោះគោ"), AppStart.listedWords(list));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.empty_view).getVisibility());

        main.findViewById(R.id.filter_list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.support.v7.app.AlertDialog filter =
                (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Toggling the filter's second entry and confirming narrows the list to the Animals words.
        filter.getListView().performItemClick(null, 1, 1);
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(List.of("cat", "dog"), AppStart.listedWords(list));

        FavoriteListAdapter adapter = (FavoriteListAdapter) list.getAdapter();
        // A swipe turns the row into a "(removed)" undo row and clears the word's favourite value
        // at once. Undo restores its former group id.
        adapter.onSwiped(list.findViewHolderForAdapterPosition(0));
        assertEquals(List.of("(removed)", "dog"), AppStart.listedWords(list));
        assertEquals(0, repository.findWordDetailById(6, 1).getFavoriteValue());
        list.getChildAt(0).findViewById(R.id.undo_view_holder).performClick();
        assertEquals(List.of("cat", "dog"), AppStart.listedWords(list));
        assertEquals(animals, repository.findWordDetailById(6, 1).getFavoriteValue());

        // Both removed and dog restored: swiping cat's undo row, whose holder showed dog before,
        // leaves dog a favourite.
        adapter.onSwiped(list.findViewHolderForAdapterPosition(1));
        assertEquals(List.of("cat", "(removed)"), AppStart.listedWords(list));
        adapter.onSwiped(list.findViewHolderForAdapterPosition(0));
        assertEquals(List.of("(removed)", "(removed)"), AppStart.listedWords(list));
        // Undo on the second row restores dog, while the first row still shows the removed cat.
        list.getChildAt(1).findViewById(R.id.undo_view_holder).performClick();
        adapter.onSwiped(list.findViewHolderForAdapterPosition(0));
        assertEquals(List.of("(removed)", "dog"), AppStart.listedWords(list));
        assertEquals(animals, repository.findWordDetailById(7, 1).getFavoriteValue());

        // Tapping a row's word wrapper opens that word in the detail view.
        list.getChildAt(1).findViewById(R.id.word_view_wrapper).performClick();
        assertEquals("dog", ((TextView) AppStart.detailView(main, R.id.from_word_view)).getText().toString());
    }

    /** Types the prefix in the search bar and taps the first word it suggests. */
    private void openSuggested(String prefix) throws Exception {
        // Suggestions arrive after typing, so the helper waits for rows before tapping the first
        // one.
        RecyclerView suggestions = AppStart.typeInSearchBar(main, prefix);
        AppStart.waitFor(() -> suggestions.getChildCount() > 0);
        suggestions.getChildAt(0).performClick();
    }

    /** Taps the screen where the detail's back arrow shows. */
    private void tapBackArrow() {
        shadowOf(Looper.getMainLooper()).idle();
        View arrow = AppStart.firstOf(AppStart.detailView(main, R.id.word_detail_toolbar), ImageButton.class);
        int[] at = new int[2];
        arrow.getLocationInWindow(at);
        // The tap is sent to the decor view at the arrow's centre in window coordinates, so normal
        // touch dispatch picks the view that receives it.
        float x = at[0] + arrow.getWidth() / 2f;
        float y = at[1] + arrow.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theDetailsBackArrowShowsTheFavouritesChangedInTheDetail() throws Exception {
        selectTab(R.id.bottom_navigation_favorite);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Each word is opened from a suggestion and made a favourite in its detail; the back arrow
        // must leave the tab showing that change.
        openSuggested("ca");
        createGroup("Animals");
        tapBackArrow();
        assertEquals(List.of("cat"), AppStart.listedWords(list));

        openSuggested("do");
        favoriteButton().performClick();
        main.favoriteGroupLabelListView.getListView().performItemClick(null, 0, 0);
        tapBackArrow();
        assertEquals(List.of("cat", "dog"), AppStart.listedWords(list));

        // Opening cat from the list and tapping its favourite button clears it, so only dog
        // remains after going back.
        list.getChildAt(0).findViewById(R.id.word_view_wrapper).performClick();
        favoriteButton().performClick();
        tapBackArrow();
        assertEquals(List.of("dog"), AppStart.listedWords(list));
    }
}
