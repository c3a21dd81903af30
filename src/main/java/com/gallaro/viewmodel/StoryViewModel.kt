/*
 * Drives a story screen: a story id passed to start fans out into reactive streams that load the
 * story, its saved flag and its read flag from StoryRepository and post them to LiveData on the
 * main thread. When a successful load is partial and the device is online, a second stream reloads
 * it with forceRemote and replaces the body. Save and read taps go through subjects that update
 * LiveData first and then write through the repositories, and a read tap also marks the story's
 * unread notification as read. Body HTML is formatted with the stored text size and dark mode,
 * then gets inline ad containers inserted with Jsoup.
 */
package com.gallaro.viewmodel

import android.app.Application
import android.content.Context
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.gallaro.R
import com.gallaro.app.darkModeEnabled
import com.gallaro.app.storyBodyTextSizeMultiplier
import com.gallaro.model.Notification
import com.gallaro.model.Story
import com.gallaro.model.StoryBodyHtml
import com.gallaro.repository.NotificationRepository
import com.gallaro.repository.StoryRepository
import com.gallaro.util.StoryBodyParser
import com.gallaro.util.isNetworkConnected
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Date
import javax.inject.Inject
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

class StoryViewModel @Inject constructor(
        repository: StoryRepository,
        notificationRepository: NotificationRepository,
        val context: Application) : BaseViewModel() {

    /**
     * Starts as an empty string, and BehaviorRelay replays its latest value to each new
     * subscriber. The story stream skips the empty value, but the saved and read streams do not,
     * so they also query with the empty id.
     */
    private val storyId = BehaviorRelay.createDefault("")
    /**
     * Only the emission matters on these subjects. Each one is consumed by a switchMap in init,
     * and readClick is consumed by two.
     */
    private val saveClick = PublishSubject.create<Boolean>()
    private val readClick = PublishSubject.create<Boolean>()
    private val readNotification = PublishSubject.create<Notification>()
    private val loadFull = PublishSubject.create<Boolean>()
    private val bodyParser = StoryBodyParser()

    /**
     * Set by both the first load and the forced full reload, whichever succeeds last.
     */
    val story = MutableLiveData<Story>()
    /**
     * Receives the id that was current when a load came back unsuccessful.
     */
    val storyIdError = MutableLiveData<String>()
    val storyBodyHtml = MutableLiveData<String>()
    val saved = MutableLiveData<Boolean>()
    val read = MutableLiveData<Boolean>()
    /**
     * Set true in init and cleared only by the first-load stream, on a result or an error.
     */
    val loading = ObservableBoolean()
    val isDarkModeEnabled = MutableLiveData<Boolean>()

    /**
     * Calls with the id already held are ignored, so the id-driven streams don't load again. A new
     * id makes their switchMap drop the loads for the old one.
     */
    fun start(storyId: String) {
        if (storyId != this.storyId.value) {
            this.storyId.accept(storyId)
        }
    }

    fun toggleSaved(view: View?) {
        // The save stream needs a loaded story with an id.
        if (story.value?.id == null) return
        saveClick.onNext(true)

        // Feedback is given only on Android M and later, and only when a view is passed. A null
        // view still toggles the save.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && view != null) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
    }

    /**
     * Emits only when a story with an id is loaded. The read-stream switchMap dereferences that id
     * with !!.
     */
    fun setAsRead() {
        val story = story.value
        story?.let {
            story.id?.let {
                readClick.onNext(true)
            }
        }
    }

    /**
     * Tablets never get the banner. On phones, with fresh prefs the first call only sets
     * firstCallAfterEnabled and returns false. The second call stores the current time, clears the
     * flag and returns true. Later calls return false until more than 4 hours have passed, and
     * then the same two-call cycle repeats.
     */
    fun shouldShowTopAd(context: Context): Boolean {
        val isTablet = context.resources.getBoolean(R.bool.isTablet)
        if (isTablet) {
            return false
        }

        val sharedPref = context.getSharedPreferences("storyTopAd", 0)
        val editor = sharedPref.edit()
        val lastEnabledTime: Long = sharedPref.getLong("lastEnabledTime", 0)
        val firstCallAfterEnabled: Boolean = sharedPref.getBoolean("firstCallAfterEnabled", false)
        // A stored time of 0 means no banner has been shown yet, so the window counts as already
        // expired.
        var lastEnabledExceedHours = (lastEnabledTime == 0L)

        if (lastEnabledTime != 0L) {
            val time: Long = Date().time

            val diff = time - lastEnabledTime
            // Milliseconds to seconds; 4 hours is 14400 s. The comparison is strict, so a gap of
            // exactly 14,400,000 ms does not qualify yet.
            val diffSeconds: Long = diff / 1000

            // If last ad was more than 4 hours ago, ad can be displayed
            if (diffSeconds > (4 * 60 * 60)) {
                lastEnabledExceedHours = true
            }
        }

        /*
        Once the ad is allowed again, the first call only marks it as pending
        (firstCallAfterEnabled); the following call shows it and restarts the 4 hour window.
         */

        var showAd : Boolean = false
        if (firstCallAfterEnabled && lastEnabledExceedHours) {
            // Show banner
            editor.putLong("lastEnabledTime", Date().time)
            editor.putBoolean("firstCallAfterEnabled", false)
            showAd = true

        } else if (lastEnabledExceedHours) {
            // Next call will show the banner
            editor.putBoolean("firstCallAfterEnabled", true)
        }

        // Every path goes through apply, which writes asynchronously; the path that changes
        // nothing commits an empty edit.
        editor.apply()
        return showAd
    }

    /**
     * loading is set before the streams are built because only the first result or error of the
     * story stream clears it.
     */
    init {
        loading.set(true)
        isDarkModeEnabled.value = context.darkModeEnabled

        // skipWhile drops the leading empty id. After a real id has passed, later values go
        // through unchecked.
        addDisposable(storyId.skipWhile {
            it.isEmpty()
        }.switchMap { id ->
            repository.loadStory(
                    StoryRepository.StoryIdentifier(id, null, null), false)
        }
        .share()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
            onError = { error ->
                println("[story] error vm = $error")
                loading.set(false)
            },
            onComplete = {
                println("[story] Completed vm")
            },
            onNext = {
                if (it.success) {
                    story.value = it.value

                    // An empty parsed body is stored as it is, skipping formatting and ad
                    // insertion.
                    val parsedBody = bodyParser.htmlFrom(it.value)
                    if (parsedBody.isNotEmpty()) {
                        storyBodyHtml.value = formatBodyHtml(parsedBody)
                    } else {
                        storyBodyHtml.value = parsedBody
                    }
                } else {
                    storyIdError.value = storyId.value
                }
                loading.set(false)

                // If we loaded partial body, go ahead and load the full
                if (it.success && it.value.partial) {
                    if (isNetworkConnected(context)) {
                        loadFull.onNext(true)
                    }
                }
            }
        ))

        // Like the read stream below, this runs for every relay value, including the initial empty
        // id.
        addDisposable(storyId.switchMap { id ->
            repository.loadSavedStory(id)
        }
        .share()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
                onError = { error ->
                    println("[story] [saved] error vm = $error")
                },
                onComplete = {
                    println("[story] [saved] Completed vm")
                },
                onNext = {
                    saved.value = it.saved
                }
        ))

        addDisposable(storyId.switchMap { id ->
            repository.loadReadStory(id)
        }
        .share()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
                onError = { error ->
                    println("[story] [read] error vm = $error")
                },
                onComplete = {
                    println("[story] [read] Completed vm")
                },
                onNext = {
                    read.value = (it.read)
                }
        ))

        // The id is read from the relay when loadFull emits, not when the load was requested. Only
        // successful results update the story. Failures leave the partial body in place and don't
        // touch loading.
        addDisposable(loadFull
                .switchMap { loadFull ->
                    storyId.value?.let { id ->
                        repository.loadStory(StoryRepository.StoryIdentifier(id, null, null), forceRemote = true)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .share()
                .subscribeBy(
                        onError = { error ->
                            println("[story] error vm = $error")
                        },
                        onComplete = {
                            println("[story] Completed vm")
                        },
                        onNext = {
                            if (it.success) {
                                story.value = it.value

                                val parsedBody = bodyParser.htmlFrom(it.value)
                                if (parsedBody.isNotEmpty()) {
                                    storyBodyHtml.value = formatBodyHtml(parsedBody)
                                } else {
                                    storyBodyHtml.value = parsedBody
                                }
                            }
                        }
                ))

        // The switchMap body runs on the thread that calls onNext on readClick, so read becomes
        // true before the repository write is subscribed.
        addDisposable(readClick
        .switchMap {
            read.value = true
            // The story and id dereferences rely on setAsRead having emitted only when both were
            // present.
            repository.readStory(story.value?.id!!, story.value?.url).subscribeOn(Schedulers.io())
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .share()
        .subscribeBy(
            onError = { error ->
                println("[story] [READLY] error vm = $error")
            },
            onComplete = {
                println("[story] [READLY] Completed vm")
            },
            onNext = {
                println("[story] [READLY] next")
            }
        ))

        // Images are downloaded only when the story is not yet saved, that is, when this tap turns
        // saving on.
        addDisposable(saveClick
                .switchMap {
                    // Download images
                    if (saved.value != true) {
                        repository.downloadImages(story.value!!, context)
                    }

                    // Write value
                    saved.value = !(saved.value ?: false)
                    repository.saveStory(story.value?.id!!, saved.value!!).subscribeOn(Schedulers.io())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .share()
                .subscribeBy(
                    onError = { error ->
                        println("[story] [save] error vm = $error")
                    },
                    onComplete = {
                        println("[story] [save] Completed vm")
                    },
                    onNext = {
                        println("[story] [save] next")
                    }
                ))

        // A second subscriber to the same read tap looks up the notification by story URL, with an
        // empty string when the story has no URL. Only unread notifications are passed on.
        addDisposable(readClick
                .switchMap {
                    notificationRepository.loadNotification(story.value?.url ?: "").subscribeOn(Schedulers.io())
                }
                .share()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { error ->
                        println("[NOTIF_TEST] [story] [read] error vm = $error")
                    },
                    onComplete = {
                        println("[NOTIF_TEST] [story] [read] Completed vm")
                    },
                    onNext = { notification ->
                        if (!notification.read) {
                            readNotification.onNext(notification)
                        }
                    }
                ))

        addDisposable(readNotification
                .switchMap {
                    // The notification object is changed in place before being persisted.
                    it.read = true
                    notificationRepository.updateNotification(it).subscribeOn(Schedulers.io())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .share()
                .subscribeBy(
                        onError = { error ->
                            println("[NOTIF_TEST] [story] [read notif] error vm = $error")
                        },
                        onComplete = {
                            println("[NOTIF_TEST] [story] [read notif] Completed vm")
                        },
                        onNext = {
                            println("[NOTIF_TEST] [story] [read notif] next")
                        }
                ))
    }

    /**
     * Rebuilds the body from the current story with the current text size and dark mode. Unlike
     * the load paths, it formats even an empty parsed body.
     */
    fun reloadHtml() {
        story.value?.let {
            storyBodyHtml.value = formatBodyHtml(bodyParser.htmlFrom(it))
        }
    }

    /**
     * An out-of-range index stores 1.0, the Medium size.
     */
    fun setTextSizeMultiplierIndex(index: Int) {
        context.storyBodyTextSizeMultiplier = getTextSizeMultiplier(index)
        reloadHtml()
    }

    fun getTextSizeMultiplierIndex(): Int {
        val multiplier = context.storyBodyTextSizeMultiplier
        // Returns -1 when the stored multiplier is not one of the listed floats, since the match
        // uses exact equality. getTextSizeMultiplier then maps -1 to 1.0.
        return getTextSizeMultipliers().indexOf(multiplier)
    }

    /**
     * Parallel to getTextSizeMultipliers: the title at index i names the multiplier at index i.
     */
    fun getTextSizeMultiplierTitles(): List<String> {
        return listOf("Small", "Medium", "Large", "Extra Large", "Very Large")
    }

    private fun getTextSizeMultipliers(): List<Float> {
        return listOf(0.85f, 1.0f, 1.15f, 1.3f, 1.5f)
    }

    private fun getTextSizeMultiplier(index: Int): Float {
        return if (index >= 0 && index < getTextSizeMultipliers().size) {
            getTextSizeMultipliers()[index]
        } else 1.0f
    }

    /**
     * The stored multiplier goes through index lookup and back, so any value outside the list is
     * rendered at 1.0. Dark mode comes from isDarkModeEnabled, which is set only in init.
     */
    private fun formatBodyHtml(html: String): String {
        val bodyHtml = StoryBodyHtml(html)
        val formattedHtml = bodyHtml.format(context, getTextSizeMultiplier(getTextSizeMultiplierIndex()), isDarkModeEnabled.value ?: false)
        return getBodyHtmlWithInlineAds(formattedHtml)
    }

    companion object {
        /**
         * Caps how many ad containers one body can receive.
         */
        const val MAX_NUM_INLINE_ADS = 12
    }

    /**
     * Offline, the HTML is returned unchanged. Otherwise ad containers are appended as the last
     * child inside selected p.para paragraphs.
     */
    private fun getBodyHtmlWithInlineAds(html: String): String {
        try {
            if (!isNetworkConnected(context)) {
                return html
            }

            val isTablet = context.resources.getBoolean(R.bool.isTablet)
            val adTagClass = "inline-ad-container"
            val document: org.jsoup.nodes.Document = Jsoup.parse(html)
            val paras = document.select("p.para")
            val floatDivs: Elements? = if (isTablet) document.select(listOf("div.c-float-left", "div.c-sidebar-left", "div.float-left", "div.c-float-right", "div.c-sidebar-right", "div.float-right").joinToString(", ")) else null
            var numInlineAdsAdded = 0

            for ((index, para) in paras.withIndex()) {
                // Ads go at paragraph index 1 and at every multiple of 8: 1, 8, 16, and so on.
                // With the cap of 12, the last one lands at index 88, and index 96 is skipped.
                if (index > 0 && (index == 1 || (index % 8) == 0)) {
                    // On tablet, do not place an inline ad next to any floating div

                    var paraSpansFullWidth = false
                    // Only run if we're on tablet
                    if (isTablet) {
                        // Check for a floating div at or up to 6 siblings before this paragraph
                        val numClosePara = 6
                        // On tablets, paraSpansFullWidth is true when any float div has a sibling
                        // index from 6 below the paragraph's up to equal to it. For example, a
                        // float at sibling index 10 makes paragraphs at 10 through 16 get no ad.
                        paraSpansFullWidth = floatDivs?.filter { floatDiv: Element -> (floatDiv.siblingIndex() <= para.siblingIndex() && (floatDiv.siblingIndex() + numClosePara) >= para.siblingIndex()) } != null && floatDivs.filter { floatDiv: Element -> (floatDiv.siblingIndex() <= para.siblingIndex() && (floatDiv.siblingIndex() + numClosePara) >= para.siblingIndex()) }.isNotEmpty()
                    }

                    val maxAdsToInline = MAX_NUM_INLINE_ADS
                    if (!paraSpansFullWidth && numInlineAdsAdded < maxAdsToInline) {
                        para.append("<div class=\"$adTagClass\">" +
                                "<div class=\"inline-ad\"></div>" +
                                "</div>")
                        numInlineAdsAdded++
                    }
                }
            }

            return document.html()

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return html

    }
}
