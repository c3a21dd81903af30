/*
 * Builds a tree of site sections from a JSON menu and passes it between components as a
 * Parcelable. Each section has a name, rank, color and optional URL. createFromJSON calls itself
 * for each object under subsections, copies the parent's name and color onto each child, then
 * sorts the children by rank. setColor normalizes 0x-style colors, and getDFPAdUnitId picks an ad
 * unit string resource by section name or id.
 */
package com.gallaro.android.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.gallaro.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import org.json.JSONObject;

public class Section implements Parcelable {
	
    private static final boolean DEBUG = false;
    private static final String TAG = "Section";
	
	private String id;
	private String url;
	private String iconName;
	private String name;
	private int rank;
	private String color;
	private ArrayList<Section> sections;
	private String parentName;
	private String parentColor;
	
	/*
	 * Public Class Methods
	 */
	
	public synchronized static Section createFromJSON(JSONObject sectionJSON, String id) {
		Section section = new Section();
		// These are cleared here. Only the caller, one level up, sets a child's parent name and
		// color after the child is returned.
		section.setIconName(null);
		section.setParentName(null);
		section.setParentColor(null);
		try {
			section.setId(id);
			// label is required. If it is missing, the rest is skipped and a section with a null
			// name is returned.
			section.setName(sectionJSON.getString("label"));
			// optInt gives 0 for a missing rank, so unranked children sort as rank 0.
			section.setRank(sectionJSON.optInt("rank"));
			if(sectionJSON.has("url")) {
				section.setUrl(sectionJSON.getString("url"));
			} else {
				section.setUrl(null);
			}
			// With no color key the color stays null.
			if(sectionJSON.has("color")) {
				section.setColor(sectionJSON.getString("color"));
			}

			// Home's subsections are never read, so Home keeps null sections. isHome needs the
			// name set above.
			if(!section.isHome() && sectionJSON.has("subsections")) {
				ArrayList<Section> subSections = new ArrayList<Section>();
				JSONObject subs = sectionJSON.getJSONObject("subsections");
				Iterator<?> keys = subs.keys();
			    while(keys.hasNext()) { 
			        String key = (String) keys.next(); 
			        // Keys whose values are not objects are skipped.
			        if(subs.get(key) instanceof JSONObject) {
			            JSONObject subSection = subs.getJSONObject(key);
			            Section child = createFromJSON(subSection, key);
			            child.setParentName(section.getName());
			            child.setParentColor(section.getColor());
			            // Overwrites the color the child parsed for itself. Its own children were
			            // already given that earlier color inside the recursive call.
			            child.setColor(section.getColor());
			            subSections.add(child);
			        }
			    }
				// Sorts ascending by rank, so ranks 3, 1, 2 become 1, 2, 3. Collections.sort is
				// stable, so ties keep the JSON key iteration order.
				Collections.sort(subSections, new Comparator<Section>() {
					@Override
					public int compare(Section s1, Section s2) {
						return s1.getRank() - s2.getRank();
					}
				});
			    // Set only after the loop completes, so an exception inside the loop leaves
			    // sections null.
			    section.setSections(subSections);
			}
		} catch (Exception e) {
			Log.e(TAG, "createFromJSON", e);
		}
		return section;
	}
	
	public Section() {
		
	}
	
	/*
	 * Getters/Setters
	 */
	
	public boolean isHome() {
		// Needs a non-null name. The match ignores case.
		return getName().equalsIgnoreCase("Home");
	}
	
	public boolean isObit() {
		return getName().equalsIgnoreCase("Obituaries");
	}
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getIconName() {
		return iconName;
	}

	public void setIconName(String iconName) {
		this.iconName = iconName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		// "0xRRGGBBAA" becomes "#RRGGBB"
		if(color != null && color.contains("0x")) {
			color = color.replaceFirst("0x", "#");
			color = color.substring(0, color.length() - 2);
		} 
		this.color = color;
	}

	public ArrayList<Section> getSections() {
		return sections;
	}

	public void setSections(ArrayList<Section> sections) {
		this.sections = sections;
	}

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public String getParentColor() {
		return parentColor;
	}

	public void setParentColor(String parentColor) {
		this.parentColor = parentColor;
	}
	
	public String getDFPAdUnitId(Context context) {
		// Returns null without a context. Otherwise it returns the default unit, replaced by the
		// church news unit when the name matches case-insensitively or the id equals 1252.
		if(context == null) return null;
		String adUnitId =  context.getResources().getString(R.string.dfp_unit_id);
		if((getName() != null && getName().equalsIgnoreCase("LDS Church News")) || (getId() != null && getId().equalsIgnoreCase("1252"))) {
			adUnitId = context.getResources().getString(R.string.dfp_lds_church_news_unit_id);
		}
		return adUnitId;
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
		// The write order here must match Section(Parcel). Subsections are written as a list and
		// read back with this class's loader.
		out.writeString(id);
		out.writeString(name);
		out.writeInt(rank);
		out.writeString(color);
		out.writeList(sections);
		out.writeString(url);
		out.writeString(iconName);
		out.writeString(parentName);
		out.writeString(parentColor);
	}
	
	private Section(Parcel in) {
		setId(in.readString());
		setName(in.readString());
		setRank(in.readInt());
		setColor(in.readString());
		// Always assigned here, so a section parsed with null sections comes back from a Parcel
		// with a list object instead.
		sections = new ArrayList<Section>();
		in.readList(sections, getClass().getClassLoader());
		setUrl(in.readString());
		setIconName(in.readString());
		setParentName(in.readString());
		setParentColor(in.readString());
	}
	
    public static final Parcelable.Creator<Section> CREATOR
    = new Parcelable.Creator<Section>() {
        public Section createFromParcel(Parcel in) {
            return new Section(in);
        }

        public Section[] newArray(int size) {
            return new Section[size];
        }
    };
	
}
