/*
 * Holds one obituary parsed from JSON and passes it between Android components as a Parcelable.
 * createFromJSON fills the fields in a fixed order, then rewrites the notice for HTML display.
 * writeToParcel and the private Parcel constructor must keep the same field order.
 */
package com.gallaro.android.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import org.json.JSONObject;

public class Obit implements Parcelable {
	
    private static final boolean DEBUG = false;
    private static final String TAG = "Obit";
	
	private String id;
	private String lastName;
	private String deceasedName;
	private String notice;
	private String photoUrl;
	private String shareUrl;
	
	/*
	 * Public Class Methods
	 */
	
	public synchronized static Obit createFromJSON(JSONObject obitJSON) {
		Obit obit = new Obit();
		try {
	        // getString throws on a missing key, which ends the try block. Fields after the
	        // failing key stay null, and the partly filled Obit is still returned.
	        obit.setId(obitJSON.getString("id"));
		    obit.setLastName(obitJSON.getString("last_name"));
		    obit.setDeceasedName(obitJSON.getString("deceased_name"));
		    obit.setNotice(obitJSON.getString("notice"));
		    // A JSON null photo is stored as Java null, not as the text "null".
		    obit.setPhotoUrl(obitJSON.isNull("photo") ? null : obitJSON.getString("photo"));
		    obit.setShareUrl(obitJSON.getString("share_url"));
		} catch (Exception e) {
			Log.e(TAG, "createFromJSON error", e);
		}
		// Runs even after a parse failure, as long as the notice was read.
		if(obit.getNotice() != null) {
			// Newlines become <br /> tags and the &#13; entity is removed. For example, "Line
			// one&#13;\nLine two" becomes "Line one<br />Line two".
			String notice = obit.getNotice().replace("\n", "<br />");
			notice = notice.replace("&#13;", "");
			obit.setNotice(notice);
		}
		return obit;
	}
	
	/*
	 * Initializers
	 */
	
	public Obit() {
		
	}
	
	/*
	 * Getters/Setters
	 */

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getDeceasedName() {
		return deceasedName;
	}

	public void setDeceasedName(String deceasedName) {
		this.deceasedName = deceasedName;
	}

	public String getNotice() {
		return notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}
	
	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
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
		// The write order here must match the read order in Obit(Parcel).
		out.writeString(id);
		out.writeString(lastName);
		out.writeString(deceasedName);
		out.writeString(notice);
		out.writeString(photoUrl);
		out.writeString(shareUrl);

	}
	
	private Obit(Parcel in) {
		setId(in.readString());
		setLastName(in.readString());
		setDeceasedName(in.readString());
		setNotice(in.readString());
		setPhotoUrl(in.readString());
		setShareUrl(in.readString());
	}
	
    public static final Parcelable.Creator<Obit> CREATOR
    = new Parcelable.Creator<Obit>() {
        public Obit createFromParcel(Parcel in) {
            return new Obit(in);
        }

        public Obit[] newArray(int size) {
            return new Obit[size];
        }
    };
	
}
