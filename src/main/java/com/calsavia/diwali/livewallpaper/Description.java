/*
 * Shows the description layout with a banner ad at the bottom of the view tree, loaded once in
 * onCreate from a request that lists the emulator and fixed device ids as test devices.
 */
package com.calsavia.diwali.livewallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Description extends Activity {
	private AdView adView;
	Button more;
	AdRequest  adRequest;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.description);
		  adView = this.findViewById(R.id.adView);
		 	// The request is built the same way as in the other screens, so every banner gets the
		 	// same test-device list.
		 	adRequest = new AdRequest.Builder()
		    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		    .addTestDevice("05FA0343CAC9283A88758D8EB91B6363")
		    .addTestDevice("")
		    .addTestDevice("")
		    .build();
		    
		  adView.loadAd(adRequest);

	}

}
