/*
 * Stand-in for the Google Mobile Ads SDK's banner, which is not rebuilt here: a plain view that
 * layouts inflate, keeping the request it was asked to load; it fetches and draws no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores; the SDK fetches.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
