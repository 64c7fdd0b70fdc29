package com.calsavia.diwali.livewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

/**
 * Waits out a screen's loading dialog and reads its ads, for the start and the tests.
 */
final class Screens {
    private Screens() {
    }

    /** Runs the main thread until the screen's timer has closed the dialog, ten seconds at most. */
    static void waitForLoading(Dialog dialog) throws InterruptedException {
        for (int i = 0; i < 100 && dialog.isShowing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static InterstitialAd interstitial(Object screen) throws ReflectiveOperationException {
        return (InterstitialAd) read(screen, "mInterstitial");
    }

    /** The request that the screen's banner was asked to load. */
    static Object bannerRequest(Object screen) throws ReflectiveOperationException {
        return read(read(screen, "adView"), "request");
    }

    private static Object read(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
