package com.gallaro.android.app;

/**
 * Constants shared by the legacy app line
 */
public class Constants {

	/** The story lists the api serves for a section */
	public enum StoryQueue {
		FEATURED, LATEST, POPULAR
	}

	/** The day ranges the obituaries can be listed for */
	public enum ObitQueue {
		TODAY, YESTERDAY, TWO_DAYS_AGO, THREE_DAYS_AGO, PAST_WEEK
	}

	/** What an asset gallery shows */
	public enum AssetGalleryType {
		PHOTOS, VIDEOS
	}

	/** Photo resolutions, see Photo.getURLForRes */
	public enum PhotoRes {
		THUMB, MEDIUM, HIGH
	}

	/** Special editions a story can belong to; stored by ordinal in parcels, so append new ones */
	public enum SpecialEditionType {
		NATIONAL, CHURCH_NEWS
	}
}
