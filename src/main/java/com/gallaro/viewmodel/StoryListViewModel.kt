/*
 * Drives a story list screen by turning caller requests into repository loads and UI state. Public
 * methods such as start, refresh, reload, loadNextPage, filter and the click handlers each push a
 * value into a relay or subject. The init block wires each of those inputs to a repository call,
 * mostly through switchMap, runs the work on the io scheduler and delivers results on the main
 * thread into LiveData and observable fields that the UI binds to. The queue and showType values
 * set by start decide which stream a request goes to and which display flags return true. Every
 * subscription is handed to addDisposable.
 */
package com.gallaro.viewmodel

import android.app.Application
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.gallaro.R
import com.gallaro.app.defaultHomeQueue
import com.gallaro.app.isUsingNewHomeTabs
import com.gallaro.app.shouldHideDefaultQueueToggle
import com.gallaro.model.BreakingNews
import com.gallaro.model.ReadStory
import com.gallaro.model.SavedStory
import com.gallaro.model.Section
import com.gallaro.model.Story
import com.gallaro.model.StoryInput
import com.gallaro.model.StoryList
import com.gallaro.repository.BreakingNewsRepository
import com.gallaro.repository.NotificationRepository
import com.gallaro.repository.ObitRepository
import com.gallaro.repository.SectionRepository
import com.gallaro.repository.StoryRepository
import com.gallaro.util.isNetworkConnected
import app.notifications.StoryRepository.SectionInfo
import com.hadilq.liveevent.LiveEvent
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The repository parameter serves most loads; obitRepository is used only for list loads whose
 * first section slug equals the OBITUARIES source name.
 */
