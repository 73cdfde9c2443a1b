package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener: told when an ad has loaded and when a shown ad closes.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
