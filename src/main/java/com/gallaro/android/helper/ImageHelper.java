package com.gallaro.android.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.concurrent.TimeUnit;

/**
 * A singleton helper class for doing image loading and caching
 *  
 */
public class ImageHelper
{
  
  private static final boolean DEBUG = false;
  private static final String TAG = "ImageHelper";
  
  static ImageHelper helper;
  static final Object sLock = new Object();


  /**
   * Get instance of class
   * @return
   */
  public static ImageHelper getInstance()
  {
	synchronized (sLock)
	{
	  if (helper == null)
	  {
		helper = new ImageHelper();
	  }
	  return helper;
	}
  }
  
  
  /**
   * Clear the image cache every 12 hours
   * @param context
   */
  public void clearCacheOnInterval(Context context)
  {
	SharedPreferences prefs = context.getSharedPreferences("DNPrefs", 0);
	long curTimestamp = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
	long lastClearTimestamp = prefs.getLong("image_cache_last_clear", 0L);
	long timeDifference = curTimestamp - lastClearTimestamp;
	// The conversion truncates to whole seconds. The cache is cleared only when more than 43200
	// seconds (12 hours) have passed.
	timeDifference = TimeUnit.SECONDS.convert(timeDifference, TimeUnit.NANOSECONDS); //Convert nanoseconds to seconds (12 hours = 43200 seconds)
	if(timeDifference > (86400/2))
	{
	  // Both disk and memory caches are cleared before the new timestamp is recorded.
	  ImageLoader.getInstance().clearDiscCache();
	  ImageLoader.getInstance().clearMemoryCache();
	  SharedPreferences.Editor prefEditor = prefs.edit();
	  prefEditor.putLong("image_cache_last_clear", curTimestamp); //Store new timestamp
	  // commit writes synchronously and returns once the value is persisted.
	  prefEditor.commit();
	}
  }
  
}
