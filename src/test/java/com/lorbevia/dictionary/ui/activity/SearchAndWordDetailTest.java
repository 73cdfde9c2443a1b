/*
 * Checks searching and the word detail view of the main activity in Robolectric: suggestions typed
 * into the search bar, choosing one, moving between a word and its meanings, copying, speaking,
 * zooming and going back. Words are opened either by tapping a suggestion or directly through
 * showWord with a Word of a type and an id, such as type 1 id 6 for cat and type 2 id 8 for ផ្ទះ.
 * Suggestions arrive after typing, so typeAndWaitForSuggestions waits until the adapter and the
 * laid-out rows both reach the expected count before reading them. Snackbar text is read after
 * running the main looper; toasts are read through ShadowToast.
 */
package com.lorbevia.dictionary.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.lorbevia.dictionary.AppStart;
import com.lorbevia.dictionary.app.DictionaryApplication;
import com.lorbevia.dictionary.model.Word;
import com.lorbevia.english.khmer.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SearchAndWordDetailTest {

    private MainActivity main;
    private FloatingSearchView searchView;

    @Before
    public void setUp() {
        main = AppStart.launch().get();
        searchView = main.findViewById(R.id.word_search_view);
    }

    /**
     * The suggestion list is the search view's second child, after the row holding the query box,
     * because FloatingSearchView adds them in that order.
     */
    private RecyclerView suggestionList() {
        return (RecyclerView) ((ViewGroup) searchView).getChildAt(1);
    }

    /**
     * Waits on both counts because the adapter can hold the new items before the RecyclerView has
     * laid out rows for them, and the loop reads the rows.
     */
    private List<String> typeAndWaitForSuggestions(String text, int count) throws Exception {
        final RecyclerView list = AppStart.typeInSearchBar(main, text);
        AppStart.waitFor(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            words.add(((TextView) list.getChildAt(i).findViewById(R.id.word_view)).getText().toString());
        }
        return words;
    }

    private String shownWord() {
        return ((TextView) AppStart.detailView(main, R.id.from_word_view)).getText().toString();
    }

    @Test
    public void typingListsWordsOfBothLanguagesWithThePrefixHighlighted() throws Exception {
        // A Khmer query lists Khmer words. " ap", with a leading space, still matches the English
        // words that begin with ap.
        assertEquals(List.of("ផ្ទះ", "ផ្ទះបាយ"), typeAndWaitForSuggestions("ផ្ទះ", 2));
        assertEquals(List.of("apple", "application", "apply"), typeAndWaitForSuggestions(" ap", 3));

        // In row 1, application, one colour span covers characters 0 to 2, the length of ap, so
        // the leading space is not counted in the highlight.
        View row = suggestionList().getChildAt(1);
        Spanned word = (Spanned) ((TextView) row.findViewById(R.id.word_view)).getText();
        ForegroundColorSpan[] spans = word.getSpans(0, word.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0, word.getSpanStart(spans[0]));
        assertEquals(2, word.getSpanEnd(spans[0]));
        assertTrue(((ImageView) row.findViewById(R.id.word_source_icon)).getDrawable() != null);
    }

    @Test
    public void tappingASuggestionShowsTheWordAndRecordsItInHistory() throws Exception {
        typeAndWaitForSuggestions("ផ្ទះ", 2);
        // Tapping the first row, ផ្ទះ, shows it with its meaning house, hides the suggestions and
        // records an access time for word 8 of type 2.
        suggestionList().getChildAt(0).performClick();

        assertEquals("ផ្ទះ", shownWord());
        assertEquals("house", ((TextView) AppStart.detailView(main, R.id.to_word_view)).getText().toString());
        // The meaning equal to the word's own meaning is not listed again.
        ViewGroup meaningList = AppStart.detailView(main, R.id.to_word_list_holder);
        assertEquals(1, meaningList.getChildCount());
        assertEquals("home", ((TextView) meaningList.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, suggestionList().getVisibility());
        assertTrue(DictionaryApplication.application.getDictionaryRepository()
                .findWordDetailById(8, 2).getLastAccessTime() > 0);

        // An empty query lists the recent English words, so "ផ្ទះ" (Khmer) is not among them.
        main.showWord(new Word(1, 6), null);
        // Sets the query to x first because the search view tells its listener only about text
        // that differs from the last. Typing empty text into an already empty box would load
        // nothing.
        searchView.setSearchText("x");
        assertEquals(List.of("cat"), typeAndWaitForSuggestions("", 1));
    }

    @Test
    public void tappingAMeaningOpensItInTheOtherLanguage() {
        // Word 8 of type 2 lists home among its meanings. Tapping it opens home as a word, and
        // tapping home's main meaning opens ផ្ទះ again.
        main.showWord(new Word(2, 8), null);
        ((ViewGroup) AppStart.detailView(main, R.id.to_word_list_holder)).getChildAt(0).performClick();
        assertEquals("home", shownWord());

        AppStart.detailView(main, R.id.to_word_view).performClick();
        assertEquals("ផ្ទះ", shownWord());

        // Showing the word already on screen brings a snackbar instead.
        main.showWord(new Word(2, 8), null);
        assertEquals(main.getString(R.string.word_already_shown), snackbarText());
    }

    private String snackbarText() {
        // Snackbar shows itself through a message posted to the main looper, so the looper is run
        // before the text view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = main.findViewById(android.support.design.R.id.snackbar_text);
        return text.getText().toString();
    }

    @Test
    public void copyPutsTheMeaningOnTheClipboard() {
        main.showWord(new Word(1, 6), null);
        // Copy puts the meaning of cat, not the word itself, on the clipboard under the label
        // Word.
        AppStart.detailView(main, R.id.copy).performClick();
        ClipData clip = ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        assertEquals("Word", clip.getDescription().getLabel());
        assertEquals("ឆ្មា", clip.getItemAt(0).getText().toString());
        assertEquals(main.getString(R.string.meaning_copied), snackbarText());
    }

    @Test
    public void tappingTheWordSpeaksItInItsLanguage() {
        // Only US English is made available to the shadow engine, so cat, of type 1, can be
        // spoken.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        main.showWord(new Word(1, 6), null);
        AppStart.detailView(main, R.id.from_word_container).performClick();
        assertEquals("cat", shadowOf(getTextToSpeech()).getLastSpokenText());

        // Word 6 of type 2 is in the other language, which has no voice here. A toast says so and
        // nothing new is spoken, so the last spoken text stays cat.
        main.showWord(new Word(2, 6), null);
        AppStart.detailView(main, R.id.from_word_container).performClick();
        assertEquals(main.getString(R.string.text_to_speech_not_supported), ShadowToast.getTextOfLatestToast());
        assertEquals("cat", shadowOf(getTextToSpeech()).getLastSpokenText());
    }

    /**
     * Returns the last engine created during the test.
     */
    private TextToSpeech getTextToSpeech() {
        return ShadowTextToSpeech.getLastTextToSpeechInstance();
    }

    @Test
    public void zoomShowsTheMeaningLarge() {
        main.showWord(new Word(1, 6), null);
        // Uses the activity's own menu handler; the home tab test goes through the home fragment's
        // handler for the same zoom.
        main.onMenuItemClick(new RoboMenuItem(R.id.zoom_in));
        ZoomWordActivity zoom = Robolectric.buildActivity(ZoomWordActivity.class,
                AppStart.nextStarted(main, ZoomWordActivity.class)).setup().get();
        assertEquals("ឆ្មា", ((TextView) zoom.findViewById(R.id.word_view)).getText().toString());
    }

    @Test
    public void backHidesTheDetail() {
        main.showWord(new Word(1, 6), null);
        ViewGroup wrapper = main.findViewById(R.id.word_detail_wrapper);
        // The detail view is the single child of word_detail_wrapper, and the toolbar's navigation
        // button removes it.
        assertEquals(1, wrapper.getChildCount());
        Toolbar toolbar = wrapper.findViewById(R.id.word_detail_toolbar);
        AppStart.firstOf(toolbar, android.widget.ImageButton.class).performClick();
        assertEquals(0, wrapper.getChildCount());

        // With the search focused, back clears the focus and hides the suggestions instead of
        // finishing the activity.
        searchView.setSearchFocused(true);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(View.GONE, suggestionList().getVisibility());
    }
}
