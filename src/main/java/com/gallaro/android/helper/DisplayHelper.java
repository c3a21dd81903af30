package com.gallaro.android.helper;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * A helper class for display calculations (for dp, px, resolution etc)
 *  
 */
public class DisplayHelper
{

  //INTERNAL CONSTANTS
  private static final int LOW_DPI_STATUS_BAR_HEIGHT = 19;
  /**
   * Status bar heights in pixels for low, medium and high density.
   */
  private static final int MEDIUM_DPI_STATUS_BAR_HEIGHT = 25;
  private static final int HIGH_DPI_STATUS_BAR_HEIGHT = 38;
  
  
  /**
   * Convert dp to pixel size
   * @param dp - density dependent pixel
   * @param context
   * @return pixel size
   */
  public static int convertDpToPixel(float dp, Context context)
  {
	// With no context, dp is returned unchanged, i.e. density 1.
	if(context == null) return (int)dp;
	Resources resources = context.getResources();
	DisplayMetrics metrics = resources.getDisplayMetrics();
	// 160 dpi is the 1:1 baseline. 40dp at 240 dpi gives 60px. The cast truncates: 10dp at 213 dpi
	// gives 13.3, so 13px.
	float px = dp * (metrics.densityDpi / 160f);
	return (int)px;
  }
  
  
  /**
   * Convert pixel to dp size
   * @param px - pixels
   * @param context
   * @return dp size
   */
  public static float convertPixelsToDp(float px, Context context)
  {
    Resources resources = context.getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    float dp = px / (metrics.densityDpi / 160f);
    return dp;
  }
  
  
  /**
   * Convert pixel to sp size
   * @param px - pixels
   * @param context
   * @return sp size
   */
  public static float convertPixelsToSp(float px, Context context)
  {
    Resources resources = context.getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    // scaledDensity includes the user's font-size setting, so the result changes with it.
    float sp = px / metrics.scaledDensity;
    return sp;
  }
  
  
  /**
   * Convert scaled pixel size to pixel size
   * @param sp - scaled density pixel
   * @param context
   * @return pixel size
   */
  public static float convertSpToPixels(float sp, Context context)
  {
    Resources resources = context.getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    float px = sp * metrics.scaledDensity;
    return px;
  }
  
  
  /**
   * Get display height
   * @param context
   * @return display height in px
   */
  public static int displayHeight(Context context) 
  {
    return displayHeight(context, false);
  }
  
  
  /**
   * Get display height
   * @param context
   * @param ignoreBars - if true, the status bar and action bar heights are added to the display height
   * @return display height in px
   */
  public static int displayHeight(Context context, boolean ignoreBars) 
  {
    Resources resources = context.getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    int displayHeight = metrics.heightPixels;
    // Adds the estimated bar heights back to the reported height.
    if(ignoreBars)
    {
      displayHeight += statusBarHeight(context);
      displayHeight += actionBarHeight(context);
    }
    return displayHeight;
  }
  
  
  /**
   * Get display width
   * @param context
   * @return display width in px
   */
  public static int displayWidth(Context context)
  {
    Resources resources = context.getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    int displayWidth = metrics.widthPixels;
    return displayWidth;
  }
  
  
  /**
   * Returns the display width as a percentage of the given length (e.g. a length of 100 on a 500px wide display returns 500)
   * @param length - pixel value of some length (you can calculate this by using convertDpToPixel)
   * @param context
   * @return percentage value, rounded up
   */
  public static int scaleForDisplayWidth(float length, Context context)
  {
    int displayWidth = displayWidth(context);
    return scaleValue(length, displayWidth);
  }
  
  
  /**
   * Returns the display height as a percentage of the given length (e.g. a length of 100 on a 500px high display returns 500)
   * @param length - pixel value of some length (you can calculate this by using convertDpToPixel)
   * @param context
   * @return percentage value, rounded up
   */
  public static int scaleForDisplayHeight(float length, Context context)
  {
    return scaleForDisplayHeight(length, context, false);
  }
  
  /**
   * Returns the display height as a percentage of the given length (e.g. a length of 100 on a 500px high display returns 500)
   * @param length - pixel value of some length (you can calculate this by using convertDpToPixel)
   * @param context
   * @param ignoreBars - if true, the status bar and action bar heights are added to the display height
   * @return percentage value, rounded up
   */
  public static int scaleForDisplayHeight(float length, Context context, boolean ignoreBars)
  {
    int displayHeight = displayHeight(context, ignoreBars);
    return scaleValue(length, displayHeight);
  }
  
  
  /**
   * Returns toLength as a percentage of fromLength, rounded up
   * @param fromLength
   * @param toLength
   * @return
   */
  public static int scaleValue(float fromLength, float toLength)
  {
    // 100 and 500 give 500. 320 and 1080 give 337.5, rounded up to 338. A fromLength of 0 makes
    // the ratio infinite, and the cast yields Integer.MAX_VALUE.
    float scaling = (toLength/fromLength)*100;
    int finalScaling = (int) Math.ceil(scaling);
    return finalScaling;
  }
  
  
  /**
   * Estimated status bar height for the display density
   * @param context
   * @return
   */
  public static int statusBarHeight(Context context)
  {
    Resources resources = context.getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    
    int statusBarHeight;
    // Densities other than exactly low, medium or high fall back to the medium 25px.
    switch (metrics.densityDpi)
    {
      case DisplayMetrics.DENSITY_HIGH:
        statusBarHeight = HIGH_DPI_STATUS_BAR_HEIGHT;
        break;
        
      case DisplayMetrics.DENSITY_MEDIUM:
        statusBarHeight = MEDIUM_DPI_STATUS_BAR_HEIGHT;
        break;
        
      case DisplayMetrics.DENSITY_LOW:
        statusBarHeight = LOW_DPI_STATUS_BAR_HEIGHT;
        break;
        
      default:
        statusBarHeight = MEDIUM_DPI_STATUS_BAR_HEIGHT;
        break;
    }
    
    return statusBarHeight;
  }
  
  
  /**
   * Action bar height in px
   * @param context
   * @return
   */
  public static int actionBarHeight(Context context)
  {
    //NOTE: Typical action bar is 40dp height
    return convertDpToPixel(40.0f, context);
  }

}
