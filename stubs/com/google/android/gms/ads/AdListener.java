/*
 * Stand-in for the Google Mobile Ads SDK's listener, which is not rebuilt here: every callback is
 * empty, for the screens to override.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