class StoryListViewModel @Inject constructor(val repository: StoryRepository,
                                             private val obitRepository: ObitRepository,
                                             notificationsRepository: NotificationRepository,
                                             breakingNewsRepository: BreakingNewsRepository,
                                             sectionRepository: SectionRepository,
                                             val context: Application) : BaseViewModel() {

    /**
     * The stories stream assigns this when it is null, when the input asks for a refresh, or when
     * there is no network, and then passes it to loadStories. Callers of start can override it,
     * refresh clears it and reload sets it before restarting.
     */
    var cacheExpiryDate: Date? = null
        private set

    /**
     * Set on every list start; isHome and most display flags branch on its value.
     */
    var queue: String? = null
        private set

    /**
     * Holds the current list request and replays it to new subscribers. The stories stream ignores
     * emissions while sectionInfos is null and source is UNKNOWN, until the first emission that
     * has either one. Every emission, including the default seed, also re-queries the unread
     * notification count.
     */
    private val input = BehaviorRelay.createDefault(StoryInput.default())
    /**
     * Has no initial value; searchBy prepends an empty query so the list can load before filter is
     * ever called.
     */
    private val inputQuery = BehaviorRelay.create<String>()

    /**
     * Pair of story id and forceRemote flag. The empty seed id is skipped, and start(storyId, ...)
     * compares against the first element to avoid reloading the same story.
     */
    private val singleStoryInput = BehaviorRelay.createDefault(Pair("", false))

    /**
     * Fed only by loadFullStory; consumed with flatMap, so several full-story fetches can run at
     * once without cancelling each other.
     */
    private val fetchSingleStoryInput = PublishSubject.create<String>()

    /**
     * The default seed is dropped with skip(1), so related stories load only after start emits a
     * RELATED request.
     */
    private val relatedStoriesInput = BehaviorRelay.createDefault(StoryInput.default())

    private val savedStoriesInput = PublishSubject.create<Boolean>()
    /**
     * Each emission reloads the read-story list; start sends one whenever it begins a load.
     */
    private val readStoriesInput = PublishSubject.create<Boolean>()

    /**
     * Each story pushed here toggles its saved state.
     */
    private val saveClick = PublishSubject.create<Story>()
    private val readClick = PublishSubject.create<Story>()

    private val breakingNewsInput = PublishSubject.create<Boolean>()

    /**
     * Each item is deactivated, persisted, and then breaking news is reloaded.
     */
    private val clearBreakingNewsInput = PublishSubject.create<BreakingNews>()

    /**
     * Seeded with an empty id, so the section stream calls loadSection once with it as soon as
     * init subscribes.
     */
    private val currentSectionId = BehaviorRelay.createDefault("")

    /**
     * Ids already handed to fetchSingleStoryInput; entries are only ever added, so each id is
     * fetched at most once for the lifetime of this view model.
     */
    private var fetchedStoryIds: MutableList<String> = mutableListOf()

    /**
     * NORMAL routes start requests to the main list stream and RELATED routes them to the related
     * stream. Other values only refresh saved, read and breaking-news data. Most display flags
     * return false unless this is NORMAL.
     */
    var showType = StoryInput.ShowType.NORMAL
        private set

    val storyList = MutableLiveData<StoryList>()
    val storyListError = MutableLiveData<String>()
    /**
     * Offsets come from getDimension, so they are in pixels; start sets both to 0 when no date
     * header is shown.
     */
    val storyListTopOffset = MutableLiveData<Float>()
    val emptyListTopOffset = MutableLiveData<Float>()

    val savedStories = MutableLiveData<List<SavedStory>>()
    val readStories = MutableLiveData<List<ReadStory>>()

    val loading = ObservableBoolean()
    val comingSoon = ObservableBoolean()
    /**
     * Item count of the current storyList, kept in step by every result handler; isEmpty depends
     * on it.
     */
    val numStories = ObservableInt()
    val headerText = MutableLiveData<String>()
    val notificationStatusText = MutableLiveData<String>()

    val breakingNewsItems = MutableLiveData<List<BreakingNews>>()

    /**
     * One-off event carrying the URL of a story the user chose to share.
     */
    val shareUrl = LiveEvent<String>()

    val currentSection = MutableLiveData<Section>()

    /**
     * The dependencies listed in the constructor make observers re-read this whenever one of them
     * changes. For example, loading false, comingSoon false and numStories 0 gives true.
     */
    val isEmpty: ObservableField<Boolean> = object : ObservableField<Boolean>(loading, comingSoon, numStories) {
        override fun get(): Boolean {
            return !loading.get() && !comingSoon.get() && numStories.get() == 0
        }
    }

    /**
     * Bound views re-read this only when isEmpty changes. The isHome and isSavedList parts read
     * queue and input at call time.
     */
    val isSolidBackground: ObservableField<Boolean> = object : ObservableField<Boolean>(isEmpty) {
        override fun get(): Boolean {
            return ((isEmpty.get() ?: false) && !isHome()) || isSavedList()
        }
    }

    /**
     * Same emptiness test as isEmpty, but obituary lists never show the no-content state.
     */
    val shouldDisplayNoContent: ObservableField<Boolean> = object : ObservableField<Boolean>(loading, comingSoon, numStories) {
        override fun get(): Boolean {
            return (isEmpty.get() ?: false) && !isObitList()
        }
    }

    init {

        // Weekday on the first line and the full date on the second, in the default locale. It is
        // computed once, when the view model is created.
        headerText.value = SimpleDateFormat("EEEE\nMMMM d, yyyy").format(Calendar.getInstance().time)

        comingSoon.set(false)

        // The debounce waits for a 300 ms pause in typing, and distinctUntilChanged drops a query
        // equal to the previous one.
        val searchBy = inputQuery.debounce(300L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .startWith("")

        // Delegate API calls to either repository based on section Slug
        val storiesObservable = Observable.combineLatest(listOf(input, searchBy)) { ip ->
            Pair(ip[0] as StoryInput, ip[1] as String)
        }.skipWhile { (input, _) ->
            input.sectionInfos == null
                    && input.source == StoryInput.SourceType.UNKNOWN
        }.switchMap { (input, query) ->

            comingSoon.set(false)

            // On the first load the date is still null, so it is fetched and the spinner is shown.
            // Later loads show loading here only for refreshes or when offline.
            if (cacheExpiryDate == null || input.refresh || !isNetworkConnected(context)) {
                loading.set(true)
                cacheExpiryDate = repository.getCacheExpiryDate(input.refresh)
            }

            val slug = input.sectionInfos?.firstOrNull()?.slug
            // Routing depends only on the first section: a request with obituaries in a later
            // position goes to the regular repository.
            val storyRepo: StoryRepository = if (slug == Section.Source.OBITUARIES.name) obitRepository else repository

            // Check for any breakers
            // Currently hardcoding Utah breaker on front page
            val sectionInfos = input.sectionInfos?.toMutableList()
            // The list was copied above, so adding the extra entry does not change the StoryInput
            // held in the relay. A null section list stays null and gets nothing added.
            if (slug == Section.frontPageSlug) {
                sectionInfos?.add(SectionInfo("", "utah", true))
            }

            // switchMap cancels a pending load when a newer input or query arrives. The !! relies
            // on the block above having assigned cacheExpiryDate on the first pass.
            storyRepo.loadStories(refresh = input.refresh,
                                  sectionInfos = sectionInfos,
                                  queue = input.queue,
                                  source = input.source,
                                  cacheExpiryDate = cacheExpiryDate!!,
                                  page = input.page,
                                  limit = input.limit,
                                  query = query)
        }.share().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        // On an error the previous storyList is kept and the count is taken from it. A result with
        // success false likewise leaves storyList unchanged and only publishes its message.
        addDisposable(storiesObservable
            .subscribeBy(
                onError = {
                    println("[SLVM] error vm = $it")
                    storyListError.value = it.toString()
                    it.printStackTrace()
                    loading.set(false)
                    numStories.set(storyList.value?.items?.size ?: 0)
                },
                onNext = {
                    if (it.success) {
                        storyList.value = it.value
                    } else {
                        storyListError.value = it.message
                    }

                    loading.set(false)
                    comingSoon.set(shouldDisplayComingSoon())
                    numStories.set(storyList.value?.items?.size ?: 0)

                    if (it.success && isNormalShowType()) {

                        // Partial stories among the first three items are fetched in full, once
                        // per id, so the top of the list has complete content.
                        val firstThree = storyList.value?.items?.take(3) ?: listOf()

                        firstThree.forEach { story ->
                            if (story.partial) {
                                loadFullStory(story.id)
                            }
                        }
                    }
                }
            ))

        // Runs a single-story load; the loaded story replaces the list.
        val singleStoryObservable = singleStoryInput.skipWhile { (storyId, _) ->
            storyId.isEmpty()
        }.switchMap { (storyId, forceRemote) ->
            loading.set(true)
            repository.loadStory(StoryRepository.StoryIdentifier(storyId, null, null), forceRemote)
        }.share().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        addDisposable(singleStoryObservable
            .subscribeBy(
                onError = {
                    println("[singleStory] [SLVM] error vm = $it")
                    storyListError.value = it.toString()
                    loading.set(false)
                    numStories.set(0)
                },
                onNext = {
                    storyList.value = StoryList(listOf(it.value), StoryList.ResponseType.CACHED)
                    loading.set(false)
                    numStories.set(1)
                }
            ))

        val relatedStoriesObservable = relatedStoriesInput.skip(1).switchMap { input ->
            loading.set(true)
            // Gets its section and queue from the RELATED request that start built.
            repository.loadRelatedStories("", input.sectionInfos, input.queue)
        }.share().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        addDisposable(relatedStoriesObservable
            .subscribeBy(
                onError = {
                    println("SLVM.error vm = $it")
                    storyListError.value = it.toString()
                    it.printStackTrace()
                    loading.set(false)
                    numStories.set(storyList.value?.items?.size ?: 0)
                },
                onNext = { list ->
                    storyList.value = StoryList(list, StoryList.ResponseType.CACHED)
                    loading.set(false)
                    numStories.set(storyList.value?.items?.size ?: 0)
                }
            ))

        val notificationCountObservable = input.switchMap {
            notificationsRepository.getUnreadCount()
        }.share().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        addDisposable(notificationCountObservable
            .subscribeBy(
                onError = {
                    println("[stories] [notification count] error vm = $it")
                },
                onNext = {
                    notificationStatusText.value = "You have $it unread notifications"
                }
            ))

        // Not tied to any input: it is subscribed once at init, and isSaved reads the list it
        // publishes.
        val savedStoriesObservable = repository.loadSavedStories().share()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        addDisposable(savedStoriesObservable
            .subscribeBy(
                onError = {
                    println("[savedStories] [SLVM] error vm = $it")
                },
                onNext = { list ->
                    savedStories.value = list
                }
            ))

        val readStoriesObservable = readStoriesInput.switchMap {
            repository.loadReadStories()
        }.share().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        addDisposable(readStoriesObservable
            .subscribeBy(
                onError = {
                    println("[readStories] [SLVM] error vm = $it")
                },
                onNext = { list ->
                    readStories.value = list
                }
            ))

        // isSaved reads the savedStories LiveData, so the toggle direction depends on that list
        // being current. Before a story is saved, its images are downloaded and its full text is
        // requested if it is partial. A second click before the save completes cancels the first
        // through switchMap.
        val storyObservable = saveClick.switchMap {
            if (!isSaved(it)) {

                repository.downloadImages(it, context)

                if (it.partial) {
                    loadFullStory(it.id)
                }
            }

            repository.saveStory(it.id, !isSaved(it)).subscribeOn(Schedulers.io())
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).share()

        addDisposable(storyObservable
            .subscribeBy(
                onError = {
                    println("[story] [save] error vm = $it")
                },
                onComplete = {
                    println("[story] [save] Completed vm")
                },
                onNext = {
                    println("[story] [save] next")
                }
            ))

        // Marks a story read by id and url; a newer click cancels a still-running one.
        val readStoryObservable = readClick.switchMap { story ->
            repository.readStory(story.id, story.url).subscribeOn(Schedulers.io())
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).share()

        addDisposable(readStoryObservable
            .subscribeBy(
                onError = {
                    println("[story] [READLY] error vm = $it")
                },
                onComplete = {
                    println("[story] [READLY] Completed vm")
                },
                onNext = {
                    println("[story] [READLY] next")
                }
            ))

        val clearBreakingNewsObservable = clearBreakingNewsInput.switchMap {
            // The BreakingNews object passed in is changed in place before it is persisted, so
            // anyone holding the same instance sees it as inactive.
            it.active = false
            breakingNewsRepository.updateBreakingNews(it).subscribeOn(Schedulers.io())
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).share()

        addDisposable(clearBreakingNewsObservable
            .subscribeBy(
                onError = {
                    println("[BREAK] [SLVM.remove] error vm = $it")
                },
                onComplete = {
                    println("[BREAK] [SLVM.remove] Completed vm")
                },
                onNext = {
                    breakingNewsInput.onNext(false)
                }
            ))

        // Reloads breaking news each time breakingNewsInput emits; the result replaces
        // breakingNewsItems.
        val breakingNewsObservable = breakingNewsInput.switchMap {
            breakingNewsRepository.loadBreakingNews(it)
        }.share().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        addDisposable(breakingNewsObservable
            .subscribeBy(
                onError = {
                    println("[BREAK] [SLVM] error vm (queue = $queue) = $it")
                },
                onNext = {
                    breakingNewsItems.value = it
                }
            ))

        // Each section id replaces the previous section lookup, and the result is published to
        // currentSection.
        val currentSectionObservable = currentSectionId.switchMap {
            sectionRepository.loadSection(it)
        }.share().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        addDisposable(currentSectionObservable
            .subscribeBy(
                onError = {
                    println("[story] [currentSection] error vm = $it")
                },
                onComplete = {
                    println("[story] [currentSection] Completed vm")
                },
                onNext = {
                    currentSection.value = it
                    println("[story] [currentSection] onNext ${it.name}")
                }
            ))

        // flatMap keeps every requested fetch running, with forceRemote set to true. The loaded
        // value is not used here; the subscription exists to run the request.
        val fetchSingleStoryObservable = fetchSingleStoryInput.skipWhile { storyId ->
            storyId.isEmpty()
        }.flatMap {
            repository.loadStory(StoryRepository.StoryIdentifier(it, null, null), true)
        }.share().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        addDisposable(fetchSingleStoryObservable
            .subscribeBy(
                onError = {
                    println("[FETCH] [SLVM] error vm = $it")
                },
                onNext = { }
            ))
    }

    /**
     * Search text passes through the 300 ms debounce before it reaches the list stream.
     */
    fun filter(query: String) {
        inputQuery.accept(query)
    }

    /**
     * Returns true only when a new request was emitted. With the same source, page and limit,
     * sections [b, a] against a current [a, b] compare equal after sorting by id, so nothing loads
     * and the result is false. A null or empty section list always loads.
     */
    fun start(sectionInfos: List<SectionInfo>?, queue: String?, source: StoryInput.SourceType, refresh: Boolean,
              page: Int?, limit: Int?, showType: StoryInput.ShowType, forceUpdate: Boolean = false, cacheExpiryDate: Date? = null): Boolean {

        this.queue = queue
        this.showType = showType

        // A null argument keeps the date already held.
        cacheExpiryDate?.let {
            this.cacheExpiryDate = it
        }

        // Update layout for header and top margins
        if (shouldDisplayDateHeader()) {
            val headerHeight = context.resources.getDimension(R.dimen.story_list_header_view_height)

            // With the new home tabs, the list is pushed below both the tab-specific header and
            // the tab bar. The empty view is offset only by the regular header height.
            val listTopOffset = if (isUsingNewHomeTabs(context)) {
                context.resources.getDimension(R.dimen.new_home_tabs_story_list_header_view_height) +
                context.resources.getDimension(R.dimen.new_home_tabs_height)
            } else {
                headerHeight
            }

            storyListTopOffset.value = listTopOffset
            emptyListTopOffset.value = headerHeight
        } else {
            storyListTopOffset.value = 0f
            emptyListTopOffset.value = 0f
        }

        // An empty list is turned into null so it matches the null that the relay holds for no
        // sections.
        val sections = if (sectionInfos.isNullOrEmpty()) null else sectionInfos

        val startLoad = refresh || forceUpdate || sections.isNullOrEmpty()
                || (sections.sortedBy { it.id } != input.value?.sectionInfos?.sortedBy { it.id })
                || (source != input.value?.source)
                || (page != input.value?.page)
                || (limit != input.value?.limit)

        if (startLoad) {
            val currentInput = StoryInput(sections, queue, source, refresh, page, limit, showType)

            // Show types other than NORMAL and RELATED emit no list request, but still reload
            // saved, read and breaking-news data below.
            when (showType) {
                StoryInput.ShowType.NORMAL -> input.accept(currentInput)
                StoryInput.ShowType.RELATED -> relatedStoriesInput.accept(currentInput)
                else -> {}
            }

            savedStoriesInput.onNext(true)
            readStoriesInput.onNext(true)
            breakingNewsInput.onNext(false)
        }

        return startLoad
    }

    /**
     * A repeat of the same id is ignored even if forceRemote differs.
     */
    fun start(storyId: String, forceRemote: Boolean) {

        if (storyId != singleStoryInput.value?.first) {
            singleStoryInput.accept(Pair(storyId, forceRemote))
            savedStoriesInput.onNext(true)
            readStoriesInput.onNext(true)
        }
    }

    /**
     * Clearing the date and passing refresh = true guarantees a load from page 1 with 20 items.
     */
    fun refresh() {

        if (isNormalShowType() && input.value != null) {
            val currentInput = input.value!!

            cacheExpiryDate = null
            start(currentInput.sectionInfos, currentInput.queue, currentInput.source, true, 1, 20, currentInput.showType)
        }
    }

    /**
     * Reloads everything already paged in as one request. For example, page 3 with limit 20
     * becomes page 1 with limit 60. forceUpdate makes start load even though nothing else changed.
     */
    fun reload() {

        if (isNormalShowType() && input.value != null) {
            val currentInput = input.value!!
            val page = input.value?.page ?: 1
            var limit = input.value?.limit ?: 20

            if (page > 1) {
                limit *= page
            }

            cacheExpiryDate = repository.getCacheExpiryDate(false)

            start(currentInput.sectionInfos, currentInput.queue, currentInput.source, false, 1, limit, currentInput.showType, true)
        }
    }

    /**
     * Loads only when the last result's page matches the requested page. For example, storyList
     * page 2 and input page 2 both give 3, so page 3 loads. If page 3 is still pending, input page
     * 3 gives 4 against 3, and the call returns false.
     */
    fun loadNextPage(): Boolean {

        if (isNormalShowType() && storyList.value?.isEnd != true) {

            if (input.value != null) {

                val currentInput = input.value!!
                val nextPage = (storyList.value?.page ?: 1) + 1

                val currentPage = (currentInput.page ?: 1) + 1

                if (currentPage == nextPage) {
                    return start(currentInput.sectionInfos, currentInput.queue, currentInput.source, false,
                                 currentPage, 20, currentInput.showType)
                }
            }
        }

        return false
    }

    /**
     * The defaults of 1 and 20 match the page and limit that refresh uses.
     */
    fun getPage(): Int {
        return input.value?.page ?: 1
    }

    fun getLimit(): Int {
        return input.value?.limit ?: 20
    }

    /**
     * A story counts as saved only if its record has the saved flag set, not merely if a record
     * exists.
     */
    fun isSaved(story: Story): Boolean {
        return savedStories.value?.find { it.storyId == story.id && it.saved } != null
    }

    /**
     * Matches on either id or url, so a story read under another id but with the same url still
     * counts.
     */
    fun isRead(story: Story): Boolean {
        return readStories.value?.find {
            (it.storyId == story.id ||
                    it.storyUrl == story.url) && it.read
        } != null
    }

    fun toggleSaved(story: Story, view: View?) {
        saveClick.onNext(story)

        // Haptic feedback is sent only on API 23 and above, and only when a view is given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
    }

    fun setAsRead(story: Story) {
        readClick.onNext(story)
    }

    fun clearBreaking(breakingNews: BreakingNews) {
        clearBreakingNewsInput.onNext(breakingNews)
    }

    fun share(story: Story) {
        // Stories without a URL are not shared.
        story.url?.let {
            shareUrl.value = it
        }
    }

    /**
     * The three home queues; any other value, including null, is treated as a section or other
     * list.
     */
    fun isHome(): Boolean {
        return when (queue) {
            "latest",
            "popular",
            "featured" -> true
            else -> false
        }
    }

    fun shouldDisplayInlineAd(): Boolean {
        return isNormalShowType()
    }

    fun shouldDisplayComingSoon(): Boolean {
        return false
    }

    fun shouldDisplayDateHeader(): Boolean {
        return isNormalShowType() && isHome()
    }

    fun shouldDisplayPopularStoryItems(): Boolean {
        return isNormalShowType() && queue == "popular"
    }

    fun shouldDisplayFeaturedStoryItem(): Boolean {
        return isNormalShowType()
               && !isSavedList()
               && !isObitList()
               && queue != "latest"
    }

    fun shouldDisplayGridStoryItems(): Boolean {
        return isNormalShowType()
               && (!isHome() || queue == "featured")
               && !isSavedList()
               && !isObitList()
    }

    fun shouldDisplayBreakerStoryItems(): Boolean {
        return isNormalShowType() && queue == "featured"
    }

    /**
     * random is drawn from 0 to 100 inclusive, 101 values, so outside the featured queue about 11
     * in 101 calls return true. Every call draws again, so repeated calls can disagree.
     */
    fun shouldDisplayNewsletter(): Boolean {
        val random = (0..100).random()
        return isNormalShowType() && !isSavedList()
                && (queue == "featured" || random <= 10)
    }

    fun shouldDisplayDailyBriefing(): Boolean {
        return false
    }

    /**
     * The popular home tab never shows breaking news, even though it counts as home.
     */
    fun shouldDisplayBreakingNews(): Boolean {
        return isNormalShowType() && isHome() && queue != "popular"
    }

    /**
     * Shown only on the latest and popular home tabs, with new tabs on and the toggle not hidden
     * in settings.
     */
    fun shouldDisplayDefaultQueueToggle(): Boolean {
        return  isNormalShowType()
                && isUsingNewHomeTabs(context)
                && !shouldHideDefaultQueueToggle(context)
                && isHome()
                && (queue == "latest"
                        || queue == "popular")
    }

    fun isDefaultQueue(): Boolean {
        return context.defaultHomeQueue == queue
    }

    /**
     * Any queue other than popular, including null, gets the "make latest default" text.
     */
    val makeDefaultQueueText: String get() {
        return when (queue) {
            "popular" -> context.getString(
                R.string.make_popular_default
            )
            else -> context.getString(
                R.string.make_latest_default
            )
        }
    }

    fun sectionChanged(sectionId: String) {
        currentSectionId.accept(sectionId)
    }

    /**
     * Reads the main list input, so these checks ignore requests routed to the related stream.
     */
    fun isSavedList(): Boolean {
        return isNormalShowType() && input.value?.source == StoryInput.SourceType.SAVED
    }

    fun isObitList(): Boolean {
        return isNormalShowType() && input.value?.sectionInfos?.firstOrNull()?.slug == Section.Source.OBITUARIES.name
    }

    fun isSectionBadgeDisplayed(story: Story): Boolean {

        // The middle clause reduces to "not NORMAL, or no breaker slug". For example, a NORMAL
        // list story with a breaker slug gets no badge, while the same story in a RELATED list
        // does.
        return (story.sectionName?.isNotEmpty() ?: false)
            && (!isNormalShowType() || (isNormalShowType() && story.breakerSlug == null))
            && (isHome() || isSavedList())
    }

    private fun isNormalShowType(): Boolean {
        return showType == StoryInput.ShowType.NORMAL
    }

    private fun loadFullStory(storyId: String) {

        // Offline requests are not recorded, so the same id can be fetched later once connected.
        if (isNetworkConnected(context) && !fetchedStoryIds.contains(storyId)) {
            fetchedStoryIds.add(storyId)
            fetchSingleStoryInput.onNext(storyId)
        }
    }
}
