/*
 * Shows a splash-backed loading screen that opens MainActivity once remote config arrives, or
 * after a 3.5-second fallback timer, whichever comes first. onCreate starts collecting the config
 * stream, then triggers the config fetch and arms the timer. Both paths call one synchronized
 * launch method, which uses the mainActivityLoaded flag so MainActivity starts only once.
 */
package com.gallaro.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import app.notifications.SectionRepository
import app.viewmodel.RemoteConfigManager
import com.gallaro.GallaRoApp
import com.gallaro.android.R
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoadingActivity : AppCompatActivity() {

    private var timeoutTask: TimerTask? = null

    private var timeoutTimer: Timer? = null

    /**
     * Injection runs at construction, so sectionRepository is already set by the time onCreate
     * calls fetchRemoteConfig.
     */
    init {
        GallaRoApp.appComponent?.injectLoadingActivity(this)
    }

    @Inject
    lateinit var sectionRepository: SectionRepository

    private var mainActivityLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {

        // The splash screen library requires this call before super.onCreate.
        installSplashScreen()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading)
        supportActionBar?.show()

        mainActivityLoaded = false
        // Collection is tied to this activity's lifecycle, and null emissions are skipped, so only
        // a real config update triggers the launch.
        lifecycleScope.launch {
            RemoteConfigManager.getInstance().remoteConfigLiveData.collect { remoteConfigLiveData: RemoteConfigManager.RemoteConfigUpdated? ->
                remoteConfigLiveData?.let {
                    println("[ARC_TEST] LoadingActivity.remoteConfigUpdated: activated: ${it.activatedOn}")
                    launchMainActivity()
                }
            }
        }

        fetchRemoteConfig()
    }

    private fun fetchRemoteConfig() {
        // Launches the main screen anyway if the remote config does not arrive in time.
        val timer = Timer("RemoteConfigTimeOut", false).also { timeoutTimer = it }
        // The task runs on the timer's own thread, which is why launchMainActivity is
        // synchronized.
        timeoutTask = object : TimerTask() {
            override fun run() {
                launchMainActivity()
            }
        }.also {
            timer.schedule(it, 3500L)
        }

        RemoteConfigManager.getInstance().initRemoteConfig(application, sectionRepository)
        RemoteConfigManager.getInstance().fetchRemoteConfig(
            1L,
            application,
            sectionRepository,
            true
        )
    }

    @Synchronized
    private fun launchMainActivity() {
        println("[ARC_TEST] LoadingActivity.launchMainActivity, mainActivityLoaded: $mainActivityLoaded, intent.data: ${intent.data}")
        // A second caller, from the timer or a later config emission, returns here without
        // starting MainActivity again.
        if (mainActivityLoaded) return
        timeoutTask?.cancel()
        timeoutTimer?.cancel()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
        mainActivityLoaded = true
    }
}
