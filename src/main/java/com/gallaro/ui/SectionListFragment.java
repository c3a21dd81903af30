/*
 * Shows a list of sections and reacts when one is tapped. A section with no key, no subsections
 * and a url is logged as a screen view and opened in an outside app through a VIEW intent. Every
 * other section, apart from a keyless one with nothing to open, goes through navigation to the
 * sections screen with its slug. onViewCreated builds LatestItemsViewModel, hands it to the list
 * adapter and the binding, and sets spacing on the list through SpacingItemDecoration.
 */
package com.gallaro.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import adapter.SectionListItemsAdapter;

import app.article.Section;
import app.ui.args.SectionsFragmentArgs;
import app.databinding.ListBinding;
import app.story.LatestItemsViewModel;

import fb.Analytics;
import fb.ScreenView;

import java.util.Collection;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public class SectionListFragment extends ScreenTrackingFragment {
    /**
     * Set in onCreateView and set to null in onDestroyView, which is why onViewCreated checks it
     * for null before each use.
     */
    public ListBinding binding;
    public LatestItemsViewModel viewModel;
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Every item gets defaultMargin on its left and right and bottomMargin below it. Only the item
     * at adapter position 0 also gets defaultMargin on top, so the list starts with a gap without
     * doubling the space between items. For example, with 16 and 8 the first item has top 16 and
     * bottom 8, and the second has top 0.
     */
    public static final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        public final int bottomMargin;
        public final int defaultMargin;

        public SpacingItemDecoration(int bottomMargin, int defaultMargin) {
            this.bottomMargin = bottomMargin;
            this.defaultMargin = defaultMargin;
        }

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(rect, "outRect");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(recyclerView, "parent");
            Intrinsics.checkNotNullParameter(state, "state");
            if (recyclerView.getChildAdapterPosition(view) == 0) {
                rect.top = this.defaultMargin;
            }
            int i = this.defaultMargin;
            rect.left = i;
            rect.right = i;
            rect.bottom = this.bottomMargin;
        }
    }

    /**
     * A section with no key, no subsections and no url falls into the first branch and does
     * nothing. A failed external open shows a short Toast (duration 0 is LENGTH_SHORT) instead of
     * crashing.
     */
    public static final Unit onSectionClicked(SectionListFragment fragment, Section it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A section without subsections that only has a url is opened outside the app.
        if (it.getKey() == null) {
            Collection collection = (Collection) it.getSubsections();
            if (collection == null || collection.isEmpty()) {
                if (it.getUrl() != null) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        // A screen view is tracked by hand here, because the external app opened
                        // next will not report one for this screen.
                        ScreenView screenView = new ScreenView(null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null);
                        screenView.setScreenId(it.getUrl());
                        screenView.setScreenTitle(it.getTitle());
                        Analytics.INSTANCE.trackScreenView(screenView, activity);
                    }
                    try {
                        fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(it.getUrl())));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(fragment.getContext(), "No application found to open url", 0).show();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Sections with a key or with subsections open the in-app sections screen, keyed by the
        // section slug.
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                .navigate(com.gallaro.android.R.id.sectionsFragment, new SectionsFragmentArgs(it.getSlug(), null, null, 6, null).toBundle());
        return Unit.INSTANCE;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Turned on during attach so it applies to the first onResume.
        setTrackOnResume(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ListBinding listBinding = (ListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.gallaro.android.R.layout.fragment_section_list, container, false);
        this.binding = listBinding;
        Intrinsics.checkNotNull(listBinding);
        listBinding.setLifecycleOwner(getViewLifecycleOwner());
        ListBinding listBinding2 = this.binding;
        Intrinsics.checkNotNull(listBinding2);
        return listBinding2.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        this.viewModel = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity s = getActivity();
        androidx.appcompat.app.AppCompatActivity appCompatActivity = s instanceof androidx.appcompat.app.AppCompatActivity ? (androidx.appcompat.app.AppCompatActivity) s : null;
        if (appCompatActivity != null) {
            androidx.appcompat.app.ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
        }
    }

    @Override
    public void configureScreenView(ScreenView screenView) {
        Intrinsics.checkNotNullParameter(screenView, "screenView");
        super.configureScreenView(screenView);
        screenView.setContentType("other");
        screenView.setScreenTitle("Section List");
        screenView.setScreenId("//nativeapp/sectionlist");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.viewModel = (LatestItemsViewModel) new ViewModelProvider(this, getViewModelFactory()).get(LatestItemsViewModel.class);
        LatestItemsViewModel latestItemsViewModel = this.viewModel;
        Intrinsics.checkNotNull(latestItemsViewModel);
        SectionListItemsAdapter sectionListItemsAdapter = new SectionListItemsAdapter(latestItemsViewModel,
                given -> onSectionClicked(this, (Section) given));
        ListBinding listBinding = this.binding;
        if (listBinding != null) {
            RecyclerView list = listBinding.list;
            if (list != null) {
                list.setAdapter(sectionListItemsAdapter);
            }
        }
        ListBinding listBinding2 = this.binding;
        if (listBinding2 != null) {
            RecyclerView list = listBinding2.list;
            if (list != null) {
                list.setHasFixedSize(true);
            }
        }
        ListBinding listBinding3 = this.binding;
        if (listBinding3 != null) {
            RecyclerView list = listBinding3.list;
            if (list != null) {
                // getDimension returns pixels as a float; the int cast truncates them, e.g. 12.75
                // becomes 12.
                int bottomMargin = (int) getResources().getDimension(com.gallaro.android.R.dimen.section_list_vertical_margin);
                int defaultMargin = (int) getResources().getDimension(com.gallaro.android.R.dimen.default_margin);
                list.addItemDecoration(new SpacingItemDecoration(bottomMargin, defaultMargin));
            }
        }
        ListBinding listBinding4 = this.binding;
        if (listBinding4 != null) {
            listBinding4.setViewModel(this.viewModel);
        }
    }

    /**
     * Returns the assigned factory. If it is unset, the Kotlin helper throws, so the null return
     * after it is never reached.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }
}
