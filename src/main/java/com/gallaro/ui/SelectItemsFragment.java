/*
 * Shows a settings list whose kind comes from the navigation arguments, and saves the user's
 * choice. The integer type argument is an ordinal of SelectItem.Type. onViewCreated turns it back
 * into the enum to load items into ItemsViewModel, and applySelection compares it with ordinals to
 * decide what to save. A tapped row goes from SelectItemsAdapter through onItemSelected, which
 * marks it selected in the view model and then saves it. The binding and viewModel fields are set
 * only between view creation and onDestroyView, so later uses check them for null.
 */
package com.gallaro.ui;

import adapter.SelectItemsAdapter;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import fb.ScreenView;

import com.gallaro.android.R;

import app.databinding.RecyclerBinding;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.article.SelectItem;

import app.ui.args.SelectItemsFragmentArgs;

import app.viewmodel.AppPrefs;
import app.viewmodel.ConfigurationHelper;

import app.story.ItemsViewModel;

public final class SelectItemsFragment extends ScreenTrackingFragment {

    /**
     * Must be assigned before onViewCreated runs, because getViewModelFactory throws while it is
     * still null.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Arguments are parsed from getArguments on the first getValue, so getNavArgs needs the
     * fragment to have arguments. A null bundle raises IllegalStateException naming the fragment.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SelectItemsFragmentArgs.class), new Function0<Bundle>() {
        @Override
        public Bundle invoke() {
            Bundle bundle = getArguments();
            if (bundle != null) {
                return bundle;
            }
            throw new IllegalStateException("Fragment " + SelectItemsFragment.this + " has null arguments");
        }
    });

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after its
     * view is torn down.
     */
    public RecyclerBinding binding;

    public ItemsViewModel viewModel;

    public final SelectItemsFragmentArgs getNavArgs() {
        return (SelectItemsFragmentArgs) this.navArgs.getValue();
    }

    /**
     * Saves the chosen value according to the screen type. Types other than HOME_DEFAULT and THEME
     * are ignored, and so is a call while the fragment has no activity.
     */
    public final void applySelection(SelectItem selectedItem) {
        if (getNavArgs().getType() == SelectItem.Type.HOME_DEFAULT.ordinal()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                AppPrefs.setDefaultHomeQueue(activity, selectedItem.getValue());
            }
        } else if (getNavArgs().getType() == SelectItem.Type.THEME.ordinal()) {
            FragmentActivity activity2 = getActivity();
            if (activity2 != null) {
                // valueOf throws IllegalArgumentException unless the item's value is exactly the
                // name of a Theme constant.
                ConfigurationHelper.Theme newTheme = ConfigurationHelper.Theme.valueOf(selectedItem.getValue());
                // Only a real change is saved and applied, so picking the current theme again
                // leaves the night mode untouched.
                if (AppPrefs.getTheme(activity2) != newTheme) {
                    AppPrefs.setTheme(activity2, newTheme);
                    // Maps to AppCompatDelegate night modes: LIGHT gives MODE_NIGHT_NO (1), DARK
                    // gives MODE_NIGHT_YES (2) and DEVICE gives MODE_NIGHT_FOLLOW_SYSTEM (-1). For
                    // example, picking DARK while LIGHT is stored saves DARK and sets mode 2.
                    int mode = -1;
                    switch (newTheme) {
                        case LIGHT:
                            mode = 1;
                            break;
                        case DARK:
                            mode = 2;
                            break;
                        case DEVICE:
                            mode = -1;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    AppCompatDelegate.setDefaultNightMode(mode);
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Makes the base class report the screen on each resume, using the values set in
        // configureScreenView.
        setTrackOnResume(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = (RecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_select_items, viewGroup, false);
        RecyclerBinding recyclerBinding = this.binding;
        Intrinsics.checkNotNull(recyclerBinding);
        // Tying the binding to the view lifecycle stops bound LiveData updates once the view is
        // destroyed.
        recyclerBinding.setLifecycleOwner(getViewLifecycleOwner());
        RecyclerBinding recyclerBinding2 = this.binding;
        Intrinsics.checkNotNull(recyclerBinding2);
        return recyclerBinding2.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        // With the reference dropped, a click that arrives after the view is gone skips selectItem
        // in onItemSelected, though applySelection still runs.
        this.viewModel = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // The action bar is shown only when the host is an AppCompatActivity that has a support
        // action bar; otherwise nothing happens.
        AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
        if (appCompatActivity != null) {
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
        }
    }

    @Override
    public void configureScreenView(ScreenView screenView) {
        Intrinsics.checkNotNullParameter(screenView, "screenView");
        super.configureScreenView(screenView);
        screenView.setContentType("page");
        screenView.setScreenTitle("Settings");
        // The id is the fixed prefix plus the screenId argument. For example, a screenId of
        // "theme" gives "//nativeapp/settings/theme".
        screenView.setScreenId("//nativeapp/settings/" + getNavArgs().getScreenId());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The view model is scoped to this fragment, so the same ItemsViewModel survives view
        // recreation and configuration changes while the fragment lives.
        ViewModel viewModel = new ViewModelProvider(this, getViewModelFactory()).get(ItemsViewModel.class);
        this.viewModel = (ItemsViewModel) viewModel;
        SelectItemsAdapter adapter = new SelectItemsAdapter(item -> onItemSelected(this, (SelectItem) item));
        RecyclerBinding recyclerBinding = this.binding;
        if (recyclerBinding != null) {
            RecyclerView recyclerView = recyclerBinding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
        }
        RecyclerBinding recyclerBinding2 = this.binding;
        if (recyclerBinding2 != null) {
            // The layout reads its items from the view model. The adapter is attached first so the
            // bound list has somewhere to go.
            recyclerBinding2.setItems(this.viewModel);
        }
        ItemsViewModel itemsViewModel = this.viewModel;
        if (itemsViewModel != null) {
            // values()[type] throws ArrayIndexOutOfBoundsException if the argument is not a valid
            // ordinal. Type n loads the items of the enum constant at position n.
            itemsViewModel.loadItems(SelectItem.Type.values()[getNavArgs().getType()]);
        }
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    /**
     * Click callback from the adapter. It records the selection in the view model before applying
     * it, and returns Unit to satisfy the Kotlin function type.
     */
    public static final Unit onItemSelected(SelectItemsFragment selectItemsFragment, SelectItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ItemsViewModel itemsViewModel = selectItemsFragment.viewModel;
        if (itemsViewModel != null) {
            itemsViewModel.selectItem(it);
        }
        selectItemsFragment.applySelection(it);
        return Unit.INSTANCE;
    }
}
