/*
 * Shows a grid of stories for a home queue, a section or a related-stories strip, chosen by
 * navigation arguments. onViewCreated creates the view model, adapter and recycler, subscribes to
 * the view model's live data and to a process-wide lifecycle observer, then requests the first
 * page. The companion's handlers turn each emission or click into adapter calls or navigation.
 * State written by those handlers (sectionPath, lastRefreshDate, refreshOnResume) is read again by
 * screen tracking, foreground reloads and onResume. onDestroyView releases ads, nulls the
 * view-bound fields and removes the observer, so the handlers must tolerate null fields.
 */
package com.gallaro.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallaro.android.R
import adapter.StoryListAdapter
import ads.ReportableAd
import fb.ScreenView
import app.viewmodel.AdManager
import app.viewmodel.hideDefaultQueueToggleOnNextLaunch
import app.viewmodel.isNewHomeTabsEnabled
import app.viewmodel.isRenderLiveUpdatesNatively
import app.viewmodel.setDefaultHomeQueue
import app.databinding.RefreshableListBinding
import app.article.ArticleSource
import app.article.Section
import app.article.Settings
import app.article.Story
import app.article.StoryFeed
import search.TagQuery
import app.ui.args.ItemClickListener
import app.ui.args.NotificationToggleListener
import app.ui.args.StoryListFragmentArgs
import app.links.EndlessScrollListener
import app.links.NetworkUtil
import app.links.AppUtils.captureScreenshot
import com.gallaro.util.getColorFromAttr
import util.handleUrl
import util.openUrl
import app.story.CounterViewModel
import app.story.StoryListViewModel
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * A fragment representing a list of Items.
 */
open class StoryListFragment : ScreenTrackingFragment() {

    /**
     * Injected before onViewCreated, which uses it to create a StoryListViewModel scoped to this
     * fragment.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read by StoryListLoadMoreListener. It is null before onViewCreated and after onDestroyView,
     * so every access here is null-checked or asserted.
     */
    var storyViewModel: StoryListViewModel? = null
        private set
    /**
     * Set in onCreateView and cleared in onDestroyView; null whenever there is no view.
     */
    private var binding: RefreshableListBinding? = null
    /**
     * Internal so StoryListLoadMoreListener can show the loading row through it.
     */
    internal var adapter: StoryListAdapter? = null
        private set
    /**
     * Created only when AdManager.isDebug() is true; otherwise it stays null and its two observers
     * are never registered.
     */
    private var nativeAdLoader: AdManager? = null

    // Activity that inflated this fragment must implement this interface
    // In order to respond to story interaction
    private var interactionListener: ItemClickListener? = null
    /**
     * Set only when shouldLoadMore() is true; the adapter's reset callback resets it through
     * resetLoadMore.
     */
    private var loadMoreListener: EndlessScrollListener? = null
    /**
     * Null until the first section emission; onSectionLoaded uses that null state to detect the
     * first load, and screen tracking uses the path outside the home screen.
     */
    private var sectionPath: String? = null

    /**
     * Set when the adapter reports expiry while the app is in the background or the fragment stays
     * paused; onResume reloads once and clears it.
     */
    private var refreshOnResume = false

    /**
     * String arguments use the literal "none" to mean absent, and the getters below map it to
     * null.
     */
    val args: StoryListFragmentArgs by navArgs()

    /**
     * Last time a page arrived in NORMAL mode; the ON_START observer compares against it to decide
     * on a reload.
     */
    private var lastRefreshDate: Date = Date()

    /**
     * Set when a home list was restored with a known page, so the current
     * scroll offset is stored again on the next resume.
     */
    private var scrollToOffsetOnResume = false
    /**
     * Activity-scoped, so the saved scroll offset outlives this fragment's view.
     */
    private val scrollViewModel by activityViewModels<CounterViewModel>()

    /**
     * Tracking stays off until onSectionLoaded enables it for non-related lists. The host must
     * implement ItemClickListener, or attaching fails with a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setTrackOnResume(false)
        if (context !is ItemClickListener) {
            throw RuntimeException("$context must implement OnStoryInteractionListener")
        }
        interactionListener = context
    }

    /**
     * Null when no section ids were passed, unlike searchTags, which falls back to a one-element
     * list.
     */
    val tags: List<String>?
        get() = args.sectionIds?.toList()

