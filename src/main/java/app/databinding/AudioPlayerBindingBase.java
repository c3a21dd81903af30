/*
 * Declares the fixed view references of the story pager layout with the audio sheet, plus a
 * nullable StoryListViewModel slot. The concrete subclass finds each view in the inflated tree and
 * hands it to the constructor. It also implements setViewModel, deciding how assigning the model
 * affects binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.story.StoryListViewModel;

/**
 * Base class for the story pager layout with the audio player sheet
 */
public abstract class AudioPlayerBindingBase extends ViewDataBinding {
    @NonNull
    public final com.gallaro.feature.audio.AudioPlayerBottomSheetContainer bottomSheet;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.ImageButton commentButton;
    @NonNull
    public final android.widget.LinearLayout nextStoryButton;
    @NonNull
    public final com.gallaro.view.SpringImageButton saveButton;
    @NonNull
    public final android.widget.ImageButton shareButton;
    @NonNull
    public final android.widget.ImageButton textSizeButton;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final TextView nextStoryText;
    /**
     * Stays null until setViewModel assigns it; callers read the model from here.
     */
    @Nullable
    public StoryListViewModel viewModel;

    public AudioPlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                  com.gallaro.feature.audio.AudioPlayerBottomSheetContainer bottomSheet,
                                  androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
                                  androidx.appcompat.widget.Toolbar toolbar, android.widget.ImageButton commentButton,
                                  android.widget.LinearLayout nextStoryButton, com.gallaro.view.SpringImageButton saveButton,
                                  android.widget.ImageButton shareButton, android.widget.ImageButton textSizeButton,
                                  androidx.viewpager2.widget.ViewPager2 pager, android.widget.ProgressBar progressBar,
                                  TextView nextStoryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.commentButton = commentButton;
        this.nextStoryButton = nextStoryButton;
        this.saveButton = saveButton;
        this.shareButton = shareButton;
        this.textSizeButton = textSizeButton;
        this.pager = pager;
        this.progressBar = progressBar;
        this.nextStoryText = nextStoryText;
    }

    /**
     * Set view model.
     *
     * @param viewModel View model
     */
    public abstract void setViewModel(@Nullable StoryListViewModel viewModel);
}
