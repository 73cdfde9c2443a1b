/*
 * Drives the main activity's home and history tabs in Robolectric against the repository the
 * application holds, writing access times straight into that repository and checking what each tab
 * then shows. Each test launches a fresh activity through AppStart in setUp, so history starts
 * empty and the home tab starts on the word source at spinner position 2. The home test steps
 * through the sources, checks that an empty source is refused with a toast, and opens the detail
 * and zoom views from the home menu. The history test lists, removes, restores and opens recent
 * words.
 */
package com.lorbevia.dictionary.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorbevia.dictionary.AppStart;
import com.lorbevia.dictionary.app.DictionaryApplication;
import com.lorbevia.dictionary.repository.DictionaryRepository;
import com.lorbevia.dictionary.ui.adapter.HistoryListAdapter;
import com.lorbevia.english.khmer.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeAndHistoryTest {

    private MainActivity main;
    private DictionaryRepository repository;

    @Before
    public void setUp() {
        main = AppStart.launch().get();
        repository = DictionaryApplication.application.getDictionaryRepository();
    }

    /**
     * Looks up the word under content_holder because the detail view has a view with the same id,
     * which detailWord reads instead.
     */
    private String homeWord() {
        return ((TextView) ((View) main.findViewById(R.id.content_holder))
                .findViewById(R.id.from_word_view)).getText().toString();
    }

    private String detailWord() {
        return ((TextView) AppStart.detailView(main, R.id.from_word_view)).getText().toString();
    }

    /**
     * Runs the main looper's pending tasks so the spinner's selection callback has run before the
     * caller asserts. Returns the spinner so the caller can see whether the activity kept the new
     * position or put the old one back.
     */
    private Spinner selectSource(int source) {
        Spinner spinner = main.findViewById(R.id.word_source_view);
        spinner.setSelection(source);
        shadowOf(Looper.getMainLooper()).idle();
        return spinner;
    }

    /**
     * Clicks a button inside the home content, such as next_word or previous_word.
     */
    private void click(int id) {
        ((View) main.findViewById(R.id.content_holder)).findViewById(id).performClick();
    }

    @Test
    public void homeStepsThroughASourceAndFallsBackToRandomWhenItIsEmpty() {
        // Position 2 is the source the home tab opens with, and the first word shown comes from
        // it.
        assertEquals(2, ((Spinner) main.findViewById(R.id.word_source_view)).getSelectedItemPosition());
        String first = homeWord();
        assertTrue(!first.isEmpty());
        // The fallback to random words shows one word, so there is none before it.
        click(R.id.previous_word);
        assertEquals(first, homeWord());

        // Source 1 has no words on a fresh launch, as its toast says, so the spinner goes back to
        // position 2.
        assertEquals(2, selectSource(1).getSelectedItemPosition());
        assertEquals(main.getString(R.string.no_word_found_in_favorite_word_list),
                ShadowToast.getTextOfLatestToast());

        // Records two accesses: word 6 of type 1 (cat) at time 100 and word 8 of type 2 (ផ្ទះ) at
        // time 200, so the history source 0 holds two words, newest first.
        repository.updateWordLastAccessTimeById(1, 6, 100);
        repository.updateWordLastAccessTimeById(2, 8, 200);
        selectSource(0);
        // The newest access (200) shows first. Next goes to the older word, then wraps back to the
        // newest, and previous steps back again.
        assertEquals("ផ្ទះ", homeWord());
        click(R.id.next_word);
        assertEquals("cat", homeWord());
        click(R.id.next_word);
        assertEquals("ផ្ទះ", homeWord());
        click(R.id.previous_word);
        assertEquals("cat", homeWord());

        // Both menu items act on the word shown, cat: detail shows the word and zoom shows its
        // meaning.
        main.homeFragment.onMenuItemClick(new RoboMenuItem(R.id.detail));
        assertEquals("cat", detailWord());
        main.homeFragment.onMenuItemClick(new RoboMenuItem(R.id.zoom_in));
        // The started intent is taken from the activity and used to build the zoom activity, since
        // Robolectric does not launch started activities by itself.
        ZoomWordActivity zoom = Robolectric.buildActivity(ZoomWordActivity.class,
                AppStart.nextStarted(main, ZoomWordActivity.class)).setup().get();
        assertEquals("ឆ្មា", ((TextView) zoom.findViewById(R.id.word_view)).getText().toString());

        // After the history is emptied, the spinner moves from 0 to 2 first. Choosing the position
        // that is already selected does not call the spinner's selection listener, so the empty
        // history would otherwise go unchecked.
        repository.clearRecentAccessedWordList(3);
        selectSource(2);
        assertEquals(2, selectSource(0).getSelectedItemPosition());
        assertEquals(main.getString(R.string.no_word_found_in_history), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHistoryTabListsNewestFirstRemovesRestoresOpensAndRefreshes() {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation))
                .setSelectedItemId(R.id.bottom_navigation_history);
        // Runs the looper so the tab switch has taken effect before the empty view is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty_view).getVisibility());

        // Times 300, 200 and 100 give the order ផ្ទះ, dog, cat; word 7 of type 1 is dog.
        repository.updateWordLastAccessTimeById(1, 6, 100);
        repository.updateWordLastAccessTimeById(2, 8, 300);
        repository.updateWordLastAccessTimeById(1, 7, 200);
        // Refreshes the list through the fragment's callback so it reflects the writes above.
        main.historyFragment.onRecentWordListUpdated();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertEquals(List.of("ផ្ទះ", "dog", "cat"), AppStart.listedWords(list));
        assertEquals(View.GONE, main.findViewById(R.id.empty_view).getVisibility());

        HistoryListAdapter adapter = (HistoryListAdapter) list.getAdapter();
        // A swipe turns the row into an undo row in place and sets the word's access time to 0.
        // Undo brings the word back in the same place with a new access time above the old 300.
        adapter.onSwiped(list.findViewHolderForAdapterPosition(0));
        assertEquals(List.of("(removed)", "dog", "cat"), AppStart.listedWords(list));
        assertEquals(0, repository.findWordDetailById(8, 2).getLastAccessTime());
        list.getChildAt(0).findViewById(R.id.undo_view_holder).performClick();
        assertEquals(List.of("ផ្ទះ", "dog", "cat"), AppStart.listedWords(list));
        assertTrue(repository.findWordDetailById(8, 2).getLastAccessTime() > 300);

        // Both removed and dog restored: swiping the other undo row, whose holder showed dog
        // before, leaves dog in history.
        adapter.onSwiped(list.findViewHolderForAdapterPosition(1));
        assertEquals(List.of("ផ្ទះ", "(removed)", "cat"), AppStart.listedWords(list));
        adapter.onSwiped(list.findViewHolderForAdapterPosition(0));
        assertEquals(List.of("(removed)", "(removed)", "cat"), AppStart.listedWords(list));
        list.getChildAt(1).findViewById(R.id.undo_view_holder).performClick();
        adapter.onSwiped(list.findViewHolderForAdapterPosition(0));
        assertEquals(List.of("(removed)", "dog", "cat"), AppStart.listedWords(list));
        assertTrue(repository.findWordDetailById(7, 1).getLastAccessTime() > 0);
        // Restoring ផ្ទះ here gives it a newer access time than dog, which was restored earlier.
        // Child indexes match adapter positions because all three rows are laid out.
        list.getChildAt(0).findViewById(R.id.undo_view_holder).performClick();

        // Opening cat records a new access. Closing the detail with the toolbar's first image
        // button, its navigation button, leaves the list ordered cat, ផ្ទះ, dog.
        list.getChildAt(2).findViewById(R.id.word_view_wrapper).performClick();
        assertEquals("cat", detailWord());
        Toolbar toolbar = main.findViewById(R.id.word_detail_toolbar);
        AppStart.firstOf(toolbar, ImageButton.class).performClick();
        assertEquals(List.of("cat", "ផ្ទះ", "dog"), AppStart.listedWords(list));
    }
}
