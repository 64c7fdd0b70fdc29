/*
 * Checks the main screen under Robolectric. Its three buttons stay hidden while the loading dialog
 * shows, each button starts its intent, and the wallpaper button copes with no chooser being
 * installed. Back finishes the screen, and searchonPlay falls back from the market scheme to the
 * web store page. The ad tests drive the lifecycle step by step, so the interstitial's posted load
 * runs either with the screen resumed, where it is shown, or after a pause, where it is not.
 */
package com.calsavia.diwali.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SimpleTest {
    /**
     * The developer page that the more button opens, compared against the intent's data string.
     */
    private static final String DEVELOPER_PAGE =
            "https://play.google.com/store/apps/developer?id=Lantern+Works";

    private final ActivityController<Simple> controller = Robolectric.buildActivity(Simple.class);

    @Test
    public void buttonsHiddenWhileLoadingAndShownAfter() throws Exception {
        Simple simple = controller.setup().get();
        assertTrue(simple.pDialog.isShowing());
        for (View button : new View[] {simple.settings, simple.setas, simple.more}) {
            assertEquals(View.GONE, button.getVisibility());
        }
        Screens.waitForLoading(simple.pDialog);
        assertFalse(simple.pDialog.isShowing());
        for (View button : new View[] {simple.settings, simple.setas, simple.more}) {
            assertEquals(View.VISIBLE, button.getVisibility());
        }
    }

    @Test
    public void settingsButtonOpensSettings() {
        Simple simple = controller.setup().get();
        simple.settings.performClick();
        assertEquals(PrefActivity.class.getName(),
                shadowOf(simple).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void setWallpaperButtonOpensChooserAndSurvivesItsAbsence() {
        Simple simple = controller.setup().get();
        simple.setas.performClick();
        assertEquals("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER",
                shadowOf(simple).getNextStartedActivity().getAction());

        // With activity checking on, Robolectric refuses intents that nothing resolves, so the
        // second click finds no chooser; the test expects nothing started and the screen still
        // open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        simple.setas.performClick();
        assertNull(shadowOf(simple).getNextStartedActivity());
        assertFalse(simple.isFinishing());
    }

    @Test
    public void moreButtonOpensDeveloperPage() {
        Simple simple = controller.setup().get();
        simple.more.performClick();
        Intent intent = shadowOf(simple).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(DEVELOPER_PAGE, intent.getDataString());
    }

    @Test
    public void backKeyFinishes() {
        Simple simple = controller.setup().get();
        simple.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(simple.isFinishing());
    }

    @Test
    public void searchonPlayOpensMarketAndFallsBackToWeb() {
        Simple simple = controller.setup().get();
        // Activity checking is still off here, so Robolectric records the market intent even
        // though nothing handles it.
        simple.searchonPlay("org.example.app");
        assertEquals("market://details?id=org.example.app",
                shadowOf(simple).getNextStartedActivity().getDataString());

        String web = "https://play.google.com/store/apps/details?id=org.example.app";
        // A browser is registered only for the web address, so once checking is on the market
        // intent fails to resolve and searchonPlay must retry with the web page.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        shadowOf(simple.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        simple.searchonPlay("org.example.app");
        assertEquals(web, shadowOf(simple).getNextStartedActivity().getDataString());
    }

    @Test
    public void loadsBannerAndShowsInterstitialOnceLoaded() throws Exception {
        // After create() alone the load has at most been posted, so isLoaded is still false.
        Simple simple = controller.create().get();
        InterstitialAd interstitial = Screens.interstitial(simple);
        assertFalse(interstitial.isLoaded());
        controller.start().resume().visible();
        // Idling runs the posted load, which sets loaded; show() clears it, so false after
        // resuming means the ad was shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(interstitial.isLoaded());
        assertEquals(simple.adRequest, Screens.bannerRequest(simple));
    }

    @Test
    public void interstitialNotShownWhenPausedBeforeLoad() throws Exception {
        Simple simple = controller.create().get();
        InterstitialAd interstitial = Screens.interstitial(simple);
        // Pausing before the looper runs means the load completes on a paused screen; true here
        // shows the screen skipped show().
        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(interstitial.isLoaded());
    }

    @Test
    public void recreatingClosesTheOldLoadingDialog() throws Exception {
        Screens.recreateClosesLoadingDialog(controller);
    }
}
