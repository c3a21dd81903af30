package com.gallaro.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gallaro.android.R;
import com.gallaro.android.helper.Typefaces;
import com.gallaro.android.model.Section;
import com.uservoice.uservoicesdk.UserVoice;

import java.util.ArrayList;

public class MenuListAdapter extends BaseAdapter {
	private static final String TAG = "MenuListAdapter";
	private static final boolean DEBUG = false;
	
	private Context context;
	private ArrayList<Section> sections;
	private LayoutInflater inflater;
	private int selectedPosition;
	
	public MenuListAdapter(Context context) {
		this.context = context;
		this.selectedPosition = 0;
	}
	
	public void setSections(ArrayList<Section> sections) {
		this.sections = sections;
	}
	
	public void setSelectedPosition(int position) {
		this.selectedPosition = position;
	}
	
	/**
	 * @return int - The number of sections plus the static app version row
	 */
	@Override
	public int getCount() {
		// A null section list still yields one row, the version row.
		return sections == null ? 1 : sections.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		Object result = null;

		// Returns null for the trailing version row (position == sections.size()) and whenever no
		// sections have been set.
		if (sections != null && position < sections.size()) {
			result = sections.get(position);
		}
		
		return result;
	}

	/**
	 * @param position
	 * @return Simply returns the positional index, rather than the section id
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is never reused, so every row is inflated fresh. This lets rows switch
		// between the four layouts without view type bookkeeping.
		inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		int layoutId = R.layout.list_item_menu;
		
		if (sections == null || position >= sections.size()) {
			// Last row is a custom static layout
			layoutId = R.layout.list_item_menu_version;
		}
		
		Section section = null;
		
		// The icon layout wins over the parent layout. A top-level section with an icon gets the
		// icon layout, but the parent colouring below still applies.
		if (position >= 0 && sections != null && position < sections.size()) {
			section = sections.get(position);
				
			// If an icon exists for the section, it uses the icon layout
			if (section.getIconName() != null) {
				layoutId = R.layout.list_item_menu_icon;
			}
			// If the section does not have a parent name, then it is a
			// top-level section, which should use a special layout
			else if (section.getParentName() == null) {
				layoutId = R.layout.list_item_menu_parent;
			}
		}
		
		View row = inflater.inflate(layoutId, parent, false);
		
		if (position >= 0 && sections != null && position < sections.size()) {
			View btnUserVoice = (View)row.findViewById(R.id.userVoiceButton);
			
			// Only some of the layouts contain the feedback button, so the lookup can return null.
			if (btnUserVoice != null) {
				// Only the first row has the feedback button
				if (position == 0) {
					btnUserVoice.setOnClickListener(new View.OnClickListener() {
						/**
						 * When the image is touched, launch UserVoice for feedback submissions
						 */
						@Override
						public void onClick(View view) {
							UserVoice.launchUserVoice(MenuListAdapter.this.context);
						}
					});
					
					btnUserVoice.setVisibility(View.VISIBLE);
				}
				else {
					btnUserVoice.setVisibility(View.INVISIBLE);
				}
			}
			
			TextView txtTitle = (TextView)row.findViewById(R.id.title);
			txtTitle.setTypeface(Typefaces.getForDefaultBold(row.getContext()));
			
			View topBorder = (View)row.findViewById(R.id.sectionTopBorder);
			View colorBorder = (View)row.findViewById(R.id.sectionColorBorder);

			String title = section.getName();
	
			if (section.getParentName() == null) { // the row is a parent option
				row.setBackgroundColor(context.getResources().getColor(R.color.drawerParentSectionBackgroundColor));
				
				// The Home row, matched case-insensitively, uses the drawer background for both
				// borders. It therefore shows no section colour and never gets the selected
				// highlight.
				if(section.getName().equalsIgnoreCase("Home")){
					colorBorder.setBackgroundColor(context.getResources().getColor(R.color.drawerParentSectionBackgroundColor));
					topBorder.setBackgroundColor(context.getResources().getColor(R.color.drawerParentSectionBackgroundColor));
				}else{
					// Color.parseColor throws IllegalArgumentException on an unparseable string,
					// so every non-Home parent section needs a valid colour such as "#RRGGBB".
					colorBorder.setBackgroundColor(Color.parseColor(section.getColor()));
					topBorder.setBackgroundColor(context.getResources().getColor(R.color.drawerParentSectionBottomBorderColor));
					
					if (selectedPosition == position) {
						row.setBackgroundColor(Color.parseColor(section.getColor()));
						txtTitle.setTextColor(context.getResources().getColor(R.color.defaultLightTextColor));
					}else{
						txtTitle.setTextColor(context.getResources().getColor(R.color.storyCellHeadlineColor));
					}
				}
				
			}else{ // the row is a child option
							
				row.setBackgroundColor(context.getResources().getColor(R.color.drawerBackgroundColor));
						
				if (selectedPosition == position) {
					// A selected child row is tinted with its parent's colour rather than its own.
					row.setBackgroundColor(Color.parseColor(section.getParentColor()));
					txtTitle.setTextColor(context.getResources().getColor(R.color.defaultLightTextColor));
				}else{
					txtTitle.setTextColor(context.getResources().getColor(R.color.storyCellHeadlineColor));
				}
			}
	
			txtTitle.setText(title);
		}
		else { // the row contains the version of the app
			TextView txtTitle = (TextView)row.findViewById(R.id.title);
			txtTitle.setTypeface(Typefaces.getForDefaultBold(row.getContext()));
			
			String title = "";
			
			try {
				// If the package lookup throws, the title stays empty. For example, versionName
				// "2.1" and versionCode 15 give "Version 2.1 (15)".
				String versionName = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
				int versionCode = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode;
				
				title = "Version " + versionName + " (" + versionCode + ")";
			}
			catch (Exception ex) {
				Log.v(TAG, ex.getMessage());
			}
	
			txtTitle.setText(title);
		}

		return row;
	}
}
