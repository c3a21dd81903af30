package com.gallaro.android.helper;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;

/**
 * Listener for the app's single location updates (LocationHelper.requestSingleLocationUpdate); the
 * fix it brings becomes the system's last known location, which LocationHelper.getLastLocation reads
 */
public class AppLocationListener implements LocationListener
{
	private static final boolean DEBUG = false;
	private static final String TAG = "AppLocationListener";

	public void onLocationChanged(Location location) {
		if(DEBUG) Log.d(TAG, "location: " + location);
	}

	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	public void onProviderEnabled(String provider) {
	}

	public void onProviderDisabled(String provider) {
	}
}
