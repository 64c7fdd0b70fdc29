/*
 * Serves as the base ad listener that the screens subclass and override with their own loading and
 * closing logic. It keeps the context it receives, and every callback body is empty.
 */
package com.calsavia.diwali.livewallpaper;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class ToastAdListener extends AdListener {
  private Context mContext;

  public ToastAdListener(Context context) {
    mContext = context;
  }

  @Override
  public void onAdLoaded() {

  }

  @Override
  public void onAdFailedToLoad(int error) {
    // The switch only matches the four request error codes and takes no action for any of them, so
    // any failure is ignored.
    switch (error) {
      case AdRequest.ERROR_CODE_INTERNAL_ERROR:
        break;
      case AdRequest.ERROR_CODE_INVALID_REQUEST:
        break;
      case AdRequest.ERROR_CODE_NETWORK_ERROR:
        break;
      case AdRequest.ERROR_CODE_NO_FILL:
        break;
    }
  }

  @Override
  public void onAdOpened() {

  }

  @Override
  public void onAdClosed() {

  }

  @Override
  public void onAdLeftApplication() {

  }
}
