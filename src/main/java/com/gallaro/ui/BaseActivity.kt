package com.gallaro.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.gallaro.R
import com.gallaro.analytics.Analytics
import com.gallaro.analytics.ScreenView
import com.gallaro.app.darkModeEnabled
import com.gallaro.util.getColorFromAttr
import com.facebook.drawee.backends.pipeline.Fresco
import dagger.android.support.DaggerAppCompatActivity

open class BaseActivity : DaggerAppCompatActivity() {

    /**
     * If set to true, this activity will log a ScreenView automatically
     * in onResume. The logScreenView function should be used if screen view logging is needed
     * before this lifecycle event.
     */
    var logScreenViewOnResume = false

    private var isNightModeEnabled = false

    /** Whether article audio is playing, as the story screen reports it. */
    var playingAudio = false
        private set

    /** Called by the story screen when its audio starts (true) or stops (false). */
    fun setAudioPlaying(playing: Boolean) {
        playingAudio = playing
    }

    /**
     * The theme is applied before super.onCreate so that any views inflated by the framework or by
     * subclasses pick it up. The flag is kept so onResume can compare it against the current
     * setting.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set activity theme before everything else
        isNightModeEnabled = this.darkModeEnabled
        setAppTheme(isNightModeEnabled)
        super.onCreate(savedInstanceState)
        if (isForcedPortrait()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        window.decorView.setBackgroundColor(this.getColorFromAttr(R.attr.colorBackgroundLightPrimary))
    }

    override fun onResume() {
        super.onResume()
        // Recreate the activity if night mode changed
        if (isNightModeEnabled != this.darkModeEnabled) recreate()
        if (logScreenViewOnResume) logScreenView()
    }

    override fun onPause() {
        super.onPause()
        Analytics.trackLeftView()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        Analytics.trackUserInteraction()
    }

    /**
     * The caches are cleared at every trim level, since the level value is never checked.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Clear Fresco's image caches
        Fresco.getImagePipeline().clearCaches()
    }

    private fun setAppTheme(isNightMode: Boolean) {
        when (isNightMode) {
            true -> setTheme(R.style.AppTheme_Dark)
            false -> setTheme(R.style.AppTheme_Light)
        }
    }

    open fun populateScreenView(screenView: ScreenView) {}

    open fun isForcedPortrait(): Boolean {
        // Screens narrower than 600dp (phones) stay in portrait
        return resources.configuration.smallestScreenWidthDp < 600
    }

    fun logScreenView() {
        val screenView = ScreenView()
        populateScreenView(screenView)
        Analytics.logScreenView(screenView, this)
    }

    /**
     * Relaunches this activity in a fresh task with no animation, optionally passing the
     * bottom-nav item and destination ids. Any exception is printed and then ignored.
     */
    fun restart(navDest: Int?, pageDest: Int?) {
        try {
            val intent = this.intent
            // These flags and extras change the activity's own intent, which is the same object
            // started below.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            )
            if (navDest != null) {
                intent.putExtra("EXTRA_DEFAULT_BOTTOM_NAV_ITEM", navDest)
            }
            if (pageDest != null) {
                intent.putExtra("EXTRA_DEFAULT_NAV_DESTINATION", pageDest)
            }
            // Called on both sides of finish so that neither the exit nor the re-entry animates.
            overridePendingTransition(0, 0)
            finish()
            overridePendingTransition(0, 0)
            startActivity(this.intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
