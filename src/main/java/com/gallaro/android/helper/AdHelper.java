package com.gallaro.android.helper;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

/**
 * A singleton helper class for doing ad stuff!
 *  
 */
public class AdHelper
{
  
  private static final boolean DEBUG = false;
  private static final String TAG = "AdHelper";
  
  static final Object sLock = new Object();
  static AdHelper adHelper;


  /**
   * Get instance of class
   * @return
   */
  public static AdHelper getInstance()
  {
	// Created lazily under the lock, so concurrent callers get the same instance.
	synchronized (sLock)
	{
	  if (adHelper == null)
	  {
		adHelper = new AdHelper();
	  }
	  return adHelper;
	}
  }

  
  /**
   * Get the PublisherAdRequest to use for the DFP banner
   * @param context
   * @return PublisherAdRequest
   */
  public PublisherAdRequest getRequest(Context context)
  {
	//Get last known location (if available), used for targeting
	PublisherAdRequest request;
	// Location is added for targeting only when a last-known fix exists. A null context or no fix
	// gives a plain request.
	Location loc = LocationHelper.getLastLocation(context);
	if(loc != null) {
      request = new PublisherAdRequest.Builder().setLocation(loc).build();
    } else {
      request = new PublisherAdRequest.Builder().build();
    }
	
	return request;
  }
  
}
