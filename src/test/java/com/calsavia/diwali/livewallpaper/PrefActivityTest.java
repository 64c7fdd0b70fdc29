/*
 * Checks the settings screen under Robolectric. The loading dialog covers the screen until it
 * closes, the list then holds three preferences, and the interval defaults to 2000 while a chosen
 * value reaches a freshly built screen. The market and about entries start the expected intents,
 * and the interstitial is shown after loading unless back was pressed first. The click helper
 * finds a preference's row in the list adapter and clicks it, so the screen's own click handling
 * starts the intent.
 */
package com.calsavia.diwali.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.Preference;
import android.widget.ListAdapter;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PrefActivityTest {
    private final ActivityController<PrefActivity> controller =
            Robolectric.buildActivity(PrefActivity.class);

    /**
     * Compares adapter items by identity with the preference for that key and clicks each matching
     * row, using its position as both position and id. Returns null when nothing was started, for
     * example when the key has no row.
     */
    @SuppressWarnings("deprecation")
    private static Intent click(PrefActivity settings, String key) {
        Preference preference = settings.findPreference(key);
        ListAdapter items = settings.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (items.getItem(i) == preference) {
                settings.getListView().performItemClick(null, i, i);
            }
        }
        return shadowOf(settings).getNextStartedActivity();
    }

    @SuppressWarnings("deprecation")
    @Test
    public void showsPreferencesAfterLoadingAndKeepsChosenInterval() throws Exception {
        PrefActivity settings = controller.setup().get();
        assertTrue(settings.pDialog.isShowing());
        Screens.waitForLoading(settings.pDialog);
        assertFalse(settings.pDialog.isShowing());
        assertEquals(3, settings.getListView().getAdapter().getCount());
        assertEquals("2000", settings.listPref);

        ((ListPreference) settings.findPreference("listPref")).setValue("5000");
        // The value set through the preference above is persisted, and the test expects a newly
        // built screen to read it back into listPref.
        assertEquals("5000", Robolectric.buildActivity(PrefActivity.class).setup().get().listPref);
    }

    @Test
    public void marketPreferenceOpensDeveloperPage() {
        Intent intent = click(controller.setup().get(), "marketpref");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Lantern+Works",
                intent.getDataString());
    }

    @Test
    public void aboutPreferenceOpensAbout() {
        Intent intent = click(controller.setup().get(), "aboutpref");
        assertEquals(About.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void showsInterstitialOnceLoadedButNotAfterBack() throws Exception {
        InterstitialAd interstitial = Screens.interstitial(controller.setup().get());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(interstitial.isLoaded());

        // Created but never resumed, then sent back before the looper runs the posted load; the
        // screen must finish and the ad stay loaded, meaning show() never ran.
        PrefActivity left = Robolectric.buildActivity(PrefActivity.class).create().get();
        interstitial = Screens.interstitial(left);
        left.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(left.isFinishing());
        assertTrue(interstitial.isLoaded());
    }

    @Test
    public void recreatingClosesTheOldLoadingDialog() throws Exception {
        Screens.recreateClosesLoadingDialog(controller);
    }
}
