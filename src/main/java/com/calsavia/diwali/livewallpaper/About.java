/*
 * Runs the About screen, which shows a banner ad and an interstitial ad that pops up as soon as it
 * loads. onCreate builds one AdRequest, starts both ad loads and shows a loading dialog the user
 * cannot dismiss. After five seconds a background thread posts back to the UI thread to close the
 * dialog and reveal the text and the button that opens Description. loadads must run after
 * adRequest is set. onPause, onBackPressed and onDestroy clear mInterstitial, so a load that
 * finishes later finds it null in showads and shows nothing.
 */
package com.calsavia.diwali.livewallpaper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class About extends Activity {
	private AdView adView;
	Button more;
	TextView tv1;
	ProgressDialog pDialog;
	/**
	 * Built once in onCreate and used by both the banner and the interstitial.
	 */
	AdRequest  adRequest;
	
	/**
	 * Set by loadads and read by showads; once it is cleared, the ad object this activity created
	 * can no longer be reached.
	 */
	private InterstitialAd mInterstitial = null;
	
	@Override
    protected void onDestroy() {    	
    	super.onDestroy();
    	// Closes the dialog if the activity ends before the five-second timer does; when the
    	// timer's callback runs later it finds pDialog null and skips cancel.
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
    		  // Each call creates a new interstitial and replaces the old one in the field, so
    		  // only the newest ad can be shown.
    		  mInterstitial = new InterstitialAd(this);	    
    	     mInterstitial.setAdUnitId(getResources().getString(R.string.app_AD_intrestialid));		          
    	     mInterstitial.loadAd(adRequest);

    	      mInterstitial.setAdListener(new ToastAdListener(About.this) {
    		    			                    	   
    		    	@Override		    		        
    		    	public void onAdLoaded() {		    		        
    		    	super.onAdLoaded();		    		        
    		    	Log.d(getClass().getName(), "add loaded!!!!");		    			    	
    		    	// Showing the ad from the load callback is what makes the interstitial appear
    		    	// on this screen without any user action.
    		    	About.this.showads();


		    		        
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
         * Shows the ad only when the field is still set and the ad has finished loading; otherwise
         * it only logs, and any exception thrown here is dropped.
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
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		adView = findViewById(R.id.adView);
		more = findViewById(R.id.more);
		tv1 = findViewById(R.id.textView1);
	
		// Kept hidden until the timer reveals them, so they cannot be tapped while the dialog
		// covers the screen.
		tv1.setVisibility(View.GONE);
		more.setVisibility(View.GONE);

		adRequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice("05FA0343CAC9283A88758D8EB91B6363")
        .addTestDevice("")
        .addTestDevice("")
        .build();
    
    // Must follow the builder above, because loadads passes adRequest to loadAd and the field
    // would still be null before it.
    loadads();
    adView.loadAd(adRequest);
         
	        
	        // Not cancelable by the user; only the timer thread below or onDestroy dismisses it.
	        pDialog = ProgressDialog.show(About.this, "",
					"Loading...",false,false);
			// Sleeps five seconds off the UI thread, then posts the view changes back, since views
			// and dialogs may only be touched on the UI thread; an interrupt just ends the wait
			// early.
			Thread thread = new Thread(new Runnable(){
				@Override
				public void run() {
					try {
						Thread.sleep(5000);
					} catch (Exception e){
						e.printStackTrace();
					}
					About.this.runOnUiThread(new Runnable(){
						@Override
						public void run() {
							if(pDialog != null){
								pDialog.cancel();
							}
							tv1.setVisibility(View.VISIBLE);
							more.setVisibility(View.VISIBLE);		
							
						}
					});
				}
			});
			thread.start();		        
	       
	        more.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			 Intent myIntent = new Intent(getApplicationContext(),
					 Description.class);
			 startActivity(myIntent);
		}
				});
	}
}
