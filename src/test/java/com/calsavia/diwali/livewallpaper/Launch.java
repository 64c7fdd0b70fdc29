/*
 * Resolves the launcher activity by asking the package manager for MAIN and LAUNCHER intents
 * within the app's own package, then builds it through setup(). It prints to the console instead
 * of asserting, so it fails only if no launcher resolves or the launcher is not a Simple.
 */
package com.calsavia.diwali.livewallpaper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric: opens the launcher activity that the manifest names, lets
 * its loading dialog end and prints which of its buttons show. Run with mvn test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match and throws if the manifest declares no launcher activity.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name)
                .asSubclass(Activity.class);
        // The cast ties this run to Simple; any other launcher class ends in a ClassCastException.
        Simple simple = (Simple) Robolectric.buildActivity(type, main).setup().get();
        System.out.println("Started " + type.getSimpleName() + "; loading dialog showing: "
                + simple.pDialog.isShowing());
        Screens.waitForLoading(simple.pDialog);
        System.out.println("Loading dialog showing: " + simple.pDialog.isShowing());
        // Each button's content description labels its output line; a button without one prints as
        // null.
        for (View button : new View[] {simple.settings, simple.setas, simple.more}) {
            System.out.println("Button " + button.getContentDescription() + ": "
                    + (button.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        }
    }
}
