package com.gallaro.android.helper;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Helper class for the legacy GCM push registration, singleton. The GCM client (Google Play
 * services) is not part of this build, so no device registers here: push messages reach the app
 * through the current push SDK (see com.gallaro.GallaRoApp).
 */
public class GcmHelper
{
	private static final String TAG = "GcmHelper";

	private static GcmHelper instance;

	public static synchronized GcmHelper getInstance() {
		if(instance == null) {
			instance = new GcmHelper();
		}
		return instance;
	}

	/**
	 * Whether Google Play services are installed on the device
	 */
	public boolean checkPlayServices(Activity activity) {
		try {
			activity.getPackageManager().getPackageInfo("com.google.android.gms", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			Log.i(TAG, "Google Play services not found");
			return false;
		}
	}

	/**
	 * Registers for GCM messages where a GCM client is available; none is in this build
	 */
	public void registerToReceiveMessages(Activity activity) {
		if(!checkPlayServices(activity)) return;
		Log.i(TAG, "no GCM client in this build: not registering");
	}
}
