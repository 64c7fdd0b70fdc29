/*
 * Shows the settings screen from the prefs XML resource and uses the same ad flow as the About
 * screen. loadads starts an interstitial that showads displays as soon as it loads, and the
 * lifecycle callbacks clear the field so a late load shows nothing. A loading dialog that the user
 * cannot dismiss blocks the settings until a background timer cancels it five seconds later.
 * onCreate also reads the saved list preference once and makes the store preference open a web
 * page.
 */
package com.calsavia.diwali.livewallpaper;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class PrefActivity extends PreferenceActivity implements Preference.OnPreferenceClickListener {
	
	SharedPreferences sp;
	String listPref;
	ProgressDialog pDialog;
	
	/**
	 * Must be built before loadads runs, because loadads passes this request to loadAd.
	 */
	AdRequest  adRequest;
		
	/**
	 * Replaced on each loadads call and set to null on pause, back press and destroy; showads
	 * checks it for null before use.
	 */
	private InterstitialAd mInterstitial = null;
	
	@Override
    protected void onDestroy() {    	
    	super.onDestroy();
    	// Closes the dialog if the screen goes away before the timer; the timer's callback then
    	// finds pDialog null and does nothing.
    	pDialog.dismiss();
    	pDialog = null;
    	mInterstitial = null;
        Log.e("on destroy" ,"on null ");
    }
    @Override
    protected void onPause() {    	
    	super.onPause();
    	mInterstitial = null;
        Log.e("on destroy" ,"on null ");
    }
    public void loadads(){
    	
    

    	  {
    		  mInterstitial = new InterstitialAd(this);	    
    	     mInterstitial.setAdUnitId(getResources().getString(R.string.app_AD_intrestialid));		          
    	     mInterstitial.loadAd(adRequest);

    	      mInterstitial.setAdListener(new ToastAdListener(PrefActivity.this) {
    		    			                    	   
    		    	@Override		    		        
    		    	public void onAdLoaded() {		    		        
    		    	super.onAdLoaded();		    		        
    		    	Log.d(getClass().getName(), "add loaded!!!!");		    			    	
    		    	// Shows the ad the moment it finishes loading, so it covers the settings
    		    	// without any tap.
    		    	PrefActivity.this.showads();


		    		        
    		    		        }	    		        
    		    	@Override		    		        
    		    	public void onAdFailedToLoad(int errorCode) {		    		          		    		          
    		    	super.onAdFailedToLoad(errorCode);       
    		    		        }			    
    		    	@Override		    		    
    		    	public void onAdClosed() {		    		    		       
    		    		       Log.v("doriannnnn", "add closed!!!!"); 
    		    		      
    		    		        super.onAdClosed();		    		    
    		    		    	}		    	
    		    	});		    
    	    }
        }

        /**
         * Displays the ad only if the field is still set and isLoaded is true; otherwise it only
         * logs, and exceptions are dropped.
         */
        public void showads(){
		    	
		try { 
			 Log.e("bhhhhhh", "showads");		        
			
			 if ( null != mInterstitial)    		        
			 {    			            
				 if(mInterstitial.isLoaded()){ 
					 Log.e("bhhhhhh", "isLoaded");  	      
					 mInterstitial.show();    		                    
					 }     			            
				 else { 	    		                    
					 Log.e("Check Dorian", "Ad is not loaded,Again you are requesting"); 	      
				 }    		            
			 }    			    
		    	}  		        
		catch (Exception e) { 		        
			}		    }

    @Override
    public void onBackPressed() {
    	super.onBackPressed();
    	mInterstitial = null;
       }
    
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.prefs);
		adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.addTestDevice("05FA0343CAC9283A88758D8EB91B6363")
		.addTestDevice("")
		.addTestDevice("")
		.build();

		// Runs after the builder so that adRequest is already set when loadads passes it on.
		loadads();
		// The dialog blocks the settings for five seconds; nothing but the timer below or
		// onDestroy dismisses it.
		pDialog = ProgressDialog.show(PrefActivity.this, "",
				"Loading...",false,false);
		// Waits five seconds on its own thread and then cancels the dialog on the UI thread,
		// because a dialog may only be touched there.
		Thread thread = new Thread(new Runnable(){
			@Override
			public void run() {
				try {
					Thread.sleep(5000);
				} catch (Exception e){
					e.printStackTrace();
				}
				PrefActivity.this.runOnUiThread(new Runnable(){
					@Override
					public void run() {
						if(pDialog != null){
							pDialog.cancel();
						}
					}
				});
			}
		});
		thread.start();		

		// Read once here, so the field keeps the value from creation; "2000" is used when nothing
		// has been saved under that key.
		listPref = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext()).getString("listPref", "2000");
		
		// Returning false from the click handler leaves the click unhandled, so the preference's
		// default click handling still runs after the browser intent starts.
		Preference marketPref = findPreference("marketpref");
		marketPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {			
			@Override
			public boolean onPreferenceClick(Preference preference) {
				Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Lantern+Works");
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(uri);
				startActivity(intent);
				return false;
			}
		});
		
		
    }

	/**
	 * Returns false, so clicks reaching this listener are reported as not handled.
	 */
	@Override
	public boolean onPreferenceClick(Preference preference) {
		
		return false;
	}	
}
