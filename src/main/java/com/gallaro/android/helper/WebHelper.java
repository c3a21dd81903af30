package com.gallaro.android.helper;

import android.content.Context;
import android.os.Bundle;

/**
 * Helper class for links opened in the browser
 */
public class WebHelper
{
	/**
	 * Headers sent with links opened from the app (Browser.EXTRA_HEADERS): the app as referrer
	 */
	public static Bundle getDefaultHeadersBundle(Context context) {
		Bundle headers = new Bundle();
		headers.putString("Referer", "android-app://" + context.getPackageName());
		return headers;
	}
}
