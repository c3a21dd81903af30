/*
 * Shows the images of one story as swipeable pages, with a page counter, an italic credit and
 * caption for the selected image, a close button and a share button. The starting photo index and
 * the cached story id come from the intent extras through the lazy args delegate, and
 * StoryViewModel loads the story into LiveData. The pager adapter and getCurrentImage both read
 * the images from that LiveData's current value, so the pager is empty until the story arrives.
 * The observer then calls showPage, which refreshes the pager and runs onPageSelected for the
 * counter, caption and tracking. The selected position is kept in currentPosition and saved across
 * recreation.
 */
package com.gallaro.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.article.Story;

import com.gallaro.android.R;
import com.gallaro.model.Image;

import app.ui.args.PhotoGalleryActivityArgs;

import app.databinding.PhotoBinding;
import app.databinding.PhotoGalleryBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import fb.ScreenView;

import app.links.AppUtils;

import app.story.StoryViewModel;

public final class PhotoGalleryActivity extends BaseNewsActivity implements ViewPager.OnPageChangeListener {
    /**
     * Builds PhotoGalleryActivityArgs from the intent extras on first use. An intent without
     * extras makes that first use throw IllegalStateException.
     */
    public final NavArgsLazy photoViewModelDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PhotoGalleryActivityArgs.class), new IntentExtrasProvider(this));

    public PhotoGalleryBinding binding;

    /**
     * Read in onCreate, so viewModelFactory must be set before then, because ViewModelProvider
     * needs a factory.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    public StoryViewModel viewModel;
    public PhotoGalleryActivity.PhotoPagerAdapter adapter;
    /**
     * Null until a page has been selected. After that it keeps the user's page across story
     * emissions and is saved in onSaveInstanceState.
     */
    public Integer currentPosition;

    public ViewModelProvider.Factory viewModelFactory;

    /**
     *
     * @return false
     */
    @Override
    public boolean isTablet() {
        return false;
    }

    /**
     * configureScreenView sets the following screen view properties
     * for tracking:
     * - content type
     * - screen title
     * - screen ID
     */
    @Override
    public void configureScreenView(ScreenView screenView){
        super.configureScreenView(screenView);
        screenView.setContentType("other");
        screenView.setScreenId("//nativeapp/photo");
        screenView.setScreenTitle("Photo Gallery");
    }

    /**
     * The returned value holds the launch arguments, including the photo index and cached story
     * id. It is not a view model.
     */
    public final PhotoGalleryActivityArgs getPhotoViewModel() {
        return (PhotoGalleryActivityArgs)this.photoViewModelDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoGalleryBinding binding = PhotoGalleryBinding.inflate(this.getLayoutInflater());
        this.binding = binding;
        setContentView(binding.getRoot());
        setScreenTrackingPending(false);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.black));

        this.viewModel = new ViewModelProvider(this, getViewModelFactory()).get(StoryViewModel.class);
        this.adapter = new PhotoGalleryActivity.PhotoPagerAdapter();
        if (binding != null) {
            if (binding.photoPager != null) {
                binding.photoPager.addOnPageChangeListener(this);
            }
        }

        if (binding != null) {
            if (binding.photoPager != null) {
                binding.photoPager.setAdapter(this.adapter);
            }
        }

        PhotoGalleryActivity.PhotoPagerAdapter pagerAdapter = this.adapter;
        if (pagerAdapter != null) {
            // If the story is not loaded yet, getCount returns 0. With photo index 3 the jump is
            // then skipped, and the story observer positions the pager later.
            if (pagerAdapter.getCount() > this.getPhotoViewModel().getPhotoIndex()) {
                if (binding != null) {
                    if (binding.photoPager != null) {
                        binding.photoPager.setCurrentItem(this.getPhotoViewModel().getPhotoIndex());
                    }
                }
            }

        }

        if (binding != null) {
            if (binding.previousButton != null) {
                binding.previousButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The previous button closes the gallery instead of moving back a page.
                        finish();
                    }
                });
            }
        }
        if (binding != null) {
            if (binding.nextButton != null) {
                binding.nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The next button shares the current photo instead of paging forward.
                        sharePhoto();
                    }
                });
            }
        }

        // A saved position wins over the argument index. After recreation on page 5, the gallery
        // reopens on page 5, not on the index it was launched with.
        final int startIndex = savedInstanceState != null
                ? savedInstanceState.getInt("photoPosition", this.getPhotoViewModel().getPhotoIndex())
                : this.getPhotoViewModel().getPhotoIndex();
        Function1<Story, Unit> onStoryLoaded = story -> {
            // currentPosition is read when the lambda runs, not when it is created, so later
            // emissions keep whatever page the user is on.
            showPage(PhotoGalleryActivity.this.currentPosition != null ? PhotoGalleryActivity.this.currentPosition : startIndex);
            return Unit.INSTANCE;
        };
        // Bound to this activity's lifecycle. Every story emission shows the current page, or the
        // saved or starting photo index before any page has been selected.
        viewModel.getStoryLiveData().observe(this, new FunctionObserver<Story>(onStoryLoaded));
        // The result arrives through the story LiveData observed above.
        viewModel.loadStory(this.getPhotoViewModel().getCachedStoryId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks in the adapter and getCurrentImage then give zero pages and no image.
        this.adapter = null;
        this.viewModel = null;
        this.binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved before the first page selection, so restoration falls back to the
        // argument index.
        if (this.currentPosition != null) {
            outState.putInt("photoPosition", this.currentPosition);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        Integer num = null;
        if (binding != null) {
            if (binding.counterText != null) {
                // The counter is one-based: position 0 of 12 images reads "1 / 12".
                StringBuilder builder = (new StringBuilder()).append(position + 1).append(" / ");
                PhotoGalleryActivity.PhotoPagerAdapter pagerAdapter = this.adapter;
                if (pagerAdapter != null) {
                    num = pagerAdapter.getCount();
                }

                binding.counterText.setText(builder.append(num).toString());
            }
        }

        // getCurrentImage reads the pager's current item, so the caption follows the pager and not
        // the position argument.
        Image image = this.getCurrentImage();
        if (image != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            StyleSpan italicSpan = new StyleSpan(Typeface.ITALIC);
            int start = builder.length();
            builder.append((CharSequence)(image.getCredit()!=null ? image.getCredit() : ""));
            // The span covers only the credit. Because its end is exclusive, the newline and
            // caption appended next are not italic. A null credit or caption becomes empty text.
            builder.setSpan(italicSpan,start,builder.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder captionBuilder = builder.append("\n").append((CharSequence)(image.getCaption()!=null ? image.getCaption() : ""));
            if (binding != null) {
                if (binding.captionText != null) {
                    binding.captionText.setText(captionBuilder);
                }
            }
        }

        // only track a screen view when the selected page changes
        if (this.currentPosition == null || this.currentPosition.intValue() != position) {
            this.trackScreenView();
        }
        // Set after the check above so that the comparison uses the previously selected page. For
        // example, a repeated story emission on page 2 calls showPage(2) and is not tracked again.
        this.currentPosition = position;
    }

    public final void showPage(int index) {
        if (binding != null) {
            if (binding.photoPager != null) {
                ViewPager pager = binding.photoPager;
                PagerAdapter pagerAdapter = pager.getAdapter();
                if (pagerAdapter != null) {
                    // Makes the pager read getCount again, which changes once the story is loaded.
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        }
        if (binding != null) {
            if (binding.photoPager != null) {
                // Jumps straight to the page, with no scroll animation.
                binding.photoPager.setCurrentItem(index, false);
            }
        }
        // Called directly because ViewPager reports no selection when the item is already current,
        // yet the counter, caption and tracking still need to run.
        this.onPageSelected(index);
    }

    public final Image getCurrentImage() {
        Story currentValue;
        if (viewModel != null) {
            if (viewModel.getStoryLiveData() != null) {
                currentValue = (Story) viewModel.getStoryLiveData().getValue();
                if (currentValue != null) {
                    if (binding != null) {
                        if (binding.photoPager != null) {
                            List images = currentValue.getImages();
                            int item = binding.photoPager.getCurrentItem();
                            // Returns null when the story or its image list is missing or the
                            // pager position is out of range.
                            if (images != null && item >= 0 && item < images.size()) {
                                return (Image) images.get(item);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public final void sharePhoto() {
        Image image = this.getCurrentImage();
        String shareUrl = image != null ? image.getUrl() : null;
        // A null or empty url shows a message dialog instead of sharing.
        if (shareUrl != null && !Intrinsics.areEqual(shareUrl, "")) {
            AppUtils.shareStory(this, shareUrl);
        } else {
            AppUtils.createDialogBuilder(this)

                    .setMessage("Unable to share photo, URL not found")
                    .show();
        }

    }

    /**
     * Serves one page per image of the loaded story and inflates a fresh item_photo view for each
     * one. The page's root view is the key returned to ViewPager.
     */
    public final class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ViewDataBinding binding = DataBindingUtil.inflate(PhotoGalleryActivity.this.getLayoutInflater(), R.layout.item_photo, container, false);
            PhotoBinding photoBinding = (PhotoBinding)binding;
            StoryViewModel storyViewModel = PhotoGalleryActivity.this.viewModel;
            // Stays null while the story is not loaded, so the page binds no image.
            Image image = null;

            if (storyViewModel != null) {
                LiveData liveData = storyViewModel.getStoryLiveData();
                if (liveData != null) {
                    Story story = (Story) liveData.getValue();
                    if (story != null) {
                        List images = story.getImages();
                        if (images != null) {
                            image = (Image) images.get(position);
                        }
                    }
                }
            }

            photoBinding.setImage(image);
            container.addView(photoBinding.getRoot());
            View root = photoBinding.getRoot();
            return root;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Matches because instantiateItem returns the page's root view as its key.
            return Intrinsics.areEqual(view, object);
        }

        @Override
        public int getCount() {
            // Zero while there is no story or image list, which leaves the pager empty.
            int count = 0;
            StoryViewModel storyViewModel = PhotoGalleryActivity.this.viewModel;
            if (storyViewModel != null) {
                if (storyViewModel.getStoryLiveData() != null) {
                    Story currentValue = (Story) storyViewModel.getStoryLiveData().getValue();
                    if (currentValue != null) {
                        if (currentValue.getImages() != null) {
                            count = currentValue.getImages().size();
                        }
                    }
                }
            }
            return count;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same root view that instantiateItem added.
            container.removeView((View) object);
        }
    }
}
