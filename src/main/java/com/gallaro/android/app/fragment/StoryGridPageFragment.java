/*
 * Builds one grid page holding up to three story cells, with a layout chosen by screen orientation
 * and a variation number from 0 to 3. If the layout has an ad container, a medium-rectangle ad is
 * created for the section's ad unit, or for the default unit when there is no section. Each cell
 * is a child StoryGridCellFragment tagged storyA, storyB or storyC in its own frame, and it takes
 * its vertical flag from that frame. Cells already restored by the child fragment manager are
 * shown again rather than replaced.
 */
package com.gallaro.android.app.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.SherlockFragment;
import com.gallaro.android.R;
import com.gallaro.android.helper.AdHelper;
import com.gallaro.android.model.Section;
import com.gallaro.android.model.Story;
import com.gallaro.android.view.StoryGridFrameLayout;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public class StoryGridPageFragment extends SherlockFragment {

	private static final String		TAG		= "StoryGridPageFragment";

	private static final boolean	DEBUG	= false;

	private Section					section;
	private Story					storyA;
	private Story					storyB;
	private Story					storyC;
	private int						variation;
	private boolean					displaySectionLabel;
	private PublisherAdView			gridAdView;

	/**
	 * Only the first three stories are stored. Keys for missing stories are left out, so they read
	 * back as null and their cells become invisible.
	 */
	public static StoryGridPageFragment newInstance(Section section, ArrayList<Story> stories, int variation, boolean displaySectionLabel) {

		// create new fragment
		StoryGridPageFragment pageFragment = new StoryGridPageFragment();

		// add args
		Bundle bundle = new Bundle();
		bundle.putParcelable("section", section);
		if (stories.size() > 0)
			bundle.putParcelable("storyA", stories.get(0));
		if (stories.size() > 1)
			bundle.putParcelable("storyB", stories.get(1));
		if (stories.size() > 2)
			bundle.putParcelable("storyC", stories.get(2));
		bundle.putInt("variation", variation);
		bundle.putBoolean("displaySectionLabel", displaySectionLabel);
		pageFragment.setArguments(bundle);

		return pageFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		section = (Section) this.getArguments().getParcelable("section");

		storyA = (Story) this.getArguments().getParcelable("storyA");
		storyB = (Story) this.getArguments().getParcelable("storyB");
		storyC = (Story) this.getArguments().getParcelable("storyC");

		variation = this.getArguments().getInt("variation");

		displaySectionLabel = this.getArguments().getBoolean("displaySectionLabel");

		// land_a is kept when there is no activity or when the variation is outside 0 to 3.
		int layoutId = R.layout.fragment_story_grid_page_land_a;

		if (this.getActivity() != null) {

			if (this.getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

				if (variation == 0) {
					layoutId = R.layout.fragment_story_grid_page_port_a;
				} else if (variation == 1) {
					layoutId = R.layout.fragment_story_grid_page_port_b;
				} else if (variation == 2) {
					layoutId = R.layout.fragment_story_grid_page_port_c;
				} else if (variation == 3) {
					layoutId = R.layout.fragment_story_grid_page_port_d;
				}

			} else {

				if (variation == 0) {
					layoutId = R.layout.fragment_story_grid_page_land_a;
				} else if (variation == 1) {
					layoutId = R.layout.fragment_story_grid_page_land_b;
				} else if (variation == 2) {
					layoutId = R.layout.fragment_story_grid_page_land_c;
				} else if (variation == 3) {
					layoutId = R.layout.fragment_story_grid_page_land_d;
				}
			}
		}

		final LinearLayout view = (LinearLayout) inflater.inflate(layoutId, container, false);
		
		LinearLayout gridAdViewContainer = (LinearLayout) view.findViewById(R.id.gridAdViewContainer);
		// The ad is built only when the chosen layout has a container for it.
		if (gridAdViewContainer != null && this.getActivity() != null) {

			gridAdView = new PublisherAdView(getActivity());
			if (section != null) {
				gridAdView.setAdUnitId(section.getDFPAdUnitId(this.getActivity()));
			} else {
				gridAdView.setAdUnitId(getResources().getString(R.string.dfp_unit_id));
			}
			gridAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
			gridAdView.loadAd(AdHelper.getInstance().getRequest(getActivity()));
			gridAdViewContainer.addView(gridAdView);
		}

		StoryGridFrameLayout frameA = (StoryGridFrameLayout) view.findViewById(R.id.storyFrameA);
		StoryGridFrameLayout frameB = (StoryGridFrameLayout) view.findViewById(R.id.storyFrameB);
		StoryGridFrameLayout frameC = (StoryGridFrameLayout) view.findViewById(R.id.storyFrameC);

		// After recreation the child fragment manager already holds cells under these tags, so a
		// new cell is created only where a tag lookup finds none.
		StoryGridCellFragment fragmentA = (StoryGridCellFragment) this.getChildFragmentManager().findFragmentByTag("storyA");
		StoryGridCellFragment fragmentB = (StoryGridCellFragment) this.getChildFragmentManager().findFragmentByTag("storyB");
		StoryGridCellFragment fragmentC = (StoryGridCellFragment) this.getChildFragmentManager().findFragmentByTag("storyC");

		FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();

		if (fragmentA == null) {
			// isVertical is called on each frame, so every page layout must contain frames A, B
			// and C.
			transaction.replace(R.id.storyFrameA, StoryGridCellFragment.newInstance(storyA, frameA.isVertical(), displaySectionLabel), "storyA");
		} else {
			transaction.show(fragmentA);
		}

		if (fragmentB == null) {
			transaction.replace(R.id.storyFrameB, StoryGridCellFragment.newInstance(storyB, frameB.isVertical(), displaySectionLabel), "storyB");
		} else {
			transaction.show(fragmentB);
		}

		if (fragmentC == null) {
			transaction.replace(R.id.storyFrameC, StoryGridCellFragment.newInstance(storyC, frameC.isVertical(), displaySectionLabel), "storyC");
		} else {
			transaction.show(fragmentC);
		}

		transaction.commit();

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
	}

	public void update() {
	}

	@Override
	public void onDestroyView() {
		// The ad view is destroyed and its reference dropped before the view hierarchy goes,
		// because onCreateView builds a new ad each time.
		if (gridAdView != null) {
			gridAdView.destroy();
			gridAdView = null;
		}
		super.onDestroyView();
		
		Log.d(TAG, "onDestroyView: " + (storyA != null ? storyA.getHeadline() : null));
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		Log.d(TAG, "onDestroy: " + (storyA != null ? storyA.getHeadline() : null));
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		
		Log.d(TAG, "onDetach: " + (storyA != null ? storyA.getHeadline() : null));
	}

}
