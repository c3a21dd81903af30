/*
 * Supplies landscape story pages, a StoryLandFragment per story with an InterstitialAdFragment at
 * the pages AdPagerHelper picks from the page index and initialPageIndex. The count depends only
 * on numStories, while getItem maps each page to a content index from numStories and reads that
 * index from the list. setNumStories and setStories must therefore agree.
 */
package com.gallaro.android.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.gallaro.android.R;
import com.gallaro.android.app.fragment.InterstitialAdFragment;
import com.gallaro.android.app.fragment.StoryLandFragment;
import com.gallaro.android.helper.AdPagerHelper;
import com.gallaro.android.model.Section;
import com.gallaro.android.model.Story;

import java.util.ArrayList;

public class StoryLandFragmentPagerAdapter extends
		FragmentStatePagerAdapter {

	private static final String TAG = "StoryLandFragmentPagerAdapter";
	private static final boolean DEBUG = false;
	
	private ArrayList<Story> stories;
	private int numStories;
	private int initialPageIndex;
	private Section section;

	public StoryLandFragmentPagerAdapter(FragmentManager fm, int initialPageIndex, Section section) {
		super(fm);

		this.initialPageIndex = initialPageIndex;
		
		stories = new ArrayList<Story>();	
		
		this.section = section;

	}
	
	public void setNumStories(int numStories) {
		this.numStories = numStories;
	}
	
	public void setStories(ArrayList<Story> stories, Section section) {
		this.stories.clear();
		this.stories.addAll(stories);
		this.section = section;
	}


	@Override
	public Fragment getItem(int index) {
		if (AdPagerHelper.displayInterstitialAtPageIndex(index, initialPageIndex)) {
			// The ad page gets the section from the constructor or from the latest setStories
			// call.
			return InterstitialAdFragment.newInstance(false, R.color.drawerBackgroundColor, null, this.section);
		} else {
			int contentIndex = AdPagerHelper.getContentIndexFromPageIndex(index, initialPageIndex, numStories);
			
			return StoryLandFragment.newInstance(stories.get(contentIndex));
		}
	}

	@Override
	public int getCount() {
		// 4 stories add (4 - 1) / 3 = 1 ad for 5 pages, and 7 stories add 2 ads for 9 pages.
		int numAds = (numStories - 1) / 3;
		return numStories + numAds;
	}

}
