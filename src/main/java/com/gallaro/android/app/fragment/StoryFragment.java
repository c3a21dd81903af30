/*
 * Displays one news story in a fragment. newInstance packs the story, body font size and
 * section-label flag into the arguments, and onCreateView reads them back. It inflates either the
 * obituary layout or the regular story layout, and for non-obituaries it adds a child fragment
 * holding the widget icons. onViewCreated runs setupView and then updateViewWithStory, which fills
 * headline, byline, date, HTML body, ads, main image and special-edition views. Body link taps,
 * image taps and special-edition taps become intents or calls on the hosting activity, which must
 * implement OnStoryAssetSelectedListener. Teardown walks the view tree to detach drawables.
 */
package com.gallaro.android.app.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.gallaro.android.R;
import com.gallaro.android.api.DNRestClient;
import com.gallaro.android.app.Constants;
import com.gallaro.android.app.OnStoryAssetSelectedListener;
import com.gallaro.android.helper.AdHelper;
import com.gallaro.android.helper.DataHelper;
import com.gallaro.android.helper.DisplayHelper;
import com.gallaro.android.helper.Typefaces;
import com.gallaro.android.helper.WebHelper;
import com.gallaro.android.model.Photo;
import com.gallaro.android.model.Section;
import com.gallaro.android.model.Story;
import com.gallaro.android.widget.MaxWidthAspectHeightImageView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class StoryFragment extends SherlockFragment {

	private static final String TAG = "StoryFragment";
	private static final boolean DEBUG = false;	
	
	/**
	 * Set in onAttach from the hosting activity. Each forwarding method still checks it for null
	 * before calling it.
	 */
	private OnStoryAssetSelectedListener callback;
	
	/**
	 * Stays null until onCreateView unparcels it from the arguments; updateViewWithStory and
	 * getYieldMoHTML read it without a null check, so they rely on onCreateView having run first.
	 */
	private Story story = null;
	
	/**
	 * Assigned by setupView; onDestroy clears both its bitmap and its drawable.
	 */
	private ImageView image = null;
	/**
	 * The special-edition views may be absent from the inflated layout, so they stay null then;
	 * updateViewWithStory touches them only when both specialInlineView and specialHeader were
	 * found.
	 */
	private View specialHeader = null;
	private ImageView specialLogoImage = null;
	private View specialInlineView = null;
	private TextView specialInlineTitle = null;
	private TextView specialInlineBody = null;
	private ImageView specialInlineIcon = null;
	
	/**
	 * Passed to WebSettings.setDefaultFontSize after an int cast, so a fractional size is
	 * truncated, e.g. 17.8 becomes 17.
	 */
	private float bodyFontSize;
	private boolean displaySectionLabel;
	
	/**
	 * The bundle keys "story", "bodyFontSize" and "displaySectionLabel" must match the ones read
	 * in onCreateView; a fragment built without this factory has no arguments and fails there.
	 */
	public static StoryFragment newInstance(Story story, float bodyFontSize, boolean displaySectionLabel) {
		StoryFragment pageFragment = new StoryFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable("story", story);
		bundle.putFloat("bodyFontSize", bodyFontSize);
		bundle.putBoolean("displaySectionLabel", displaySectionLabel);
		pageFragment.setArguments(bundle);
		return pageFragment;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// The story is read before inflation because its obituary flag picks the layout.
		story = (Story)getArguments().getParcelable("story");
		
		int view_res = R.layout.fragment_story;
		// The two layouts do not hold the same views, which is why several later lookups (byline,
		// published, playImage, sideAdViewContainer, adWebView, special views) are checked for
		// null.
		if (story.isObit()) {
			view_res = R.layout.fragment_obit;
		}		
		// The cast requires the root of both layouts to be a LinearLayout, otherwise a
		// ClassCastException is thrown here.
		View view = (LinearLayout)inflater.inflate(view_res, container, false);
		
		this.bodyFontSize = getArguments().getFloat("bodyFontSize");
		this.displaySectionLabel = getArguments().getBoolean("displaySectionLabel");
		

		// widget icons
		if (!story.isObit()) {
			// The child fragment manager ties the icons fragment to this fragment's lifecycle;
			// replace with the "iconsWidget" tag swaps out any fragment already in the frame
			// instead of stacking a second one.
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			transaction.replace(R.id.storyWidgetIconsFrame, StoryWidgetIconsFragment.newInstance(story, displaySectionLabel), "iconsWidget");
			transaction.commit();
		}
		
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {

		// Order matters: setupView assigns image and the special-edition fields that
		// updateViewWithStory reads.
		setupView();
		updateViewWithStory();
				
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Failing at attach time surfaces a host that lacks the listener interface at once, not on
		// the first tap.
		try {
			callback = (OnStoryAssetSelectedListener)activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() +
	                " must implement OnStoryPhotoSelectedListener");
		}		
	}

	@Override
	public void onDestroyView() {
		// Unbind while the view still exists; getView() is null by the time onDestroy runs.
		if (getView() != null) {
			unbindDrawables(getView().findViewById(R.id.storyParentLayout));
		}
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
		
		if (image != null) {
			image.setImageBitmap(null);
			image.setImageDrawable(null);
		}
		if (getView() != null) {
			unbindDrawables(getView().findViewById(R.id.storyParentLayout));
		}
		
	}
	
	/**
	 * Works depth first: a background drawable gets its callback cleared, and an ImageView is
	 * cleared only when it has no background, because of the else-if. Children are visited before
	 * removeAllViews, since removing them first would leave nothing to recurse into.
	 */
	private void unbindDrawables(View view) {

		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		} else if (view instanceof ImageView) {
			((ImageView) view).setImageBitmap(null);
		}
		
		if (view instanceof ViewGroup) {
			for (int i=0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}
		
	}

	
	private void setupView() {
		
		View imageLayout = getView().findViewById(R.id.storyImageLayout);
		// A tap on the image area opens videos when the story has at least one, and photos
		// otherwise.
		imageLayout.setOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick(View v) {
				
				if (story != null && story.getNumVideos() > 0) {
					handleVideosClick();
				} else {
					handlePhotosClick();
				}
			}
		});
		
		
		WebView body = (WebView)getView().findViewById(R.id.body);
		
		WebSettings webSettings = body.getSettings();
		webSettings.setDefaultFontSize((int)this.bodyFontSize);
		
		// Every navigation inside the body goes through linkClicked; returning true stops the
		// WebView from loading the URL itself.
		body.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.d(TAG, "clicked url: "+url);
				
				linkClicked(url);
				
				return true;
			}
		});

		this.image = (ImageView)getView().findViewById(R.id.storyImage);
		
		this.specialHeader = getView().findViewById(R.id.specialHeader);
		// Hidden at first; updateViewWithStory shows it again only for special stories.
		if (this.specialHeader != null) {
			this.specialHeader.setVisibility(View.GONE);
			this.specialHeader.setOnClickListener(new View.OnClickListener() { 
				@Override
				public void onClick(View v) {
					handleSpecialHeaderClick();
				}
			});			
			this.specialLogoImage = (ImageView)getView().findViewById(R.id.specialLogoImage);		
		}
		
		this.specialInlineView = getView().findViewById(R.id.specialInlineView);
		if (this.specialInlineView != null) {
			this.specialInlineView.setVisibility(View.GONE);
			// Assumes specialBody, specialLabel and specialImage exist whenever specialInlineView
			// does.
			this.specialInlineBody = (TextView)getView().findViewById(R.id.specialBody);
			this.specialInlineBody.setTypeface(Typefaces.getForDefaultRegular(getView().getContext()));		
			this.specialInlineBody.setOnClickListener(new View.OnClickListener() { 
				@Override
				public void onClick(View v) {
					handleSpecialInlineViewClick();
				}
			});
			this.specialInlineTitle = (TextView)getView().findViewById(R.id.specialLabel);
			this.specialInlineTitle.setTypeface(Typefaces.getForDefaultBold(getView().getContext()));
			this.specialInlineIcon = (ImageView)getView().findViewById(R.id.specialImage);
		}
	    
		
		
	}
	
	
	private void linkClicked(final String url) {
		
		
		if (url.contains("dnews://article/")) {
			final String storyId = url.replace("dnews://article/", "");
			Log.d(TAG, "story link clicked for story id: "+storyId);
			
			if (getActivity()!= null) {

				// tell the fragmentactivity (if it's setup as a callback)
				if (callback != null) {
					// The host hears of the selection before the request starts, and again later
					// with the loaded story, or with null if loading failed.
					callback.onStoryLinkToNewStorySelected(storyId);
				}
				
				// load the linked story
				DNRestClient.getInstance().getStory(getActivity(), storyId, new DNRestClient.DNRestClientStoryResponseHandler() {
					
					@Override
					public void onSuccess(Story loaded_story) {
						Log.d(TAG, "got story back: "+loaded_story.getHeadline());
						
						if (callback != null) {
							callback.onStoryLinkToNewStoryLoaded(loaded_story);
						} else { // if we don't have a callback, just open a view intent
							// Without a host listener the original URL goes out as a view intent;
							// isAdded guards against a response arriving after the fragment was
							// detached, when startActivity would throw IllegalStateException.
							Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
							if (isAdded()) startActivity(i);
						}
					}
					
					@Override
					public void onFailure() {
						if (callback != null) {
							callback.onStoryLinkToNewStoryLoaded(null);
						}
						
						// couldn't load the story, open up a new view intent unless the screen is gone
						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						if (isAdded()) startActivity(i);
					}
					
				}); 
				
			} else { // no activity context, just open view intent
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(i);						
			}
		} else {
			// If no installed activity handles the URL's scheme, startActivity throws
			// ActivityNotFoundException.
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			startActivity(i);			
		}

	}


    /**
     * Loads an ad HTML asset chosen by the story's section and wraps it in a minimal document with
     * zero margins and the body text color.
     */
    private String getYieldMoHTML(Context context) {
    	
    	StringBuilder buf = new StringBuilder();
    	String res = "";
    	try {

    		// Default key, kept when the section is unknown or its name matches none of the cases
    		// below.
    		String adID = "news";
    		Section section = DataHelper.getInstance().getSectionWithId(story.getSectionId());
    		if (section != null) {
    			String sectionName = section.getName();
    			// we only need to query the parent section biz category, not the subsection
        		if (section.getParentName() != null) {
        			sectionName = section.getParentName();
        		}

            	if (sectionName.equalsIgnoreCase("sports")) {
            		adID = "sports";
            	} else if (sectionName.equalsIgnoreCase("moneywise")) {
            		adID = "business";
            	} else if (sectionName.equalsIgnoreCase("opinion")) {
            		// The matches ignore case; "opinion" maps to "entertainment", and "faith" and
            		// "family" both map to "family".
            		adID = "entertainment";
            	} else if (sectionName.equalsIgnoreCase("faith")) {
            		adID = "family";
            	} else if (sectionName.equalsIgnoreCase("family")) {
            		adID = "family";
            	}
    		}
    		
    		InputStream is = context.getAssets().open("yieldmo_"+adID+".html");
    		BufferedReader in = new BufferedReader(new InputStreamReader(is));		
			
			// readLine drops line terminators, so the asset's lines are joined with no separator.
			while (true) {
				String line = in.readLine();
				if (line == null) break;
				buf.append(line);
			}
			in.close();
			
			res = buf.toString();
    		
    	} catch (IOException e) {
    		e.printStackTrace();
    	}
    	
    	String html = "<html><head></head>" +
        		"<body style=\"margin: 0; padding: 0; color: #3f3f3f; \">" + res + 
        		"</body></html>";
    	
    	return html;
    }
	
	
	@SuppressLint("SetJavaScriptEnabled")
	private void updateViewWithStory() {
			
		if (getActivity() != null) {
	
			LinearLayout storyHeaderLayout = (LinearLayout)getView().findViewById(R.id.storyHeaderLayout);
			RelativeLayout storyImageLayout = (RelativeLayout)getView().findViewById(R.id.storyImageLayout);
			
			if (storyHeaderLayout != null && storyImageLayout != null) {
				
				// Landscape puts the image on the left with an 8dp right and bottom margin and the
				// header to its right; portrait puts the header on top and the image below it with
				// an 8dp bottom margin.
				if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				
					RelativeLayout.LayoutParams imageLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					imageLP.setMargins(0, 0, DisplayHelper.convertDpToPixel(8, getActivity()), DisplayHelper.convertDpToPixel(8, getActivity()));
					storyImageLayout.setLayoutParams(imageLP);
					
					RelativeLayout.LayoutParams headerLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					headerLP.addRule(RelativeLayout.RIGHT_OF, R.id.storyImageLayout);
					storyHeaderLayout.setLayoutParams(headerLP);			
					
	
				} else { // PORTRAIT MODE
					
					RelativeLayout.LayoutParams imageLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					imageLP.addRule(RelativeLayout.BELOW, R.id.storyHeaderLayout);
					imageLP.setMargins(0, 0, 0, DisplayHelper.convertDpToPixel(8, getActivity()));
					storyImageLayout.setLayoutParams(imageLP);
					
					RelativeLayout.LayoutParams headerLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					storyHeaderLayout.setLayoutParams(headerLP);	
					
				}
			}
		}
		
		
		TextView headline = (TextView)getView().findViewById(R.id.headline);
		headline.setTypeface(Typefaces.getForStoryHeadline(getActivity()));
					
		TextView byline = (TextView)getView().findViewById(R.id.byline);
		if (byline != null) {
			byline.setTypeface(Typefaces.getForDefaultBold(getActivity()));
		}
		
		TextView published = (TextView)getView().findViewById(R.id.published);
		if (published != null) {
			published.setTypeface(Typefaces.getForDefaultRegular(getActivity()));
		}
		
		WebView body = (WebView)getView().findViewById(R.id.body);
		body.getSettings().setJavaScriptEnabled(true);
		
		ImageView videoPlayImage = (ImageView)getView().findViewById(R.id.playImage);
		LinearLayout sideAdViewContainer = (LinearLayout)getView().findViewById(R.id.sideAdViewContainer);
	    		
		headline.setText(story.getHeadline());
		
		if (byline != null) {
			byline.setText(story.getByline());
		}
		
    	// A missing date clears the field; otherwise it shows abbreviated month, day, year,
    	// 12-hour time and zone, formatted in the US locale.
    	if (story.getPublished() == null) {
    		if (published != null) {
    			published.setText("");
    		}
    	} else if (published != null) {
	    	SimpleDateFormat sdf = new SimpleDateFormat("MMM d, yyyy | h:mm a z", Locale.US);
	    	published.setText("Published: "+ sdf.format(story.getPublished()));
    	}
		
	
    	// Declares three font faces from files in the app's assets; b and strong map to the
    	// regular face and em and i to the italic face, so bold markup renders in the regular
    	// weight.
    	String customCSS = "<style type=\"text/css\">";
    	customCSS += " @font-face { font-family: 'InterFace-Regular'; src: url('file:///android_asset/fonts/DaltonMaag-InterFace.ttf'); } ";
    	customCSS += " @font-face { font-family: 'InterFace-Bold'; src: url('file:///android_asset/fonts/DaltonMaag-InterFaceBold.ttf'); } ";
    	customCSS += " @font-face { font-family: 'InterFace-Italic'; src: url('file:///android_asset/fonts/DaltonMaag-InterFaceItalic.ttf'); } ";
    	
    	customCSS += " body { font-family: InterFace-Regular; } ";
    	
    	customCSS += " b { font-family: InterFace-Regular; } ";
    	customCSS += " strong { font-family: InterFace-Regular; } ";
    	customCSS += " em { font-family: InterFace-Italic; } ";
    	customCSS += " i { font-family: InterFace-Italic; } ";

    	customCSS += "</style>";
    	

    	
		String html = "<html><head>"+customCSS+"</head>" +
        		"<body style=\"margin: 0; padding: 0; color: #3f3f3f; \">";
        
        // The side ad is used only in landscape and only when the layout has the side container.
        boolean addInlineAd = false;
        if (getActivity() != null && sideAdViewContainer != null) {
            if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            	addInlineAd = true;
            }
        }
        
        if (sideAdViewContainer != null) { // only turn on side ads if sideAdViewContainer layout exists
        	
	        if (getActivity() != null) {
		        if (addInlineAd) {
		        	
			    	sideAdViewContainer.setVisibility(View.VISIBLE);
		        	
		            // DFP
		            PublisherAdView sideAdView = new PublisherAdView(getActivity());
		            if (story != null) {
		            	sideAdView.setAdUnitId(story.getDFPAdUnitId(getActivity()));
		            } else {
		            	sideAdView.setAdUnitId(getResources().getString(R.string.dfp_unit_id));
		            }
		            sideAdView.setAdSizes(new AdSize(300, 600));
		            
		            // Initiate a generic request to load it with an ad
		            sideAdView.loadAd(AdHelper.getInstance().getRequest(getActivity()));
		            
		            sideAdViewContainer.addView(sideAdView);
		            // An empty floated 300x600 block matching the ad size reserves space on the
		            // right, so the body text flows around it.
		            html += "<div style=\"float: right; margin-left: 10px; width: 300px; height: 600px; \"></div>";
		            
		        } else {
		        	sideAdViewContainer.setVisibility(View.GONE);        	
		        }
	        } else { // no activity
	        	sideAdViewContainer.setVisibility(View.GONE);        	
	        }
	        
        }
    	
    	// The story body HTML is inserted as is between the prefix built above and the closing
    	// tags.
    	html += story.getBody();    	
    	html += "</body></html>";	
    	
		body.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    
		if (getActivity() != null) {
			String yieldMoHTML = getYieldMoHTML(getActivity());
			WebView adBody = (WebView)getView().findViewById(R.id.adWebView);
			if (adBody != null) {
				
				// The ad WebView is shown with JavaScript enabled only when the story asks for
				// these ads, and hidden otherwise.
				if (story.getDisplayYieldMoAds()) {
					adBody.setVisibility(View.VISIBLE);
					adBody.getSettings().setJavaScriptEnabled(true);
					adBody.loadDataWithBaseURL(null, yieldMoHTML, "text/html", "UTF-8", null);
				} else {
					adBody.setVisibility(View.GONE);
				}
			}
		}
		
		// create image from story with medium resolution
		if (image instanceof MaxWidthAspectHeightImageView) {
			Photo mainPhoto = story.getMainPhoto();
			if (mainPhoto != null) {
				((MaxWidthAspectHeightImageView)image).setRawWidthHeight(mainPhoto.getWidth(), mainPhoto.getHeight());
			}
		}
		// Obituaries use the other photo URL instead of the medium main photo; with no URL a
		// placeholder drawable is shown.
		String url = story.getMainPhotoURL(Constants.PhotoRes.MEDIUM);
		if (story.isObit()) {
			url = story.getOtherPhotoUrl();
		}
		if (url != null) {
			ImageLoader.getInstance().displayImage(url, image);
		} else {
			image.setImageDrawable(getResources().getDrawable(R.drawable.placeholder_land_med));
		}
		
		if (videoPlayImage != null) {
			if (story.getNumVideos() == 0) {
				// INVISIBLE rather than GONE, so the play icon's space stays in the layout.
				videoPlayImage.setVisibility(View.INVISIBLE);
			} else {
				videoPlayImage.setVisibility(View.VISIBLE);
			}
		}
		
		if (this.specialInlineView != null && this.specialHeader != null) {
			
			if (story.isSpecial()) {
				this.specialInlineView.setVisibility(View.VISIBLE);
				this.specialHeader.setVisibility(View.VISIBLE);
				
				// A drawable id of zero or less counts as no logo, and the previous image is left
				// in place.
				if (story.getSpecialEdition().getLogoImageDrawable() > 0) {
					this.specialLogoImage.setImageDrawable(getResources().getDrawable(story.getSpecialEdition().getLogoImageDrawable()));
				}
				
				this.specialInlineBody.setText(Html.fromHtml(story.getSpecialEdition().getInlineViewBody()));
				this.specialInlineTitle.setText(story.getSpecialEdition().getBadgeTitle());
				int titlePadding = story.getSpecialEdition().getInlineViewTitleLeftPadding();
				// The left title padding is given in dp and converted to pixels for the current
				// display.
				this.specialInlineTitle.setPadding(DisplayHelper.convertDpToPixel(titlePadding, getActivity()), 0, 0, 0);
				if (story.getSpecialEdition().getInlineViewTopLeftDrawable() > 0) {
					this.specialInlineIcon.setVisibility(View.VISIBLE);
					this.specialInlineIcon.setImageDrawable(getResources().getDrawable(story.getSpecialEdition().getInlineViewTopLeftDrawable()));
				} else {
					this.specialInlineIcon.setVisibility(View.INVISIBLE);
				}
				
			} else {
				this.specialInlineView.setVisibility(View.GONE);
				this.specialHeader.setVisibility(View.GONE);
			}
			
		}
			      
    }
	
	
	/**
	 * Opens the special edition's logo link in a view intent with the default headers from
	 * WebHelper. Nothing happens when the story is not special or has no logo URL.
	 */
	private void handleSpecialHeaderClick() {
		if (story != null && getView() != null) {
			if (story.isSpecial()) {
				if (story.getSpecialEdition().getLogoLinkUrl() != null) {
				
					Bundle headersBundle = WebHelper.getDefaultHeadersBundle(getView().getContext());
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(story.getSpecialEdition().getLogoLinkUrl()));
					i.putExtra(Browser.EXTRA_HEADERS, headersBundle);
					startActivity(i);

				}
			}
		}
	}

	/**
	 * Same as the header click, but uses the inline view's link URL.
	 */
	private void handleSpecialInlineViewClick() {
		if (story != null && getView() != null) {
			if (story.isSpecial()) {
				if (story.getSpecialEdition().getInlineViewLinkUrl() != null) {

					Bundle headersBundle = WebHelper.getDefaultHeadersBundle(getView().getContext());
					
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(story.getSpecialEdition().getInlineViewLinkUrl()));
					i.putExtra(Browser.EXTRA_HEADERS, headersBundle);
					startActivity(i);
				}
			}
		}
	}

	
    /**
     * Hands the whole story to the host, which decides how to show its photos.
     */
    private void handlePhotosClick() { 
		if (callback != null) {
			callback.onStoryPhotoSelected(story);
		}

    }
	
	
	/**
	 * Called from the image tap only when the story has at least one video.
	 */
	private void handleVideosClick() { 
		if (callback != null) {
			callback.onStoryVideoSelected(story);
		}

	}
	

	
}
