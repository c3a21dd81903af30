/*
 * Holds one news story and builds it either from the story API's JSON or from an obituary, so both
 * kinds show through the same views. createFromJSON fills the fields through the setters, with
 * parseDate turning the API's date text into Date objects. The getters read the fields back for
 * display, and the photo and video lists are kept inside and reached by index. The class is
 * Parcelable: writeToParcel and the private Parcel constructor must handle the fields in exactly
 * the same order, and CREATOR rebuilds a story from that stream.
 */
package com.gallaro.android.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.util.Log;

import com.gallaro.android.R;
import com.gallaro.android.app.Constants;
import com.gallaro.android.helper.DataHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class Story implements Parcelable {

    private static final String TAG = "Story";

	private String id;
	private String sectionId;
	private String headline;
	private String byline;
	private String author;
	private String body;
	private Date published;
	private Date updated;
	private String shareUrl;
	/**
	 * The photo and video lists start empty and are never reassigned, so the count and main-photo
	 * getters work on a story with no media; createFromJSON and the Parcel constructor add to
	 * them.
	 */
	private ArrayList<Photo> photos = new ArrayList<Photo>();
	private ArrayList<String> videoUrls = new ArrayList<String>();
	private String otherPhotoUrl;
	private boolean obit;
	private boolean displayYieldMoAds;
	private SpecialEdition specialEdition;

	/*
	 * Public Class Methods
	 */

	public synchronized static Story createFromJSON(JSONObject storyJSON) {
		// The story is created before the try, so an object comes back even when parsing fails. An
		// exception stops at the first failing field, and the story keeps whatever was set before
		// it; for example, a missing "headline" leaves id and sectionId set but headline and
		// everything after it unset.
		Story story = new Story();
		try {
			// id and headline use getString, which throws when the key is absent; the other scalar
			// fields use opt calls with a null, empty or false default.
			story.setId(storyJSON.getString("id"));
			story.setSectionId(storyJSON.optString("section_id", null));
			story.setHeadline(storyJSON.getString("headline"));
			story.setByline(storyJSON.optString("byline", null));
			story.setAuthor(storyJSON.optString("author", null));
			// A missing body becomes an empty string rather than null, so getBodyPlain returns
			// text for stories parsed here.
			story.setBody(storyJSON.optString("body", ""));
			story.setPublished(parseDate(storyJSON.optString("published", null)));
			story.setUpdated(parseDate(storyJSON.optString("updated", null)));
			// A story that was never updated reports its publish time as its update time; both
			// stay null when published is missing or unreadable.
			if(story.getUpdated() == null) story.setUpdated(story.getPublished());
			story.setShareUrl(storyJSON.optString("share_url", null));
			if(storyJSON.has("photos")) {
				JSONArray photosJSON = storyJSON.getJSONArray("photos");
				for(int i = 0; i < photosJSON.length(); i++) {
					// Photos are added in array order, so the first array element becomes the main
					// photo returned by getMainPhoto.
					story.photos.add(Photo.createFromJSON(photosJSON.getJSONObject(i)));
				}
			}
			if(storyJSON.has("videos")) {
				JSONArray videosJSON = storyJSON.getJSONArray("videos");
				for(int i = 0; i < videosJSON.length(); i++) {
					// Each video entry is an object whose "url" string is kept. An entry without
					// "url" throws and ends parsing, which leaves the later fields at their
					// defaults.
					story.videoUrls.add(videosJSON.getJSONObject(i).getString("url"));
				}
			}
			story.setDisplayYieldMoAds(storyJSON.optBoolean("display_yieldmo_ads", false));
			if(storyJSON.has("special_edition")) {
				String type = storyJSON.getString("special_edition");
				// The text is matched case-insensitively against the enum names; a value that
				// matches none leaves specialEdition null and isSpecial false.
				for(Constants.SpecialEditionType t : Constants.SpecialEditionType.values()) {
					if(t.name().equalsIgnoreCase(type)) story.setSpecialEdition(new SpecialEdition(t));
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "createFromJSON error", e);
		}
		return story;
	}

	/**
	 * A story made from an obituary, so obituaries show in the story views
	 */
	public synchronized static Story createFromObit(Obit obit) {
		// An obituary has no section, dates or story photos: its picture goes to otherPhotoUrl,
		// and obit is set so the views can tell the two kinds apart.
		Story story = new Story();
		story.setObit(true);
		story.setId(obit.getId());
		story.setHeadline(obit.getDeceasedName());
		story.setBody(obit.getNotice());
		story.setOtherPhotoUrl(obit.getPhotoUrl());
		story.setShareUrl(obit.getShareUrl());
		return story;
	}

	private static Date parseDate(String date) {
		// Null or empty text gives no date instead of a parse error.
		if(date == null || date.length() == 0) return null;
		try {
			// A new formatter is made on each call. The text must be year-month-day, a space, then
			// 24-hour time with seconds, and it is read in the device's default time zone; text
			// that doesn't fit is logged and gives null.
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date);
		} catch (Exception e) {
			Log.e(TAG, "parseDate " + date, e);
			return null;
		}
	}

	public Story() {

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

	public String getSectionId() {
		return sectionId;
	}

	public void setSectionId(String sectionId) {
		this.sectionId = sectionId;
	}

	public String getHeadline() {
		return headline;
	}

	public void setHeadline(String headline) {
		this.headline = headline;
	}

	public String getByline() {
		return byline;
	}

	public void setByline(String byline) {
		this.byline = byline;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	/**
	 * The body as plain text (its HTML tags dropped)
	 */
	public String getBodyPlain() {
		// Html.fromHtml drops the tags and turns entities into characters; trim then removes the
		// whitespace left at either end.
		if(body == null) return null;
		return Html.fromHtml(body).toString().trim();
	}

	public Date getPublished() {
		return published;
	}

	public void setPublished(Date published) {
		this.published = published;
	}

	public Date getUpdated() {
		return updated;
	}

	public void setUpdated(Date updated) {
		this.updated = updated;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public int getNumPhotos() {
		return photos.size();
	}

	public Photo getPhoto(int index) {
		return photos.get(index);
	}

	/**
	 * The first photo, or null for a story without photos
	 */
	public Photo getMainPhoto() {
		return photos.isEmpty() ? null : photos.get(0);
	}

	public String getMainPhotoURL(Constants.PhotoRes res) {
		Photo photo = getMainPhoto();
		// Gives null when there is no photo; otherwise the first photo picks its URL for the
		// requested resolution.
		return photo == null ? null : photo.getURLForRes(res);
	}

	public int getNumVideos() {
		return videoUrls.size();
	}

	public String getVideoUrl(int index) {
		return videoUrls.get(index);
	}

	/**
	 * The obituary's photo (obituaries have no story photos)
	 */
	public String getOtherPhotoUrl() {
		return otherPhotoUrl;
	}

	public void setOtherPhotoUrl(String otherPhotoUrl) {
		this.otherPhotoUrl = otherPhotoUrl;
	}

	public boolean isObit() {
		return obit;
	}

	public void setObit(boolean obit) {
		this.obit = obit;
	}

	public boolean getDisplayYieldMoAds() {
		return displayYieldMoAds;
	}

	public void setDisplayYieldMoAds(boolean displayYieldMoAds) {
		this.displayYieldMoAds = displayYieldMoAds;
	}

	public SpecialEdition getSpecialEdition() {
		return specialEdition;
	}

	public void setSpecialEdition(SpecialEdition specialEdition) {
		this.specialEdition = specialEdition;
	}

	public boolean isSpecial() {
		return specialEdition != null;
	}

	/**
	 * The ad unit of the story's section, or the default one
	 */
	public String getDFPAdUnitId(Context context) {
		if(context == null) return null;
		// Looks up the section by sectionId in the shared DataHelper data; when no section is
		// found, the app-wide ad unit string from the resources is used.
		Section section = DataHelper.getInstance().getSectionWithId(getSectionId());
		if(section != null) return section.getDFPAdUnitId(context);
		return context.getResources().getString(R.string.dfp_unit_id);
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
		out.writeString(id);
		out.writeString(sectionId);
		out.writeString(headline);
		out.writeString(byline);
		out.writeString(author);
		out.writeString(body);
		// A missing date is written as -1, which the Parcel constructor turns back into null.
		out.writeLong(published == null ? -1 : published.getTime());
		out.writeLong(updated == null ? -1 : updated.getTime());
		out.writeString(shareUrl);
		out.writeTypedList(photos);
		out.writeStringList(videoUrls);
		out.writeString(otherPhotoUrl);
		out.writeInt(obit ? 1 : 0);
		out.writeInt(displayYieldMoAds ? 1 : 0);
		out.writeParcelable(specialEdition, flags);
	}

	/**
	 * Reads the values in the same order writeToParcel wrote them; adding or moving a field in one
	 * method but not the other shifts every later read.
	 */
	private Story(Parcel in) {
		setId(in.readString());
		setSectionId(in.readString());
		setHeadline(in.readString());
		setByline(in.readString());
		setAuthor(in.readString());
		setBody(in.readString());
		long time = in.readLong();
		setPublished(time == -1 ? null : new Date(time));
		time = in.readLong();
		setUpdated(time == -1 ? null : new Date(time));
		setShareUrl(in.readString());
		// Appends into the lists already created by the field initializers.
		in.readTypedList(photos, Photo.CREATOR);
		in.readStringList(videoUrls);
		setOtherPhotoUrl(in.readString());
		setObit(in.readInt() == 1);
		setDisplayYieldMoAds(in.readInt() == 1);
		// The SpecialEdition class loader is passed so the platform can find its CREATOR; a null
		// value that was written comes back as null.
		setSpecialEdition((SpecialEdition) in.readParcelable(SpecialEdition.class.getClassLoader()));
	}

    public static final Parcelable.Creator<Story> CREATOR
    = new Parcelable.Creator<Story>() {
        public Story createFromParcel(Parcel in) {
            return new Story(in);
        }

        public Story[] newArray(int size) {
            return new Story[size];
        }
    };

}
