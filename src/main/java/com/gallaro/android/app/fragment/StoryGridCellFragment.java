/*
 * Shows one story in a grid cell and sizes its image and body text to fit the cell. The story and
 * the layout flags come from the arguments, or from the saved state if the arguments lack them.
 * Global-layout listeners then measure the cell, the headline and the image, each once. Every
 * measurement callback calls adjustImageForBestFit, which does nothing until the cell size and
 * both image dimensions are known, so whichever callback completes them performs the fit. The
 * measured sizes are saved with the orientation and reused only if the fragment is recreated in
 * the same orientation.
 */
package com.gallaro.android.app.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.gallaro.android.R;
import com.gallaro.android.app.Constants;
import com.gallaro.android.app.OnStorySelectedListener;
import com.gallaro.android.helper.DataHelper;
import com.gallaro.android.helper.DateHelper;
import com.gallaro.android.helper.DisplayHelper;
import com.gallaro.android.helper.Typefaces;
import com.gallaro.android.model.Photo;
import com.gallaro.android.model.Section;
import com.gallaro.android.model.Story;
import com.nostra13.universalimageloader.core.ImageLoader;

public class StoryGridCellFragment extends SherlockFragment {

	private static final String					TAG		= "StoryGridCellFragment";
	private static final boolean				DEBUG	= false;

	private Story								story;
	private OnStorySelectedListener				callback;
	/**
	 * Picks the vertical or horizontal cell layout, and decides whether the fit limits the image's
	 * height or its width.
	 */
	private boolean								vertical;
	private boolean								displaySectionLabel;
	private ImageView							image;
	private TextView							body;

	/**
	 * Zero means not yet measured; imageWidth or imageHeight may hold -1 (MATCH_PARENT) after
	 * ratio sizing, which adjustImageForBestFit accepts as measured.
	 */
	private int									viewHeight;
	private int									viewWidth;
	private int									imageHeight;
	private int									imageWidth;
	private int									headlineHeight;

	/**
	 * Arguments go in a Bundle so the framework can rebuild the fragment with the same story and
	 * flags; onCreateView reads them back under the same keys.
	 */
	public static StoryGridCellFragment newInstance(Story story, boolean vertical, boolean displaySectionLabel) {

		// create new fragment
		StoryGridCellFragment pageFragment = new StoryGridCellFragment();

		// add args
		Bundle bundle = new Bundle();
		bundle.putParcelable("story", story);
		bundle.putBoolean("vertical", vertical);
		bundle.putBoolean("displaySectionLabel", displaySectionLabel);
		pageFragment.setArguments(bundle);

		return pageFragment;
	}

	public boolean isVertical() {
		return vertical;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// Read here first; onViewCreated reads them again only if story is still null.
		story = (Story) this.getArguments().getParcelable("story");
		vertical = this.getArguments().getBoolean("vertical");
		displaySectionLabel = this.getArguments().getBoolean("displaySectionLabel");
		
		int layoutId = (vertical ? R.layout.fragment_story_grid_cell_vert : R.layout.fragment_story_grid_cell_horz);
		final View view = inflater.inflate(layoutId, container, false);
		  
        return view;
    }
		
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
				
		if (story == null) {
		
			if (this.getArguments() != null) {
				
				story = (Story) this.getArguments().getParcelable("story");
				vertical = this.getArguments().getBoolean("vertical");
				displaySectionLabel = this.getArguments().getBoolean("displaySectionLabel");
			}
	
			// Falls back to the saved state only when the arguments gave no story.
			if ((story == null) && (savedInstanceState != null)) {
			
				story = (Story) savedInstanceState.getParcelable("story");
				vertical = savedInstanceState.getBoolean("vertical");
				displaySectionLabel = savedInstanceState.getBoolean("displaySectionLabel");
			}
		}
		
		// On a fresh creation all measurements start at 0, meaning "not yet measured". On
		// recreation in the same orientation the saved values are reused.
		if (savedInstanceState == null || savedInstanceState.getInt("orientation", 0) != getResources().getConfiguration().orientation) {
			
			viewHeight = 0;
			viewWidth = 0;
			imageHeight = 0;
			imageWidth = 0;
			headlineHeight = 0;
				
		} else {
		
			// Example: saved in portrait and restored in portrait reuses these sizes, while
			// rotation takes the branch above and zeroes them, because the old sizes belong to the
			// other cell shape.
			viewHeight = savedInstanceState.getInt("viewHeight", 0);
			viewWidth = savedInstanceState.getInt("viewWidth", 0);
			imageHeight = savedInstanceState.getInt("imageHeight", 0);
			imageWidth = savedInstanceState.getInt("imageWidth", 0);
			headlineHeight = savedInstanceState.getInt("headlineHeight", 0);
		}
		
