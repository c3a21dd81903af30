package com.gallaro.android.helper;

import android.content.Context;

import com.adobe.mobile.Analytics;
import com.flurry.android.FlurryAgent;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;

/**
 * A singleton helper class for tracking analytics for all implemented services
 * 
 */
public class AnalyticsHelper
{
  
  private static final boolean DEBUG = false;
  private static final String TAG = "AnalyticsHelper";
  
  static AnalyticsHelper helper;
  static final Object sLock = new Object();


  /**
   * Get instance of class
   * @return
   */
  public static AnalyticsHelper getInstance()
  {
	synchronized (sLock)
	{
	  if (helper == null)
	  {
		helper = new AnalyticsHelper();
	  }
	  return helper;
	}
  }
  
  
  /**
   * Log a page view
   * @param pageTitle, context
   */
  public void logPageView(String pageTitle, Context context)
  {
	// Adobe and GA receive the title; Flurry records only an untitled page view.
	Analytics.trackState(pageTitle, null);
	FlurryAgent.onPageView();
	
	//Track with GA ("&cd" is the screen name field)
	Tracker tracker = GoogleAnalytics.getInstance(context).getDefaultTracker();
	// When there is no default GA tracker, only Adobe and Flurry record the view.
	if(tracker != null)
	{
	  tracker.send(
		  MapBuilder.createAppView()
		      .set("&cd", pageTitle)
		      .build()
    );
	}
  }
  
}
