/*
 * Reads the youtube.html asset once into a static cache and returns the cached text on every later
 * call.
 */
package com.gallaro.android.helper;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class VideoHelper {
	
	private static String youtubeHTML = null;
	
	public static String getYoutubeHTML(Context context) {
		// A null context, or an earlier failed read, leaves the cache null. A later call that
		// passes a context tries the read again.
		if(youtubeHTML == null && context != null) {
			StringBuilder buf = new StringBuilder();
			InputStream json;
			try {
				json = context.getAssets().open("youtube.html");
			    BufferedReader in = new BufferedReader(new InputStreamReader(json));
			    String str;
			    while ((str = in.readLine()) != null) {
			      // readLine strips line breaks, so the cached HTML is the asset's lines joined
			      // with no separators.
			      buf.append(str);
			    }
			    in.close();
			    youtubeHTML = buf.toString();
			} catch (IOException e) {
				e.printStackTrace();
				youtubeHTML = null;
			} 
		}
		return youtubeHTML;
	}
	
}
