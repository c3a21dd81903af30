package com.gallaro.android.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallaro.android.model.Obit;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Items mix String header labels and Obit entries. Anything that is not an Obit must be a String,
 * or the cast in getView fails.
 */
public class ObitListAdapter extends ArrayAdapter<Object> {
	private static final String TAG = "ObitListAdapter";
	private static final boolean DEBUG = false;
	
	private ArrayList<Object> items;
	private LayoutInflater inflater;
	private boolean emptyObitQueue;
	private Drawable imagePlaceholder;
	
	/**
	 * Stores the items, the inflater and the image placeholder used in building the views
	 * 
	 * @param Context context 
	 */
	public ObitListAdapter(Context context, int resource, ArrayList<Object> items, Drawable imagePlaceholder) {
		super(context, resource, items);
		
		emptyObitQueue = false;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
		this.imagePlaceholder = imagePlaceholder;
	}
	
	/**
	 * Sets whether the obit queue is empty
	 * 
	 * @param boolean isEmpty True if there are no notices available
	 * 
	 * @return void
	 */
	public void setEmptyObitQueue(boolean isEmpty) {
		this.emptyObitQueue = isEmpty;
	}
	
	/**
	 * Returns the number of view types that will be used in the list
	 * 
	 * @return int The number of view types 
	 */
	@Override
	public int getViewTypeCount() {
		// Must match getItemViewType: 0 for headers and 1 for obits. ListView hands back a
		// convertView only of the same type, so the recycled holder fits the row's layout.
		return 2;
	}
	
	/**
	 * Checks the data type at the current position and chooses
	 * which view type to display
	 * 
	 * @param int position The position of the item in the viewable area
	 * @return int The integer representing the view type (0=Header,1=Obit) 
	 */
	public int getItemViewType(int position) {
		Object o = items.get(position);
		
		if (o instanceof Obit) {
			return 1;
		}

		return 0;
	}
	
	/**
	 * Retrieves the view layout
	 * 
	 * @param int position Position in the list where the data belongs
	 * @param View convertView The current view class that builds the data
	 * @param ViewGroup parent The parent view from which this view will be applied
	 *
	 * @return View The current view
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		
		int type = getItemViewType(position);
		Object o = items.get(position);
		Obit obit = null;
		String sectionCharacter = null;
		
		if (type == 1) {
			obit = (Obit)o;
		}
		else {
			// A non-Obit item that is not a String throws ClassCastException here.
			sectionCharacter = (String)o;
		}

		if (convertView == null) {
			
			holder = new ViewHolder();

			if (type == 1) {
				convertView = inflater.inflate(com.gallaro.android.R.layout.list_item_obit, null);
				holder.name = (TextView)convertView.findViewById(com.gallaro.android.R.id.name);
				holder.image = (ImageView)convertView.findViewById(com.gallaro.android.R.id.obitImage);
				holder.body = (TextView)convertView.findViewById(com.gallaro.android.R.id.body);
			}
			else {
				convertView = inflater.inflate(com.gallaro.android.R.layout.list_item_obit_header, null);
				holder.name = (TextView)convertView.findViewById(com.gallaro.android.R.id.name);
			}

			// Binds the view and the holder together to maintain state
			// when the listview is being scanned
			convertView.setTag(holder);
		}
		else {
			// A recycled view has the same type as this row. Header holders leave image and body
			// null.
			holder = (ViewHolder)convertView.getTag();
		}
		
		if (type == 1) {
			if (obit != null) {
				holder.name.setText(obit.getDeceasedName());
				
				if (holder.body != null) {
					// "<br />" breaks become spaces so the notice reads as one line. getNotice()
					// must not return null.
					holder.body.setText(obit.getNotice().replace("<br />", " "));
				}
				
				String photoUrl = obit.getPhotoUrl();
	
				// A null or empty URL falls back to the placeholder. Setting it explicitly also
				// replaces the image left on a recycled row.
				if (photoUrl != null && photoUrl.length() > 0) {
					ImageLoader.getInstance().displayImage(obit.getPhotoUrl(), holder.image);
				}
				else {
					holder.image.setImageDrawable(imagePlaceholder);
				}
			}
		}
		else {
			if (sectionCharacter != null) {
				holder.name.setText(sectionCharacter);
			}
		}
		
		return convertView;
	}
	
	/**
	 * Keeps track of layout states
	 */
	public static class ViewHolder {
		public TextView name;
		public ImageView image;
		public TextView body;
	}
}
