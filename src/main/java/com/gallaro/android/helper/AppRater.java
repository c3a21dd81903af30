/*
 * Counts launches in the "apprater" preferences and, once both thresholds pass, shows a
 * three-button rating dialog. appLaunched should run once per launch, from a context that can show
 * a dialog. Either Rate or No sets the opt-out flag; Remind me later stores nothing, so the next
 * qualifying launch asks again.
 */
package com.gallaro.android.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks the user to rate the app once it was launched often enough over enough days
 */
public class AppRater
{
	private final static int DAYS_UNTIL_PROMPT = 3;
	private final static int LAUNCHES_UNTIL_PROMPT = 7;

	public static void appLaunched(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("apprater", 0);
		if(prefs.getBoolean("dontshowagain", false)) return;

		SharedPreferences.Editor editor = prefs.edit();

		// Incremented before the check, so the seventh call is the first that can prompt.
		long launchCount = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launchCount);

		long firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// Zero means no first launch was stored, so the first call records its own time.
		if(firstLaunch == 0) {
			firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", firstLaunch);
		}

		// Example: first launch at t allows a prompt from t + 3 × 86,400,000 = t + 259,200,000 ms;
		// the 24L keeps the product in long arithmetic.
		if(launchCount >= LAUNCHES_UNTIL_PROMPT
				&& System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000) {
			showRateDialog(context, editor);
		}
		// Commits the count and first date now; the dialog's buttons commit the opt-out later
		// through the same editor.
		editor.commit();
	}

	private static void showRateDialog(final Context context, final SharedPreferences.Editor editor) {
		new AlertDialog.Builder(context)
			.setTitle("Rate this app")
			.setMessage("If you enjoy using this app, please take a moment to rate it. Thanks for your support!")
			.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					editor.putBoolean("dontshowagain", true).commit();
					context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
				}
			})
			.setNeutralButton("Remind me later", null)
			.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					editor.putBoolean("dontshowagain", true).commit();
				}
			})
			.show();
	}
}