    /**
     * Open so subclasses can choose another source; SAVED excludes the home-screen treatment.
     */
    open val fetchMode: ArticleSource.SourceType
        get() = ArticleSource.SourceType.API

    /**
     * Requires both a non-SAVED source and the view model's home-feed flag; false while
     * storyViewModel is null.
     */
    private val isHomeScreen: Boolean
        get() = fetchMode != ArticleSource.SourceType.SAVED && storyViewModel?.isHomeFeed() == true

    /**
     * Each of these getters maps "none" to null. topic reads parentSectionName, section reads
     * parentSectionSlug and slug reads parentSectionUuid.
     */
    val queue: String?
        get() = if (args.queueName == "none") {
            null
        } else {
            args.queueName
        }

    val topic: String?
        get() = if (args.parentSectionName == "none") {
            null
        } else {
            args.parentSectionName
        }

    val section: String?
        get() = if (args.parentSectionSlug == "none") {
            null
        } else {
            args.parentSectionSlug
        }

    val slug: String?
        get() = if (args.parentSectionUuid == "none") {
            null
        } else {
            args.parentSectionUuid
        }

    val sectionSlug: String?
        get() = if (args.sectionSlug == "none") {
            null
        } else {
            args.sectionSlug
        }

    /**
     * RELATED mode turns off paging, expiry tracking and the foreground reload, and reshapes the
     * layout in setupRelatedHeading.
     */
    val pageType: ArticleSource.Mode
        get() = if (args.displayRelated) ArticleSource.Mode.RELATED else ArticleSource.Mode.NORMAL

    /**
     * Also the fallback page name when both queue and topic are null.
     */
    open val screenName: String
        get() = if (storyViewModel?.isHomeFeed() == true) "Homepage" else "Section"

    /**
     * These four lists fall back to a one-element list instead of an empty one when the argument
     * array is null.
     */
    fun searchTags(): List<String> {
        return args.sectionIds?.toList() ?: listOf("")
    }

    fun sectionTags(): List<String> {
        return args.sectionSlugs?.toList() ?: listOf("")
    }

    fun nationalTags(): List<String> {
        return args.sectionUuids?.toList() ?: listOf("")
    }

    fun featureTags(): List<String> {
        return args.sectionCollections?.toList() ?: listOf("")
    }

    /**
     * Inflated without attaching. The binding's lifecycle owner is the view's, so bound data stops
     * updating when the view is destroyed.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_story_list, group, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    /**
     * Ads are destroyed before their owners are dropped. The process-lifecycle observer must be
     * removed here, because ProcessLifecycleOwner would otherwise keep it and call it after the
     * view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        nativeAdLoader?.destroy()
        nativeAdLoader = null
        adapter?.destroyAds()
        adapter = null
        storyViewModel = null
        binding = null
        interactionListener = null
        loadMoreListener = null
        sectionPath = null
        lifecycleObserver?.also { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        lifecycleObserver = null
    }

    /**
     * Only the listener is cleared here; onViewCreated reads it from the context again.
     */
    override fun onDetach() {
        super.onDetach()
        interactionListener = null
    }

    /**
     * On the home screen, section and page name are the capitalised queue and the path is "/" plus
     * the lowercased queue, so "featured" gives "Featured" and "/featured". Elsewhere topic and
     * sectionPath are used. Tags are lowercased and joined with "|", so ["News", "Utah"] becomes
     * "news|utah".
     */
    override fun configureScreenView(screenView: ScreenView) {
        super.configureScreenView(screenView)
        screenView.setPageType(if (isHomeScreen) "homepage" else "section-page")
        screenView.setSection(
            if (isHomeScreen) {
                queue?.capitalize(Locale.ROOT)
            } else {
                topic
            }
        )
        screenView.setTags(tags?.joinToString("|") { it.lowercase() })
        screenView.setPath(
            if (isHomeScreen) {
                "/" + queue?.lowercase(Locale.ROOT)
            } else {
                sectionPath
            }
        )
        screenView.setPageName(
            if (isHomeScreen) {
                queue?.capitalize(Locale.ROOT)
            } else {
                topic
            } ?: screenName
        )
    }

