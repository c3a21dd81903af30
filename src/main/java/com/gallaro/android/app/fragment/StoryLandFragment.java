/*
 * Shows one story as a tappable landscape page with its headline, section label, published time,
 * main photo and an optional special-edition badge. newInstance stores the story in the arguments
 * bundle, and onCreateView reads it back and makes the whole root view clickable. onViewCreated
 * then caches the image view and fills every view from the story. onAttach requires the host
 * activity to implement OnStorySelectedListener, and a tap hands the story to it. On teardown,
 * drawables are detached from the view tree and the cached image view is cleared.
 */
package com.gallaro.android.app.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.gallaro.android.R;
import com.gallaro.android.app.Constants;
import com.gallaro.android.app.OnStorySelectedListener;
import com.gallaro.android.helper.DataHelper;
import com.gallaro.android.helper.DisplayHelper;
import com.gallaro.android.helper.Typefaces;
import com.gallaro.android.model.Section;
import com.gallaro.android.model.Story;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class StoryLandFragment extends SherlockFragment
{

	private static final String TAG = "StoryLandFragment";
	private static final boolean DEBUG = false;
	
	/**
	 * Set in onAttach, which throws unless the activity implements the interface, so the click
	 * handler can call it without a null check.
	 */
	private OnStorySelectedListener callback;
	
	
	/**
	 * Read from the arguments in onCreateView, before onViewCreated fills the views from it.
	 */
	private Story story;
	/**
	 * Cached by setupView, loaded in updateViewWithStory and cleared in onDestroy.
	 */
	private ImageView image;
	
	
	/**
	 * Returns a new instance of this fragment for the given story.
	 */
	public static StoryLandFragment newInstance(Story story)
	{
		StoryLandFragment pageFragment = new StoryLandFragment();
		Bundle b = new Bundle();
		// The key must match the one read in onCreateView; keeping the story in the arguments lets
		// a recreated fragment get the same story back.
		b.putParcelable("story", story);
		pageFragment.setArguments(b);
		return pageFragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		final View view = inflater.inflate(R.layout.fragment_story_land, container, false);
		
		// The listener reads the story field only at click time, so it does not matter that the
		// field is assigned after this call.
		view.setOnClickListener(
			new View.OnClickListener() {
				public void onClick(View v) {
					Log.d("TAG", "This page was clicked");
					callback.onStorySelected(story);
				}
			}
		);

		this.story = getArguments().getParcelable("story");
		
		return view;		
	}
	

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		// setupView must run first because updateViewWithStory loads the photo into the image
		// field it sets.
		setupView();
		updateViewWithStory();
	}
	
	
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		
		try {
            callback = (OnStorySelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnStorySelectedListener");
        }
	}
	
	@Override
	public void onDestroyView()
	{
		// Unbind while the view still exists; getView() is null by the time onDestroy runs.
		if(getView() != null) {
			unbindDrawables(getView().findViewById(R.id.storyParentLayout));
		}
		super.onDestroyView();
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		
		if(story == null) {
			Log.d(TAG, "onDestroy: null story!!!");
		} else {
			Log.d(TAG, "onDestroy: " + story.getHeadline());
		}
		
		// Clears both the bitmap and the drawable so the image view holds no image after
		// destruction.
		if(image != null)
		{
			image.setImageBitmap(null);
			image.setImageDrawable(null);
		}
		
		if(getView() != null) {
			unbindDrawables(getView().findViewById(R.id.storyParentLayout));
		}
	}
	
	
	/**
	 * Unbind drawables from views (helper method to avoid memory issues)
	 * @param view
	 */
	private void unbindDrawables(View view) 
	{
		// A view with a background has that drawable's callback cleared; only an ImageView without
		// a background has its bitmap cleared. Children are handled recursively before
		// removeAllViews, which drops them from the group.
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		} else if(view instanceof ImageView) {
      ((ImageView) view).setImageBitmap(null);
		}
		
        if (view instanceof ViewGroup) 
        {
            // The child count stays fixed during this loop because views are removed only after it
            // finishes.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            
            ((ViewGroup) view).removeAllViews();
        }
    }
	
	
	private void setupView()
	{
		image = (ImageView)getView().findViewById(R.id.storyImage);
	}
	
	
	/**
	 * Update the view based on the provided story
	 */
	private void updateViewWithStory()
	{
		Log.d(TAG, "updateViewWithStory");
		
		TextView headline = (TextView)getView().findViewById(R.id.headline);
		headline.setTypeface(Typefaces.getForListGridHeadline(getView().getContext()));
		headline.setText(story.getHeadline());
		
		TextView sectionLabel = (TextView)getView().findViewById(R.id.sectionLabel);
		sectionLabel.setTypeface(Typefaces.getForDefaultRegular(getView().getContext()));
		// Returns null when the sections are not loaded in memory or no id matches, and the label
		// is then hidden.
		Section section = DataHelper.getInstance().getSectionWithId(story.getSectionId());
		if(section == null)
		{
			sectionLabel.setVisibility(View.GONE);
		}
		else
		{
			sectionLabel.setVisibility(View.VISIBLE);
			// The section colour must be a string that Color.parseColor accepts, such as
			// "#RRGGBB".
			sectionLabel.setBackgroundColor(Color.parseColor(section.getColor()));
			// A subsection shows its parent's name rather than its own.
			if(section.getParentName() == null) sectionLabel.setText(section.getName());
			else sectionLabel.setText(section.getParentName());
		}
		
		TextView published = (TextView)getView().findViewById(R.id.published);
		published.setTypeface(Typefaces.getForDefaultRegular(getView().getContext()));
		// Gives the full weekday, short month, day, year, 12-hour time with AM/PM and time zone;
		// Locale.US keeps the names in English on any device.
		SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMM d yyyy h:mm a z", Locale.US);
		published.setText("Published: " + sdf.format(story.getPublished()));
		
		//Load image if available, if not just load placeholder
		String url = story.getMainPhotoURL(Constants.PhotoRes.MEDIUM);
		// Without a medium-resolution photo URL, a local placeholder drawable is shown instead.
		if(url != null) ImageLoader.getInstance().displayImage(url, image);
		else image.setImageDrawable(getResources().getDrawable(R.drawable.placeholder_land_med));
		
		//Special edition
		RelativeLayout specialBadge = (RelativeLayout)getView().findViewById(R.id.specialBadge);
		TextView specialLabel = (TextView)getView().findViewById(R.id.specialLabel);
		specialLabel.setTypeface(Typefaces.getForDefaultRegular(getView().getContext()));
		ImageView specialIcon = (ImageView)getView().findViewById(R.id.specialImage);
		if(story.isSpecial())
		{
			specialBadge.setVisibility(View.VISIBLE);
			specialLabel.setText(story.getSpecialEdition().getBadgeTitle());
			specialLabel.setGravity(story.getSpecialEdition().getBadgeTitleGravityForLandView());
			int badgeHeight = story.getSpecialEdition().getBadgeHeightForLandView();
			// The badge height comes in dp and is converted to pixels, for example 40 dp at 240
			// dpi gives 40 × 1.5 = 60 px. requestLayout is needed because editing the layout
			// params directly does not lay the view out again.
			specialBadge.getLayoutParams().height = DisplayHelper.convertDpToPixel(badgeHeight, getActivity());
			specialBadge.requestLayout();
			
			//If special edition has a bottom right icon let's display it otherwise hide it 
			if(story.getSpecialEdition().getBadgeBottomRightIconName() == null) {
        // INVISIBLE keeps the icon's space in the badge layout, unlike GONE.
        specialIcon.setVisibility(View.INVISIBLE);
      } else {
        specialIcon.setVisibility(View.VISIBLE);
      }
		}
		else
		{
			// GONE removes the badge from the layout entirely.
			specialBadge.setVisibility(View.GONE);
		}
	}
	
}
