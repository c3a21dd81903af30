/*
 * Groups stories three to a page, each page a StoryGridPageFragment built from the section, up to
 * three stories, a layout variation and the section-label flag. numStories, not the list size,
 * sets both the page count and how many stories each page takes, so it must not exceed the list
 * handed to setStories. Pages the pager destroys are also removed through the FragmentManager kept
 * in fm.
 */
package com.gallaro.android.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import com.gallaro.android.app.fragment.StoryGridPageFragment;
import com.gallaro.android.model.Section;
import com.gallaro.android.model.Story;

import java.util.ArrayList;

public class StoryGridFragmentPagerAdapter extends FragmentStatePagerAdapter {
	private static final String TAG = "StoryGridFragmentPagerAdapter";
	private static final boolean DEBUG = false;
	
	private ArrayList<Story> stories;
	private Section section;
	private int numStories;
	private boolean displaySectionLabel;
	private FragmentManager fm;

	public StoryGridFragmentPagerAdapter(FragmentManager fm) {
		super(fm);
		
		this.fm = fm;
		
		stories = new ArrayList<Story>();
		displaySectionLabel = false;
		numStories = 0;
	}
	
	
	public void setNumStories(int numStories) {
		this.numStories = numStories;
	}
	
	public void setStories(ArrayList<Story> stories, Section section) {
		this.stories.clear();
		this.stories.addAll(stories);
		this.section = section;
	}
	
	public void setDisplaySectionLabel(boolean displaySectionLabel) {
		this.displaySectionLabel = displaySectionLabel;
	}
	
	public boolean getDisplaySectionLabel() {
		return this.displaySectionLabel;
	}
	
	@Override
	public Fragment getItem(int i) {
		// Page i starts at story 3i, so page 2 holds stories 6, 7 and 8 when numStories is at
		// least 9. The first story is always read, so this index must lie within the list.
		int index = i * 3;
		int variation = 0;
		
		ArrayList<Story> displayStories = new ArrayList<Story>();
		displayStories.add(stories.get(index));

		if (index + 1 < numStories) {
			displayStories.add(stories.get(index + 1));
		}
		
		if (index + 2 < numStories) {
			displayStories.add(stories.get(index + 2));
		}
		
		// The variation cycles 0 to 3 with the page number, so page 5 uses 1.
		variation = i % 4;
		return StoryGridPageFragment.newInstance(section, displayStories, variation, displaySectionLabel);
	}
	
	@Override 
	public void destroyItem(ViewGroup container, int position, Object object) { 
	    super.destroyItem(container, position, object); 

	    // A second transaction on the same manager removes the fragment. commitAllowingStateLoss
	    // lets it commit even after the host has saved its state, where commit would throw.
	    FragmentTransaction bt = fm.beginTransaction(); 
	    bt.remove((Fragment) object);

	    bt.commitAllowingStateLoss();
	}

	@Override
	public int getCount() {
		// Rounds up: 7 stories give 7 / 3 = 2 full pages plus one partial page holding story 6,
		// for 3 in all. 6 stories give 2 pages and 0 give none.
		int pageCount = numStories / 3;
		
		// A partial page holds the remaining stories
		if (numStories > 0 && numStories % 3 != 0) {
			pageCount++;
		}
		
		return pageCount;
	}
}
