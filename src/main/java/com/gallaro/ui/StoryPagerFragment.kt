/*
 * Shows a swipeable pager of stories and routes the toolbar buttons to the story page that is
 * currently showing. onViewCreated asks the view model for either one story (modal open) or a
 * story list. Each storyListState emission then goes through onStoriesLoaded, which fills the
 * adapter, picks the page, binds it and refreshes the controls. savedStories emissions refresh
 * only the save icon. The page position survives view recreation through pendingPage and survives
 * process death through the saved-state key. The audio bottom sheet's slide offset and expanded
 * state decide whether the toolbar and the activity's app bar are visible, and they also change
 * what Back does.
 */
package com.gallaro.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.article.ArticleSource
import app.article.SavedStory
import app.article.Story
import app.article.StoryFeed
import app.ui.args.StoryPagerAdapter
import app.ui.args.StoryPagerFragmentArgs
import com.gallaro.ui.BaseFragment
import com.gallaro.android.R
import com.gallaro.feature.audio.AudioManager
import com.gallaro.feature.audio.AudioPlayerBottomSheetContainer
import com.gallaro.feature.audio.PlayerState
import app.databinding.AudioPlayerBindingBase
import java.util.Date
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.links.NetworkUtil.isOnline
import app.notifications.StoryRepository
import app.story.StoryListViewModel

class StoryPagerFragment : BaseFragment(), AudioPlayerBottomSheetContainer.AudioPlayerBottomSheetListener {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var audioManager: AudioManager

    private var binding: AudioPlayerBindingBase? = null
    private var viewModel: StoryListViewModel? = null
    private var adapter: StoryPagerAdapter? = null
    private var backCallback: OnBackPressedCallback? = null
    /**
     * Holds the page to return to after the view is recreated, or -1 when there is none.
     * onDestroyView sets it and onStoriesLoaded consumes it.
     */
    private var pendingPage = -1
    /**
     * True when the fragment is presented modally. In that case the next-story button stays hidden
     * whatever the page count.
     */
    private var isLocked = false

    /**
     * Stays false until the first onStoriesLoaded finishes. Before that, the pager's currentItem
     * is only its default of 0, so it must not be saved.
     */
    private var isPageReady = false

    val navArgs: StoryPagerFragmentArgs by navArgs()

    private var stories: List<Story> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<AudioPlayerBindingBase>(
            inflater,
            R.layout.fragment_story_pager,
            container,
            false
        )

        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding!!.lifecycleOwner = viewLifecycleOwner

