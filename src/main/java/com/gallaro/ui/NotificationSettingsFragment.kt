/*
 * Shows notification topic toggles and ties them to OneSignal push permission. TopicsViewModel's
 * settingsItems LiveData fills a NotificationSettingsAdapter, and the fragment itself receives the
 * toggle callbacks. Each toggle turns tag sending on in AppPrefs, then passes the topic id and new
 * state to the view model. Push permission is requested when the view is created if it is missing,
 * and again whenever a topic is switched on.
 */
package com.gallaro.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentNotificationSettingsBinding
import app.story.TopicsViewModel
import app.ui.args.NotificationSettingsAdapter
import app.ui.args.NotificationToggleListener
import app.viewmodel.AppPrefs
import com.onesignal.OneSignal
import com.gallaro.android.R
import fb.ScreenView
import javax.inject.Inject
import kotlinx.coroutines.launch

class NotificationSettingsFragment : ScreenTrackingFragment(), NotificationToggleListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentNotificationSettingsBinding? = null
    private var viewModel: TopicsViewModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setTrackOnResume(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<FragmentNotificationSettingsBinding>(inflater, R.layout.fragment_notification_settings, container, false).also {
            binding = it
            it.lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        viewModel = null
    }

    override fun configureScreenView(screenView: ScreenView) {
        super.configureScreenView(screenView)
        screenView.contentType = "other"
        screenView.screenTitle = "Notification Settings"
        screenView.screenId = "//nativeapp/notificationsettings"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = NotificationSettingsAdapter().apply {
            setListener(this@NotificationSettingsFragment)
        }
        binding?.recyclerView?.adapter = adapter

        viewModel = ViewModelProvider(this, viewModelFactory)[TopicsViewModel::class.java]
        // Observed with the view's lifecycle, so updates stop when the view is destroyed.
        viewModel!!.settingsItems.observe(viewLifecycleOwner) { list ->
            adapter.setItems(list)
        }
        binding!!.viewModel = viewModel

        // Ask for Notification permission
        if (!OneSignal.Notifications.permission) {
            // requestPermission is a suspend function, so it runs in the view's lifecycle scope
            // and is cancelled with the view.
            viewLifecycleOwner.lifecycleScope.launch {
                OneSignal.Notifications.requestPermission(true)
            }
        }
    }

    /**
     * Called by the adapter with a topic id; enabling prompts for permission each time, while
     * disabling does not.
     */
    override fun onNotificationToggled(id: String, isEnabled: Boolean) {
        if (isEnabled) {
            // prompt for notifications
            viewLifecycleOwner.lifecycleScope.launch {
                OneSignal.Notifications.requestPermission(true)
            }
        }

        // enable tag sending
        activity?.let { AppPrefs.setSendTagsEnabled(it, true) }

        // Tag sending is switched on before this call for both enabling and disabling.
        viewModel?.setTopicEnabled(id, isEnabled)
    }
}
