package com.calsavia.diwali.livewallpaper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/**
 * Waits out or recreates a screen's loading dialog and reads its ads, for the start and the tests.
 */
final class Screens {
    private Screens() {
    }

    /** Runs the main thread until the screen's timer has closed the dialog, ten seconds at most. */
    static void waitForLoading(Dialog dialog) throws InterruptedException {
        // At most 100 rounds of 100 ms. It returns even if the dialog still shows, so callers
        // assert the dialog state themselves.
        for (int i = 0; i < 100 && dialog.isShowing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Recreates the screen, as on rotation: its old loading dialog closes and the new one shows. */
    static void recreateClosesLoadingDialog(ActivityController<?> controller)
            throws ReflectiveOperationException {
        // setup builds the first instance and recreate replaces it, so the old dialog must be read
        // before.
        Dialog old = (Dialog) read(controller.setup().get(), "pDialog");
        controller.recreate();
        assertFalse(old.isShowing());
        assertTrue(((Dialog) read(controller.get(), "pDialog")).isShowing());
    }

    static InterstitialAd interstitial(Object screen) throws ReflectiveOperationException {
        return (InterstitialAd) read(screen, "mInterstitial");
    }

    /** The request that the screen's banner was asked to load. */
    static Object bannerRequest(Object screen) throws ReflectiveOperationException {
        return read(read(screen, "adView"), "request");
    }

    /**
     * Reads only fields declared on the object's own class. A field kept in a superclass throws
     * NoSuchFieldException.
     */
    private static Object read(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