        return binding!!.root
    }

    override fun onDestroyView() {
        // Reads the page before the adapter is detached, so that a rebuilt view can return to the
        // same page.
        binding?.pager?.let { pendingPage = it.currentItem }
        binding?.pager?.unregisterOnPageChangeCallback(pageChangeCallback)
        // The adapter was built with this fragment. Clearing it here removes the pager's reference
        // to the adapter before the view goes away.
        binding?.pager?.adapter = null

        super.onDestroyView()

        binding = null
        viewModel = null
        adapter = null
        stories = emptyList()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val currentPage = binding?.pager?.currentItem

        // If stories have not loaded yet (isPageReady is false) but pendingPage is 3 from an
        // earlier view, 3 is saved instead of the placeholder 0.
        if (currentPage != null && isPageReady) {
            outState.putInt(STATE_CURRENT_ITEM, binding!!.pager.currentItem)
        } else if (pendingPage >= 0) {
            outState.putInt(STATE_CURRENT_ITEM, pendingPage)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = StoryPagerAdapter(this).also {
            binding?.pager?.adapter = it
        }

        binding?.pager?.registerOnPageChangeCallback(pageChangeCallback)

        binding?.bottomSheet?.setup(audioManager)
        binding?.bottomSheet?.uiDelegate = this

        // A mutable holder lets the observer lambda flip the flag. A new holder is made for each
        // view, so each recreated view positions its pager exactly once.
        val hasBeenViewed = Ref.BooleanRef()

        isPageReady = false

        viewModel = ViewModelProvider(this, viewModelFactory).get(StoryListViewModel::class.java).also {
            it.storyListState.observe(viewLifecycleOwner) { storyList ->
                onStoriesLoaded(savedInstanceState, hasBeenViewed, storyList)
            }

            // when stories change, update the UI
            it.savedStories.observe(viewLifecycleOwner) { storyList ->
                onStoriesChanged(storyList)
            }

            binding?.setViewModel(it)

            // A negative limit means no limit, and an expiry time of zero or less means no expiry
            // date.
            val navLimit = if (navArgs.limit < 0) null else navArgs.limit
            val cacheExpiryDate = if (navArgs.cacheExpiryTime > 0) Date(navArgs.cacheExpiryTime) else null

            val sectionInfos = StoryRepository.SectionInfo.buildSectionInfos(
                navArgs.sectionIds?.toList() ?: listOf(),
                navArgs.sectionSlugs?.toList() ?: listOf(),
                navArgs.sectionUuids?.toList() ?: listOf(),
                navArgs.sectionCollections?.toList() ?: listOf(),
            )

            // The modal path loads only the requested story and shows the progress bar until
            // onStoriesLoaded hides it. The list path starts at page 1 with refresh and load off.
            // There, navArgs.source is used as an index into SourceType.values(), so an
            // out-of-range value throws.
            if (navArgs.presentModally && navArgs.storyId.isNotEmpty()) {
                // selectStory's second argument skips the cache and fetches the story again; it is
                // set only once the expiry date has been reached and the device is online.
                val refresh = cacheExpiryDate != null && Date() >= cacheExpiryDate && isOnline(activity)
                // we are supposed to present only the current story when we open the fragment
                // so we'll load it separately from the list
                binding?.progressBar?.visibility = View.VISIBLE
                it.selectStory(navArgs.storyId, refresh)
            } else {
                // present the list of stories when we open the fragment
                it.startStoryList(
                    sectionInfos,
                    navArgs.queueName,
                    com.gallaro.model.StoryInput.SourceType.values()[navArgs.source],
                    refresh = false,
                    page = 1,
                    limit = navLimit,
                    showType = com.gallaro.model.StoryInput.ShowType.NORMAL,
                    load = false,
                    date = cacheExpiryDate
                )
            }
        }

        isLocked = navArgs.presentModally

        if (viewModel?.isObituarySection() == true) {
            binding?.nextStoryText?.text = resources.getText(R.string.next)
            binding?.commentButton?.visibility = View.GONE
        }

        bindClickListeners()

        // Collection is tied to the view lifecycle scope and ends with the view. The gap between
        // 0.25 and 0.5 keeps the toolbar from toggling. For example, an offset of 0.4 leaves the
        // toolbar in whatever state it already had.
        viewLifecycleOwner.lifecycleScope.launch {
            binding?.bottomSheet?.sheetSlideOffset?.collect { slideOffset ->
                if (slideOffset > 0.5f && binding?.toolbar?.visibility != VISIBLE) {
                    binding?.toolbar?.visibility = VISIBLE
                } else if (slideOffset < 0.25f && binding?.toolbar?.visibility != GONE) {
                    binding?.toolbar?.visibility = GONE
                }

                (activity as? StoryActivity)?.setAppBarAlpha(slideOffset)

                // This path only ever shows the app bar. Hiding it happens through setFullscreen.
                if (slideOffset > 0.5f && (activity as? StoryActivity)?.getAppBarVisibility() != VISIBLE) {
                    (activity as? StoryActivity)?.setAppBarVisible(true)
                }
            }
        }

        // The callback is registered with the view lifecycle owner, so it is removed when the view
        // is destroyed.
        backCallback = activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            handleBack()
        }
    }

    private fun onStoriesChanged(storyList: List<SavedStory>) {
        updateControls()
    }

    /**
     * A full-screen player is collapsed instead of leaving the screen. Otherwise this callback
     * disables itself and dispatches Back again so that the next handler receives it; while
     * enabled, it would catch that dispatch itself. It stays disabled for the rest of this view's
     * life.
     */
    private fun handleBack() {
        if (audioManager.playerState.value == PlayerState.FullPlayer) {
            setFullscreen(false)
            audioManager.collapse()
        } else {
            backCallback?.isEnabled = false
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * One instance is kept so that onDestroyView can unregister the same object that onViewCreated
     * registered.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(pos: Int) {
            bindStory(pos)
        }
    }

    /**
     * There are three cases. If the view has already been positioned, the current page is kept. If
     * there is no valid pendingPage, the pager jumps to the story matching the id or uuid
     * argument, and then to the saved page if one exists. Otherwise pendingPage is restored and
     * cleared.
     */
    fun onStoriesLoaded(savedInstanceState: Bundle?, hasBeenViewed: Ref.BooleanRef, storyList: StoryFeed) {
        stories = storyList.stories
        adapter?.updateStories(stories, navArgs.queueName, navArgs.sectionIds, navArgs.sectionSlugs, navArgs.sectionCollections, navArgs.sectionName, navArgs.parentSectionSlug, navArgs.parentSectionUuid, navArgs.parentSectionCollection)

        if (hasBeenViewed.element) {
            // Later emissions for this view keep the page the user is on.
        } else if (pendingPage < 0 || pendingPage >= stories.count()) {
            // Determine which story to show the first time this method runs
            val selectedPosition = stories.indexOfFirst { it.id == navArgs.storyId || it.uuid == navArgs.storyId }
            // This jump is not animated. A saved page applied just after it overrides it and uses
            // the default smooth scroll.
            binding?.pager?.setCurrentItem(selectedPosition, false)

            // Restore the saved page position
            (savedInstanceState?.get(STATE_CURRENT_ITEM) as? Int)?.let { currentPage ->
                binding?.pager?.setCurrentItem(currentPage)
            }
        } else {
            binding?.pager?.setCurrentItem(pendingPage)
            pendingPage = -1
        }

        // The first page shown is bound directly, so the title, section and controls are set
        // without waiting for the page-change callback.
        if (!hasBeenViewed.element) {
            binding?.pager?.currentItem?.let { bindStory(it) }
            hasBeenViewed.element = true
        }

        binding?.progressBar?.visibility = View.GONE

        updateControls()

        // Set last, so that onSaveInstanceState only trusts the pager's currentItem once a
        // position has been chosen from loaded data.
        isPageReady = true
    }

    fun bindClickListeners() {
        binding?.textSizeButton?.setOnClickListener { onThirdActionClick(it) }
        binding?.saveButton?.setOnClickListener { onMenuClick(it) }
        binding?.shareButton?.setOnClickListener { onFirstActionClick(it) }
        binding?.commentButton?.setOnClickListener { onSecondActionClick(it) }
        binding?.nextStoryButton?.setOnClickListener { onNextPageClick(it) }
        binding?.nextStoryButton?.visibility = if (isLocked) GONE else VISIBLE
    }

    val currentStoryFragment: StoryFragment?
        get() {
            // Page fragments are looked up by the "f" plus item id tag. A miss yields null, and
            // the toolbar actions then do nothing.
            val fragmentTag = "f${binding?.pager?.currentItem?.let { adapter?.getItemId(it) }}"
            return childFragmentManager.findFragmentByTag(fragmentTag) as? StoryFragment
        }

    private fun onFirstActionClick(view: View) {
        currentStoryFragment?.shareStory()
    }

    private fun onSecondActionClick(view: View) {
        currentStoryFragment?.openComments()
    }

    private fun onNextPageClick(view: View) {
        // With currentItem 2 and 3 items, 3 < 3 is false, so the pager does not move past the last
        // page.
        if ((binding?.pager?.currentItem ?: 0) + 1 < (adapter?.itemCount ?: 0)) {
            binding?.pager?.currentItem = binding?.pager?.currentItem?.plus(1) ?: 0
        }
    }

    private fun onThirdActionClick(view: View) {
        currentStoryFragment?.showTextSizeDialog()
    }

    private fun onMenuClick(view: View) {
        currentStoryFragment?.storyViewModel?.onLikeClicked(view)
    }

    private fun bindStory(pos: Int) {
        // Positions past the end of the loaded stories are ignored. This includes the placeholder
        // page 0 when the list is empty.
        if (stories.count() > pos) {
            val story = stories[pos]

            story.sectionSlug?.let {
                if (it.isNotEmpty()) {
                    // Only sections with a non-empty slug are passed on to the view model.
                    viewModel?.selectSection(it)
                }
            }

            story.title?.let {
                (activity as StoryActivity?)?.setToolbarTitle(it)
            }

            updateControls()
        }
    }

    /**
     * Runs after a load, after a change to saved stories, and after each page bind, so the save
     * icon and the next button follow the current page.
     */
    fun updateControls() {
        // The save icon and its tint follow isStoryInSaved for the current story.
        if (stories.count() > (binding?.pager?.currentItem ?: 0)) {
            val story = stories[binding!!.pager.currentItem]
            val saved = viewModel?.isStoryInSaved(story) ?: false
            val image: Int = if (saved) R.drawable.icon_article_save_on else R.drawable.icon_article_save
            binding?.saveButton?.setImageResource(image)
            if (saved) {
                binding?.saveButton?.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this.requireContext(), R.color.primaryAccent))

            } else {
                binding?.saveButton?.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this.requireContext(), R.color.toolbarIconForeground))
            }
        }

        // With 5 items and currentItem 4, nextPageIndex is 5, and 5 <= 5 hides the button on the
        // last page.
        binding?.nextStoryButton?.visibility = if (isLocked) {
            GONE
        } else {
            val totalPages = adapter?.itemCount ?: 0
            val nextPageIndex = (binding?.pager?.currentItem ?: 0) + 1

            if (totalPages <= nextPageIndex) {
                GONE
            } else {
                VISIBLE
            }
        }
    }

    // AudioPlayerBottomSheetListener: the expanded sheet is the full player, shown full screen.
    override fun onSheetExpandedChanged(expanded: Boolean) = setFullscreen(expanded)
    /**
     * Nothing happens for this event.
     */
    override fun onFullPlayerShownChanged(expanded: Boolean) {}
    override fun onPlayerExpandedChanged(expanded: Boolean) = setAudioPlayerVisible(expanded)

    /**
     * The activity's app bar and this fragment's toolbar are hidden together for the full player
     * and shown together when it closes.
     */
    fun setFullscreen(isFullscreen: Boolean) {
        (activity as? StoryActivity)?.setAppBarVisible(!isFullscreen)
        binding?.toolbar?.visibility = if (isFullscreen) GONE else VISIBLE
    }

    fun setAudioPlayerVisible(visible: Boolean) {
        // Activities of any other type ignore the request.
        if (activity is BaseNewsActivity) {
            (activity as BaseNewsActivity).startAudioOrLogin(visible)
        }
    }

    companion object {
        /**
         * This Bundle key holds the pager page for onSaveInstanceState and onStoriesLoaded.
         */
        private const val STATE_CURRENT_ITEM = "currentPage"
    }
}
