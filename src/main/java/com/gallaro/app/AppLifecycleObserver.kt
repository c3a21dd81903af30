/*
 * Ties app-wide work to process lifecycle events: the constructor wires several reactive chains
 * into one shared disposables container, and the ON_START, ON_STOP and ON_DESTROY handlers feed
 * those chains or tear them down. On start, handleAppOpened pushes a topics state that reaches
 * viewModel.processTopics, and a callback on that chain accepts into topicsLoadedSignal, whose own
 * chain calls viewModel.loadNotifications. On stop, the image pipeline is built if it is still
 * null and its caches are cleared, then cleanupSignal drives storage.deleteOldReadStories. The
 * constructor also reads the saved notification topics once and turns them into a JSON tag object.
 */
package com.gallaro.app

import android.app.Application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.internal.ads.rd0
import com.google.android.gms.internal.ads.w_2
import com.onesignal.s3_2

import entities.NotificationTopic

import md.b_2

import org.json.JSONObject

import qc.d_2
import qc.n_2

import r5.j_2

import services.AppViewModel
import services.Cache
import services.Repository
import services.Storage

import we.a_2

import y5.u_2

/**
 * An observer who listens to foreground/background activity
 * and clears image cache when backgrounding.
 */
class AppLifecycleObserver(private val repository: Repository,
                           private val viewModel: AppViewModel,
                           private val storage: Storage,
                           cache: Cache,
                           private val application: Application): LifecycleObserver {

    /**
     * Values accepted here feed the init chain whose lambda calls storage.deleteOldReadStories, so
     * each ON_STOP schedules one cleanup.
     */
    private val cleanupSignal = b_2<Boolean>()
    private val appOpenedSignal = b_2<Boolean>()
    private val disposables = be.b_2()
    private val topicsLoadedSignal = b_2<Boolean>()

    /**
     * Carries the pair that handleAppOpened builds; each value is handed unchanged to
     * viewModel.processTopics.
     */
    private val notificationsState = b_2<Pair<Boolean, List<String>>>()

    /**
     * Result of the Firebase lookup in handleAppOpened; it stays null until a lookup succeeds and
     * is then reused.
     */
    private var firebaseApp: d_2? = null

    init {
        // Every chain except the saved-topics query uses this one scheduler for both its i and l
        // steps.
        val scheduler = a_2.c

        // Each value accepted into topicsLoadedSignal leads to viewModel.loadNotifications; the
        // outcome and any error are only printed.
        w_2.i(
            disposables,
            re.a_2.a(
                topicsLoadedSignal.i(scheduler)
                    .l(scheduler)
                    .m { viewModel.loadNotifications() }
                    .j(),
                {error -> println("[app lifecycle observer] notifications error $error")},
                {println("[app lifecycle observer] COMPLETE")},
                {onNext -> println("[app lifecycle observer] notifications loaded $onNext")}
            )
        )

        // once the topics are processed, signal that the notifications can be loaded
        w_2.i(
            disposables,
            re.a_2.b(
                notificationsState.i(scheduler)
                    .l(scheduler)
                    .m { state -> viewModel.processTopics(state) }
                    .j(),
                {error ->
                    println("notification topics error $error")
                    // An error here is printed with its stack trace, and the callback that accepts
                    // into topicsLoadedSignal is not the one that runs.
                    error.printStackTrace()
                },
                {topicsLoadedSignal.accept(true)}
            )
        )

        // The cleanup chain has an empty third callback, so only its errors produce output.
        w_2.i(
            disposables,
            re.a_2.b(
                cleanupSignal.i(scheduler)
                    .l(scheduler)
                    .m { storage.deleteOldReadStories() }
                    .j(),
                {error ->
                    println("delete old read stories error $error")
                    error.printStackTrace()
                },
                {}
            )
        )

        // send the saved topic subscriptions as OneSignal tags
        val remoteNotificationsEnabled = rd0.f(repository.context)
        // The result of rd0.f picks the DAO query: getTopics when it is true, getTopicsNew
        // otherwise.
        val topicDao = repository.topicDao

        // This query is set up once, at construction, so later ON_START events do not resend the
        // topic tags.
        w_2.i(disposables,
            re.a_2.a(
                (if (remoteNotificationsEnabled) { topicDao.getTopics() }
                else { topicDao.getTopicsNew() })
                    .j()
                    .i(zd.b_2.a())
                    .l(scheduler),
                { println("savedNotifTopics error vm = $it") },
                { println("savedNotifTopics Completed vm") },
                { saved: List<NotificationTopic> ->
                    val data = JSONObject()
                    // Both fixed keys are present even when the saved list is empty.
                    data.put("mobile_user", "1")
                    data.put("new_app", "1")

                    // Example: topics "sports" (subscribed) and "news" (not subscribed) add
                    // "topic_sports":"1" and "topic_news":"0"; a topic with an empty name is
                    // skipped, and a repeated name keeps the last value because JSONObject.put
                    // overwrites.
                    for (topic in saved) {
                        if (topic.name.isNotEmpty()) {
                            val code = if (topic.subscribed) "1" else "0"
                            data.put("topic_" + topic.name, code)
                        }
                    }

                    // Tags are passed to s3_2.T only when the "SendTagsEnabled" flag reads true; a
                    // missing flag defaults to false, so nothing is passed.
                    val enabled = rd0.e(repository.context).getBoolean("SendTagsEnabled", false)
                    if (enabled) {
                        s3_2.T(data, null)
                    }
                }
            )
        )
    }

    /**
     * Called with false from onMoveToForeground; a true argument still pushes the topics state but
     * skips the Firebase step.
     */
    fun handleAppOpened(restoring: Boolean) {
        println("[app lifecycle observer] handleAppOpened")

        // The flag is fixed at false, so every call pushes the pair (false, empty list) into the
        // processTopics chain.
        val topicsSaved = false
        notificationsState.accept(Pair(topicsSaved, emptyList<String>()))
        appOpenedSignal.accept(true)

        s3_2.v { subscribed ->
            println("[app lifecycle observer] pauseInAppMessages = $subscribed")
        }

        // The lookup runs lazily: a thrown exception is printed and firebaseApp stays null, so the
        // next non-restoring call tries again.
        if (!restoring) {
            if (firebaseApp == null) {
                try {
                    firebaseApp = pa.e_2.c().b(n_2::class.java).a("firebase")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            // The safe calls make this a no-op while the lookup has not succeeded.
            firebaseApp?.b()?.b { }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Calls e on the container that every init chain was added to.
        disposables.e()
    }

    /**
     * Clears the image memory and disk caches when the app moves to background,
     * building the image pipeline first if it does not exist yet.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        // Each nested block below builds a factory field only if it is still null, inner objects
        // first, because the outer constructors take them as arguments; once factory.k is set, the
        // whole block is skipped.
        val factory = j_2.t
        pa.b_2.h(factory, "ImagePipelineFactory was not initialized!")
        if (factory.k == null) {
            val config = factory.b
            val handoffQueue = factory.a
            if (factory.n == null) {
                val contentResolver = config.context.applicationContext.contentResolver
                if (factory.m == null) {
                    val context = config.context
                    val poolFactory = config.a()
                    // The pool factory keeps its built object in h, so later passes reuse it.
                    if (poolFactory.h == null) {
                        val poolConfig = poolFactory.a
                        val trimmableRegistry = poolConfig.d
                        val poolParams = poolConfig.g
                        val statsTracker = poolConfig.h
                        poolFactory.h = u_2(trimmableRegistry, poolParams, statsTracker)
                    }
                    val byteArrayPool = poolFactory.h
                    // The decoder combines the two results from the optional animated factory with
                    // the platform decoder; if factory.a() returns null, both of those results are
                    // null.
                    if (factory.j == null) {
                        config.A()
                        val animatedFactory = factory.a()
                        val gifDecoder = animatedFactory?.b()
                        val webpDecoder = animatedFactory?.c()
                        config.w()
                        val platformDecoder = factory.g()
                        factory.j = u5.b_2(gifDecoder, webpDecoder, platformDecoder)
                    }
                    val imageDecoder = factory.j
                    val progressiveJpegConfig = config.n()
                    val downsampleEnabled = config.r()
                    val resizeAndRotateEnabled = config.l()
                    val executorSupplier = config.D()
                    val bufferPoolFactory = config.a()
                    config.c()
                    val pooledByteBufferFactory = bufferPoolFactory.b(0)
                    config.a().c()
                    val bitmapMemoryCache = factory.c()
                    val encodedMemoryCache = factory.d()
                    val mainDiskCache = factory.e()
                    val smallDiskCache = factory.h()
                    val cacheKeyFactory = config.k()
                    val bitmapFactory = factory.f()
                    val referenceFactory = factory.c
                    factory.m = r5.l_2(context, byteArrayPool, imageDecoder, progressiveJpegConfig,
                        downsampleEnabled, resizeAndRotateEnabled, executorSupplier, pooledByteBufferFactory,
                        bitmapMemoryCache, encodedMemoryCache, mainDiskCache, smallDiskCache, cacheKeyFactory,
                        bitmapFactory, referenceFactory)
                }
                val producerFactory = factory.m
                val networkFetcher = config.g()
                val resizeAndRotateEnabled = config.l()
                val downsampleEnabled = config.r()
                val diskCacheEnabled = config.x()
                // The transcoder factory is built once with two null arguments.
                if (factory.l == null) {
                    config.u()
                    config.t()
                    config.u()
                    config.t()
                    factory.l = b6.e_2(null, null)
                }
                val transcoderFactory = factory.l
                factory.n = r5.m_2(contentResolver, producerFactory, networkFetcher, resizeAndRotateEnabled,
                    handoffQueue, downsampleEnabled, diskCacheEnabled, transcoderFactory)
            }
            val producerSequenceFactory = factory.n
            val requestListeners = config.j()
            val requestListener2s = config.b()
            val prefetchEnabledSupplier = config.d()
            val bitmapMemoryCache = factory.c()
            val encodedMemoryCache = factory.d()
            val mainDiskCache = factory.e()
            val smallDiskCache = factory.h()
            val cacheKeyFactory = config.k()
            val lazyDataSourceSupplier = config.B().b
            config.y()
            val pipelineConfig = factory.b
            factory.k = r5.f(producerSequenceFactory, requestListeners, requestListener2s, prefetchEnabledSupplier,
                bitmapMemoryCache, encodedMemoryCache, mainDiskCache, smallDiskCache, cacheKeyFactory,
                lazyDataSourceSupplier, pipelineConfig)
        }
        // Clearing runs on every ON_STOP, whether the pipeline was built just now or earlier.
        val pipeline = factory.k
        val matchAll = w_2()
        // d and e receive the same w_2 instance, while f and g are called with no argument.
        pipeline.d.d(matchAll)
        pipeline.e.d(matchAll)
        pipeline.f.d()
        pipeline.g.d()

        // Signalled only after the cache calls, so the read-stories cleanup follows the cache
        // clearing on each backgrounding.
        cleanupSignal.accept(true)

        rd0.k(application)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Passing false means every ON_START also runs the Firebase step.
        handleAppOpened(false)
    }
}
