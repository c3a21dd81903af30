/*
 * Shows a story's section label and its photo and video counts with matching icons, and passes
 * taps on the photo or video button to the host activity. newInstance stores the story and the
 * label flag in the arguments, and onCreateView reads them back. onViewCreated then wires the two
 * buttons and fills the views. onAttach requires the activity to implement
 * OnStoryAssetSelectedListener, and the click handlers call it with the story.
 */
package com.gallaro.android.app.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.gallaro.android.R;
import com.gallaro.android.app.OnStoryAssetSelectedListener;
import com.gallaro.android.helper.DataHelper;
import com.gallaro.android.helper.Typefaces;
import com.gallaro.android.model.Section;
import com.gallaro.android.model.Story;

public class StoryWidgetIconsFragment extends SherlockFragment
{

	private static final String TAG = "StoryWidgetIconsFragment";
	private static final boolean DEBUG = false;
	
	
	/**
	 * Assigned in onAttach; the cast fails there if the activity lacks the interface.
	 */
	private OnStoryAssetSelectedListener callback;
	

  private Story story;
  /**
   * When false, the section label stays hidden even if the section is found.
   */
  private boolean displaySectionLabel;
	
	
	/**
	 * Returns a new instance of this fragment
	 * @param story
	 * @param displaySectionLabel (pass in false if you don't want this fragment to display the section label)
	 * @return
	 */
	public static StoryWidgetIconsFragment newInstance(Story story, boolean displaySectionLabel)
	{
		StoryWidgetIconsFragment pageFragment = new StoryWidgetIconsFragment();
		Bundle b = new Bundle();
		b.putParcelable("story", story);
		// Both keys must match the ones read in onCreateView.
		b.putBoolean("displaySectionLabel", displaySectionLabel);
		pageFragment.setArguments(b);
		return pageFragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The layout's root must be a LinearLayout, or this cast throws.
		final LinearLayout view = (LinearLayout)inflater.inflate(R.layout.fragment_story_widget_icons, container, false);

		this.story = getArguments().getParcelable("story");
		// getBoolean returns false if the key is absent, which hides the section label.
		this.displaySectionLabel = getArguments().getBoolean("displaySectionLabel");
		
		return view;		
	}
	

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		// Both methods look up views through getView(), which is available once onCreateView has
		// returned.
		setupView();
		updateViewWithStory();
	}
	
	
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		
		try {
            callback = (OnStoryAssetSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnStoryAssetSelectedListener");
        }
	}
	
	
	private void setupView()
	{
		//Photos
		View photosButton = getView().findViewById(R.id.photosButton);
		// The handlers only forward to methods that report the story to the activity.
		photosButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        handlePhotosClick();
      }
    });
		
		//Videos
		View videosButton = getView().findViewById(R.id.videosButton);
		videosButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        handleVideosClick();
      }
    });
	}
	
	
	private void updateViewWithStory()
	{
		//Section label
		TextView sectionLabel = (TextView)getView().findViewById(R.id.sectionLabel);
		sectionLabel.setTypeface(Typefaces.getForDefaultRegular(getView().getContext()));
		Section section = DataHelper.getInstance().getSectionWithId(story.getSectionId());
		// The label is hidden when the section is missing from memory or the caller turned it off.
		if(section == null || !this.displaySectionLabel)
		{
			sectionLabel.setVisibility(View.GONE);
		}
		else
		{
			sectionLabel.setVisibility(View.VISIBLE);
			sectionLabel.setBackgroundColor(Color.parseColor(section.getColor()));
			if(section.getParentName() == null) sectionLabel.setText(section.getName());
			else sectionLabel.setText(section.getParentName());
		}
		
		
		//Photos number
		TextView photosLabel = (TextView)getView().findViewById(R.id.photosLabel);
		photosLabel.setTypeface(Typefaces.getForDefaultBold(getView().getContext()));
		ImageView photosImage = (ImageView)getView().findViewById(R.id.photosImage);
		// "%02d" pads to at least two digits: 3 becomes "03", 12 stays "12" and 120 stays "120".
		photosLabel.setText(String.format("%02d", this.story.getNumPhotos()));
    // A zero count changes only the icon and text colour; the click listener set in setupView
    // stays attached.
    if(story.getNumPhotos() == 0) {
      photosImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_nophotos));
      photosLabel.setTextColor(getResources().getColor(R.color.storyWidgetDisabledColor));
    } else {
      photosImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_photos));
      photosLabel.setTextColor(getResources().getColor(R.color.storyWidgetEnabledColor));
    }
		
		//Videos number
		TextView videosLabel = (TextView)getView().findViewById(R.id.videosLabel);
		videosLabel.setTypeface(Typefaces.getForDefaultBold(getView().getContext()));
		ImageView videosImage = (ImageView)getView().findViewById(R.id.videosImage);
		videosLabel.setText(String.format("%02d", this.story.getNumVideos()));
    if(story.getNumVideos() == 0) {
      videosImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_novideos));
      videosLabel.setTextColor(getResources().getColor(R.color.storyWidgetDisabledColor));
    } else {
      videosImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_videos));
      videosLabel.setTextColor(getResources().getColor(R.color.storyWidgetEnabledColor));
    }
	}
	
	
	private void handlePhotosClick()
	{
		// Passes the story held by this fragment, the one read from its arguments.
		if(callback != null) callback.onStoryPhotoSelected(this.story);
	}
	
	
	
	private void handleVideosClick()
	{
		// Same pattern as the photos handler, but reports a video selection.
		if(callback != null) callback.onStoryVideoSelected(this.story);
	}
	
}
