/*
 * Shows a full-page DoubleClick ad sized to the space its layout actually gets. The factory packs
 * the text style, a background color resource and an optional story or section into the arguments.
 * onCreateView unpacks them and applies the background, then onViewCreated calls setupView.
 * setupView waits for the first global layout to measure the container in dp, then builds a
 * PublisherAdView with a unit id from the story, else the section, else a default string, picks an
 * ad size from the measurements, centers the view and loads a request from AdHelper. onDestroy
 * releases the ad view if one was built.
 */
package com.gallaro.android.app.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.gallaro.android.R;
import com.gallaro.android.helper.AdHelper;
import com.gallaro.android.helper.DisplayHelper;
import com.gallaro.android.model.Section;
import com.gallaro.android.model.Story;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class InterstitialAdFragment extends SherlockFragment {
    private static final String TAG = "InterstitialAdFragment";
    private static final boolean DEBUG = false;
    
    /**
     * Zero means none; a positive value is used as a color resource id, not a color.
     */
    private int backgroundColor = 0;
    private boolean lightText = false;
    private Story story = null;
    private Section section = null;
    
    /**
     * Created only inside the first layout callback and only while attached, so it may stay null.
     */
    private PublisherAdView adView = null;
    
    public static InterstitialAdFragment newInstance(boolean lightText, int backgroundColor, Story story, Section section) {
        InterstitialAdFragment pageFragment = new InterstitialAdFragment();
        Bundle args = new Bundle();
        args.putBoolean("lightText", lightText);
        args.putInt("backgroundColor", backgroundColor);
        // Either Parcelable may be null; a story takes priority over a section when choosing the
        // ad unit.
        args.putParcelable("story", story);
        args.putParcelable("section", section);
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_interstitial_ad, container, false);
        
        // Get the arguments
        backgroundColor = getArguments().getInt("backgroundColor");
    	lightText = getArguments().getBoolean("lightText");
    	story = getArguments().getParcelable("story");
    	section = getArguments().getParcelable("section");
        
        // Set the background color
        if(backgroundColor > 0) {
        	view.setBackgroundColor(this.getResources().getColor(backgroundColor));
        }
        
        return view;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    	setupView();
    }

    /**
     * Releases the ad view, if one was built, before the fragment's own teardown.
     */
    @Override 
    public void onDestroy() {
        // Destroy the ad
        if(adView != null) { adView.destroy(); }
        
        super.onDestroy();
    }
    
    /**
     * Assemble our view for viewing by the reader
     */
    private void setupView() {
    	final RelativeLayout layout = (RelativeLayout) getView().findViewById(R.id.interstitialAdViewLayout);
    	ViewTreeObserver viewTreeObserver = layout.getViewTreeObserver();
    	// Sizes are unknown until layout, so the ad is built in the first global layout callback.
    	viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            	// Removed at once so the ad is built a single time even if layout runs again.
            	layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	            // Measured pixels are converted to dp so the size thresholds below do not depend
	            // on screen density.
	            float dpWidth  = DisplayHelper.convertPixelsToDp(layout.getWidth(), layout.getContext());
	            float dpHeight = DisplayHelper.convertPixelsToDp(layout.getHeight(), layout.getContext());
	            
	            Log.d(TAG, "dpHeight: " + dpHeight + ", height: " + layout.getHeight());
	            
	            // Set up the DFP ad once we have an activity
	            if(getActivity() != null) {
	            	adView = new PublisherAdView(getActivity());
	            	
	        		// Set the ad unit ID.
	        		if(story != null) {
            			adView.setAdUnitId(story.getDFPAdUnitId(getActivity()));
            		}
            		else if(section != null) {
            			adView.setAdUnitId(section.getDFPAdUnitId(getActivity()));
            		}
            		else {
            			adView.setAdUnitId(getResources().getString(R.string.dfp_unit_id));
            		}

	            	// For 360 by 740 dp the ad is 300x600; for 360 by 600 dp it is
	            	// MEDIUM_RECTANGLE (300x250); below 350 dp tall it is BANNER, whatever the
	            	// width.
	            	if(dpWidth >= 300 && dpHeight >= 700) {
	            		adView.setAdSizes(new AdSize(300, 600));
            		}
            		else if(dpHeight >= 350) {
	            		adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
            		}
            		else {
	            		adView.setAdSizes(AdSize.BANNER);
            		}

            		// Initialize our ad
	            	if(adView != null) {
	            		RelativeLayout.LayoutParams params = 
							new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	            		// Wrap-content params centered in the parent keep the ad at its chosen
	            		// size in the middle of the page.
	            		params.addRule(RelativeLayout.CENTER_IN_PARENT);
	            		layout.addView(adView, params);
	            		// The request comes from the shared AdHelper instance, built for the
	            		// current activity.
	            		adView.loadAd(AdHelper.getInstance().getRequest(getActivity()));
	            	}
	            }
            }
    	});
    	
    	// If we've requested light text, then set all the defined text to be light
    	if(lightText) {
	    	// Only these two labels are recolored, both to defaultLightTextColor; without
	    	// lightText they keep the layout's colors.
	    	TextView headerTextView = (TextView)getView().findViewById(R.id.interstitialAdViewAdLabel);
	    	TextView subheaderTextView = (TextView)getView().findViewById(R.id.interstitialAdViewContinueLabel);
	    	
	    	headerTextView.setTextColor(this.getResources().getColor(R.color.defaultLightTextColor));
	    	subheaderTextView.setTextColor(this.getResources().getColor(R.color.defaultLightTextColor));
    	}
    }
}
