/*
 * Drives a story detail screen: a story id pushed through setStoryId fans out over RxJava streams
 * that load the story, its saved and read state and a repeating ready tick, and each stream
 * publishes its results into LiveData on the main thread. formatBody turns a loaded story into
 * display HTML and uses Jsoup to inject inline ad slots and a comments block. Save toggles, read
 * marking and notification clearing go through PublishSubjects whose switchMap bodies read the
 * current storyLiveData, so a story must be loaded first. Each subscription is registered with
 * addDisposable, and coroutine work runs in viewModelScope.
 */
package app.story

import android.app.Application
import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.article.ArticleHtml
import app.article.Story
import app.audio.ExoPlayerWrapper
import app.audio.loadDuration
import app.links.BodyTextParser
import app.links.NetworkUtil
import fb.Analytics
import app.notifications.CommentRepository
import app.notifications.LoadingFlag
import app.notifications.NotificationRepository
import app.notifications.NotificationsResult
import app.notifications.StoryRepository
import app.notifications.SyncResult
import app.viewmodel.AppPrefs
import com.gallaro.android.R
import com.gallaro.model.Notification
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jsoup.Jsoup
import java.util.Date
import java.util.concurrent.TimeUnit

class StoryDetailViewModel(
    repository: StoryRepository,
    notificationRepository: NotificationRepository,
    val durationFetcher: ExoPlayerWrapper,
    val commentRepository: CommentRepository,
    val context: Application
) : BaseViewModel() {

    /**
     * Holds the current id, starting as the empty string; every stream keyed on it restarts
     * through switchMap when the id changes.
     */
    private val storyIdSubject = BehaviorRelay.createDefault("")
    private val refreshSubject = PublishSubject.create<Boolean>()
    /**
     * One emission drives two streams, markRead and the notification lookup, because both
     * subscribe to this subject.
     */
    private val notificationSubject = PublishSubject.create<Boolean>()
    private val readNotificationSubject = PublishSubject.create<Notification>()
    /**
     * Each emission forces a cache-bypassing reload of the current id.
     */
    private val cacheCheckSubject = PublishSubject.create<Boolean>()

    private val bodyFormatter = BodyTextParser()
    val storyLiveData = MutableLiveData<Story>()
    val storyIdLiveData = MutableLiveData<String>()
    val bodyLiveData = MutableLiveData<String>()
    val saveStatusLiveData = MutableLiveData<Boolean>()
    val relatedLiveData = MutableLiveData<Boolean>()
    val loadingState = LoadingFlag()
    private val darkModeLiveData = MutableLiveData<Boolean>()
    val readyLiveData = MutableLiveData<Boolean>()
    val commentCountLiveData = MutableLiveData<Int>()
    val readingTimeLiveData = MutableLiveData<Long?>()
    /** The story screen's names for storyLiveData and readingTimeLiveData. */
    val story: MutableLiveData<Story> get() = storyLiveData
    val audioDuration: MutableLiveData<Long?> get() = readingTimeLiveData
    /** The loading flag as the story layout binds it. */
    val loading: LoadingFlag get() = loadingState
    /** The obituary header's name for the story. */
    val currentArticle: MutableLiveData<Story> get() = storyLiveData
    /** The body text scale the story was last formatted with (AppPrefs.textSize). */
    val textSize = MutableLiveData<Float>(AppPrefs.textSize(context))

    init {
        // The flag stays set until onStoryResult or onStoryError clears it.
        loadingState.set(true)
        darkModeLiveData.value = AppPrefs.isDarkMode(context)

        // skipWhile drops the initial empty id, so no load starts until setStoryId is called;
        // switchMap drops the previous story's stream when the id changes, and false lets the
        // repository serve a cached copy.
        val storyUpdates = storyIdSubject
            .skipWhile { it.isEmpty() }
            .switchMap { repository.loadStory(StoryRepository.StoryIdentifier(it, null, null), false) }
            .share()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(
            storyUpdates.subscribeBy(
                onError = { onStoryError(it) },
                onComplete = { onStoryCompleted() },
                onNext = { onStoryResult(it) }
            )
        )

        // Saved state, looked up by URL when the id is a link
        val savedUpdates = storyIdSubject
            .switchMap { if (it.startsWith("http")) repository.getSavedStatusByUrl(it) else repository.getSavedStatus(it) }
            .share()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(
            savedUpdates.subscribeBy(
                onError = { println("[story] [saved] error vm = $it") },
                onComplete = { println("[story] [saved] Completed vm") },
                onNext = { saveStatusLiveData.value = it.isSaved }
            )
        )

        // Like the saved stream, this one has no skipWhile, so it also queries the repository for
        // the initial empty id.
        val readUpdates = storyIdSubject
            .switchMap { repository.getReadStatus(it) }
            .share()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(
            readUpdates.subscribeBy(
                onError = { println("[story] [read] error vm = $it") },
                onComplete = { println("[story] [read] Completed vm") },
                onNext = { relatedLiveData.value = it.isRead }
            )
        )

        // Forced reload of the current story, bypassing the cache
        val refreshedStory = cacheCheckSubject
            .switchMap {
                // Passing true asks the repository to bypass the cache; the result updates the
                // story and body like onStoryResult's success branch, but leaves the loading flag
                // and the freshness check alone.
                storyIdSubject.value?.let { repository.loadStory(StoryRepository.StoryIdentifier(it, null, null), true) }
                    ?: Observable.just(NotificationsResult(false, null, Story()))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .share()

        addDisposable(
            refreshedStory.subscribeBy(
                onError = {
                    println("[story] error vm = $it")
                    it.printStackTrace()
                },
                onComplete = { println("[story] Completed vm") },
                onNext = { ns ->
                    if (ns.isSuccess) {
                        val author = ns.data
                        storyLiveData.value = author

                        val body = bodyFormatter.extractStoryText(ns.data)
                        if (body.isNotEmpty()) {
                            bodyLiveData.value = formatBody(body)
                        } else {
                            bodyLiveData.value = body
                        }

                        // fetchReadingTime receives the audio URL, not the story id, and does
                        // nothing once a duration is already known.
                        ns.data.combinedAudioUrl?.let { fetchReadingTime(it) }
                    }
                }
            )
        )

        val markReadUpdates = notificationSubject
            .switchMap {
                // This is set before markRead runs, so the screen shows the story as read without
                // waiting for the repository.
                relatedLiveData.value = true
                // The only caller, triggerCacheCheck, emits only once a contentId is set.
                repository.markRead(storyLiveData.value?.contentId!!, storyLiveData.value?.storyKey)
                    .subscribeOn(Schedulers.io())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .share()

        addDisposable(
            markReadUpdates.subscribeBy(
                onError = { println("[story] [READLY] error vm = $it") },
                onComplete = { println("[story] [READLY] Completed vm") },
                onNext = { println("[story] [READLY] next") }
            )
        )

        // Toggles the saved state; the story is stored before it becomes saved
        val saveUpdates = refreshSubject
            .switchMap {
                // cacheCheck is not involved here: cacheStory runs only when the story is about to
                // become saved, and unsaving skips it.
                if (saveStatusLiveData.value != true) {
                    repository.cacheStory(storyLiveData.value!!, context)
                }
                // The local state flips first, so setSaved receives the new value: null or false
                // becomes true, and true becomes false. The savedUpdates stream can later
                // overwrite it with the repository's value.
                saveStatusLiveData.value = !(saveStatusLiveData.value ?: false)
                repository.setSaved(
                    storyLiveData.value?.contentId!!,
                    storyLiveData.value?.storyKey,
                    saveStatusLiveData.value!!
                ).subscribeOn(Schedulers.io())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .share()

        addDisposable(
            saveUpdates.subscribeBy(
                onError = { println("[story] [save] error vm = $it") },
                onComplete = { println("[story] [save] Completed vm") },
                onNext = { println("[story] [save] next") }
            )
        )

        val notificationUpdates = notificationSubject
            .switchMap {
                // An empty key is passed when the story has no storyKey.
                notificationRepository.getNotificationsByUrl(storyLiveData.value?.storyKey ?: "")
                    .subscribeOn(Schedulers.io())
            }
            .share()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(
            notificationUpdates.subscribeBy(
                onError = { println("[NOTIF_TEST] [story] [read] error vm = $it") },
                onComplete = { println("[NOTIF_TEST] [story] [read] Completed vm") },
                onNext = {
                    if (!it.read) {
                        // Only unread notifications are forwarded, so notifications already read
                        // are not saved again.
                        readNotificationSubject.onNext(it)
                    }
                }
            )
        )

        val readNotificationUpdates = readNotificationSubject
            .switchMap {
                // The notification object is changed in place before it is saved.
                it.read = true
                notificationRepository.saveNotification(it).subscribeOn(Schedulers.io())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .share()

        addDisposable(
            readNotificationUpdates.subscribeBy(
                onError = { println("[NOTIF_TEST] [story] [read notif] error vm = $it") },
                onComplete = { println("[NOTIF_TEST] [story] [read notif] Completed vm") },
                onNext = { println("[NOTIF_TEST] [story] [read notif] next") }
            )
        )

        // Each new id, including the initial empty one, restarts a 500 ms timer that repeat()
        // re-arms without end, so readyLiveData is set to true every half second.
        val timerUpdates = storyIdSubject
            .switchMap { Observable.timer(500, TimeUnit.MILLISECONDS).repeat() }
            .share()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(
            timerUpdates.subscribeBy(
                onError = { println("[story] [timer] error vm: $it") },
                onComplete = { println("[story] [timer] Completed vm") },
                onNext = { readyLiveData.value = true }
            )
        )
    }

    fun getDarkModeLiveData(): MutableLiveData<Boolean> = darkModeLiveData

    /**
     * Rebuilds the HTML from the current story, for example after a font change. It does nothing
     * before a story has loaded, and unlike onStoryResult it sends even an empty extracted body
     * through formatBody.
     */
    fun refreshBody() {
        storyLiveData.value?.let { story ->
            bodyLiveData.value = formatBody(bodyFormatter.extractStoryText(story))
        }
    }

    /** Rebuilds the body with the text size now stored in AppPrefs. */
    fun applyTextSize() {
        textSize.value = AppPrefs.textSize(context)
        refreshBody()
    }

    /**
     * Starts read marking and notification clearing through notificationSubject, but only once a
     * story with a contentId is loaded, which the markRead stream needs.
     */
    fun triggerCacheCheck() {
        if (storyLiveData.value?.contentId != null) notificationSubject.onNext(true)
    }

    /**
     * Stores the scale for the index, or 1.0 when the index is out of range, then reformats the
     * body with it.
     */
    fun setFontSize(index: Int) {
        AppPrefs.setFontScale(context, getFontScale(index))
        refreshBody()
    }

    fun shouldShowTopAd(context: Context): Boolean {
        // On tablets the top ad never shows, and the preferences are left untouched.
        if (context.resources.getBoolean(R.bool.isTablet)) return false

        val prefs = context.getSharedPreferences("storyTopAd", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        val lastTime = prefs.getLong("lastEnabledTime", 0)
        val wasDisabled = prefs.getBoolean("firstCallAfterEnabled", false)
        
        // Once enabled, the ad shows on every second call. With no stored time, the first call
        // sets firstCallAfterEnabled and returns false. The second call stores the current time,
        // clears the flag and returns true. Later calls return false until 14400 seconds (four
        // hours) have passed since that time, and then the same two-call cycle repeats.
        var enabled = lastTime == 0L
        if (lastTime != 0L) {
            val elapsed = (Date().time - lastTime) / 1000
            if (elapsed > 14400) {
                enabled = true
            }
        }

        var shouldShow = false
        if (wasDisabled && enabled) {
            editor.putLong("lastEnabledTime", Date().time)
            editor.putBoolean("firstCallAfterEnabled", false)
            shouldShow = true
        } else if (enabled) {
            editor.putBoolean("firstCallAfterEnabled", true)
        }
        // The flag written on an enabled call that shows nothing is what lets the next call show
        // the ad.
        editor.apply()
        return shouldShow
    }

    private fun getFontScale(index: Int): Float {
        val scales = AppPrefs.fontScales()
        // Out-of-range indexes map to 1.0, including the -1 that getFontSizeIndex returns for an
        // unlisted scale.
        return if (index >= 0 && index < scales.size) scales[index] else 1.0f
    }

    fun getFontSizeIndex(): Int {
        val currentScale = AppPrefs.getFontScale(context)
        // Returns -1 when the stored scale is not in AppPrefs.fontScales().
        return AppPrefs.fontScales().indexOf(currentScale)
    }

    fun setStoryId(storyId: String) {
        // Repeating the current id is ignored, so the load, saved, read and timer streams are not
        // restarted.
        if (storyId != storyIdSubject.value) {
            storyIdSubject.accept(storyId)
        }
    }

    /** A tap on the story's save control in the body: toggles the saved state. */
    fun onViewClick(view: View?) = onLikeClicked(view)

    fun onLikeClicked(view: View?) {
        // The save stream needs a loaded story with a contentId.
        if (storyLiveData.value?.contentId == null) return
        // Analytics records only the change into the saved state, judged by the state before the
        // toggle.
        if (saveStatusLiveData.value != true) {
            Analytics.trackSave(storyLiveData.value?.id, "article")
        }
        refreshSubject.onNext(true)
        view?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    private fun fetchReadingTime(storyId: String): Job =
        viewModelScope.launch {
            // Once a duration is stored, later calls return early and keep it.
            if (readingTimeLiveData.value != null) return@launch
            val duration = loadDuration(durationFetcher, storyId)
            // Null or non-positive durations leave the LiveData unchanged, so a later call can
            // still fill it.
            if (duration != null && duration > 0) {
                readingTimeLiveData.value = duration
            }
        }

    fun loadComments(storyId: String): Job =
        viewModelScope.launch {
            val result = commentRepository.fetchComments(storyId)
            // Errors are only logged, so commentCountLiveData keeps its previous value.
            when (result) {
                is SyncResult.SyncSuccess -> {
                    val count = result.data
                    println("[COMMENT_TEST] VM Comment count: $count, storyId: $storyId")
                    commentCountLiveData.value = result.data
                }
                is SyncResult.SyncError -> {
                    println("[COMMENT_TEST] VM Error: ${result.error.message}")
                }
            }
        }

    private fun formatBody(html: String): String {
        val articleHtml = ArticleHtml(html)
        // The font scale comes from AppPrefs through getFontSizeIndex, and dark mode comes from
        // the value read once in init.
        return injectInlineAds(
            articleHtml.buildHtml(context, getFontScale(getFontSizeIndex()), darkModeLiveData.value ?: false)
        )
    }

    private fun injectInlineAds(html: String): String {
        try {
            // When offline, the HTML is returned untouched, so neither ad slots nor the comments
            // block are added.
            if (!NetworkUtil.isOnline(context)) return html

            val isTablet = context.resources.getBoolean(R.bool.isTablet)
            val doc = Jsoup.parse(html)
            val paragraphs = doc.select("p.para")
            
            // For bodies longer than seven paragraphs the comments block goes on the fourth-last
            // paragraph, otherwise on the last. Ten paragraphs give index 6, five give index 4,
            // and none give -1, which no paragraph matches.
            val lastPara = if (paragraphs.size > 7) paragraphs.size - 4 else paragraphs.size - 1
            
            var adCount = 0
            val maxAds = 12 
            
            val floatSelector = listOf(
                "div.c-float-left", "div.c-sidebar-left", "div.float-left",
                "div.c-float-right", "div.c-sidebar-right", "div.float-right"
            ).joinToString(", ")
            
            val floatElements = if (isTablet) doc.select(floatSelector) else null

            // Ad slots follow paragraph index 1 and every multiple of 8, up to twelve of them; for
            // 20 paragraphs they follow indexes 1, 8 and 16.
            paragraphs.forEachIndexed { i, p ->
                if (i > 0 && (i == 1 || i % 8 == 0)) {
                    // On tablets, no ad goes next to a floating block that starts up to 6 siblings earlier
                    val shouldSkip = if (isTablet && floatElements != null) {
                        floatElements.any { 
                            val floatIdx = it.siblingIndex()
                            val paraIdx = p.siblingIndex()
                            // With a float at sibling index 3, paragraphs at sibling indexes 3
                            // through 9 get no ad.
                            floatIdx <= paraIdx && (floatIdx + 6) >= paraIdx
                        }
                    } else false

                    if (!shouldSkip && adCount < maxAds) {
                        p.after("<div class=\"inline-ad-container\"><div class=\"inline-ad\"></div></div>")
                        adCount++
                    }
                }
                
                if (i == lastPara) {
                    // wrap returns the paragraph itself, so the figure is appended inside the
                    // paragraph after its text, within the new container.
                    val elem = p.wrap("<div class=\"comments-container\"></div>")
                    elem.append("<figure class=\"comments-figure\"><a href=\"dn://comments\"><img src=\"file:///android_asset/svgs/inline_comment_icon.svg\" style=\"width: 40px !important; height: auto !important;\" alt=\"Comments\"><figcaption>Comments</figcaption></a></figure>")
                }
            }
            return doc.html()
        } catch (e: Exception) {
            e.printStackTrace()
            return html
        }
    }

    private fun onStoryError(e: Throwable) {
        println("[story] error vm = $e")
        loadingState.set(false)
        e.printStackTrace()
    }

    private fun onStoryCompleted() {
        println("[story] Completed vm")
    }

    private fun onStoryResult(ns: NotificationsResult<Story>) {
        if (ns.isSuccess) {
            val author = ns.data
            storyLiveData.value = author
            
            val body = bodyFormatter.extractStoryText(ns.data)
            if (body.isNotEmpty()) {
                bodyLiveData.value = formatBody(body)
            } else {
                bodyLiveData.value = body
            }
            
            ns.data.combinedAudioUrl?.let { fetchReadingTime(it) }
        } else {
            // On failure the requested id is published through storyIdLiveData so observers can
            // react to it.
            storyIdLiveData.value = storyIdSubject.value
        }
        loadingState.set(false)

        // Reload from the network when the cached copy is missing or older than ten minutes
        if (ns.isSuccess && ns.data.alwaysRefresh && NetworkUtil.isOnline(context)) {
            // Stories marked alwaysRefresh are reloaded from the network each time they load while
            // online.
            cacheCheckSubject.onNext(true)
        } else if (ns.isSuccess && !ns.data.alwaysRefresh && ns.data.type != "OBIT_LEGACY" && NetworkUtil.isOnline(context)) {
            println("[ARC_TEST] StoryViewModel.storyId.onNext: check cached for story: ${ns.data.id}, cachedDate: ${ns.data.cachedDate}")
            if (ns.data.cachedDate == null) {
                cacheCheckSubject.onNext(true)
            } else {
                val secondsSince = (Date().time - ns.data.cachedDate!!.time) / 1000
                println("[ARC_TEST] StoryViewModel.storyId.onNext: ${ns.data.id}, cached: ${ns.data.cachedDate}, secondsSince: $secondsSince")
                // A copy cached 660 seconds ago gives 11 minutes and triggers a reload, while 659
                // seconds gives 10 and does not; a copy cached within the last second (0) also
                // triggers one. The reload's result comes through refreshedStory, not
                // onStoryResult, so it does not trigger again.
                if (secondsSince == 0L || secondsSince / 60 > 10L) {
                    cacheCheckSubject.onNext(true)
                }
            }
        }
    }
}
