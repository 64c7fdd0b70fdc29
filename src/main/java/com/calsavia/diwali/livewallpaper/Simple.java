/*
 * Runs the main button screen, with a banner ad, an interstitial that shows as soon as it loads,
 * and three image buttons. The buttons start hidden behind a loading dialog the user cannot
 * dismiss. After five seconds a background thread returns to the UI thread, cancels the dialog and
 * reveals the buttons with a slide animation. Settings opens PrefActivity, the set button opens
 * the system live wallpaper chooser, and more opens a store page in a viewer. The interstitial
 * follows the same lifecycle as in the other screens: pause, back and destroy clear the field so a
 * late load shows nothing.
 */
package com.calsavia.diwali.livewallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Simple extends Activity {
	
	ImageView settings,  setas,  more;  
    public Animation zoomin,  zoomout;
	
    Uri uri;
    /**
     * Static, so a single loaded animation object is held per class and is reused on more than one
     * view.
     */
    static Animation leftAnim;   
	 static Animation rightAnim;
	
	 
	protected static final int REQUEST_SET_LIVE_WALLPAPER = 0;
	ImageView rate;
	ImageView whatsPro;
	ImageView whatsPro1;
	static int clicked = 0;
	AlertDialog alertDialog = null;
	 AdRequest  adRequest;
	 private AdView adView;
	String PACKAGE_NAME;
	final Context context = this;
	TextView tv1;
	TextView tv2;
	ProgressDialog pDialog;

	/**
	 * Replaced by each loadads call and set to null in onPause, onBackPressed and onDestroy, so
	 * showads must check it.
	 */
	private InterstitialAd mInterstitial = null;
	
		@Override
    protected void onDestroy() {    	
    	super.onDestroy();
    	// Closes the dialog when the activity ends before the timer does; the timer's callback
    	// then sees pDialog null and skips cancel.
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

    	      mInterstitial.setAdListener(new ToastAdListener(Simple.this) {
    		    			                    	   
    		    	@Override		    		        
    		    	public void onAdLoaded() {		    		        
    		    	super.onAdLoaded();		    		        
    		    	Log.d(getClass().getName(), "add loaded!!!!");		    			    	
    		    	// Displaying from the load callback makes the interstitial pop up on this
    		    	// screen with no user action.
    		    	Simple.this.showads();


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
         * Shows the ad only when it is still referenced and loaded; otherwise it only logs, and
         * any exception is dropped.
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
	
	
	
	/**
	 * Back finishes the activity here directly; the method returns false for every key, back
	 * included.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
	    if(keyCode == KeyEvent.KEYCODE_BACK){
	              finish();
	    }
	    
	    return false;

	}
	
	
	
	
	
	public void searchonPlay(String PACKAGE_NAME) {
		try {
			String URL = "market://details?id=" + PACKAGE_NAME;
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(URL));
			startActivity(i);

		} catch (Exception e) { 
			String URL = "https://play.google.com/store/apps/details?id="
					+ PACKAGE_NAME;
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(URL));
			startActivity(i);
			
		}
	}
	
	
	@Override
		    public void onCreate(Bundle savedInstanceState) {
		        super.onCreate(savedInstanceState);
		        setContentView(R.layout.buttons);

				settings = findViewById(R.id.settings);
				setas = findViewById(R.id.setas);				
				more = findViewById(R.id.more);
				

				// Hidden until the timer reveals them; on reveal the animations start again with
				// left and right swapped for settings and setas.
				setas.setVisibility(View.GONE);
				settings.setVisibility(View.GONE);			
				more.setVisibility(View.GONE);
				
				leftAnim= AnimationUtils.loadAnimation(this, R.anim.leftanim);				
				rightAnim= AnimationUtils.loadAnimation(this, R.anim.rightanim);

				settings.startAnimation(leftAnim);
				setas.startAnimation(rightAnim);			
				more.startAnimation(leftAnim);
				
				// Taken from the application context, so it is this app's own package name.
				PACKAGE_NAME = getApplicationContext().getPackageName();
				
				adView = findViewById(R.id.adView);
				
				adRequest = new AdRequest.Builder()
		        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		        .addTestDevice("05FA0343CAC9283A88758D8EB91B6363")
		        .addTestDevice("")
		        .addTestDevice("")
		        .build();
		        
				// Called after adRequest is set, because loadads passes that field to loadAd.
				loadads();
		        adView.loadAd(adRequest);
		         
				
		        // Not cancelable; the thread below dismisses it after five seconds and reveals the
		        // buttons; onDestroy dismisses it sooner.
		        pDialog = ProgressDialog.show(Simple.this, "",
						"Loading...",false,false);
				// Sleeps five seconds off the UI thread, then posts the dialog cancel and the
				// button reveal back to the UI thread, where views may be changed.
				Thread thread = new Thread(new Runnable(){
					@Override
					public void run() {
						try {
							Thread.sleep(5000);
						} catch (Exception e){
							e.printStackTrace();
						}
						Simple.this.runOnUiThread(new Runnable(){
							@Override
							public void run() {
								if(pDialog != null){
									pDialog.cancel();
								}
								setas.setVisibility(View.VISIBLE);
								settings.setVisibility(View.VISIBLE);			
								more.setVisibility(View.VISIBLE);
								
								setas.startAnimation(leftAnim);
								settings.startAnimation(rightAnim);			
								more.startAnimation(leftAnim);
								
								
							}
						});
					}
				});
				thread.start();		        
		      

				
				zoomin = AnimationUtils.loadAnimation(this,R.anim.somet);
				
				settings 
			    .setOnClickListener(new View.OnClickListener() {

		 			@Override 
			        public void onClick(View v) {

			            Intent myIntent = new Intent(
			            getApplicationContext(),
			            PrefActivity.class);
			            startActivity(myIntent);
			                        
			          } 
	          });
				
			
				setas
			    .setOnClickListener(new View.OnClickListener() {

			        @Override
			        public void onClick(View v) { 
			        	try
			        	{
			          Intent intent = new Intent();
			          // Opens the system live wallpaper chooser by its action string; if no
			          // activity handles it, startActivity throws, the trace is printed and
			          // nothing else happens.
			          intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
			          startActivity(intent);
			          
			      
			        	}
			        	catch(Exception e) {	
			          			e.printStackTrace();
			          	} 
			          } 
	          });
			
				
				more
				.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {					
					
                      // Opens a developer store page on the web through ACTION_VIEW, without the
                      // market-scheme fallback that searchonPlay uses.
                      Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Lantern+Works");
					  Intent i = new Intent(Intent.ACTION_VIEW, uri);
					  startActivity(i);
						
					    }
				});
				
		    }
	
}
