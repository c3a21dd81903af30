package com.gallaro.android.app;

import android.app.Application;
import android.content.Intent;

import com.gallaro.android.api.DNRestClient;
import com.gallaro.android.api.DNRestClient.DNRestClientSectionsResponseHandler;
import com.gallaro.android.helper.DataHelper;
import com.gallaro.android.model.Section;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Application of the legacy app line: tells whether the app went to the background between two
 * activities, and pulls the section structure from the api
 */
public class GallaRoApp extends Application {

	public static final String ACTION_API_STRUCTURE_UPDATED = "com.gallaro.android.gallaro.API_STRUCTURE_UPDATED";

	/** An activity stopped and no other one started within this time: the app went to the background */
	private static final long MAX_ACTIVITY_TRANSITION_TIME_MS = 2000;

	private Timer activityTransitionTimer;
	private TimerTask activityTransitionTimerTask;
	public boolean wasInBackground;

	@Override
	public void onCreate() {
		super.onCreate();
		// the image loader the views use must be set up before their first displayImage
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	public void startActivityTransitionTimer() {
		this.activityTransitionTimer = new Timer();
		this.activityTransitionTimerTask = new TimerTask() {
			public void run() {
				GallaRoApp.this.wasInBackground = true;
			}
		};
		this.activityTransitionTimer.schedule(activityTransitionTimerTask, MAX_ACTIVITY_TRANSITION_TIME_MS);
	}

	public void stopActivityTransitionTimer() {
		if (this.activityTransitionTimerTask != null) {
			this.activityTransitionTimerTask.cancel();
		}
		if (this.activityTransitionTimer != null) {
			this.activityTransitionTimer.cancel();
		}
		this.wasInBackground = false;
	}

	/**
	 * Pulls the sections from the api; on success they replace the in-memory ones and the
	 * activities are told by a broadcast
	 */
	public void pullSections() {
		DNRestClient.getInstance().getSections(new DNRestClientSectionsResponseHandler() {
			public void onSuccess(ArrayList<Section> sections) {
				if (sections != null && sections.size() > 0) {
					DataHelper.getInstance().setSections(sections);
					sendBroadcast(new Intent(ACTION_API_STRUCTURE_UPDATED));
				}
			}
			public void onFailure() {
			}
		}, this);
	}
}