		Log.d(TAG, "onViewCreated - headlineHeight = " + headlineHeight);
		
		// Not every layout has a body, so body is null-checked here, while image is used without a
		// check later.
		image = ((ImageView) this.getView().findViewById(R.id.storyImage));
		body = ((TextView) this.getView().findViewById(R.id.body));
		if (body != null) {
			body.setTypeface(Typefaces.getForDefaultRegular(this.getView().getContext()));
		}
				        
        // A null story, as when the page had fewer than three stories, hides the cell with
        // INVISIBLE, so it still takes up its space in the grid.
        if (story != null) {
        	
        	view.setVisibility(View.VISIBLE);
        	setupView(view);
        	updateViewWithStory();
 
        } else {
        	
        	view.setVisibility(View.INVISIBLE);
        }
    }

	// container Activity must implement this interface
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Rethrows the cast failure with a message naming the activity, so a host that does not
		// implement the listener fails at attach time rather than on the first click.
		try {
			callback = (OnStorySelectedListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement OnStorySelectedListener");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Sizes are stored together with the current orientation; onViewCreated compares that
		// orientation before reusing them.
		outState.putInt("viewHeight", viewHeight);
		outState.putInt("viewWidth", viewWidth);
		outState.putInt("imageHeight", imageHeight);
		outState.putInt("imageWidth", imageWidth);
		outState.putInt("headlineHeight", headlineHeight);
		outState.putInt("orientation", getResources().getConfiguration().orientation);
		
		outState.putParcelable("story", story);
		outState.putBoolean("vertical", vertical);
	}

	@Override
	public void onDestroyView() {
		// Unbind while the view still exists; getView() is null by the time onDestroy runs.
		if (this.getView() != null) {
			unbindDrawables(this.getView().findViewById(R.id.storyGridCellLayout));
		}
		super.onDestroyView();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		if (story == null) {
		
			Log.d(TAG, "onDestroy: null story!!!");
			
		} else {
			
			Log.d(TAG, "onDestroy: " + story.getHeadline());
		}
		
		// Drops the image's bitmap and drawable references when the fragment is destroyed.
		if(image != null) {
			
			image.setImageBitmap(null);
			image.setImageDrawable(null);
		}
		
		if (this.getView() != null) {
			unbindDrawables(this.getView().findViewById(R.id.storyGridCellLayout));
		}
	}

	/**
	 * Walks the view tree depth-first. It detaches a background drawable's callback, or clears an
	 * ImageView's bitmap when there is no background, then empties each ViewGroup after visiting
	 * its children.
	 */
	private void unbindDrawables(View view) {
		if (view.getBackground() != null) {
	        view.getBackground().setCallback(null);
	    } else if (view instanceof ImageView) {
	    	((ImageView) view).setImageBitmap(null);
		}
	    
	    if (view instanceof ViewGroup) {
	       for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
	    	   unbindDrawables(((ViewGroup) view).getChildAt(i));
	       }
	        ((ViewGroup) view).removeAllViews();
	    }
	} 
	
	@Override
	public void onDetach() {
		super.onDetach();
	}

	/**
	 * If the cell size is already known from saved state, the fit runs at once; otherwise it waits
	 * for the first layout pass to measure the cell.
	 */
	private void setupView(final View view) {
		
		if (viewHeight != 0 && viewWidth != 0) {
			
			adjustImageForBestFit();
			
		} else {
			
			ViewTreeObserver observer = view.getViewTreeObserver();
			observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@SuppressWarnings("deprecation")
				@Override
				public void onGlobalLayout() {
					// Global layout fires on every layout pass, so the listener removes itself
					// first in order to measure only once.
					view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					
					viewHeight = view.getHeight();
					viewWidth = view.getWidth();
					
					adjustImageForBestFit();
				}
			});
		}
		
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				if (callback != null) {

					callback.onStorySelected(story);
				}
			}
		});
	}

	/**
	 * Needs getView() to be non-null; sectionLabel, headline and specialBadge are used without
	 * null checks, so both cell layouts must contain them.
	 */
	private void updateViewWithStory() {
		
		TextView sectionLabel = ((TextView) this.getView().findViewById(R.id.sectionLabel));
		sectionLabel.setVisibility(View.GONE);
		sectionLabel.setTypeface(Typefaces.getForDefaultRegular(this.getView().getContext()));
		
		if (story != null) {
		
			// The label appears only when the section is found and the flag is set. It takes the
			// section's color string and prefers the parent section's name over the section's own
			// name.
			Section section = DataHelper.getInstance().getSectionWithId(story.getSectionId());
			
			if (section != null && displaySectionLabel) {
				sectionLabel.setVisibility(View.VISIBLE);
				sectionLabel.setBackgroundColor(Color.parseColor(section.getColor()));
				if (section.getParentName() == null) {
					sectionLabel.setText(section.getName());
				} else {
					sectionLabel.setText(section.getParentName());
				}
				
			} else {
				
				sectionLabel.setVisibility(View.GONE);
			}
	
			final TextView headline = ((TextView) this.getView().findViewById(R.id.headline));
			headline.setTypeface(Typefaces.getForListGridHeadline(this.getView().getContext()));
			headline.setText(story.getHeadline());
			
			// A zero height means the headline has not been measured yet (fresh start or
			// rotation), so the fit waits for its layout.
			if (headlineHeight == 0) {
				
				ViewTreeObserver headlineObserver = headline.getViewTreeObserver();
				headlineObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@SuppressWarnings("deprecation")
					@Override
					public void onGlobalLayout() {
						headline.getViewTreeObserver().removeGlobalOnLayoutListener(this);	
						
						headlineHeight = headline.getHeight();
	
						Log.d(TAG, "headline height for " + story.getHeadline() + " = " + headlineHeight + ", measured height = " + headline.getMeasuredHeight());
						
						adjustImageForBestFit();
					}
				});
	
			} else {
				
				adjustImageForBestFit();
			}
	
			// wait until laid out in order to adjust image height
			if (imageHeight != 0 && imageWidth != 0) {
				
				image.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageHeight));
				adjustImageForBestFit();
				
			} else {
				
				adjustImageBasedOnRatio(image);
			}

			// set image
			String url = story.getMainPhotoURL(Constants.PhotoRes.MEDIUM);
			// Stories without a medium photo URL get a bundled placeholder drawable instead of a
			// network load.
			if (url != null) {
	
				ImageLoader.getInstance().displayImage(url, image);
	
			} else {
				
				image.setImageDrawable(getResources().getDrawable(R.drawable.placeholder_land_med));
			}
	
			TextView published = (TextView) this.getView().findViewById(R.id.published);
			if (published != null && story.getUpdated() != null) {
				published.setTypeface(Typefaces.getForDefaultRegular(this.getView().getContext()));
				String publishedText = DateHelper.getInstance().getAgoText(story.getUpdated());
				published.setText(publishedText);
			}
			
			TextView byline = (TextView) this.getView().findViewById(R.id.byline);
			if (byline != null && story.getAuthor() != null) {
				byline.setTypeface(Typefaces.getForDefaultBold(this.getView().getContext()));
				byline.setText(story.getAuthor());
			}
	
			body.setText(story.getBodyPlain());
			
			View specialBadge = this.getView().findViewById(R.id.specialBadge);
			// The badge's padding is given in dp and converted to pixels for this device. The
			// corner icon is hidden with INVISIBLE, keeping its space, whenever the edition has no
			// icon name.
			if (story.isSpecial()) {
				
				specialBadge.setVisibility(View.VISIBLE);
				
				int paddingDp = story.getSpecialEdition().getBadgeTitleLeftPaddingForGridView();
				int gravity = story.getSpecialEdition().getBadgeTitleGravityForGridView();

				TextView specialLabel = ((TextView) this.getView().findViewById(R.id.specialLabel));
				specialLabel.setTypeface(Typefaces.getForDefaultRegular(this.getView().getContext()));
				specialLabel.setText(story.getSpecialEdition().getBadgeTitle());
				specialLabel.setPadding(DisplayHelper.convertDpToPixel(paddingDp, this.getView().getContext()), 0, 0, 0);
				specialLabel.setGravity(gravity);
				
				ImageView image = (ImageView) this.getView().findViewById(R.id.specialImage);
				if (story.getSpecialEdition().getBadgeBottomRightIconName() == null) {
					image.setVisibility(View.INVISIBLE);
				} else {
					image.setVisibility(View.VISIBLE);
				}

			} else {
				
				specialBadge.setVisibility(View.GONE);
			}
		}
	}

	// once laid out, size the image to the photo's aspect ratio
	private void adjustImageBasedOnRatio(final ImageView image) {
		
		// Without a main photo no listener is added, so a fresh cell keeps imageWidth and
		// imageHeight at 0 and adjustImageForBestFit never fits it.
		final Photo photo = story.getMainPhoto();
		if (photo != null) {
	
			ViewTreeObserver observer = image.getViewTreeObserver();
			observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {			
				@SuppressWarnings("deprecation")
				@Override
				public void onGlobalLayout() {
					image.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					
					int width;
					int height;
					
					// Example: an 800x600 photo in a vertical cell with a 300px wide image gives a
					// ratio of 0.75 and a height of 225; in a horizontal cell with a 150px high
					// image the ratio is 1.333 and the width is 200.
					if (vertical) {
						
						float ratio = (float) photo.getHeight() / (float) photo.getWidth();
						width = RelativeLayout.LayoutParams.MATCH_PARENT;
						height = (int)  ((float) image.getWidth() * ratio);	
						
					} else {
						
						float ratio = (float) photo.getWidth() / (float) photo.getHeight();
						width = (int)  ((float) image.getHeight() * ratio);	
						height = RelativeLayout.LayoutParams.MATCH_PARENT;
					}
					
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
					image.setLayoutParams(params);
	
					// One of the two dimensions is MATCH_PARENT, so -1 is stored for it.
					imageHeight = height;
					imageWidth = width;
					
					adjustImageForBestFit();
				}
			});
		}
	}

	private void resizeBody(int height) {
		
		if (body != null) {
		
			// Leaves one line's height spare: a 90px body with a 20px line height gives 90 / 20 -
			// 1 = 3 lines; any result below 1 is raised to 1.
			int lines = height / body.getLineHeight() - 1;
			if (lines < 1) {
				lines = 1;
			}
			body.setMaxLines(lines);
		}
	}
	
	private void adjustImageForBestFit() {
		
		int mBodyHeight = 0;

		// Proceeds only when the cell size and both image dimensions are known, each image
		// dimension being positive or -1.
		if (viewHeight > 0 && viewWidth > 0 && (imageHeight > 0 || imageHeight == -1) && (imageWidth > 0 || imageWidth == -1)) {
			
			if (vertical) {
			
				// Headline height is floored at 60. Example with a 400px cell: the image limit is
				// 400 - 60 - 40 = 300, so a 350px image is cut to 300 and the body gets 400 - 300
				// - 60 - 50 = -10, clamped to 0; a 200px image is kept and the body gets 90.
				if (headlineHeight < 60) {
					headlineHeight = 60;
				}
				
				float h = imageHeight;
				if (imageHeight >= viewHeight - headlineHeight - 40) {
					h = viewHeight - headlineHeight - 40;
					
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) h);
					image.setLayoutParams(params);
				}
	
				// reset body size based on image size
				mBodyHeight = viewHeight - (int) h - headlineHeight - 50;
				if (mBodyHeight < 0) {
					mBodyHeight = 0;
				}
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, mBodyHeight);
				params.addRule(RelativeLayout.BELOW, R.id.headline);
				body.setLayoutParams(params);

			} else {
				
				// The image may take at most 65% of the cell width: in a 500px cell any image
				// 325px or wider is set to 325px.
				if (imageWidth >= viewWidth * 0.65f) {
					
					int w = (int) (viewWidth * 0.65f);
				
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, RelativeLayout.LayoutParams.MATCH_PARENT);
					image.setLayoutParams(params);
				}
				
				// reset body size based on image size
				mBodyHeight = viewHeight - headlineHeight - 50;
				if (mBodyHeight < 0) {
					mBodyHeight = 0;
				}
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, mBodyHeight);
				params.addRule(RelativeLayout.BELOW, R.id.headline);
				params.addRule(RelativeLayout.RIGHT_OF, R.id.storyImage);	
				body.setLayoutParams(params);
			}
					
			resizeBody(mBodyHeight);
		}
	}
}
