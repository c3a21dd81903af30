package com.gallaro.android.helper;

import java.util.Date;

/**
 * A singleton helper class for doing date related tasks.
 *  
 */
public class DateHelper
{
  
  static DateHelper dateHelper;
  static final Object sLock = new Object();


  /**
   * Get instance of class
   * @return
   */
  public static DateHelper getInstance()
  {
	synchronized (sLock)
	{
	  if (dateHelper == null)
	  {
		dateHelper = new DateHelper();
	  }
	  return dateHelper;
	}
  }
  
  
  /**
   * Get "ago" string (ex: "2 hours ago", "55 minutes ago", etc)
   * @param date
   * @return
   */
  public String getAgoText(Date date)
  {
	Date now = new Date();
	
	// Elapsed whole seconds. 5400 s gives 1 h 30 min, shown as "1 hour ago". 90000 s is 25 h,
	// shown as "1 day ago".
	long difference = (now.getTime() - date.getTime()) / 1000;
	
	//Anything 24 hours or older is shown as the number of days
	int diffHours = (int)(difference / 3600);
	difference %= 3600;
	int diffMinutes = (int)(difference/ 60);
	difference %= 60;

	String lastUpdateAgoText = "";
	// Under an hour shows minutes, so under 60 s is "0 minutes ago". A future date gives a
	// negative minute count.
	if(diffHours <= 0) lastUpdateAgoText = diffMinutes + " minute" + (diffMinutes != 1 ? "s" : "") + " ago"; 
	else if(diffHours < 24) lastUpdateAgoText = diffHours + " hour" + (diffHours != 1 ? "s" : "") + " ago";
	else
	{
	  int day = (int)(diffHours / 24);
	  lastUpdateAgoText = day + " day" + (day != 1 ? "s" : "") + " ago";
	}
	
	return lastUpdateAgoText;
  }

}
