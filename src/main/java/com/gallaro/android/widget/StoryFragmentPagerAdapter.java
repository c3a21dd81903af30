/*
 * Pages through a section's stories, giving a StoryFragment per story and an
 * InterstitialAdFragment at the pages AdPagerHelper picks from the page index and
 * initialPageIndex. setNumStories drives the page count and setStories fills the list, and both
 * should be set before the pager asks for pages. getItem reads the list at a content index derived
 * from numStories, so the two must agree.
 */
package com.gallaro.android.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.gallaro.android.app.fragment.InterstitialAdFragment;
import com.gallaro.android.app.fragment.StoryFragment;
import com.gallaro.android.helper.AdPagerHelper;
import com.gallaro.android.model.Section;
import com.gallaro.android.model.Story;

import java.util.ArrayList;

public class StoryFragmentPagerAdapter extends FragmentStatePagerAdapter {
	private static final String TAG = "StoryFragmentPagerAdapter";
	private static final boolean DEBUG = false;
	
	private ArrayList<Story> stories;
	private float storyBodyFontSize;
	private int numStories;
	private boolean displaySectionLabel;
	private Section section;
	private int initialPageIndex;

	public StoryFragmentPagerAdapter(FragmentManager fm, int initialPageIndex, float storyBodyFontSize, boolean displaySectionLabel, Section section) {
		super(fm);
	
		this.initialPageIndex = initialPageIndex;
		this.storyBodyFontSize = storyBodyFontSize;
		this.displaySectionLabel = displaySectionLabel;
		this.section = section;
		
		stories = new ArrayList<Story>();		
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
	public Fragment getItem(int i) {
		if (AdPagerHelper.displayInterstitialAtPageIndex(i, initialPageIndex)) {
			return InterstitialAdFragment.newInstance(false, -1, null, section);
		} else {
			// The content index must be below the size of the list given to setStories, or get
			// throws IndexOutOfBoundsException.
			int contentIndex = AdPagerHelper.getContentIndexFromPageIndex(i, initialPageIndex, numStories);
			
			return StoryFragment.newInstance(stories.get(contentIndex), storyBodyFontSize, displaySectionLabel);
		}
	}

	@Override
	public int getCount() {
		// One ad per three stories after the first: 10 stories give 9 / 3 = 3 ads and 13 pages,
		// and 1 story gives 0 ads. With 0 stories, -1 / 3 truncates to 0 in Java, so the pager is
		// empty.
		int numAds = (numStories - 1) / 3;
		return numStories + numAds;
	}
}
