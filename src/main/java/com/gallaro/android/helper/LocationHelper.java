package com.gallaro.android.helper;

import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

/**
 * Helper class for handling location retrieval
 */
public class LocationHelper 
{
	
	private static final boolean DEBUG = false;
	private static final String TAG = "LocationHelper";
	
	/**
	 * Callback for an address lookup on the last known location.
	 */
	public interface AddressLookupListener
	{
		/**
		 * Called when the address for the last known location is complete and available
		 * @param address The address object (you can parse it to get the full address or parse out the city and state if you want)
		 */
		public void onAddressLookupCompleted(Address address);
	}
	
	/**
	 * Request a single location update from the system with coarse accuracy. 
	 * NOTE - You typically want to call getLastLocation first to try to retrieve last known location. Then do a single update in order to get new location.
	 * @param context
	 * @param locationListener Callback method(s) for returning location
	 * @return boolean - true if successful otherwise false.
	 */
	public static boolean requestSingleLocationUpdate(Context context, LocationListener locationListener)
	{
		boolean success = false;
		LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
		Criteria criteria = new Criteria();
		criteria.setAccuracy(Criteria.ACCURACY_COARSE);
		try
		{
			// A null Looper delivers the callback on the calling thread's Looper, so the caller
			// must be on a thread that has one.
			locationManager.requestSingleUpdate(criteria, locationListener, null);
			success = true;
		} catch (Exception e) { }
		return success;
	}
	
	
	/**
	 * Retrieves last known location
	 * Uses the network provider first and falls back to gps. 
	 * @param context
	 * @return Location (lat/lng) or NULL if not available
	 */
	public static Location getLastLocation(Context context)
	{
		// A null context yields null rather than failing.
		if(context == null) return null;
		LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
		// The network provider is tried first, then GPS. The fix may be stale, and null means
		// neither has one.
		Location loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		if(loc == null) loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		return loc;
	}
	
}
