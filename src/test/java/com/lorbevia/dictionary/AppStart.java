/*
 * Test helpers built on Robolectric. launch walks the real first-start path: MainActivity starts
 * InitializationActivity, which installs the database and starts MainActivity again; launch
 * returns the controller of that second, set-up MainActivity. The other helpers check started
 * intents, idle the main looper while off-thread work finishes, and read texts and views from the
 * main screen.
 */
package com.lorbevia.dictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.lorbevia.dictionary.ui.activity.InitializationActivity;
import com.lorbevia.dictionary.ui.activity.MainActivity;
import com.lorbevia.english.khmer.app.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Starts the app as a launcher would on a fresh install, and helpers the tests share.
 */
public final class AppStart {

    private AppStart() {
    }

    /** The launcher intent through first start's install to the main screen, resumed. */
    public static ActivityController<MainActivity> launch() {
        // Mirrors a launcher's intent, so MainActivity sees the same action and category as on a
        // real start.
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.lorbevia.english.khmer.app", MainActivity.class.getName());
        MainActivity first = Robolectric.buildActivity(MainActivity.class, launcherIntent).setup().get();
        Intent install = nextStarted(first, InitializationActivity.class);
        InitializationActivity initialization =
                Robolectric.buildActivity(InitializationActivity.class, install).setup().get();
        // Replays the installer's own start intent, so any extras it adds reach the second
        // MainActivity.
        return Robolectric.buildActivity(MainActivity.class, nextStarted(initialization, MainActivity.class)).setup();
    }

    /** The intent the context started last, checked to open the given screen. */
    public static Intent nextStarted(ContextWrapper context, Class<? extends Activity> expected) {
        // Robolectric removes the intent from its queue, so each start can be checked only once;
        // it gives null when nothing was started.
        Intent intent = shadowOf(context).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Runs the main looper until the condition holds, for work done off the main thread. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The five-second limit is measured in wall time, because the worker thread runs in real
        // time and not on the paused looper.
        long end = System.currentTimeMillis() + 5000;
        do {
            // Idling first delivers any results the worker has posted to the main looper, such as
            // Filter.publishResults, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not met in time");
    }

    /** The words a word list shows, in order, with "(removed)" for an undo row. */
    public static List<String> listedWords(RecyclerView list) {
        // Idles first so that pending adapter updates are laid out before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> words = new ArrayList<>();
        // Only attached child views are read, so rows scrolled out of the list are not included.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            words.add(row.findViewById(R.id.word_view_wrapper).getVisibility() == View.VISIBLE
                    ? ((TextView) row.findViewById(R.id.word_view)).getText().toString() : "(removed)");
        }
        return words;
    }

    /** Focuses the main screen's search bar, types the text and gives the suggestion list. */
    public static RecyclerView typeInSearchBar(Activity main, String text) {
        FloatingSearchView searchView = main.findViewById(R.id.word_search_view);
        searchView.setSearchFocused(true);
        searchView.setSearchText(text);
        // Takes the suggestion list as the search view's second child, which depends on how
        // FloatingSearchView lays out its children.
        return (RecyclerView) ((ViewGroup) searchView).getChildAt(1);
    }

    /** A view of the word detail on the main screen, which shares its ids with the home tab. */
    public static <T extends View> T detailView(Activity main, int id) {
        // Searching under the detail wrapper avoids getting the home tab's view with the same id.
        return ((View) main.findViewById(R.id.word_detail_wrapper)).findViewById(id);
    }

    /** The first view of the type under the view, depth first. */
    public static <T extends View> T firstOf(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the shown text views under the view, in layout order, one per line. */
    public static String shownText(View view) {
        StringBuilder text = new StringBuilder();
        // A shown, non-empty text view ends the descent. isShown checks every ancestor, so text
        // under a hidden parent adds nothing, while labels of TextView subclasses such as buttons
        // count.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(shownText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
