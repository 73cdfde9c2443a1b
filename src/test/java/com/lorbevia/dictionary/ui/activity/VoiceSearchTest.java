/*
 * Checks the voice search button of the main activity, which starts the speech recogniser for US
 * English. The result played back fills the search query when there is one word, offers a choice
 * in a dialog when there are several, or shows a toast when nothing was recognised. Each helper
 * call presses the button again, so every result answers a fresh request.
 */
package com.lorbevia.dictionary.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.lorbevia.dictionary.AppStart;
import com.lorbevia.english.khmer.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The recogniser is a device service: the test plays its result.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceSearchTest {

    private MainActivity main;
    private FloatingSearchView searchView;

    @Before
    public void setUp() {
        main = AppStart.launch().get();
        searchView = main.findViewById(R.id.word_search_view);
    }

    private Intent startRecogniser() {
        searchView.findViewById(R.id.action_voice_search).performClick();
        // receiveResult also uses this started intent to find the request code the activity used.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, intent.getAction());
        assertEquals("en-US", intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        return intent;
    }

    /**
     * Plays a successful result carrying the given words as EXTRA_RESULTS; passing no words gives
     * an empty list.
     */
    private void recognised(String... words) {
        shadowOf(main).receiveResult(startRecogniser(), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(words))));
    }

    @Test
    public void oneResultIsSearchedAndSeveralAreOfferedToChooseFrom() {
        recognised("apple");
        assertEquals("apple", searchView.getQuery());

        recognised("cat", "cap");
        // Item 1 of the dialog is cap, the second result, so the choices keep the order the
        // recogniser gave.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("cap", searchView.getQuery());
    }

    @Test
    public void aCancelledOrEmptyResultSaysItCouldNotRecognise() {
        // A cancelled result carries no data at all.
        shadowOf(main).receiveResult(startRecogniser(), Activity.RESULT_CANCELED, null);
        assertEquals(main.getString(R.string.can_not_recognize), ShadowToast.getTextOfLatestToast());
        // Clears the toasts so the next assertion sees the toast from the empty result, not the
        // one above.
        ShadowToast.reset();
        recognised();
        assertEquals(main.getString(R.string.can_not_recognize), ShadowToast.getTextOfLatestToast());
        // Neither failed result changes the query.
        assertEquals("", searchView.getQuery());
    }
}
