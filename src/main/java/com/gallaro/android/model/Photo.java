/*
 * Holds one photo's caption, credit, size and three relative image paths, parsed from JSON and
 * passed between components as a Parcelable. getURLForRes turns a requested resolution into a full
 * URL on the paper's site. It falls back from high to medium when no high path exists.
 * writeToParcel and the private Parcel constructor share one field order.
 */
package com.gallaro.android.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.gallaro.android.app.Constants;

import org.json.JSONObject;

public class Photo implements Parcelable {
	
    private static final String TAG = "Photo";
	
	private String id;
	private String caption;
	private String credit;
	private int width;
	private int height;
	private String thumbPath;
	private String midPath;
	private String highPath;
	
	/*
	 * Public Class Methods
	 */
	
	public synchronized static Photo createFromJSON(JSONObject photoJSON) {
		Photo photo = new Photo();
		
		try {
			photo.setId(photoJSON.getString("id"));
			// optString returns an empty string for a missing caption or credit, so neither stops
			// parsing. The id and the three paths use getString and throw when missing.
			photo.setCaption(photoJSON.optString("caption"));
			photo.setCredit(photoJSON.optString("credit"));
			// Zero marks an unknown size whenever width or height is absent.
			photo.setWidth(0);
			photo.setHeight(0);
			if(photoJSON.has("width")) photo.setWidth(photoJSON.getInt("width"));
			if(photoJSON.has("height")) photo.setHeight(photoJSON.getInt("height"));
			// A failure on any path leaves it and every later path null, and the partly filled
			// Photo is still returned.
			photo.setThumbPath(photoJSON.getString("thumbpath"));
			photo.setMidPath(photoJSON.getString("midrespath"));
			photo.setHighPath(photoJSON.getString("hirespath"));
		} catch (Exception e) {
			Log.e(TAG, "createFromJSON", e);
		}
		
		return photo;
	}
	
	public Photo() {
		
	}
	
	/*
	 * Getters/Setters
	 */
	
	public String getURLForRes(Constants.PhotoRes res) {
		// Example: HIGH with a null or empty highPath returns the host plus midPath. MEDIUM
		// returns the host plus midPath. Any other value, including null, falls through to
		// thumbPath.
		if(res == Constants.PhotoRes.HIGH) {
			String path = getHighPath();
			if(path == null || path.length() == 0) {
				// The host is joined to whatever the getter returns, with no check of midPath.
				return "http://www.dailypaper.example" + getMidPath();
			}
			return "http://www.dailypaper.example" + getHighPath();
		} else if(res == Constants.PhotoRes.MEDIUM) {
			return "http://www.dailypaper.example" + getMidPath();
		}
		return "http://www.dailypaper.example" + getThumbPath();
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public String getCredit() {
		return credit;
	}

	public void setCredit(String credit) {
		this.credit = credit;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}
	
	public String getThumbPath() {
		return thumbPath;
	}

	public void setThumbPath(String thumbPath) {
		this.thumbPath = thumbPath;
	}

	public String getMidPath() {
		return midPath;
	}

	public void setMidPath(String midPath) {
		this.midPath = midPath;
	}

	public String getHighPath() {
		return highPath;
	}

	public void setHighPath(String highPath) {
		this.highPath = highPath;
	}

	/*
	 * Implemented from Parcelable
	 */
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The write order here must match the read order in Photo(Parcel), including the two ints
		// between the strings.
		out.writeString(id);
		out.writeString(caption);
		out.writeString(credit);
		out.writeInt(width);
		out.writeInt(height);
		out.writeString(thumbPath);
		out.writeString(midPath);
		out.writeString(highPath);
	}
	
	private Photo(Parcel in) {
		setId(in.readString());
		setCaption(in.readString());
		setCredit(in.readString());
		setWidth(in.readInt());
		setHeight(in.readInt());
		setThumbPath(in.readString());
		setMidPath(in.readString());
		setHighPath(in.readString());
	}
	
    public static final Parcelable.Creator<Photo> CREATOR
    = new Parcelable.Creator<Photo>() {
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
	
}
