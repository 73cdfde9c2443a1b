/*
 * Holds process-wide state for the app: a lazily opened dictionary repository and an interstitial
 * ad created on demand. onCreate stores the instance in a static field, registers it for activity
 * lifecycle callbacks and starts CopyDetectionService. getDictionaryRepository opens the database
 * file on its first call and keeps the repository until releaseRepository closes it; the next call
 * then opens a fresh one. The pause flag, set by the lifecycle callbacks, stops showInterstitialAd
 * from acting while an activity is paused.
 */
package com.lorbevia.dictionary.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lorbevia.dictionary.constant.Constant;
import com.lorbevia.dictionary.repository.DictionaryRepository;
import com.lorbevia.dictionary.repository.DictionaryRepositoryImpl;
import com.lorbevia.dictionary.service.CopyDetectionService;
import com.lorbevia.dictionary.util.Util;
import com.lorbevia.english.khmer.app.R;

import java.io.File;

public class DictionaryApplication extends Application
        implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = DictionaryApplication.class.getSimpleName();
    /**
     * Set in onCreate, so it is null until the Application has been created.
     */
    public static DictionaryApplication application;
    private InterstitialAd interstitialAd;
    DictionaryRepository dictionaryRepository;
    /**
     * Follows only the latest resume or pause of any activity; pausing activity A and then
     * resuming B leaves it false.
     */
    private boolean isPaused;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        registerActivityLifecycleCallbacks(this);

        // Start the CopyDetectionService
        Intent copyDetectionServiceIntent = new Intent(getApplicationContext(),
                CopyDetectionService.class);
        startService(copyDetectionServiceIntent);
    }

    /**
     * Both the method and the inner block lock on this instance. NO_LOCALIZED_COLLATORS opens the
     * database without locale collation setup; if the open throws, the field stays null and the
     * next call tries again.
     */
    public synchronized DictionaryRepository getDictionaryRepository() {
        if (dictionaryRepository == null) {
            synchronized (this) {
                File file = getDatabasePath(Constant.DATABASE_NAME);
                SQLiteDatabase database = SQLiteDatabase
                        .openDatabase(file.getAbsolutePath(), null,
                                SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                dictionaryRepository = new DictionaryRepositoryImpl(database);
            }
        }

        return dictionaryRepository;
    }

    /**
     * A later getDictionaryRepository reopens the database; a second release call does nothing
     * because of the null check.
     */
    public synchronized void releaseRepository() {
        if (dictionaryRepository != null) {
            dictionaryRepository.closeRepository();
            dictionaryRepository = null;
        }
    }

    private void initInterstitialAd() {
        String adUnitId = getString(R.string.ad_unit_interstitial);
        // With an empty ad unit id or no network, the ad stays null, so the next
        // showInterstitialAd call comes back here.
        if (TextUtils.isEmpty(adUnitId) || !Util.isNetworkAvailable(this))
            return;
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_interstitial));
        // Reloading on close keeps an ad loading for the next show call.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();
    }

    private void requestNewInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Checks run in order: a paused activity returns silently, no network shows a toast, a loaded
     * ad is shown, and a missing or unloaded ad starts a load and shows a notice without showing
     * an ad now.
     */
    public void showInterstitialAd() {
        if (isPaused) {
            return;
        }

        if (!Util.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.no_network_connection, Toast.LENGTH_SHORT).show();
            return;
        }

        if (this.interstitialAd != null) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                requestNewInterstitial();
                Toast.makeText(this, R.string.ad_may_appear, Toast.LENGTH_LONG).show();
            }
        } else {
            initInterstitialAd();
            Toast.makeText(this, R.string.ad_may_appear, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        isPaused = false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        isPaused = true;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
