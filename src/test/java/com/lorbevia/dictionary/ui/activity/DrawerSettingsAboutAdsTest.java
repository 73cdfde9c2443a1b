/*
 * Checks the main screen's navigation drawer, the settings switches and their effects, the about
 * screen's text, and the application's interstitial ad calls. Each test starts from a launched
 * MainActivity. The settings checks build SettingActivity on its own and read the shared
 * preferences that the main screen and the copy service also use.
 */
package com.lorbevia.dictionary.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lorbevia.dictionary.AppStart;
import com.lorbevia.dictionary.app.DictionaryApplication;
import com.lorbevia.dictionary.model.Word;
import com.lorbevia.dictionary.repository.SharedPreferenceRepositoryImpl;
import com.lorbevia.english.khmer.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DrawerSettingsAboutAdsTest {

    private MainActivity main;

    @Before
    public void setUp() {
        main = AppStart.launch().get();
    }

    @Test
    public void theDrawerOpensFromTheSearchBarAndEachItemOpensItsScreenOnce() {
        // The drawer slides open as frames are drawn; the test sees it start to open.
        final int[] drawerState = {DrawerLayout.STATE_IDLE};
        ((DrawerLayout) main.findViewById(R.id.drawer_navigation_layout))
                .addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
                    @Override
                    public void onDrawerStateChanged(int newState) {
                        // The array lets the anonymous listener record the latest state.
                        drawerState[0] = newState;
                    }
                });
        // Clicking the first Button inside the search view opens the drawer.
        AppStart.firstOf(main.findViewById(R.id.word_search_view), android.widget.Button.class).performClick();
        assertEquals(DrawerLayout.STATE_SETTLING, drawerState[0]);

        NavigationView drawer = main.findViewById(R.id.drawer_navigation_view);
        int[] items = {R.id.action_setting, R.id.action_backup_and_restore, R.id.action_about};
        Class<?>[] screens = {SettingActivity.class, BackupAndRestoreActivity.class, AboutActivity.class};
        for (int i = 0; i < items.length; i++) {
            drawer.getMenu().performIdentifierAction(items[i], 0);
            // Each item must start its own screen. The null check afterwards shows that the item
            // started exactly one activity.
            AppStart.nextStarted(main, screens[i].asSubclass(Activity.class));
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    private SettingActivity openSettings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void settingsStoreTheSwitchesThatTheCodeReads() {
        SettingActivity settings = openSettings();
        CompoundButton history = settings.findViewById(R.id.save_in_history_switch);
        // Saving to history starts on. After it is switched off, showing cat (type 1, id 6) leaves
        // its last access time at 0.
        assertTrue(history.isChecked());
        history.performClick();
        main.showWord(new Word(1, 6), null);
        assertEquals(0, DictionaryApplication.application.getDictionaryRepository()
                .findWordDetailById(6, 1).getLastAccessTime());

        CompoundButton copy = settings.findViewById(R.id.enable_copy_to_see_meaning_switch);
        // Copy-to-see-meaning starts off. Turning it on stores the preference and, because the app
        // can't yet draw overlays, opens the overlay permission screen.
        assertFalse(copy.isChecked());
        copy.performClick();
        assertTrue(new SharedPreferenceRepositoryImpl(settings).isCopyToGetMeaningEnable());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                shadowOf(settings).getNextStartedActivity().getAction());

        // A fresh settings screen shows both stored values. Once overlays are allowed, switching
        // off and on again starts nothing.
        settings = openSettings();
        assertFalse(((CompoundButton) settings.findViewById(R.id.save_in_history_switch)).isChecked());
        copy = settings.findViewById(R.id.enable_copy_to_see_meaning_switch);
        assertTrue(copy.isChecked());
        ShadowSettings.setCanDrawOverlays(true);
        copy.performClick();
        copy.performClick();
        assertNull(shadowOf(settings).getNextStartedActivity());

        // The main screen follows the word preferences as they change.
        SharedPreferenceRepositoryImpl preferences = new SharedPreferenceRepositoryImpl(main);
        preferences.setShowExampleEnable(false);
        preferences.setAntonymVisibility(false);
        // wordPreference updates on the running main screen without a restart: after both setters
        // turn their options off, the array ends in two false entries.
        assertArrayEquals(new boolean[]{true, true, false, false}, main.wordPreference);
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 2.3", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
    }

    @Test
    public void adsLoadThroughTheStandInWhenThereIsANetwork() {
        assertEquals("Ad", ((TextView) main.findViewById(R.id.ad_view)).getText().toString());
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, asking for an interstitial ad only shows the
        // no_network_connection toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        DictionaryApplication.application.showInterstitialAd();
        assertEquals(main.getString(R.string.no_network_connection), ShadowToast.getTextOfLatestToast());

        // The saved network info is put back, or a connected Wi-Fi network is created if there was
        // none. The first call shows the ad_may_appear toast; the second finds the ad loaded and
        // shows it with no toast. Resetting toasts between calls makes a missing toast read as
        // null.
        shadowOf(connectivity).setActiveNetworkInfo(network != null ? network : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ShadowToast.reset();
        DictionaryApplication.application.showInterstitialAd();
        assertEquals(main.getString(R.string.ad_may_appear), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        DictionaryApplication.application.showInterstitialAd();
        assertNull("the loaded ad is shown", ShadowToast.getTextOfLatestToast());
    }
}
