package com.gallaro.android.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;

import com.gallaro.android.R;

import java.util.Hashtable;

/**
 * Helper class for the app's typefaces, loaded once from the font resources and cached
 */
public class Typefaces
{
	private static final String TAG = "Typefaces";

	private static final Hashtable<Integer, Typeface> cache = new Hashtable<Integer, Typeface>();

	/**
	 * Get the typeface of a font resource, falling back to the given system typeface when it can't be loaded
	 */
	private static Typeface get(Context context, int fontRes, Typeface fallback)
	{
		synchronized(cache) {
			Typeface typeface = cache.get(fontRes);
			if(typeface == null) {
				try {
					typeface = ResourcesCompat.getFont(context, fontRes);
				} catch (Exception e) {
					Log.e(TAG, "Could not get typeface " + fontRes, e);
				}
				if(typeface == null) return fallback;
				cache.put(fontRes, typeface);
			}
			return typeface;
		}
	}

	public static Typeface getForDefaultRegular(Context context) {
		return get(context, R.font.sourcesans3_regular, Typeface.DEFAULT);
	}

	public static Typeface getForDefaultBold(Context context) {
		return get(context, R.font.sourcesans3_bold, Typeface.DEFAULT_BOLD);
	}

	public static Typeface getForListGridHeadline(Context context) {
		return get(context, R.font.notoserif_bold, Typeface.SERIF);
	}

	public static Typeface getForStoryHeadline(Context context) {
		return get(context, R.font.notoserif_bold, Typeface.SERIF);
	}
}
