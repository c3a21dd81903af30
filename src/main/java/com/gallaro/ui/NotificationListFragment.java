/*
 * Shows a refreshable list of notifications backed by NotificationsViewModel, with a settings menu
 * entry and screen-view tracking. onCreateView inflates the data-bound layout. onViewCreated gets
 * the view model, wires the list adapter and LiveData observers, and may run an initial refresh.
 * onResume then refreshes the topics at most once a minute. The binding, view model and last
 * refresh time belong to the current view and are cleared in onDestroyView, so a recreated view
 * starts its refresh timing over.
 */
package com.gallaro.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.FragmentKt;

import com.gallaro.android.R;
import com.gallaro.model.Notification;

import app.ui.args.NotificationListItemsAdapter;

import app.databinding.RefreshRecyclerBinding;

import java.util.Date;

import kotlin.Unit;

import fb.ScreenView;

import app.links.AppUtils;

import app.story.NotificationsViewModel;

public class NotificationListFragment extends ScreenTrackingFragment {
    public RefreshRecyclerBinding binding;

    /**
     * Read in onViewCreated, so viewModelFactory must be set by then, because ViewModelProvider
     * needs a factory.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    public NotificationsViewModel viewModel;

    public Date lastRefreshDate;

    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        setTrackOnResume(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.notifications, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_list, container, false);

        // Ties the layout's LiveData bindings to the view's lifecycle, so they stop updating once
        // the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The fragment can outlive its view. Dropping these keeps no destroyed view reachable and
        // lets the delayed read callback see a null view model.
        binding = null;
        viewModel = null;
        lastRefreshDate = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            FragmentKt.findNavController(this).navigate(R.id.notificationSettingsFragment);
            return true;
        }
        // Items other than settings fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Show the action bar
        FragmentActivity activity = getActivity();
        AppCompatActivity appCompatActivity = null;
        if (activity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) activity;
        }
        if (appCompatActivity != null) {
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
        }
        // refresh on the first resume, then at most once a minute
        if (lastRefreshDate == null) {
            lastRefreshDate = new Date();
            // If the initial refresh in onViewCreated did not report success, lastRefreshDate is
            // still null here, so the first resume refreshes the topics.
            if(viewModel != null) viewModel.refreshTopics();
        } else {
            Date date = new Date();
            // Whole seconds since the last refresh. After 59 seconds nothing happens; at 60 or
            // more the topics refresh and the timer restarts.
            long diff = (date.getTime() - lastRefreshDate.getTime()) / 1000;
            if (diff >= 60) {
                lastRefreshDate = new Date();
                if(viewModel != null) viewModel.refreshTopics();
            }
        }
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
        screenView.setScreenTitle("Notifications");
        screenView.setScreenId("//nativeapp/notifications");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewModelProvider.Factory factory = getViewModelFactory();

        // Scoped to this fragment, so a recreated view gets the same view model instance back
        // until the fragment itself is destroyed.
        viewModel = new ViewModelProvider(this, factory).get(NotificationsViewModel.class);

        if (binding != null) {
            if (binding.recyclerView != null) {
                // A fixed size lets the list skip re-measuring itself when the adapter contents
                // change.
                binding.recyclerView.setHasFixedSize(true);
            }
        }

        // A tap on a row with a null url does nothing. Otherwise the url opens and the row is
        // marked read a second later. The lambda returns Unit because the adapter takes a Kotlin
        // function.
        NotificationListItemsAdapter listitemsAdapter = new NotificationListItemsAdapter(viewModel, (notification, position) -> {
            String url = notification.getUrl();
            if (url != null) {
                AppUtils.openUrl$default(requireActivity(), Uri.parse(url), true, false, false, 16, null);

                // after a one second delay, mark the notification as read
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // The view may have been destroyed during the delay, which leaves viewModel
                    // null. The position used is the one captured when the row was tapped.
                    if (viewModel != null) viewModel.readNotification(position, notification);
                }, 1000);
            }

            return Unit.INSTANCE;
        });

        // Observed with the view's lifecycle owner, so these observers go away with the view and
        // are not added twice when it is recreated.
        viewModel.getClearedPosition().observe(getViewLifecycleOwner(), position -> listitemsAdapter.selectItem(position));
        viewModel.getReadPosition().observe(getViewLifecycleOwner(), position -> listitemsAdapter.changeItem(position));

        viewModel.getNavigationEvents().observe(getViewLifecycleOwner(), title -> {
            // The row's open button sends the notification's url: it opens like a row tap.
            if (title != null) AppUtils.openUrl$default(requireActivity(), Uri.parse(title), true, false, false, 16, null);
        });

        if (binding != null) {
            if (binding.recyclerView != null) {
                binding.recyclerView.setAdapter(listitemsAdapter);
            }
        }

        if (binding != null) {
            binding.setItem(viewModel);
        }

        // When the view model reports that it refreshed, the time is recorded so the following
        // onResume waits a minute before refreshing again.
        if (NotificationsViewModel.refreshIfNeeded$default(viewModel, null, false, false, 4, null)) {
            lastRefreshDate = new Date();
        }
    }
}
