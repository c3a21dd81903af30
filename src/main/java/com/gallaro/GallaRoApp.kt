/*
 * Sets up process-wide state when the app starts. It builds the Dagger component, keeps the
 * component and the app object in companion fields for other code to read, and injects this
 * object. onCreate then points Fresco and Coil at the component's HTTP client, starts the Piano
 * consent and Composer SDKs and requests an experience, and starts OneSignal with a click listener
 * that either bookmarks a story or opens its URL. It also installs RxErrorHandler for RxJava,
 * attaches the notification coordinator to the process lifecycle, schedules the prefetch job and
 * updates the default-queue preferences in AppPrefs.
 */
package com.gallaro

import fb.Analytics
import android.app.Application
import android.app.job.JobScheduler
import android.content.res.Configuration
import android.net.Uri
import androidx.lifecycle.ProcessLifecycleOwner
import com.onesignal.OneSignal
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.di.AppComponent
import com.gallaro.di.DaggerAppComponent
import coil.Coil
import coil.ImageLoader
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.piano.android.composer.Composer
import io.piano.android.composer.ComposerException
import io.piano.android.composer.model.CustomParameters
import io.piano.android.composer.model.ExperienceRequest
import io.piano.android.consents.PianoConsents
import io.piano.android.consents.models.ConsentConfiguration
import app.links.AppUtils
import app.links.PianoLogger
import app.viewmodel.AppPrefs
import app.viewmodel.ConfigurationHelper
import app.viewmodel.PrefetchJobScheduler
import java.util.Date
import javax.inject.Inject

class GallaRoApp : Application(), HasAndroidInjector {
    companion object {
        /** Global instance of the application object */
        var instance: GallaRoApp? = null
            /**
             * Only onCreate assigns this, so it stays null until the app object is created.
             */
            private set

        /** Global instance of the dependency injection app component */
        var appComponent: AppComponent? = null
            private set

        /**
         * Composer reports failures through this callback; they are logged and printed, not
         * rethrown.
         */
        private fun logExperienceError(exception: ComposerException) {
            PianoLogger.instance.logPianoMessage("getExperience.error: ${exception.message}")
            exception.printStackTrace()
        }
    }

    interface AppHook

    /**
     * Filled by component.injectApp in onCreate and returned by androidInjector, so injection into
     * Android classes works only after that call.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    // Hooks are currently ignored.
    fun addAppHook(hook: AppHook?) {
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The component is built and stored before any later step, because the listeners and
        // coordinators below read it or appComponent.
        val component = DaggerAppComponent.builder().setApplication(this).build()
        appComponent = component
        component.injectApp(this)
        component.storyCoordinator?.subscribe()
        Analytics.initialize(this)
        // The screen views of the activities on com.gallaro.ui.BaseActivity (onboarding) log through it.
        com.gallaro.analytics.Analytics.init(this)
        Fresco.initialize(
            this,
            ImagePipelineConfig.newBuilder(this).setDownsampleEnabled(true)
                // Images fetch through the app's HTTP client, so the gallaro.server setting covers them too.
                .setNetworkFetcher(OkHttpNetworkFetcher(component.httpClient))
                // Image bytes in Java memory: Fresco's native memory chunks need a library that no host but a device loads.
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build()
        )
        Coil.setImageLoader(ImageLoader.Builder(this).okHttpClient(component.httpClient).build())

        // Composer.init needs this consent manager, and it must run before Composer.getInstance is
        // used below.
        val consentManager: PianoConsents = PianoConsents.init(this, ConsentConfiguration(true))
        Composer.init(
            this,
            "YOUR_AID",
            Composer.Endpoint.production(),
            consentManager,
        )
        Composer.getInstance().getExperience(
            ExperienceRequest.Builder()
                .url("https://www.publisher.example")
                .customParams(CustomParameters())
                .build(),
            emptyList()
        ) { exception -> logExperienceError(exception) }
        component.pianoCoordinator?.initialize()
        component.playbackManager?.initialize()
        OneSignal.initWithContext(this, "YOUR_ONESIGNAL_APP_ID")
        OneSignal.Notifications.addClickListener(object : INotificationClickListener {
            override fun onClick(event: INotificationClickEvent) {
                // A "bookmark" action with a non-empty launch URL submits that URL to the story
                // coordinator instead of opening it; any other click opens the URL if there is
                // one.
                if (event.result.actionId == "bookmark" && event.notification.launchURL?.isNotEmpty() == true) {
                    appComponent?.storyCoordinator
                        ?.submitUrl(event.notification.launchURL!!)
                } else {
                    event.notification.launchURL
                        ?.let {
                            // forceBrowser is true only when additionalData holds "true" or "1",
                            // in any letter case; a missing value or missing data gives false.
                            AppUtils.openUrl(
                                this@GallaRoApp,
                                Uri.parse(it),
                                true,
                                event.notification
                                    .additionalData
                                    ?.optString("forceBrowser", "")
                                    ?.lowercase()
                                    ?.let { forceBrowser ->
                                        forceBrowser == "true" || forceBrowser == "1"
                                    } ?: false,
                                true
                            )
                        }
                }
            }
        })
        RxJavaPlugins.setErrorHandler(RxErrorHandler)
        // Besides being registered as a lifecycle observer, the coordinator gets one direct
        // handleAppResume call during startup.
        val observer = component.notificationCoordinator
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        observer.handleAppResume()
        PrefetchJobScheduler.scheduleAppPrefetchJob(
            this,
            getSystemService("jobscheduler") as JobScheduler
        )
        // This check runs before the next block clears the on-next-launch flag, so the launch that
        // consumes that flag can still set the alert.
        if (AppPrefs.isHideDefaultQueueToggleOnNextLaunch(this) || AppPrefs.isHideDefaultQueueToggle(this)) {
            val date = AppPrefs.getDefaultHomeListAlertDateShown(this)
            // Show the alert again if it was never shown or was shown more than a week (in seconds) ago
            if (date == null || (Date().time - date.time) / 1000 > 604800L) {
                AppPrefs.setShowDefaultHomeListAlert(this, true)
            }
        }

        // Turns the one-time on-next-launch flag into the lasting hide flag, then clears it so
        // this happens once.
        if (AppPrefs.isHideDefaultQueueToggleOnNextLaunch(this)) {
            AppPrefs.setHideDefaultQueueToggle(this, true)
            AppPrefs.setHideDefaultQueueToggleOnNextLaunch(this, false)
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ConfigurationHelper.onConfigurationChanged(newConfig)
    }
}
