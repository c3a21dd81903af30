package com.gallaro.ui

import com.gallaro.analytics.Analytics
import com.gallaro.analytics.ScreenView
import dagger.android.support.DaggerFragment

open class BaseFragment : DaggerFragment() {

    /**
     * If set to true, this fragment will log a ScreenView automatically
     * in onResume. The logScreenView function should be used if screen view logging is needed
     * before this lifecycle event.
     */
    var logScreenViewOnResume = false

    private var loggedScreenViewOnResume = false

    override fun onResume() {
        super.onResume()
        if (logScreenViewOnResume) logScreenView()
    }

    override fun onPause() {
        super.onPause()
        // This is reported only while the fragment is attached to an activity.
        if (activity != null) Analytics.trackLeftView()
    }

    open fun populateScreenView(screenView: ScreenView) {}

    /**
     * Subclasses fill the ScreenView through populateScreenView. Nothing is logged when no
     * activity is attached.
     */
    fun logScreenView() {
        val screenView = ScreenView()
        populateScreenView(screenView)
        activity?.let { Analytics.logScreenView(screenView, it) }
    }
}
