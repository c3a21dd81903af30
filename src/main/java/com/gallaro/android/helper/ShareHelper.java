/*
 * Builds a plain-text send intent whose subject and body carry the story's headline and share URL,
 * then opens the system chooser so the user can pick an app to share with.
 */
package com.gallaro.android.helper;

import android.app.Activity;
import android.content.Intent;

import com.gallaro.android.model.Story;

public class ShareHelper {
	
	public static void shareStory(Activity activity, Story story) {		
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "DailyPaper.example - " + story.getHeadline());
		sharingIntent.putExtra(Intent.EXTRA_TEXT, 
				story.getHeadline() + " - " + story.getShareUrl());
		sharingIntent.setType("text/plain");
		// A null activity skips the chooser without error, but the story is read before this
		// check, so the story itself must not be null.
		if(activity != null) activity.startActivity(Intent.createChooser(sharingIntent, "Share Story"));
	}
	
}
