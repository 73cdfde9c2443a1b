/*
 * Drives the clipboard-watching service alongside a launched main screen. A copied clip can add a
 * floating bubble to the window manager, and tapping the bubble starts MainActivity with the
 * clip's text as a search. setUp grants overlay permission. The copy-to-get-meaning preference
 * stays off until a test turns it on, so each test controls whether clips are acted on.
 */
package com.lorbevia.dictionary.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.lorbevia.dictionary.AppStart;
import com.lorbevia.dictionary.repository.SharedPreferenceRepositoryImpl;
import com.lorbevia.dictionary.ui.activity.MainActivity;
import com.lorbevia.english.khmer.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CopyDetectionServiceTest {

    private ActivityController<MainActivity> mainController;
    private CopyDetectionService service;

    @Before
    public void setUp() {
        mainController = AppStart.launch();
        ShadowSettings.setCanDrawOverlays(true);
        service = Robolectric.buildService(CopyDetectionService.class).create().get();
    }

    private void copy(String label, String text) {
        ((ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(label, text));
    }

    /** The bubble on screen, tagged with its text, or null. */
    private View bubble() {
        // The bubble is recognised among the window manager's views by its String tag, which holds
        // the copied text.
        WindowManager windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews()) {
            if (view.getTag() instanceof String) {
                return view;
            }
        }
        return null;
    }

    private void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Each event has a single pointer at y 300; the tests change only x to tell a tap from a
        // drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 300, 0));
    }

    @Test
    public void copiedTextShowsABubbleWhoseTapSearchesIt() {
        copy("text", "apple");
        // While the preference is off, clips are ignored. Once it is on, an email address, a link,
        // a phone number and a clip labelled "Word" still raise no bubble.
        assertNull("the setting is off", bubble());

        new SharedPreferenceRepositoryImpl(service).setCopyToGetMeaning(true);
        for (String ignored : new String[]{"someone@example.com", "https://example.com/page", "+855 12 345 678"}) {
            copy("text", ignored);
            assertNull(ignored, bubble());
        }
        copy("Word", "apple");
        assertNull("the app's own clip", bubble());

        copy("text", "apple");
        View bubble = bubble();
        assertEquals("apple", bubble.getTag());
        // Moving from x 100 to x 102 counts as a tap: the bubble is removed and MainActivity
        // starts with the text in "search_text".
        touch(bubble, MotionEvent.ACTION_DOWN, 100);
        touch(bubble, MotionEvent.ACTION_UP, 102);
        assertNull(bubble());
        Intent intent = AppStart.nextStarted(service, MainActivity.class);
        assertEquals("apple", intent.getStringExtra("search_text"));

        // The main screen already open gets the text as a new intent; a main screen that starts
        // for it reads it from its start intent.
        mainController.newIntent(intent);
        assertEquals("apple", ((FloatingSearchView) mainController.get().findViewById(R.id.word_search_view)).getQuery());
        MainActivity started = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals("apple", ((FloatingSearchView) started.findViewById(R.id.word_search_view)).getQuery());
    }

    @Test
    public void theBubbleGoesWhenDraggedPastTheRightEdgeOrAfterFiveSeconds() throws Exception {
        new SharedPreferenceRepositoryImpl(service).setCopyToGetMeaning(true);
        copy("text", "cat");
        View bubble = bubble();
        touch(bubble, MotionEvent.ACTION_DOWN, 100);
        touch(bubble, MotionEvent.ACTION_MOVE, 1000);
        assertNull(bubble());

        // Clips that follow a bubble within 350 ms are ignored.
        Thread.sleep(400);
        // Sleeping 400 ms in real time gets past the 350 ms window, so this clip shows a bubble.
        // Idling the main looper for 5 seconds then lets the bubble time out.
        copy("text", "dog");
        assertEquals("dog", bubble().getTag());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(bubble());
    }
}
