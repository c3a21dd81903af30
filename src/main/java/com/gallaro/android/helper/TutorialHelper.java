/*
 * Shows a full-screen overlay dialog at most once per tutorial id and app version, keeping a
 * viewed flag in the app's private shared preferences. showTutorialDialog checks isTutorialViewed,
 * stores the flag with setTutorialViewed before building anything, then styles the welcome label
 * and body and wires the close button. Both flag methods build the same key from the id and the
 * package version name. A new version name therefore makes every tutorial show again.
 */
package com.gallaro.android.helper;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.gallaro.android.R;

public class TutorialHelper {
	
    private static final boolean DEBUG = false;
    private static final String TAG = "TutorialHelper";

	/*
	 * Public Class Methods
	 */
	
	public static void showTutorialDialog(String id, int layout, Context context) {
		if(!isTutorialViewed(id, context)) {
			// The flag is stored before the dialog is built. It stays set even if the code below
			// throws or the user never closes the dialog.
			setTutorialViewed(id, context);
			final Dialog overlayInfo = new Dialog(context, android.R.style.Theme);
		    overlayInfo.requestWindowFeature(1);
		    overlayInfo.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		    overlayInfo.getWindow().clearFlags(2);
		    overlayInfo.setCancelable(true);
		    overlayInfo.setContentView(layout);
		    TextView mMyTextView = (TextView)overlayInfo.findViewById(R.id.welcomeLabel);
		    if(mMyTextView != null) {
			    mMyTextView.setTypeface(Typefaces.getForDefaultBold(overlayInfo.getContext()));
			    // This stays empty when the version lookup fails, so the label keeps its layout
			    // text unchanged.
			    String versionName = "";
			    try {
			    	versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			    } catch (Exception e) {
			    	Log.v(TAG, e.getMessage());
			    }
			    // The version name is appended directly to the label's layout text, with no
			    // separator added here.
			    mMyTextView.setText(mMyTextView.getText() + versionName);
		    }
		    mMyTextView = (TextView)overlayInfo.findViewById(R.id.welcomeBody);
		    if(mMyTextView != null) {
			    mMyTextView.setTypeface(Typefaces.getForDefaultRegular(overlayInfo.getContext()));
		    }
		    // Unlike the two labels, the close button is not null-checked, so every layout passed
		    // in must contain it.
		    View mMyView = (View)overlayInfo.findViewById(R.id.closeButton);
		    mMyView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					overlayInfo.dismiss();
				}
			});
		    WindowManager.LayoutParams wmlp = overlayInfo.getWindow().getAttributes();
		    // Anchors the window at the top-left corner with zero offset.
		    wmlp.gravity = Gravity.TOP | Gravity.LEFT;
		    wmlp.x = 0;
		    wmlp.y = 0;
			overlayInfo.show();
		}
	}
	
	public static boolean isTutorialViewed(String id, Context context) {
		// Falls back to "0" when the package lookup fails. setTutorialViewed uses the same
		// fallback, so both methods build an identical key.
		String versionName = "0";
		try {
			versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.v(TAG, e.getMessage());
		}
		SharedPreferences pref = context.getSharedPreferences("com.gallaro.android", 
				Context.MODE_PRIVATE );
		// Example: id "gallery" with version name 2.1 gives key tutorial_gallery_2.1. A key that
		// was never written reads as false.
		return pref.getBoolean("tutorial_" + id + "_" + versionName, false);
	}

	public static void setTutorialViewed(String id, Context context) {
		String versionName = "0";
		try {
			versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.v(TAG, e.getMessage());
		}
		SharedPreferences pref = context.getSharedPreferences("com.gallaro.android", 
				Context.MODE_PRIVATE );
		// commit writes synchronously, so the flag is saved before showTutorialDialog goes on to
		// build the dialog.
		pref.edit().putBoolean("tutorial_" + id + "_" + versionName, true).commit();
	}
	
}
