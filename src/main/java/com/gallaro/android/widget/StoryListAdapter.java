/*
 * Turns a list of Story objects into list rows, where position 0 can use a larger featured layout
 * and every other row uses the standard story layout. getView either inflates a new row or reuses
 * a recycled one, keeping its child views in a ViewHolder stored as the row's tag. It then fills
 * in the headline, image, section label, age text, byline, body, photo and video counters and the
 * special-edition badge. The hosting Context must implement OnStoryListListener, which is told
 * when scrolling nears the end and when a photo or video button is tapped. The owner drives the
 * display flags through the setters and must call setLoadingMoreStories(false) once a load
 * finishes, or no further load is ever requested.
 */
package com.gallaro.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallaro.android.R;
import com.gallaro.android.app.Constants;
import com.gallaro.android.helper.DataHelper;
import com.gallaro.android.helper.DateHelper;
import com.gallaro.android.helper.DisplayHelper;
import com.gallaro.android.helper.Typefaces;
import com.gallaro.android.model.Photo;
import com.gallaro.android.model.Section;
import com.gallaro.android.model.Story;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Row type depends only on position, so the featured layout can appear at most once, at the top.
 */
public class StoryListAdapter extends ArrayAdapter<Story>
{

	private static final String  TAG   = "StoryListAdapter";
	private static final boolean DEBUG = false;

	/**
	 * getView reads stories from this list directly by position rather than through getItem.
	 */
	private ArrayList<Story> items;

	private LayoutInflater inflater;

	private Drawable imagePlaceholder;
	private Drawable noPhotosDrawable;
	private Drawable photosDrawable;
	private Drawable noVideosDrawable;
	private Drawable videosDrawable;

	private OnStoryListListener callback;

	/**
	 * When false, position 0 still reports view type 0 but inflates the standard layout.
	 */
	private boolean displayFeaturedCell  = false;
	/**
	 * Set to true inside getView when a load is requested; only the owner clears it again.
	 */
	private boolean loadingMoreStories   = false;
	/**
	 * When true, scrolling near the end no longer asks the listener for more stories.
	 */
	private boolean emptyStoryQueue      = false;
	private boolean displaySectionLabel  = true;
	/**
	 * On the featured queue, rows hide their published age label.
	 */
	private Constants.StoryQueue curQueue = Constants.StoryQueue.FEATURED;

	public StoryListAdapter(Context context, int textViewResourceId, ArrayList<Story> objects, Drawable placeholder, boolean displayFCell)
	{
		super(context, textViewResourceId, objects);

		// verify that the context implements the OnStoryListListener interface
		try
		{
			// The cast fails fast here, so a host that does not implement the listener throws from
			// the constructor rather than later during scrolling.
			callback = (OnStoryListListener) context;
		}
		catch (ClassCastException e)
		{
			throw new ClassCastException(context.toString() + " must implement OnStoryListListener");
		}

		displayFeaturedCell = displayFCell;
		items               = objects;
		inflater            = LayoutInflater.from(context);
		imagePlaceholder    = placeholder;
		// The count-icon drawables are loaded once and shared by every row.
		noPhotosDrawable    = context.getResources().getDrawable(R.drawable.icon_nophotos);
		photosDrawable      = context.getResources().getDrawable(R.drawable.icon_photos);
		noVideosDrawable    = context.getResources().getDrawable(R.drawable.icon_novideos);
		videosDrawable      = context.getResources().getDrawable(R.drawable.icon_videos);

	}

	/**
	 * Public interface that the adapter's context must implement.
	 */
	public interface OnStoryListListener
	{
		public void onStoryListScrolledToTriggerLoadMore();
		public void onStoryPhotoSelected(Story story);
		public void onStoryVideoSelected(Story story);
	}

	public void setLoadingMoreStories(boolean loadingMSt)
	{
		loadingMoreStories = loadingMSt;
	}

	public void setEmptyStoryQueue(boolean emptySQueue)
	{
		emptyStoryQueue = emptySQueue;
	}

	public void setDisplaySectionLabel(boolean dispSectionLabel)
	{
		displaySectionLabel = dispSectionLabel;
	}

	public void setCurQueue(Constants.StoryQueue queue)
	{
		curQueue = queue;
	}

