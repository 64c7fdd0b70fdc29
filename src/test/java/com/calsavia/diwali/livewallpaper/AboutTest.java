/*
 * Checks the About screen under Robolectric. Its text and more button stay gone while the loading
 * dialog shows, and the more button starts Description, whose banner loads that screen's own
 * request. The interstitial is shown once it loads, unless the screen was destroyed first.
 */
package com.calsavia.diwali.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    /**
     * JUnit builds a new instance for each test, so every test starts from an unstarted
     * controller; setup() drives it from create through visible.
     */
    private final ActivityController<About> controller = Robolectric.buildActivity(About.class);

    @Test
    public void showsTextAndMoreAfterLoading() throws Exception {
        About about = controller.setup().get();
        assertTrue(about.pDialog.isShowing());
        assertEquals(View.GONE, about.tv1.getVisibility());
        assertEquals(View.GONE, about.more.getVisibility());
        Screens.waitForLoading(about.pDialog);
        assertFalse(about.pDialog.isShowing());
        assertEquals(View.VISIBLE, about.tv1.getVisibility());
        assertEquals(View.VISIBLE, about.more.getVisibility());
    }

    @Test
    public void moreOpensDescriptionWhichLoadsItsBanner() throws Exception {
        About about = controller.setup().get();
        about.more.performClick();
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(Description.class.getName(), intent.getComponent().getClassName());

        Description description = Robolectric.buildActivity(Description.class, intent).setup().get();
        assertEquals(description.adRequest, Screens.bannerRequest(description));
    }

    @Test
    public void loadsBannerAndShowsInterstitialOnceLoadedButNotAfterDestroy() throws Exception {
        About about = controller.setup().get();
        InterstitialAd interstitial = Screens.interstitial(about);
        // Idling runs the interstitial's posted load, which sets loaded; show() clears it again,
        // so false here means the screen showed the ad.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(interstitial.isLoaded());
        assertEquals(about.adRequest, Screens.bannerRequest(about));

        // This activity is only created, then destroyed before the looper runs its posted load;
        // loaded staying true shows that show() was never called.
        ActivityController<About> gone = Robolectric.buildActivity(About.class).create();
        interstitial = Screens.interstitial(gone.get());
        gone.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(interstitial.isLoaded());
    }

    @Test
    public void recreatingClosesTheOldLoadingDialog() throws Exception {
        Screens.recreateClosesLoadingDialog(controller);
    }
}
