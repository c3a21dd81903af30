/*
 * Shows an obituary story through a data-bound layout that is held in binding2 from onCreateView
 * until onDestroyView clears it. Page-start and page-finish callbacks pass a flag to the binding's
 * showContent through setLoading, and the finish callback also reveals the body footer. bindViews
 * gives the binding the story view model and the current header setting, and makes the header
 * image open the photo gallery. onViewCreated restyles the header in dark mode. The methods that
 * touch views copy binding2 to a local first and do nothing when it is null.
 */
package com.gallaro.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.gallaro.android.R;

import app.article.Settings;
import app.databinding.ArticleContentBinding;
import app.viewmodel.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class ObitFragment extends StoryFragment {
    /**
     * Non-null only between onCreateView and onDestroyView, so readers copy it to a local before
     * checking it.
     */
    public ArticleContentBinding binding2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout's generated binding must be an ArticleContentBinding, or this cast throws
        // ClassCastException. attachToParent is false because the fragment manager adds the
        // returned root itself.
        binding2 = (ArticleContentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_obit, container, false);
        final ArticleContentBinding articleContentBinding = binding2;
        Intrinsics.checkNotNull(articleContentBinding);
        articleContentBinding.setLifecycleOwner(getViewLifecycleOwner());
        final ViewDataBinding viewDataBinding = binding2;
        Intrinsics.checkNotNull(viewDataBinding);
        final View root = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy is not kept reachable; later callbacks then see
        // null and skip their work.
        binding2 = null;
    }

    public void observeStoryAndReload() {
    }

    @Override
    public void onBodyPageFinished() {
        super.onBodyPageFinished();
        setLoading(false);
        final ArticleContentBinding binding = binding2;
        if (binding != null) {
            View bodyFooter = binding.bodyFooter;
            if (bodyFooter != null) {
                // 0 is View.VISIBLE, so the footer appears only after the body page has finished
                // loading.
                bodyFooter.setVisibility(0);
            }
        }
    }

    @Override
    public void onBodyPageStarted() {
        super.onBodyPageStarted();
        setLoading(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        if (AppPrefs.isDarkModeEnabled(requireActivity)) {
            final ArticleContentBinding binding = binding2;
            if (binding != null) {
                View headerContainer = binding.headerContainer;
                if (headerContainer != null) {
                    headerContainer.setBackgroundColor(getResources().getColor(R.color.nightStoryHeaderBackground));
                }
            }
            if (binding != null) {
                View headerTopView = binding.headerTopView;
                if (headerTopView != null) {
                    // 8 is View.GONE, which also gives up the space the view took in the layout.
                    headerTopView.setVisibility(8);
                }
            }
            if (binding != null) {
                ImageView headerTopClouds = binding.headerTopClouds;
                if (headerTopClouds != null) {
                    headerTopClouds.setVisibility(8);
                }
            }
            if (binding != null) {
                View headerContentContainer = binding.headerContentContainer;
                if (headerContentContainer != null) {
                    headerContentContainer.setBackground(null);
                }
            }
        }
    }

    @Override
    public void setLoading(boolean value) {
        final ArticleContentBinding binding = binding2;
        if (binding != null) {
            // The flag goes to the binding unchanged as showContent: page start passes true and
            // page finish passes false.
            binding.setShowContent(value);
        }
    }

    @Override
    public void bindViews() {
        final ArticleContentBinding binding = binding2;
        if (binding != null) {
            binding.setArticle(getStoryViewModel());
        }
        if (binding != null) {
            // Reads the header setting once, so a later change to it reaches the layout only when
            // bindViews runs again.
            binding.setHeader(Settings.header.get());
        }
        if (binding != null) {
            View headerImage = binding.headerImage;
            if (headerImage != null) {
                headerImage.setOnClickListener((v) -> handleBackClick(this, v));
            }
        }
    }

    /**
     * This and the next two overrides have empty bodies, so whatever the inherited versions do for
     * ads, related stories and the comment count does not run for this screen.
     */
    @Override
    public void repositionAds() {
    }

    @Override
    public void setupRelatedStories() {
    }

    @Override
    public void updateBodyWithCommentCount() {
    }

    public static final void handleBackClick(ObitFragment obitFragment, View view) {
        // Opens the gallery at its first photo (index 0); the tapped view is not used.
        obitFragment.openPhotoGallery(0);
    }
}