	@Override
	public int getViewTypeCount()
	{
		// Two types keep the list from handing a featured row to a standard position or the
		// reverse.
		return 2; // featured cell at the top, and standard cell below
	}

	@Override
	public int getItemViewType(int position)
	{
		// Position 0 is type 0 even when the featured cell is off, so its recycled view is never
		// mixed with other rows.
		return (position == 0) ? 0 : 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		final int type = getItemViewType(position); // which layout are we displaying?

		/*
		 * Trigger the loading of more stories if they are available and automatically load more in the background
		 * when we're a few items away from the end of the list.
		 */
		if(position + 4 >= items.size() && items.size() > 0 && !loadingMoreStories && !emptyStoryQueue)
		{
			// Within four rows of the end a load is requested. For example, with 20 items,
			// position 16 triggers it because 16 + 4 >= 20. Setting the flag first stops later
			// rows from firing again. An empty list or an exhausted queue never triggers.
			loadingMoreStories = true;
			if(callback != null)
			{
				callback.onStoryListScrolledToTriggerLoadMore();
			}
		}

		// A null story is allowed; binding is then skipped and a recycled row keeps its old
		// content.
		final Story story = items.get(position); // get the story at the current index

		/*
		 * Cache the view lookups in a ViewHolder attached to the row view.
		 */
		ViewHolder holder;
		if(convertView == null)
		{
			holder = new ViewHolder();

			// The featured layout's storyImage must be a MaxWidthAspectHeightImageView, because
			// the binding step below casts it.
			if(type == 0 && displayFeaturedCell)
			{
				convertView = inflater.inflate(R.layout.list_item_story_featured, null);
			}
			else
			{
				convertView = inflater.inflate(R.layout.list_item_story, null);
			}

			// cache all required views
			holder.headline = (TextView)convertView.findViewById(R.id.headline);
			// Both layouts must contain a headline view, since it is used without a null check.
			// Most other views are checked because a layout may omit them.
			holder.headline.setTypeface(Typefaces.getForListGridHeadline(convertView.getContext()));
			holder.image = (ImageView)convertView.findViewById(R.id.storyImage);
			holder.section = (TextView) convertView.findViewById(R.id.sectionLabel);
			if(holder.section != null)
			{
				holder.section.setTypeface(Typefaces.getForDefaultRegular(convertView.getContext()));
			}
			holder.published = (TextView) convertView.findViewById(R.id.published);
			if(holder.published != null)
			{
				holder.published.setTypeface(Typefaces.getForDefaultRegular(convertView.getContext()));
			}
			holder.byline = (TextView) convertView.findViewById(R.id.byline);
			if(holder.byline != null)
			{
				holder.byline.setTypeface(Typefaces.getForDefaultBold(convertView.getContext()));
			}
			holder.body = (TextView)convertView.findViewById(R.id.body);
			if(holder.body != null)
			{
				holder.body.setTypeface(Typefaces.getForDefaultRegular(convertView.getContext()));
			}
			holder.photosButton = convertView.findViewById(R.id.photosButton);
			holder.photosImage = (ImageView)convertView.findViewById(R.id.photosImage);
			holder.photosLabel = (TextView)convertView.findViewById(R.id.photosLabel);
			if(holder.photosLabel != null)
			{
				holder.photosLabel.setTypeface(Typefaces.getForDefaultBold(convertView.getContext()));
			}
			holder.videosButton = convertView.findViewById(R.id.videosButton);
			holder.videosImage = (ImageView)convertView.findViewById(R.id.videosImage);
			holder.videosLabel = (TextView)convertView.findViewById(R.id.videosLabel);
			if(holder.videosLabel != null)
			{
				holder.videosLabel.setTypeface(Typefaces.getForDefaultBold(convertView.getContext()));
			}
			// The section label and the badge views are used later without null checks, so both
			// layouts must provide them.
			holder.specialBadge = (View)convertView.findViewById(R.id.specialBadge);
			holder.specialLabel = (TextView)convertView.findViewById(R.id.specialLabel);
			if(holder.specialLabel != null)
			{
				holder.specialLabel.setTypeface(Typefaces.getForDefaultRegular(convertView
				    .getContext()));
			}
			holder.specialIcon = (ImageView)convertView.findViewById(R.id.specialImage);

			// finally, set the holder on the row view
			convertView.setTag(holder);
		}
		else
		{
			// get the holder from the row view
			holder = (ViewHolder)convertView.getTag();
		}

		if (story != null)
		{
			holder.headline.setText(story.getHeadline());

			if(type == 0 && displayFeaturedCell)
			{
				// grab a reference to the custom imageview
				final MaxWidthAspectHeightImageView mwImg = (MaxWidthAspectHeightImageView) holder.image;
				// grab the main image
				final Photo mainPhoto = story.getMainPhoto();
				// Without a main photo, the featured image view keeps whatever raw size it last
				// had.
				if(mainPhoto != null)
				{
					// scale the imageview
					mwImg.setRawWidthHeight(mainPhoto.getWidth(), mainPhoto.getHeight());
				}
			}

			/*
			 * Put the image in the imageview except for cases where it's null. Then we just show the placeholder
			 * image instead.
			 */
			final String imageURL = story.getMainPhotoURL(Constants.PhotoRes.MEDIUM);
			// ImageLoader fills the view asynchronously from the medium-resolution URL. A null URL
			// shows the placeholder at once, so a recycled row never keeps an old image.
			if(imageURL != null)
			{
				ImageLoader.getInstance().displayImage(imageURL, holder.image);
			}
			else
			{
				holder.image.setImageDrawable(imagePlaceholder);
			}

			if (holder.body != null)
			{
				holder.body.setText(story.getBodyPlain());
			}

			final Section section = DataHelper.getInstance().getSectionWithId(story.getSectionId());
			if (section != null && displaySectionLabel)
			{
				holder.section.setVisibility(View.VISIBLE);
				// Color.parseColor throws IllegalArgumentException if the section's colour string
				// cannot be parsed.
				holder.section.setBackgroundColor(Color.parseColor(section.getColor()));

				// show the parent section name if it exists
				final String parentName = section.getParentName();
				// Subsections are labelled with their parent's name; top-level sections use their
				// own name.
				if (parentName == null)
				{
					holder.section.setText(section.getName());
				}
				else
				{
					holder.section.setText(section.getParentName());
				}
			}
			else
			{
				holder.section.setVisibility(View.GONE);
			}

			if (holder.published != null)
			{
				holder.published.setText(DateHelper.getInstance().getAgoText(story.getUpdated()));

				// hide the published label on the featured queue
				if(curQueue == Constants.StoryQueue.FEATURED)
				{
					// The age text is still set first, so switching queues only needs a visibility
					// change.
					holder.published.setVisibility(View.GONE);
				}
				else
				{
					holder.published.setVisibility(View.VISIBLE);
				}
			}

			if (holder.byline != null)
			{
				holder.byline.setText(story.getAuthor());
			}

			if (holder.photosButton != null)
			{
				// A fresh listener is bound every time, capturing this call's story, so a recycled
				// row reports the story it currently shows.
				holder.photosButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v)
					{
						handlePhotosClick(story);
					}
				});
				// The count is zero-padded to at least two digits: 3 becomes "03", 12 stays "12"
				// and 120 stays "120".
				holder.photosLabel.setText(String.format("%02d", story.getNumPhotos()));
				if (story.getNumPhotos() == 0)
				{
					holder.photosImage.setImageDrawable(noPhotosDrawable);
					// A zero count switches to the disabled icon and colour; the button keeps its
					// click listener either way.
					holder.photosLabel.setTextColor(convertView.getResources().getColor(R.color.storyWidgetDisabledColor));
				}
				else
				{
					holder.photosImage.setImageDrawable(photosDrawable);
					holder.photosLabel.setTextColor(convertView.getResources().getColor(R.color.storyWidgetEnabledColor));
				}
			}
			// The videos controls are bound the same way as the photos controls, with their own
			// icons and colours.
			if (holder.videosLabel != null)
			{
				holder.videosButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v)
					{
						handleVideosClick(story);
					}
				});
				holder.videosLabel.setText(String.format("%02d", story.getNumVideos()));
				if (story.getNumVideos() == 0)
				{
					holder.videosImage.setImageDrawable(noVideosDrawable);
					holder.videosLabel.setTextColor(convertView.getResources().getColor(R.color.storyWidgetDisabledColor));
				}
				else
				{
					holder.videosImage.setImageDrawable(videosDrawable);
					holder.videosLabel.setTextColor(convertView.getResources().getColor(R.color.storyWidgetEnabledColor));
				}
			}

			// configure the special edition badge
			if(story.isSpecial())
			{
				// Both branches below assign all three values, so these zeros are never applied.
				int titleLeftPadding = 0;
				int titleGravity = 0;
				int titleTextSize = 0;

				// The badge title comes from the story's special edition, which is assumed to be
				// non-null whenever isSpecial is true.
				holder.specialBadge.setVisibility(View.VISIBLE);
				holder.specialLabel.setText(story.getSpecialEdition().getBadgeTitle());

				// if we're on a featured cell and displaying it, this will be true
				if(type == 0 && displayFeaturedCell)
				{
					// The featured cell takes its padding, gravity and size from the featured
					// variants, and shows the icon only if a top-left icon name exists.
					titleLeftPadding = story.getSpecialEdition().getBadgeTitleLeftPaddingForFeaturedListCell(getContext());
					titleGravity = story.getSpecialEdition().getBadgeTitleGravityForFeaturedListCell();
					titleTextSize = story.getSpecialEdition().getBadgeTitleTextSizeForFeaturedListCell();

					// hide the icon if none is supplied, make visible otherwise
					if(story.getSpecialEdition().getBadgeTopLeftIconName() == null)
					{
						holder.specialIcon.setVisibility(View.INVISIBLE);
					}
					else
					{
						holder.specialIcon.setVisibility(View.VISIBLE);
					}
				}
				// we are not a featured cell
				else if(type != 0 || !displayFeaturedCell)
				{
					// Standard rows use the list-cell variants and depend on the bottom-right icon
					// name. They also hide the section label, which overrides the visibility set
					// earlier in this call.
					titleLeftPadding = story.getSpecialEdition().getBadgeTitleLeftPaddingForListCell(getContext());
					titleGravity = story.getSpecialEdition().getBadgeTitleGravityForListCell();
					titleTextSize = story.getSpecialEdition().getBadgeTitleTextSizeForListCell(getContext());

					// hide the icon if none is supplied, make visible otherwise
					if(story.getSpecialEdition().getBadgeBottomRightIconName() == null)
					{
						holder.specialIcon.setVisibility(View.INVISIBLE);
					}
					else
					{
						holder.specialIcon.setVisibility(View.VISIBLE);
					}

					// don't show the section label if we're a special story!
					holder.section.setVisibility(View.GONE);
				}

				// set the padding on the textview
				holder.specialLabel.setPadding(DisplayHelper.convertDpToPixel(titleLeftPadding, getContext()),
				    0, 0, 0);

				// set the gravity of the badge
				holder.specialLabel.setGravity(titleGravity);

				// finally, set the text size of the badge headline
				holder.specialLabel.setTextSize(titleTextSize);

			}
			// not special, so hide the badge
			else
			{
				// For a non-special story only the badge container is hidden; the icon's
				// visibility is left as it was.
				holder.specialBadge.setVisibility(View.GONE);
			}

		}
		return convertView;
	}

	private void handlePhotosClick(Story story)
	{
		// The constructor already guarantees a listener, but the check keeps these handlers from
		// throwing if it were missing.
		if(callback != null)
		{
			callback.onStoryPhotoSelected(story);
		}
	}

	private void handleVideosClick(Story story)
	{
		if(callback != null)
		{
			callback.onStoryVideoSelected(story);
		}
	}

	/**
	 * Holds the cached view lookups of a row.
	 */
	public static class ViewHolder
	{
		/**
		 * Each field holds null when the inflated layout has no view with the matching id.
		 */
		public TextView headline;
		public ImageView image;
		public TextView section;
		public TextView published;
		public TextView byline;
		public TextView body;

		/**
		 * The button views are kept only to attach click listeners; their icon and label are kept
		 * separately.
		 */
		public View photosButton;
		public ImageView photosImage;
		public TextView photosLabel;
		public View videosButton;
		public ImageView videosImage;
		public TextView videosLabel;

		public View specialBadge;
		public ImageView specialIcon;
		public TextView specialLabel;
	}

}
