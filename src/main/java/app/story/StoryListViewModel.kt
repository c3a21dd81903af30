/*
 * Drives a story list screen by turning caller requests into repository loads and publishing the
 * results as LiveData and data-binding fields. Public methods push values into relays and
 * subjects. The init block connects each of these sources through a switchMap or flatMap to a
 * repository call that subscribes on the io scheduler and delivers on the main thread. The main
 * list load combines the current StoryInput with a debounced search query, then updates
 * storyListState, isLoading, hasMore and storyCount. Partial stories among the first three results
 * are prefetched and swapped into the list in place. startStoryList sets the shared fields
 * section, showType and lastDate before it emits, because the stream lambdas and the is/should
 * predicates read them.
 */
package app.story

import android.app.Application
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.article.ArticleSource
import fb.Analytics
import com.hadilq.liveevent.LiveEvent
import app.links.NetworkUtil
import app.notifications.NotificationRepository
import app.notifications.NotificationsResult
import app.notifications.ObitRepository
import app.notifications.SectionRepository
import app.notifications.StoryRepository
import app.viewmodel.AppPrefs
import com.gallaro.android.R
import app.article.ReadStory
import app.article.SavedStory
import app.article.Section
import app.article.Story
import app.article.StoryFeed
import app.article.StoryFeed.Origin
import com.gallaro.model.StoryInput
import com.gallaro.model.StoryInput.ShowType
import com.gallaro.model.StoryInput.SourceType
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class StoryListViewModel(val repository: StoryRepository,
                         private val obitRepository: ObitRepository,
                         notificationsRepository: NotificationRepository,
                         sectionRepository: SectionRepository,
                         private val context: Application) : BaseViewModel() {

    /**
     * Used with skipWhile on prefetchSubject, so it drops only the leading empty ids; once a
     * non-empty id has passed, later empty ids are no longer filtered.
     */
    private object EmptyStringFilter : Predicate<String> {
        override fun test(t: String): Boolean {
            return t.isEmpty()
        }
    }

    /**
     * Used with skipWhile, so the list stream ignores inputs that have neither section infos nor a
     * known source until the first input that has one of them; after that such inputs pass
     * through.
     */
    private object InitialStateFilter : Predicate<Pair<StoryInput, String>> {
        override fun test(t: Pair<StoryInput, String>): Boolean {
            return t.first.sectionInfos == null && t.first.source == SourceType.UNKNOWN
        }
    }

    /**
     * Skips the relay's default Pair("", false), so no story lookup runs until a real id is
     * selected.
     */
    private object EmptyQueryFilter : Predicate<Pair<String, Boolean>> {
        override fun test(t: Pair<String, Boolean>): Boolean {
            return t.first.isEmpty()
        }
    }

    /**
     * combineLatest passes the latest values in the order of its source list: index 0 is
     * storyInput and index 1 is the query. Reordering that list makes these casts throw
     * ClassCastException.
     */
    private object InputCombiner : Function<Array<Any>, Pair<StoryInput, String>> {
        override fun apply(t: Array<Any>): Pair<StoryInput, String> {
            val input = t[0] as StoryInput
            val query = t[1] as String

            return Pair(input, query)
        }
    }

    /**
     * Orders by id; startStoryList sorts both its new and stored section lists by id, so two lists
     * with the same ids in a different order compare equal.
     */
    private class SectionNameComparator : Comparator<StoryRepository.SectionInfo> {
        override fun compare(a: StoryRepository.SectionInfo, b: StoryRepository.SectionInfo): Int {
            return compareValues(a.id, b.id)
        }
    }

    /**
     * Also orders by id, so it sorts the stored side of the comparison in startStoryList the same
     * way as the new side.
     */
    private class SectionLabelComparator : Comparator<StoryRepository.SectionInfo> {
        override fun compare(a: StoryRepository.SectionInfo, b: StoryRepository.SectionInfo): Int {
            return compareValues(a.id, b.id)
        }
    }

    /**
     * Used with switchMap, so only the stream for the most recently selected section id stays
     * subscribed.
     */
    private class SectionInfoMapper(private val sectionRepository: SectionRepository) : Function<String, ObservableSource<Section>> {
        override fun apply(t: String): ObservableSource<Section> {
            return sectionRepository.loadSection(t)
        }
    }

    /**
     * Ignores the input; each storyInput emission resubscribes to the same cachedNotifications
     * stream.
     */
    private class NotificationStreamMapper(private val notificationsRepository: NotificationRepository) : Function<StoryInput, ObservableSource<Int>> {
        override fun apply(t: StoryInput): ObservableSource<Int> {
            return notificationsRepository.cachedNotifications
        }
    }

    val application: Application
        get() = context

    /**
     * Holds the current NORMAL-mode request. currentPage, limit, page and the section predicates
     * read its value, and startStoryList compares new requests against it.
     */
    private val storyInput = BehaviorRelay.createDefault<StoryInput>(StoryInput.empty())
    /**
     * Has no default value; querySetup starts with "" so that combineLatest can emit before any
     * query is typed.
     */
    private val searchQuery = BehaviorRelay.create<String>()
    /**
     * Holds a story id and its refresh flag. selectStory compares new ids against the first
     * element.
     */
    private val selectedStoryId = BehaviorRelay.createDefault<Pair<String, Boolean>>(Pair("", false))
    /**
     * A PublishSubject, so ids emitted before a subscriber exists are lost; the subscription is
     * made in init.
     */
    private val prefetchSubject = PublishSubject.create<String>()
    /**
     * Its default value is dropped by skip(1) in init, so only inputs accepted by startStoryList
     * in RELATED mode load.
     */
    private val relatedInput = BehaviorRelay.createDefault<StoryInput>(StoryInput.empty())
    private val loadingStarted = PublishSubject.create<Boolean>()
    // A BehaviorSubject, because the stream below subscribes on an io thread and can come after the first trigger.
    private val loadingTrigger = BehaviorSubject.create<Boolean>()
    /**
     * Emitted by onStoryClick; the stream in init turns each click into a saved-state toggle.
     */
    private val storyClickSubject = PublishSubject.create<Story>()
    /**
     * Emitted by saveStory; the stream in init turns each story into a recordStoryView call.
     */
    private val storySaveSubject = PublishSubject.create<Story>()
    /**
     * Starts as "", so the section stream loads a section for "" as soon as init subscribes.
     */
    private val sectionIdSubject = BehaviorRelay.createDefault<String>("")
    /**
     * Cache expiry date passed to every list load. Null makes the next load compute it; the list
     * stream's switchMap sets it before using it with !!.
     */
    var lastDate: Date? = null
        private set
    /**
     * Queue name set by startStoryList. It decides isRankedSection, isFeaturedSection,
     * isPopularSection and the empty message.
     */
    var section: String? = null
        private set
    /**
     * Ids already sent to prefetchSubject. The shown code only adds to it, so an id is prefetched
     * once unless refresh is true.
     */
    private var prefetchedIds = mutableSetOf<String>()
    /**
     * Set by startStoryList. Only NORMAL enables the section predicates, paging and the refresh
     * methods.
     */
    var showType = ShowType.NORMAL
        private set

    val currentPage: Int?
        get() = storyInput.value?.page
    /**
     * Falls back to 20 when there is no input or the input has no limit.
     */
    val limit: Int
        get() = storyInput.value?.limit ?: 20
    /**
     * Falls back to page 1 when no page is set.
     */
    val page: Int
        get() = storyInput.value?.page ?: 1
    /**
     * Exposes the base header height, which excludes the extra height added for the new home tabs.
     */
    val headerPadding: MutableLiveData<Float>
        get() = headerHeightBase
    /**
     * "popular" selects the popular default text; any other value, including null, selects the
     * latest default text.
     */
    val emptyMessage: String
        get() {
            return when (section) {
                "popular" -> context.getString(R.string.make_popular_default)
                else -> context.getString(R.string.make_latest_default)
            }
        }

    /**
     * Replaced whole by each list, single-story or related result. A prefetched full story is
     * swapped in through copy.
     */
    val storyListState = MutableLiveData<StoryFeed>()
    val errorMessage = MutableLiveData<String>()
    val headerHeight = MutableLiveData<Float>()
    private val headerHeightBase = MutableLiveData<Float>()
    val savedStories = MutableLiveData<List<SavedStory>>()
    val readStories = MutableLiveData<List<ReadStory>>()
    val isLoading = ObservableBoolean()
    val hasMore = ObservableBoolean()
    /**
     * -1 marks a first page that is still loading, which keeps emptyStateVisible false until
     * onStoryListResult sets a real count.
     */
    val storyCount = ObservableInt()
    val dateLabel = MutableLiveData<String>()
    val notificationCountLabel = MutableLiveData<String>()

    /** Emits the storyUrl of stories passed to [markStoryViewed]. */
    val viewedStoryIds = LiveEvent<String>()

    val currentStory = MutableLiveData<Section>()

    /**
     * The three fields are registered as dependencies, so a binding is notified when any of them
     * changes. Example: isLoading false, hasMore false and storyCount 0 gives true; storyCount -1
     * gives false.
     */
    val emptyStateVisible = object : ObservableField<Boolean>(isLoading, hasMore, storyCount) {
        override fun get(): Boolean = !isLoading.get() && !hasMore.get() && storyCount.get() == 0
    }

    /**
     * && binds tighter than ||, so this is true in the saved section whatever the empty state.
     * Otherwise it is true only when the list is empty and the section is not ranked.
     */
    val loadMoreVisible = object : ObservableField<Boolean>(emptyStateVisible) {
        override fun get(): Boolean = emptyStateVisible.get() == true && !isRankedSection() || isSavedSection()
    }

    /**
     * Notifies on the three loading fields only; a change to section or showType alone does not
     * notify bindings.
     */
    val savedFooterVisible = object : ObservableField<Boolean>(isLoading, hasMore, storyCount) {
        override fun get(): Boolean = emptyStateVisible.get() == true && !isObituarySection() && isNormalMode()
    }

    /**
     * Returns loading to false and replaces the -1 first-page marker with the current list size.
     */
    private fun handleStoryListError(it: Throwable) {
        println("[SLVM] error vm = $it")
        errorMessage.setValue(it.toString())
        it.printStackTrace()
        isLoading.set(false)
        storyCount.set(storyListState.value?.stories?.size ?: 0)
    }

    private fun logSavedStoriesError(it: Throwable) {
        println("[savedStories] [SLVM] error vm = $it")
    }

    private fun onSavedStoriesLoaded(it: List<SavedStory>) {
        savedStories.setValue(it)
    }

    private fun logReadStoriesError(it: Throwable) {
        println("[readStories] [SLVM] error vm = $it")
    }

    private fun onReadStoriesLoaded(it: List<ReadStory>) {
        readStories.setValue(it)
    }

    private fun logSaveStoryError(it: Throwable) {
        println("[story] [save] error vm = $it")
    }

    private fun logSaveCompleted() {
        println("[story] [save] Completed vm")
    }

    private fun logSaveNext(it: Long) {
        println("[story] [save] next")
    }

    private fun logReadyError(it: Throwable) {
        println("[story] [READLY] error vm = $it")
    }

    private fun logReadyCompleted() {
        println("[story] [READLY] Completed vm")
    }

    private fun logReadyNext(it: Long) {
        println("[story] [READLY] next")
    }

    private fun logCurrentSectionError(it: Throwable) {
        println("[story] [currentSection] error vm = $it")
    }

    private fun logCurrentSectionCompleted() {
        println("[story] [currentSection] Completed vm")
    }

    private fun onCurrentSectionLoaded(it: Section) {
        currentStory.setValue(it)
        println("[story] [currentSection] onNext " + it.label)
    }

    private fun logFetchError(it: Throwable) {
        println("[FETCH] [SLVM] error vm = $it")
        it.printStackTrace()
    }

    /**
     * Handles a prefetched story. It replaces the list entry with the same storyId only when the
     * load succeeded, the feed is on page null or 1, and the story is still in the list. Example:
     * a full story arriving while page 2 is shown is discarded.
     */
    private fun onSingleStoryLoaded(it: NotificationsResult<*>) {
        val newStory = it.data as Story

        println("[ARC_TEST] [FUN_TEST] [SLVM] fetchSingleStoryInput.onNext: ${newStory.title}, summary.promo: ${newStory.isSummaryPromo}, partial: ${newStory.isPartial}")

        // Update the story in the current list with the full version
        val currentPage = storyListState.value?.page
        val isFirstPage = currentPage == null || currentPage == 1

        if (it.success && isFirstPage) {
            val currentStories = storyListState.value?.stories
            // Only update if the story is in the currently visible list
            if (currentStories?.any { story -> story.storyId == newStory.storyId } == true) {
                val updatedStories = currentStories?.let { currentStories.map { story ->
                    if (story.storyId == newStory.storyId) {
                        println("[ARC_TEST] [SLVM] fetchSingleStoryInput.onNext: updating story ${story.storyId} to full version")
                        newStory
                    } else {
                        story
                    }
                } } ?: emptyList()

                storyListState.setValue(storyListState.value?.copy(stories = updatedStories))
            }
        }
    }

    /**
     * On failure the previous feed stays in place and only errorMessage changes, but the loading
     * and count fields below are still updated.
     */
    private fun onStoryListResult(it: NotificationsResult<*>) {
        println("[ARC_TEST] [FUN_TEST] [SLVM] list.result.onNext: success = ${it.success}, message = ${it.error}, type = ${(it.data as StoryFeed).origin}, page: ${(it.data as StoryFeed).page}, isEnd: ${(it.data as StoryFeed).isEnd}, items: ${(it.data as StoryFeed).stories?.size}")
        if (it.success) {
            storyListState.setValue(it.data as StoryFeed)
        } else {
            errorMessage.setValue(it.error)
        }

        println("[ARC_TEST] [FUN_TEST] [SLVM] list.result.onNext: ${storyListState.value?.stories?.size} items, type: ${storyListState.value?.origin}, page: ${storyListState.value?.page}, isEnd: ${storyListState.value?.isEnd}")
        storyListState.value?.stories?.forEachIndexed { index, story ->
            println("[ARC_TEST] [FUN_TEST] VM.story: $index -> ${story.title} (${story.isSummaryPromo})")
        }
        isLoading.set(false)
        // isPromoEnabled returns false, so hasMore becomes false after every list result.
        hasMore.set(isPromoEnabled())
        // In the saved section the count is the list size. Elsewhere the new size is added to the
        // running count, and maxOf turns the -1 marker into 0. Example: a first page of 20 gives
        // -1 → 0 + 20 = 20; a second page of 20 then gives 40.
        val newStoryCount = storyListState.value?.stories?.size ?: 0
        if (isSavedSection()) {
            storyCount.set(newStoryCount)
        } else {
            storyCount.set(maxOf(0, storyCount.get()) + newStoryCount)
        }

        if (!it.success || !isNormalMode()) {
            return
        }

        // Prefetches only partial stories among the first three. Passing refresh = true for
        // API-origin feeds bypasses the prefetchedIds check so those stories load again.
        for (story in storyListState.value?.stories?.take(3) ?: emptyList()) {
            println("[ARC_TEST] [SLVM] list.result.checkForLoadFull--story: ${story.title}, partial: ${story.isPartial}, summaryPromo: ${story.isSummaryPromo}")
            if (story.isPartial) {
                prefetchStory(story.slug, storyListState.value?.origin == Origin.API)
            }
        }
    }

    /**
     * A failed lookup leaves the earlier list in storyListState but sets the count to 0.
     */
    private fun handleSingleStoryError(it: Throwable) {
        println("[singleStory] [SLVM] error vm = $it")
        errorMessage.setValue(it.toString())
        isLoading.set(false)
        storyCount.set(0)
    }

    /**
     * Shows the single story as a one-item CACHED feed that replaces the current list.
     */
    private fun onSingleStoryResult(it: NotificationsResult<*>) {
        println("[ARC_TEST] [FUN_TEST] StoryListViewModel singleStoryInput.onNext: ${(it.data as Story).title}")
        storyListState.setValue(StoryFeed(listOf(it.data as Story), Origin.CACHED))
        isLoading.set(false)
        storyCount.set(1)
    }

    private fun handleStoryListFailure(it: Throwable) {
        println("SLVM.error vm = $it")
        errorMessage.setValue(it.toString())
        it.printStackTrace()
        isLoading.set(false)
        storyCount.set(storyListState.value?.stories?.size ?: 0)
    }

    /**
     * The related stories replace the list, and the count becomes their number.
     */
    private fun onRelatedStoriesLoaded(it: List<Story>) {
        println("[ARC_TEST] [FUN_TEST] [SLVM] relatedStoriesInput.onNext: ${it.size} items")
        storyListState.setValue(StoryFeed(it, Origin.CACHED))
        isLoading.set(false)
        storyCount.set(storyListState.value?.stories?.size ?: 0)
    }

    private fun logNotificationCountError(it: Throwable) {
        println("[stories] [notification count] error vm = $it")
    }

    private fun onNotificationCountLoaded(it: Int) {
        notificationCountLabel.setValue("You have $it unread notifications")
    }

    init {
        // Formatted once at construction as two lines, the weekday and then the date, in the
        // default locale; nothing later updates it.
        dateLabel.setValue(SimpleDateFormat("EEEE\nMMMM d, yyyy", Locale.getDefault()).format(Calendar.getInstance().time))
        hasMore.set(false)

        // Emits a query only after 300 ms without typing and drops repeats. The leading "" lets
        // the list load before any query arrives.
        val querySetup = searchQuery.debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .startWithItem("")

        // Emits whenever either the input or the query changes, so a new query reloads the current
        // section with it.
        val queryInput = Observable.combineLatest(listOf(storyInput, querySetup), InputCombiner)

        val storyListStream = queryInput
            .skipWhile(InitialStateFilter)
            .switchMap {
                hasMore.set(false)
                // A first-page request resets the count to the -1 marker, so onStoryListResult
                // starts counting from 0 rather than adding to the old total.
                if (it.first.page == null || it.first.page == 1) {
                    storyCount.set(-1)
                }
                // The expiry date is recomputed only on the first load, on refresh, or when
                // offline, so later pages reuse the same date. isLoading is raised only in these
                // cases.
                if (lastDate == null || it.first.refresh || !NetworkUtil.isOnline(application)) {
                    isLoading.set(true)
                    lastDate = repository.getCacheExpiryDate(it.first.refresh)
                }
                // A first section whose slug is "OBITUARIES" routes the load to obitRepository;
                // every other case uses repository.
                val useObit = it.first.sectionInfos?.firstOrNull()?.slug == "OBITUARIES"
                val loadRepo = if (useObit) obitRepository else repository
                loadRepo.loadStoriesFromSource(
                    it.first.refresh,
                    it.first.sectionInfos?.toMutableList(),
                    it.first.section,
                    it.first.source,
                    lastDate!!,
                    it.first.page,
                    it.first.limit,
                    it.second
                )
            }
            .share()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(storyListStream.subscribeBy(
            onNext = { onStoryListResult(it) },
            onError = { handleStoryListError(it) }
        ))

        // Loads one story by id, with the refresh flag taken from the pair; the result replaces
        // the list in onSingleStoryResult.
        val storyLookup = selectedStoryId
            .skipWhile(EmptyQueryFilter)
            .switchMap {
                isLoading.set(true)
                repository.loadStory(StoryRepository.StoryIdentifier(it.first, null, null), it.second)
            }
            .share()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(storyLookup.subscribeBy(
            onNext = { onSingleStoryResult(it) },
            onError = { handleSingleStoryError(it) }
        ))

        // skip(1) drops the relay's default empty input, so related stories load only after
        // startStoryList accepts a RELATED input.
        val relatedStream = relatedInput
            .skip(1)
            .switchMap {
                isLoading.set(true)
                repository.loadStoryWithSections("", it.sectionInfos, it.section)
            }
            .share()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(relatedStream.subscribeBy(
            onNext = { onRelatedStoriesLoaded(it) },
            onError = { handleStoryListFailure(it) }
        ))

        // Re-subscribes to the notification count on every storyInput change and shows the latest
        // count in the subtitle label.
        val notificationCountStream = storyInput
            .switchMap(NotificationStreamMapper(notificationsRepository))
            .share()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(notificationCountStream.subscribeBy(
            onNext = { onNotificationCountLoaded(it) },
            onError = { logNotificationCountError(it) }
        ))

        // Subscribed once at construction; each emission replaces savedStories, which
        // isStoryInSaved and the stories LiveData read.
        val savedStoriesStream = repository.savedStories
            .share()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(savedStoriesStream.subscribeBy(
            onNext = { onSavedStoriesLoaded(it) },
            onError = { logSavedStoriesError(it) }
        ))

        // Waits for the first loading trigger from startStoryList or selectStory, then restarts
        // the read-stories query on each later trigger.
        val readStoriesStream = loadingTrigger
            .switchMap { repository.readStories }
            .share()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(readStoriesStream.subscribeBy(
            onNext = { onReadStoriesLoaded(it) },
            onError = { logReadStoriesError(it) }
        ))

        // switchMap means a second click arriving before the update emits replaces the first
        // click's update stream.
        val saveStream = storyClickSubject
            .switchMap {
                // The saved state is read before the update, and its negation is passed on. Images
                // are cached and partial stories prefetched only when the story is not yet saved.
                if (!isStoryInSaved(it)) {
                    repository.cacheStoryImages(it, application)
                    if (it.isPartial == true) {
                        prefetchStory(it.slug, true)
                    }
                }
                repository.updateStoryState(it.storyId, it.storyUrl, !isStoryInSaved(it)).subscribeOn(Schedulers.io())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .share()

        addDisposable(saveStream.subscribeBy(
            onNext = { logSaveNext(it) },
            onError = { logSaveStoryError(it) },
            onComplete = { logSaveCompleted() }
        ))

        // Records a view of each story passed to saveStory; switchMap keeps only the latest
        // story's call.
        val readyStream = storySaveSubject
            .switchMap { repository.recordStoryView(it.storyId, it.storyUrl).subscribeOn(Schedulers.io()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .share()

        addDisposable(readyStream.subscribeBy(
            onNext = { logReadyNext(it) },
            onError = { logReadyError(it) },
            onComplete = { logReadyCompleted() }
        ))

        // Loads the section for each selected id and publishes it as currentStory.
        val currentSection = sectionIdSubject
            .switchMap(SectionInfoMapper(sectionRepository))
            .share()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(currentSection.subscribeBy(
            onNext = { onCurrentSectionLoaded(it) },
            onError = { logCurrentSectionError(it) },
            onComplete = { logCurrentSectionCompleted() }
        ))

        // Uses flatMap rather than switchMap, so several prefetches can run at once and every
        // result reaches onSingleStoryLoaded. Each load passes refresh = true.
        val prefetchStream = prefetchSubject
            .skipWhile(EmptyStringFilter)
            .flatMap {
                repository.loadStory(StoryRepository.StoryIdentifier(it, null, null), true)
            }
            .share()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        addDisposable(prefetchStream.subscribeBy(
            onNext = { onSingleStoryLoaded(it) },
            onError = { logFetchError(it) }
        ))
    }

    /**
     * Each predicate reads section, showType or the current storyInput; the section tests need
     * NORMAL mode where they call isNormalMode.
     */
    fun isFeaturedSection(): Boolean = isNormalMode() && section == "featured"
    fun isLocaleSection(): Boolean = AppPrefs.getDefaultHomeQueue(context) == section
    /**
     * Only "latest", "popular" and "featured" count as ranked; this test does not check the mode.
     */
    fun isRankedSection(): Boolean = section == "latest" || section == "popular" || section == "featured"
    fun isNormalMode(): Boolean = showType == ShowType.NORMAL
    fun isSavedSection(): Boolean = isNormalMode() && storyInput.value?.source == SourceType.SAVED
    fun isObituarySection(): Boolean = isNormalMode() && storyInput.value?.sectionInfos?.firstOrNull()?.slug == "OBITUARIES"
    /**
     * Both return false, so any condition that requires them is never met.
     */
    fun isPromoEnabled(): Boolean = false
    fun isPersonalizationEnabled(): Boolean = false
    fun isPopularSection(): Boolean = isNormalMode() && section == "popular"

    /**
     * A story counts as read when a read entry matches either its id or its url.
     */
    fun isStoryRead(story: Story): Boolean {
        return readStories.value?.find {
            (it.storyId == story.storyId || it.storyUrl == story.storyUrl) && it.isRead
        } != null
    }

    /**
     * Matching by url needs a non-empty saved url and a story id containing "Entry:". Example: a
     * story with id "123" matches only by id; with id "Entry:123" it also matches by url.
     */
    fun isStoryInSaved(story: Story): Boolean {
        return savedStories.value?.find {
            (it.storyId == story.storyId || !it.storyUrl.isNullOrEmpty() && story.storyId.contains("Entry:") && it.storyUrl == story.storyUrl) && it.isSaved
        } != null
    }

    /**
     * Needs non-empty badgeText and a ranked or saved section. In NORMAL mode the story must also
     * have no badge; in other modes the badge field is not checked.
     */
    fun shouldShowBadge(story: Story): Boolean {
        return !story.badgeText.isNullOrEmpty() && (!isNormalMode() || isNormalMode() && story.badge == null) && (isRankedSection() || isSavedSection())
    }

    /** Whether a list row shows the story's section label (see [shouldShowBadge]); false with no story. */
    fun canDisplayStory(story: Story?): Boolean = story != null && shouldShowBadge(story)

    fun isRegularSection(): Boolean {
        return isNormalMode() && !isObituarySection()
    }

    /**
     * Each call draws a new number from 0 to 100 inclusive, so outside the featured section about
     * 11 of 101 calls return true. In the featured section the result is true in NORMAL mode.
     */
    fun shouldShowRandomPromo(): Boolean {
        val number = (0..100).random()
        return isNormalMode() && !isSavedSection() && (isFeaturedSection() || number <= 10)
    }

    /**
     * Needs the new tabs preference and the toggle not hidden, and narrows the ranked sections to
     * "latest" and "popular", which leaves "featured" out.
     */
    fun shouldShowPopularTabs(): Boolean {
        return isNormalMode() && AppPrefs.isNewHomeStoryTabsEnabled(context) && !AppPrefs.isHideDefaultQueueToggle(context) && isRankedSection() && (section == "latest" || section == "popular")
    }

    /**
     * Hides the section tabs for the saved section, obituaries and "latest".
     */
    fun shouldShowSectionTabs(): Boolean {
        return isNormalMode() && !isSavedSection() && !isObituarySection() && section != "latest"
    }

    /**
     * Shows the section header for non-ranked sections and for "featured", but not for the saved
     * section or obituaries.
     */
    fun shouldShowSectionHeader(): Boolean {
        return isNormalMode() && (!isRankedSection() || isFeaturedSection()) && !isSavedSection() && !isObituarySection()
    }

    fun shouldShowHeader(): Boolean {
        return isNormalMode() && isRankedSection()
    }

    /**
     * Requests the next page only when the last delivered feed is on the same page as the last
     * request, so a second scroll event cannot request again while a page is loading. Example:
     * input page 2 with feed page 1 gives 3 ≠ 2, so it returns false; once feed page 2 arrives,
     * page 3 is requested with limit 20.
     */
    fun shouldLoadNextPage(): Boolean {
        if (isNormalMode() && storyListState.value?.isEnd != true) {
            val input = storyInput.value
            if (input != null) {
                val currentPage = (storyListState.value?.page ?: 1) + 1
                val nextPage = (input.page ?: 1) + 1
                if (nextPage == currentPage) {
                    return startStoryList(input.sectionInfos, input.section, input.source, false, nextPage, 20, input.showType)
                }
            }
        }
        return false
    }

    /**
     * Clearing lastDate and passing refresh = true makes the list stream compute a fresh expiry
     * date and reload page 1.
     */
    fun refreshSection() {
        if (isNormalMode()) {
            val input = storyInput.value
            if (input != null) {
                lastDate = null
                startStoryList(input.sectionInfos, input.section, input.source, true, 1, 20, input.showType)
            }
        }
    }

    /**
     * Reloads page 1 with a limit that covers every page loaded so far, and passes load = true so
     * the update is forced. Example: page 3 with limit 20 reloads 60 stories; page 1 keeps the
     * limit.
     */
    fun loadMoreStories() {
        if (isNormalMode()) {
            val input = storyInput.value
            if (input != null) {
                var newLimit = input.page ?: 1
                if (newLimit > 1) {
                    newLimit *= input.limit ?: 20
                } else {
                    newLimit = input.limit ?: 20
                }
                lastDate = repository.getCacheExpiryDate(false)
                startStoryList(input.sectionInfos, input.section, input.source, false, 1, newLimit, input.showType, true)
            }
        }
    }

    fun selectSection(sectionId: String) {
        sectionIdSubject.accept(sectionId)
    }

    /**
     * Feeds the view-recording stream; the saved-state toggle goes through onStoryClick instead.
     */
    fun saveStory(story: Story) {
        storySaveSubject.onNext(story)
    }

    /**
     * A story without a url emits nothing.
     */
    fun markStoryViewed(story: Story) {
        story.storyUrl?.let { viewedStoryIds.setValue(it) }
    }

    /**
     * Does nothing offline. Unless refresh is true, an id already in prefetchedIds is not fetched
     * again; the id is recorded before it is emitted.
     */
    private fun prefetchStory(storyId: String, refresh: Boolean) {
        if (NetworkUtil.isOnline(context)) {
            if (!prefetchedIds.contains(storyId) || refresh == true) {
                prefetchedIds.add(storyId)
                prefetchSubject.onNext(storyId)
            }
        }
    }

    /**
     * Reselecting the current id is ignored, even with a different refresh flag. A new id also
     * restarts the read-stories query.
     */
    fun selectStory(storyId: String, refresh: Boolean) {
        if (storyId != selectedStoryId.value?.first) {
            selectedStoryId.accept(Pair(storyId, refresh))
            loadingStarted.onNext(true)
            loadingTrigger.onNext(true)
        }
    }

    fun setSearchQuery(query: String) {
        searchQuery.accept(query)
    }

    /**
     * Returns whether a new request was emitted. section and showType are assigned first because
     * shouldShowHeader and the other predicates read them.
     */
    fun startStoryList(
        sectionInfos: List<StoryRepository.SectionInfo>?,
        section: String?,
        source: SourceType,
        refresh: Boolean,
        page: Int?,
        limit: Int?,
        showType: ShowType,
        load: Boolean = false,
        date: Date? = null
    ): Boolean {
        var update = false
        this.section = section

        this.showType = showType

        if (date != null) lastDate = date

        // An empty section list is treated as null, which always forces an update below.
        val sections = if (sectionInfos.isNullOrEmpty()) null else sectionInfos!!

        // With the new tabs the header height is the tab header height plus the tab height;
        // headerHeightBase always takes the plain header height, and both are 0 without a header.
        if (shouldShowHeader()) {
            val baseHeight = context.resources.getDimension(R.dimen.story_list_header_view_height)
            val height = if (AppPrefs.isNewHomeStoryTabsEnabled(context)) {
                context.resources.getDimension(R.dimen.new_home_tabs_story_list_header_view_height) + context.resources.getDimension(R.dimen.new_home_tabs_height)
            } else {
                baseHeight
            }

            headerHeight.setValue(height)
            headerHeightBase.setValue(context.resources.getDimension(R.dimen.story_list_header_view_height))
        } else {
            headerHeight.setValue(0.0f)
            headerHeightBase.setValue(0.0f)
        }

        // Refresh, a forced load or missing sections always reload; other requests reload only
        // when something differs from the stored input.
        if (refresh || load || sections == null || sections.isEmpty()) {
            update = true
        } else {
            // Both lists are sorted by id, so the order of sections does not matter. Example:
            // sections [b, a] against stored [a, b], with the same source, page and limit, gives
            // false and no reload. RELATED requests are compared against the NORMAL input as well.
            update = sections!!.sortedWith(SectionNameComparator()) != storyInput.value?.sectionInfos?.sortedWith(SectionLabelComparator())
                    || source != storyInput.value?.source
                    || page != storyInput.value?.page
                    || limit != storyInput.value?.limit
        }

        println("[ARC_TEST] StoryListViewModel.start: update = $update, refresh = $refresh, forceUpdate = $load, cleanSectionInfos = $sections, input.value?.sectionInfos = ${storyInput.value?.sectionInfos}, source = $source, input.value?.source = ${storyInput.value?.source}, page = $page, input.value?.page = ${storyInput.value?.page}, limit = $limit, input.value?.limit = ${storyInput.value?.limit}")

        if (update) {
            val sI = StoryInput(sections, section, source, refresh, page, limit, showType)
            when (showType) {
                ShowType.NORMAL -> storyInput.accept(sI)
                ShowType.RELATED -> relatedInput.accept(sI)
            }
            // Every accepted request also restarts the read-stories query through loadingTrigger.
            loadingStarted.onNext(true)
            loadingTrigger.onNext(true)
        }

        return update
    }

    /**
     * Logs analytics only for unread stories, then toggles the story's saved state through
     * storyClickSubject; the haptic feedback needs a view.
     */
    fun onStoryClick(story: Story, view: View?) {
        if (!isStoryRead(story)) {
            Analytics.logStoryClick(story.title, "list")
        }
        storyClickSubject.onNext(story)
        view?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    // Names the story list screen uses for the members above.
    // stories emits whenever the saved stories change, so the rows' save icons follow (refreshSavedState).
    val stories: LiveData<List<Story?>> = savedStories.map { storyListState.value?.stories.orEmpty() }
    /**
     * Lists the storyId of every read-stories entry, whether or not its isRead flag is set.
     */
    val unitNames: LiveData<List<String?>> = readStories.map { list -> list.map { it.storyId } }
    /**
     * The remaining members are aliases that read or forward to the members above without keeping
     * state of their own.
     */
    val sectionInfo: LiveData<Section>
        get() = currentStory
    val openUrlEvent = LiveEvent<String>()
    val message: LiveData<String>
        get() = errorMessage
    val storiesFeed: LiveData<StoryFeed>
        get() = storyListState

    // The date header's two lines (item_date_header)
    val title: MutableLiveData<String>
        get() = dateLabel
    val subtitle: MutableLiveData<String>
        get() = notificationCountLabel

    /** A home tab lists a queue (section) without any section ids. */
    fun isHomeFeed(): Boolean = isNormalMode() && section != null && storyInput.value?.sectionInfos.isNullOrEmpty()
    fun isFeatured(): Boolean = isFeaturedSection()
    fun currentQueueName(): String? = section
    fun isAutoRefreshEnabled(): Boolean = isNormalMode() && !isSavedSection()
    fun refresh() = refreshSection()
    fun selectTag(tag: String?) = selectSection(tag ?: "")
    /**
     * These read storyInput, so they fall back to page 1 and limit 20.
     */
    fun adPosition(): Int = page
    fun adStep(): Int = limit
    fun instanceDate(): Date? = lastDate

    /**
     * Converts the enums by name with valueOf, which throws IllegalArgumentException if a
     * SourceType or Mode name has no counterpart in StoryInput's SourceType or ShowType.
     */
    fun loadStories(
        sectionInfos: List<StoryRepository.SectionInfo>?,
        section: String?,
        source: ArticleSource.SourceType,
        refresh: Boolean,
        page: Int?,
        limit: Int?,
        mode: ArticleSource.Mode
    ): Boolean = startStoryList(sectionInfos, section, SourceType.valueOf(source.name), refresh, page, limit, ShowType.valueOf(mode.name))
}