    private fun observeViewModel() {
        // Registered on ProcessLifecycleOwner, so ON_STOP and ON_START fire when the whole app
        // goes to the background or returns, not when this fragment does.
        lifecycleObserver = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onEnteredBackground() {
                // Records expiry so onResume can reload, and releases ads while the app is in the
                // background; related lists skip both.
                if (pageType == ArticleSource.Mode.NORMAL) {
                    refreshOnResume = adapter?.isExpired() ?: false
                    adapter?.destroyAds()
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onEnteredForeground() {
                // Reload when the feed was last refreshed at least ten minutes ago
                if (pageType == ArticleSource.Mode.NORMAL && (Date().time - lastRefreshDate.time) / 1000 >= 600L) {
                    // Elapsed milliseconds are divided down to whole seconds, so 599,999 ms counts
                    // as 599 and does not reload, while 600,000 ms reloads.
                    storyViewModel?.refresh()
                }
            }
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver!!)
        // Every observer is tied to the view's lifecycle and forwards to a companion handler that
        // is given this fragment explicitly.
        nativeAdLoader?.nativeAd?.observe(viewLifecycleOwner) { onNativeAdChanged(this, it) }
        nativeAdLoader?.clickUrl?.observe(viewLifecycleOwner) { openUrl(this, it) }
        storyViewModel?.stories?.observe(viewLifecycleOwner) { onStoriesChanged(this, it) }
        storyViewModel?.unitNames?.observe(viewLifecycleOwner) { onItemsChanged(this, it) }
        storyViewModel?.sectionInfo?.observe(viewLifecycleOwner) { onSectionLoaded(this, it) }
        storyViewModel?.openUrlEvent?.observe(viewLifecycleOwner) { onUrlEvent(this, it) }
        storyViewModel?.message?.observe(viewLifecycleOwner) { showToast(this, it) }
        storyViewModel?.storiesFeed?.observe(viewLifecycleOwner) { onStoryPageLoaded(this, it) }
    }

    /**
     * Acts only while the fragment is not resumed. Posting to the recycler delays the scroll until
     * pending layout has run.
     */
    fun scrollToOffset(y: Int) {
        if (!isResumed) {
            binding?.recycler?.post { scrollToOffsetNow(y, this) }
        }
    }

    /**
     * refreshIfNeeded runs one second later and only does anything if the fragment is still paused
     * then.
     */
    override fun onPause() {
        super.onPause()
        adapter?.pauseAds()
        Handler(Looper.getMainLooper()).postDelayed({ refreshIfNeeded() }, 1000)
    }

    /**
     * Kept so onDestroyView can remove the same instance from the process lifecycle.
     */
    private var lifecycleObserver: LifecycleObserver? = null

    /**
     * Needs storyViewModel to be set already. Every adapter callback forwards to a companion
     * handler.
     */
    private fun setupAdapter() {
        adapter = StoryListAdapter(
            activity = requireActivity(),
            storyViewModel = storyViewModel!!,
            onStoryClicked = { onStoryClicked(this, it) },
            onReportAdClicked = { openReportAd(this, it) },
            onLocationSelected = { onLocationSelected(this, it) }
        ).apply {
            setOnNotificationsClickListener { openNotifications(this@StoryListFragment) }
        }
        adapter?.setOnLinkClickListener { openLink(this, it) }
        adapter?.setOnResetListener { resetLoadMore(this) }
        adapter?.setNotificationToggleListener(object : NotificationToggleListener {
            // With multipleNotifs the current queue becomes the default home queue, otherwise
            // "featured". The default-queue toggle is then marked hidden for the next launch.
            override fun onNotificationToggled(id: String, multipleNotifs: Boolean) {
                val activity = requireActivity()
                val newQueueName = if (multipleNotifs) {
                    storyViewModel?.currentQueueName()!!
                } else {
                    "featured"
                }
                activity.setDefaultHomeQueue(newQueueName)
                requireActivity().hideDefaultQueueToggleOnNextLaunch(true)
            }
        })
    }

    /**
     * The action bar stays visible only for related lists. In NORMAL mode the offline wording
     * replaces the header text, a flagged expiry reloads the adapter when auto-refresh is on, and
     * the flag is cleared whether or not it reloaded.
     */
    override fun onResume() {
        super.onResume()
        if (!args.displayRelated) {
            (activity as? AppCompatActivity)?.supportActionBar?.hide()
        }
        adapter?.resumeAds()
        if (pageType == ArticleSource.Mode.NORMAL) {
            if (!NetworkUtil.isOnline(activity)) {
                binding?.headerBinding?.titleText?.text = getString(R.string.empty_stories_title_offline)
                binding?.headerBinding?.summaryText?.text = getString(R.string.empty_stories_body_offline)
                // The list binding hides the header's title and summary outside the saved section
                // (hidden = !isSavedSection); the offline wording is shown in every list.
                binding?.headerBinding?.setHidden(false)
            }
            if (storyViewModel?.isAutoRefreshEnabled() == true && refreshOnResume) {
                adapter?.reload()
            }
            adapter?.refreshHeader()
            refreshOnResume = false
        }
        trace("[HOME_TEST] SLF.onResume: isHome=$isHomeScreen, queue=$queue, scrollToOffsetOnResume=$scrollToOffsetOnResume, offset=${binding?.recycler?.computeVerticalScrollOffset()}")
        // One-shot: the offset restored for a known page is saved once into the activity-scoped
        // model, then the flag is cleared so later resumes skip this.
        if (scrollToOffsetOnResume) {
            scrollToOffsetOnResume = false
            binding?.recycler?.also { recycler ->
                trace("[HOME_TEST] SLF.onResume, honor scrollToOffsetOnResume, offset = ${recycler.computeVerticalScrollOffset()}, isResumed: $isResumed, queue: $queue")
                scrollViewModel.saveScrollOffset(recycler.computeVerticalScrollOffset())
            }
        }
    }

    // Remembers a pending refresh when the fragment is still paused a moment later.
    private fun refreshIfNeeded() {
        // Skipped if the fragment resumed within the delay or is being removed. A flag that is
        // already true is never overwritten with false.
        if (!isResumed && !isRemoving) {
            val adapter = adapter
            if (adapter != null && !refreshOnResume) {
                refreshOnResume = adapter.isExpired()
            }
        }
    }

    /**
     * The order matters: the view model must exist before setupAdapter asserts it, the adapter
     * before setupRecyclerView reads its span count, and the observers before loadStories so the
     * first emissions reach them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        interactionListener = context as? ItemClickListener

        if (AdManager.isDebug()) {
            nativeAdLoader = AdManager()
            nativeAdLoader!!.load()
        }

        storyViewModel = ViewModelProvider(this, viewModelFactory).get(StoryListViewModel::class.java)
        // Reset so onSectionLoaded treats the next section emission as the first load.
        sectionPath = null

        setupAdapter()
        setupRecyclerView()
        observeViewModel()

        binding?.setViewModel(storyViewModel)

        val tags = TagQuery.Group.fromTags(searchTags(), sectionTags(), nationalTags(), featureTags())
        if (pageType == ArticleSource.Mode.NORMAL) {
            lastRefreshDate = Date()
        }
        trace("[HOME_TEST] SLF.onViewCreated.PRE: isHome=$isHomeScreen, scrollToOffsetOnResume=$scrollToOffsetOnResume, queue=$queue, input.page: ${storyViewModel!!.currentPage}")
        // Null only when sectionIds is an empty array; a null array falls back to one element.
        storyViewModel!!.selectTag(searchTags().firstOrNull())
        // Captured before loading; together with loadStories' result it decides whether the offset
        // is saved on resume.
        val previousKnownPage = storyViewModel!!.currentPage
        val newPageCounter = storyViewModel!!.loadStories(
            tags,
            queue,
            fetchMode,
            false,
            1,
            20,
            pageType
        )
        setupRelatedHeading()
        // True only when all three hold. For example, a home list with a known previous page whose
        // loadStories returned true sets it; any false clears it.
        scrollToOffsetOnResume = newPageCounter && isHomeScreen && previousKnownPage != null
        trace("[HOME_TEST] SLF.onViewCreated.POST: isHome=$isHomeScreen, scrollToOffsetOnResume=$scrollToOffsetOnResume, queue=$queue, input.page: ${storyViewModel!!.currentPage}")
    }

    fun setupRecyclerView() {
        binding?.recycler?.setHasFixedSize(true)
        binding?.recycler?.adapter = adapter
        // The span count comes from the adapter, or 2 if it is missing. The accurate variant is
        // used only when new home tabs are enabled.
        val layoutManager: GridLayoutManager = if (requireActivity().isNewHomeTabsEnabled) {
            AccurateGridLayoutManager(requireActivity(), adapter?.getSpanCount() ?: 2)
        } else {
            GridLayoutManager(requireActivity(), adapter?.getSpanCount() ?: 2)
        }
        layoutManager.isUsingSpansToEstimateScrollbarDimensions = true
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Each position's span comes from the adapter, or 1 once the adapter has been
            // released.
            override fun getSpanSize(position: Int): Int = adapter?.spanSizeAt(position) ?: 1
        }
        binding?.recycler?.layoutManager = layoutManager
        // Paging is on only in NORMAL mode unless a subclass overrides this. The listener is kept
        // in a field so the adapter's reset callback can reach it.
        if (shouldLoadMore()) {
            loadMoreListener = StoryListLoadMoreListener(layoutManager, this)
            binding?.recycler?.addOnScrollListener(loadMoreListener!!)
        }
        binding?.recycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                trace("[HOME_TEST] SLF.onScrolled: dx=$dx, isResumed=$isResumed, isHome=$isHomeScreen, offset=${recyclerView.computeVerticalScrollOffset()}")
                // Saving only while resumed on the home screen keeps scrolls made while paused,
                // such as scrollToOffset, from overwriting the stored offset.
                if (isResumed && isHomeScreen) {
                    scrollViewModel.saveScrollOffset(recyclerView.computeVerticalScrollOffset())
                }
            }
        })
    }

    fun showOnboarding() {
        startActivity(Intent(requireContext(), OnboardingActivity::class.java))
    }

    /**
     * Open so subclasses can change when paging is allowed.
     */
    open fun shouldLoadMore(): Boolean {
        return pageType == ArticleSource.Mode.NORMAL
    }

    /**
     * In RELATED mode this shows a "more stories" heading, empties the header, drops the root's
     * last child and moves the recycler into the root, constrained below listHeading with nested
     * scrolling off. The recycler is detached from its old parent first, because a view with a
     * parent cannot be added again.
     */
    private fun setupRelatedHeading() {
        if (pageType == ArticleSource.Mode.RELATED) {
            binding?.emptyText?.visibility = View.VISIBLE
            binding?.emptyText?.text = getString(R.string.more_stories)
            (binding?.header?.root as? ViewGroup)?.removeAllViews()
            val group = view as ViewGroup
            group.removeViewAt(group.childCount - 1)
            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            params.topToBottom = R.id.listHeading
            if (binding?.recycler != null) {
                binding?.recycler?.apply {
                    isNestedScrollingEnabled = false
                    layoutParams = params
                }
                activity?.also { binding?.recycler?.setBackgroundColor(it.getColorFromAttr(R.attr.colorRelatedStoriesBackground)) }
                (binding!!.recycler.parent as? ViewGroup)?.removeView(binding!!.recycler)
                group.addView(binding!!.recycler)
            }
        }
    }

    companion object {
        /**
         * Any casing of "utah" becomes "utah", so "UTAH" becomes "utah"; other values pass
         * unchanged. Nothing opens unless the host is MainActivity.
         */
        private fun onLocationSelected(fragment: StoryListFragment, location: String) {
            var loc = location
            if (location.equals("utah", true)) {
                loc = "utah"
            }
            (fragment.activity as? MainActivity)?.openSectionBySlug(loc)
        }

        private fun openNotifications(fragment: StoryListFragment) {
            fragment.findNavController().navigate(R.id.notificationListFragment)
        }

        /**
         * Each destination maps to a fixed address opened with ACTION_VIEW; any other destination
         * falls back to the default site.
         */
        private fun openLink(fragment: StoryListFragment, destination: Settings.Destination) {
            val url = when (destination) {
                Settings.Destination.NEWSLETTER -> "https://pages.news.example/newsletters"
                Settings.Destination.OBITUARIES -> "https://www.legacy.com/obituaries/localpaper/"
                else -> {
                    "https://www.news.example"
                }
            }
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        /**
         * Does nothing when paging is off, because the listener is then null.
         */
        private fun resetLoadMore(fragment: StoryListFragment) {
            fragment.loadMoreListener?.resetState()
        }

        private fun onNativeAdChanged(fragment: StoryListFragment, nativeAdObserver: AdManager.NativeAdContainer) {
            trace("[AD_TEST] observed nativeAd change: ${nativeAdObserver.ad}")
            fragment.adapter?.setNativeAd(nativeAdObserver.ad)
        }

        /**
         * The emitted list is not passed on; the adapter is only notified.
         */
        private fun onStoriesChanged(fragment: StoryListFragment, stories: List<Story?>?) {
            fragment.adapter?.onStoriesUpdated()
        }

        private fun onItemsChanged(fragment: StoryListFragment, names: List<String?>?) {
            fragment.adapter?.onUnitsUpdated()
        }

        /**
         * initialSectionLoad is computed before sectionPath is overwritten, so it is true only for
         * the first section while the fragment is resumed and not related. Missing names and
         * colours become empty strings for the adapter and ad loader.
         */
        private fun onSectionLoaded(fragment: StoryListFragment, sectionResource: Section) {
            val initialSectionLoad = fragment.sectionPath == null && fragment.isResumed && !fragment.args.displayRelated
            fragment.sectionPath = sectionResource.path
            fragment.setTrackOnResume(!fragment.args.displayRelated)
            fragment.adapter?.apply {
                setSectionInfo(
                    StoryListAdapter.SectionInfo(
                        sectionName = sectionResource.name ?: "",
                        headerColor = sectionResource.headerColor ?: "",
                        path = sectionResource.path
                    )
                )
                // Stories shown before the section came get their ad rows now, targeted at it.
                refreshInlineAds(true)
            }
            fragment.context?.also {
                fragment.nativeAdLoader?.setup(
                    sectionResource.path,
                    sectionResource.name,
                    sectionResource.headerColor ?: "",
                    it
                )
            }
            // Auto-refresh needs both a section path and the view model's setting.
            if (fragment.sectionPath != null && fragment.storyViewModel?.isAutoRefreshEnabled() == true) {
                fragment.adapter?.setAutoRefresh(true)
            }

            // Onboarding is checked only on the first section load, not on later emissions.
            if (initialSectionLoad) {
                fragment.activity?.let { activity ->
                    if (OnboardingActivity.shouldShowOnboarding(activity)) {
                        fragment.showOnboarding()
                    }
                }
            }
        }

        /**
         * Writes to standard output.
         */
        private fun trace(msg: String) {
            println(msg)
        }

        /**
         * A null page or page 1 replaces the list; any later page, for example 2, is appended.
         * Both use the items for the display type chosen from the featured flag.
         */
        private fun onStoryPageLoaded(fragment: StoryListFragment, storyPage: StoryFeed) {
            val displayType = if (fragment.storyViewModel?.isFeatured() == true) StoryFeed.DisplayType.FEATURED else StoryFeed.DisplayType.STANDARD
            trace(
                "[FUN_TEST] Adapter.bindStoryList: page=${storyPage.page}, type=${storyPage.type}, isEnd=${storyPage.isEnd}, items=${storyPage.items.size}, displayType=$displayType"
            )
            val adapter = fragment.adapter
            if (storyPage.page == null || storyPage.page == 1) {
                adapter?.submitStories(storyPage.itemsFor(displayType), displayType)
            } else {
                adapter?.appendStories(storyPage.itemsFor(displayType))
            }

            if (fragment.pageType == ArticleSource.Mode.RELATED) {
                // The check uses all of the page's items, not only those for the display type.
                fragment.binding?.emptyText?.visibility = if (storyPage.items.isEmpty()) View.GONE else View.VISIBLE
                // The recycler copies the heading's visibility, so an empty related page hides
                // both.
                fragment.binding?.recycler?.visibility = fragment.binding?.emptyText?.visibility ?: View.GONE
            } else if (fragment.pageType == ArticleSource.Mode.NORMAL) {
                // reset the refresh timer used when coming back to the foreground
                fragment.lastRefreshDate = Date()
            }
        }

        /**
         * The host is notified first. Link stories, and live-update stories not rendered natively,
         * open their URL externally and are saved one second later; all others navigate within the
         * app.
         */
        private fun onStoryClicked(fragment: StoryListFragment, story: Story) {
            fragment.interactionListener?.onItemClicked(story)

            val isLiveUpdateLink = !story.liveUpdatesFeedId.isNullOrEmpty() && !fragment.requireContext().isRenderLiveUpdatesNatively()
            val isExternalLink = Story.Kind.from(story.kindValue) == Story.Kind.LINK || isLiveUpdateLink
            when {
                isExternalLink -> {
                    fragment.context?.also { context -> context.openUrl(Uri.parse(story.url), false, false, false) }
                    // Save the story once the link has been opened
                    Handler(Looper.getMainLooper()).postDelayed({ openStory(fragment, story) }, 1000)
                }
                else -> {
                    // limit is adPosition times adStep, or 0 if either is missing; for example 3
                    // and 5 give 15. cacheExpiryTime is 0 when the view model has no instance
                    // date.
                    val action = StoryNavigation.ShowStoryAction(
                        /* queueName = */ fragment.queue,
                        /* storyId = */ story.id,
                        /* sectionIds = */ fragment.searchTags().toTypedArray(),
                        /* sectionSlugs = */ fragment.sectionTags().toTypedArray(),
                        /* sectionUuids = */ fragment.nationalTags().toTypedArray(),
                        /* sectionCollections = */ fragment.featureTags().toTypedArray(),
                        /* sectionName = */ if (fragment.isHomeScreen) fragment.queue?.capitalize() ?: "" else fragment.topic ?: "",
                        /* parentSectionSlug = */ fragment.sectionSlug ?: "",
                        /* parentSectionCollection = */ fragment.section ?: "",
                        /* parentSectionUuid = */ fragment.slug ?: "",
                        /* childSectionNames = */ fragment.tags?.toTypedArray(),
                        /* source = */ fragment.fetchMode.ordinal,
                        /* offset = */ 0,
                        /* limit = */ (fragment.storyViewModel?.adPosition() ?: 0) * (fragment.storyViewModel?.adStep() ?: 0),
                        /* presentModally = */ fragment.args.displayRelated,
                        /* cacheExpiryTime = */ fragment.storyViewModel?.instanceDate()?.time ?: 0L,
                        /* openMainOnBack = */ false
                    )
                    fragment.findNavController().navigate(action)
                }
            }
        }

        private fun openStory(fragment: StoryListFragment, story: Story) {
            fragment.storyViewModel?.saveStory(story)
        }

        /**
         * The screenshot is captured before navigating, while the current screen is still showing.
         */
        private fun openReportAd(fragment: StoryListFragment, adType: ReportableAd) {
            val activity = fragment.requireActivity()
            captureScreenshot(activity)
            fragment.findNavController().navigate(R.id.reportAdActivity)
        }

        private fun openUrl(fragment: StoryListFragment, url: String) {
            fragment.context?.also {
                it.openUrl(Uri.parse(url), false, false, false)
            }
        }

        /**
         * Handles view-model URL events through handleUrl with the activity, unlike openUrl above,
         * which opens ad click URLs through the context.
         */
        private fun onUrlEvent(fragment: StoryListFragment, url: String) {
            fragment.activity?.also {
                handleUrl(it, url)
            }
        }

        /**
         * Null messages are ignored; non-null ones show as a long toast.
         */
        private fun showToast(fragment: StoryListFragment, message: String?) {
            if (message != null) {
                Toast.makeText(fragment.activity, message, Toast.LENGTH_LONG).show()
            }
        }

        /**
         * GridLayoutManager extends LinearLayoutManager, so the cast succeeds. An offset of -y
         * puts item 0's top y pixels above the list's top, so y = 300 scrolls 300 px down from the
         * start.
         */
        private fun scrollToOffsetNow(y: Int, fragment: StoryListFragment) {
            trace("[HOME_TEST] SLF.scrollToOffset (post): y=$y")
            (fragment.binding?.recycler?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, -y)
        }
    }
}
