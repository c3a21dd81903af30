/*
 * Hosts a pager of sections with a row of sub-section filter buttons below a themed header that
 * reacts to story list scrolling. onViewCreated picks header colors and which header variant is
 * visible, then creates the pager adapter and a fragment-scoped section view model. It merges that
 * view model's section list and sub-section map in a MediatorLiveData, whose observer fills the
 * pager, restores the page and swaps the button list. Page changes go back to the view model
 * through onPageSelected. Scroll offsets from an activity-scoped view model move the home tabs,
 * fade the header and shift child StoryListFragments.
 */
package com.gallaro.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.article.Section
import app.article.SelectItems
import com.gallaro.android.R
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayout
import app.ui.args.SectionPagerAdapter
import app.ui.args.SectionsFragmentArgs
import app.ui.args.SelectItemsFragmentArgs
import app.links.ImageDownloader
import com.gallaro.util.getColorFromAttr
import app.story.BaseSectionViewModel
import app.story.CounterViewModel
import app.story.HomeSectionsViewModel
import app.story.MainSectionsViewModel
import app.viewmodel.ConfigurationHelper
import app.viewmodel.getDefaultHomeQueue
import app.viewmodel.getHeaderTextColor
import app.viewmodel.isDarkModeEnabled
import app.viewmodel.isNewHomeTabsEnabled
import app.viewmodel.isShowDefaultHomeListAlert
import app.viewmodel.setDefaultHomeListAlertDateShown
import app.viewmodel.setShowDefaultHomeListAlert
import app.databinding.FilterSubsectionBinding
import app.databinding.FragmentHomeBinding
import java.util.Date
import kotlin.math.max
import kotlin.math.min

class SectionsFragment : BaseFragment(), ViewPager.OnPageChangeListener {

    /**
     * Taken from the browseType navigation argument; it picks the view model class, the theme
     * branch and whether home-only behavior runs.
     */
    val screenName: String
        get() = argsViewModel.browseType

    /**
     * True only for the exact string "home".
     */
    val isHomeScreen: Boolean
        get() = screenName == "home"

    /**
     * Assigned from outside before onViewCreated, which reads it in createViewModel; as a lateinit
     * it throws if read while unassigned.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val argsViewModel: SectionsFragmentArgs by navArgs()
    /**
     * Shared with the activity; its count LiveData delivers the scroll offsets handled in
     * onStoryListScrolled.
     */
    private val homeViewModel: CounterViewModel by activityViewModels()

    var pagerAdapter: SectionPagerAdapter? = null
    private var binding: FragmentHomeBinding? = null

    /**
     * Created in onViewCreated and dropped in onDestroyView, so it is null whenever there is no
     * view.
     */
    private var sectionsViewModel: BaseSectionViewModel? = null

    private var subSectionsRecyclerView: RecyclerView? = null
    private var subSectionsAdapter: SubSectionsAdapter? = null

    /**
     * Holds the sub-section buttons of the current page, not the pager's sections;
     * SubSectionsAdapter reads it for its count and items.
     */
    private var sections: List<Section>? = null
    /**
     * Page waiting to be applied to the pager, or -1 for none. onDestroyView and the default-queue
     * rule set it, and the combined observer clears it once the pager has moved.
     */
    var currentPage = -1

    /**
     * Last tab top margin computed in onStoryListScrolled; onResume reapplies it and onDestroyView
     * clears it.
     */
    private var homeTabScrollMargin: Int? = null

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Only the view model is told here; the combined observer later reads pager.currentItem to
        // choose which buttons to show.
        sectionsViewModel?.selectSection(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Data-binding inflation without attaching, as Fragment.onCreateView requires; binding
        // stays null until this runs.
        val options: FragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sections, container, false)
        binding = options
        // Lets bound LiveData expressions follow the view's lifecycle instead of the fragment's.
        options.lifecycleOwner = viewLifecycleOwner
        return options.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        println("[ARC_TEST] SectionsFragment.onDestroyView: currentPage = ${currentPage}, binding?.pager?.currentItem = ${binding?.pager?.currentItem}")
        // Keeps the visible page so a recreated view from the back stack reopens it; if the pager
        // is gone, the old value stays.
        currentPage = binding?.pager?.currentItem ?: currentPage
        // Detaches the listener before the binding is dropped, and every view-tied field is then
        // nulled so no view is held past its lifecycle.
        binding?.pager?.removeOnPageChangeListener(this)
        binding = null
        sectionsViewModel = null
        subSectionsRecyclerView = null
        subSectionsAdapter = null
        pagerAdapter = null
        sections = null
        homeTabScrollMargin = null
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        // Refreshes the view model's date on each return to the fragment.
        sectionsViewModel?.updateDate()
        // Runs before the early return below, but startHeaderAnimations does its own home and
        // new-tabs check.
        startHeaderAnimations()

        if (!isHomeScreen || !requireActivity().isNewHomeTabsEnabled) return

        val layoutParams = (binding?.homeTabsContainer?.layoutParams) as? ConstraintLayout.LayoutParams

        println("[HOME_TEST] SectionsFragment.onResume: homeTabScrollMargin = $homeTabScrollMargin, layoutParams?.topMargin = ${layoutParams?.topMargin}, scrollOffset: ${homeViewModel.count.value}")

        // onStoryListScrolled always stores a value of at least 0, so the check only skips a value
        // set some other way; null means no scroll yet in this view.
        homeTabScrollMargin?.let {
            if (it >= 0) {
                layoutParams?.topMargin = it
                binding?.homeTabsContainer?.layoutParams = layoutParams
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // With a live view the pager's item is saved; without one, the page kept by onDestroyView
        // is saved if set, and nothing is saved when it is -1.
        if (binding?.pager?.currentItem != null) {
            outState.putInt(CURRENT_PAGE, binding!!.pager.currentItem)
        } else if (currentPage >= 0) {
            outState.putInt(CURRENT_PAGE, currentPage)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Non-home screens in light mode use accent colors. Every other case, including any screen
        // in dark mode, uses the home tab colors.
        if (!isHomeScreen && !requireActivity().isDarkModeEnabled) {
            binding?.headerBackground?.setBackgroundColor(requireActivity().getColorFromAttr(R.attr.colorPrimaryAccent))
            activity?.window?.statusBarColor = requireActivity().getColorFromAttr(R.attr.colorPrimaryAccent)
            binding?.tabs?.setBackgroundColor(requireActivity().getColorFromAttr(R.attr.colorPrimaryAccent))
            binding?.tabs?.setTabTextColors(ContextCompat.getColorStateList(requireActivity(), R.color.tab_text))
            binding?.tabs?.setSelectedTabIndicatorColor(requireActivity().getColorFromAttr(R.attr.colorBackgroundDarkSecondary))
        } else {
            binding?.headerBackground?.setBackgroundColor(requireActivity().getColorFromAttr(R.attr.colorHomeTabsBackground))
            activity?.window?.statusBarColor = requireActivity().getColorFromAttr(R.attr.colorHomeTabsBackground)
            binding?.tabs?.setBackgroundColor(requireActivity().getColorFromAttr(R.attr.colorHomeTabsBackground))
            binding?.tabs?.setTabTextColors(ContextCompat.getColorStateList(requireActivity(), R.color.tab_text_home))
            binding?.tabs?.setSelectedTabIndicatorColor(requireActivity().getColorFromAttr(R.attr.colorPrimaryAccent))

            // The header starts fully transparent and fades in while the story list scrolls.
            if (isHomeScreen && (requireActivity().isNewHomeTabsEnabled || !requireActivity().isDarkModeEnabled)) {
                binding?.headerBackground?.background?.alpha = 0
                binding?.tabs?.background?.alpha = 0
            }
        }

        // The new home tabs replace the old header background; the default list alert is made
        // visible here but its slide is run by startHeaderAnimations.
        if (isHomeScreen && requireActivity().isNewHomeTabsEnabled) {
            binding?.homeTabsContainer?.visibility = View.VISIBLE
            binding?.homeTabsBackground?.visibility = View.VISIBLE
            binding?.defaultHomeListAlert?.visibility = View.VISIBLE
            binding?.defaultHomeListAlert?.setListTitle(requireActivity().getDefaultHomeQueue().capitalize())
            binding?.headerBackground?.visibility = View.GONE
            if (requireActivity().isDarkModeEnabled) {
                binding?.homeTabs?.setTabTextColors(ContextCompat.getColorStateList(requireActivity(), R.color.tab_text_home))
            }
        } else {
            binding?.homeTabsContainer?.visibility = View.GONE
            binding?.homeTabsBackground?.visibility = View.GONE
            binding?.defaultHomeListAlert?.visibility = View.GONE
            binding?.headerBackground?.visibility = View.VISIBLE
        }

        // Loads a stored header image and title color once; the headerImageUrl observer below
        // repeats this on later changes.
        updateHeaderImage()

        // Both callbacks re-style every tab with the given position bold, so whichever callback
        // runs last decides the bold tab.
        binding?.tabs?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    updateTabTypefaces(binding?.tabs, tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    updateTabTypefaces(binding?.tabs, tab.position)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Same typeface update as above, plus the header width and divider changes in
        // applyHomeTabLayout.
        binding?.homeTabs?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    applyHomeTabLayout(binding?.homeTabs, tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    applyHomeTabLayout(binding?.homeTabs, tab.position)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // On a first view with new home tabs, a "popular" default queue opens page 2 and any other
        // non-"featured" queue opens page 1; "featured" leaves currentPage at -1.
        val defaultQueue = requireActivity().getDefaultHomeQueue()
        if (isHomeScreen && currentPage == -1 && requireActivity().isNewHomeTabsEnabled && defaultQueue != "featured") {
            currentPage = if (defaultQueue == "popular") 2 else 1
        }

        // childFragmentManager ties the page fragments to this fragment, and onStoryListScrolled
        // finds StoryListFragment pages in it.
        pagerAdapter = SectionPagerAdapter(childFragmentManager)
        binding?.pager?.adapter = pagerAdapter
        binding?.pager?.addOnPageChangeListener(this)

        sectionsViewModel = createViewModel()

        // Page saved by onSaveInstanceState, used once and then cleared in the observer below.
        var savedPage: Int? = savedInstanceState?.get(CURRENT_PAGE) as? Int

        // Combines the section list and the sub-sections so they are handled together.
        val sectionsAndSubSections = MediatorLiveData<Pair<List<Section>?, Map<String, BaseSectionViewModel.SubSections>?>>()

        // Picks the section in this order: a pending currentPage within range, then savedPage,
        // then the first section whose key equals the sectionKey argument, else index 0.
        sectionsAndSubSections.addSource(sectionsViewModel!!.sectionList) { sectionList ->
            if (sectionList.isNotEmpty()) {
                if (currentPage >= 0 && currentPage < sectionList.size) {
                    sectionsViewModel?.selectSection(currentPage)
                } else if (savedPage?.let { page -> sectionsViewModel?.selectSection(page) } == null) {
                    var selectedIndex = 0
                    for ((index, section) in sectionList.withIndex()) {
                        if (section.key == argsViewModel.sectionKey) {
                            selectedIndex = index
                            break
                        }
                    }
                    // Only an index above 0 becomes a pending page for the observer to move the
                    // pager. For example, a key matching section 3 sets currentPage to 3, while a
                    // match at 0 or no match selects 0 without changing the pager.
                    if (selectedIndex > 0) {
                        currentPage = selectedIndex
                    }
                    sectionsViewModel?.selectSection(selectedIndex)
                }
                // Empty lists are never published, so the pager keeps its last non-empty sections.
                sectionsAndSubSections.value = Pair(sectionList, sectionsAndSubSections.value?.second)
            }
        }

        // The sub-section map is published as it comes and keeps the last section list, so the
        // pair fills in whichever source arrives first.
        sectionsAndSubSections.addSource(sectionsViewModel!!.subSectionsByKey) { subSectionsByKey ->
            sectionsAndSubSections.value = Pair(sectionsAndSubSections.value?.first, subSectionsByKey)
        }

        // Acts only when both halves are present and the section list is non-empty.
        sectionsAndSubSections.observe(viewLifecycleOwner) { (sectionList, subSectionsByKey) ->
            if (sectionList != null && subSectionsByKey != null && sectionList.isNotEmpty()) {
                // The pager gets the top sections and every sub-section from all groups flattened
                // into one list.
                pagerAdapter?.updateSections(sectionList, subSectionsByKey.values.flatMap { it.sections })

                // A pending page wins over a saved one. Each is reset after use, so later
                // emissions leave the user's current page alone.
                if (currentPage >= 0 && currentPage < sectionList.size) {
                    binding?.pager?.currentItem = currentPage
                    currentPage = -1
                } else {
                    savedPage?.let { page ->
                        binding?.pager?.currentItem = page
                        savedPage = null
                    }
                }

                val currentItem = binding?.pager?.currentItem ?: 0
                // Buttons for the visible page are looked up by that section's key; a missing
                // entry yields an empty list and hides the container.
                val subSections = subSectionsByKey[sectionList[currentItem].key]?.buttons ?: emptyList()

                // Only refresh the sub-section buttons when their content actually changed.
                val sameSize = sections?.size == subSections.size
                val previousLabels = sections?.map { it.label }
                val newLabels = subSections.map { it.label }
                // A refresh happens on the first list, on a size change, or when a new label is
                // missing from the old labels. For example, old labels [A, B] and new [A, C]
                // differ in C, so the adapter is notified.
                val labelsChanged = previousLabels != null && !previousLabels.containsAll(newLabels)
                if (sections == null || !sameSize || labelsChanged) {
                    subSectionsAdapter?.notifyDataSetChanged()
                }

                sections = subSections
                binding?.subSectionsContainer?.visibility = if (subSections.isEmpty()) View.GONE else View.VISIBLE
            }
        }

        ConfigurationHelper.headerImageUrl.observe(viewLifecycleOwner) {
            // Each emission refreshes the header from the saved image 300 ms later, on the main
            // looper.
            Handler(Looper.getMainLooper()).postDelayed({
                updateHeaderImage()
            }, 300)
        }

        // Lets the layout's data-binding expressions read the section view model directly.
        binding?.viewModel = sectionsViewModel
        val subSectionButtonsView = requireView().findViewById<RecyclerView>(R.id.subSectionsRecyclerView)!!
        val layoutManager = FlexboxLayoutManager(subSectionButtonsView.context)
        layoutManager.setJustifyContent(2)
        layoutManager.setFlexWrap(1)
        // An inner adapter reading the fragment's sections field, so assigning that field and
        // notifying is enough to change the buttons.
        subSectionsAdapter = SubSectionsAdapter()
        subSectionButtonsView.layoutManager = layoutManager
        subSectionButtonsView.adapter = subSectionsAdapter
        subSectionsRecyclerView = subSectionButtonsView

        // Applies each scroll offset as the story list reports it; observing with the view
        // lifecycle stops delivery after onDestroyView.
        homeViewModel.count.observe(viewLifecycleOwner) { scrollOffset ->
            println("[HOME_TEST] SectionsFragment.onViewCreated: observed scrollOffset = $scrollOffset")
            onStoryListScrolled(scrollOffset)
        }

        println("[ARC_TEST] SectionsFragment.onViewCreated: currentPage = ${currentPage}, binding?.pager?.currentItem = ${binding?.pager?.currentItem}")
        println("[HOME_TEST] SectionsFragment.onViewCreated: homeTabScrollMargin = $homeTabScrollMargin, scrollOffset: ${homeViewModel.count.value}")
    }

    fun startHeaderAnimations() {
        // The alert plays only on the home screen with new tabs, and only while its show flag is
        // set.
        if (!isHomeScreen || !requireActivity().isNewHomeTabsEnabled) return

        if (requireActivity().isShowDefaultHomeListAlert) {
            // Clearing the flag and recording the date before animating makes later onResume calls
            // skip the alert.
            requireActivity().setShowDefaultHomeListAlert(false)
            requireActivity().setDefaultHomeListAlertDateShown(Date())

            binding?.defaultHomeListAlert?.setOnClickListener {
                openSelectItems()
            }

            // Moves the alert to translationY 0 in 290 ms after a 1500 ms delay, overshooting a
            // little before settling.
            val screenParkAnimator = ObjectAnimator.ofFloat(binding?.defaultHomeListAlert, "translationY", 0F).apply {
                duration = 290
                startDelay = 1500
                interpolator = OvershootInterpolator(0.75F)
            }

            val screenExitAnimator = ObjectAnimator.ofFloat(binding?.defaultHomeListAlert, "translationY", 300F).apply {
                duration = 290
                startDelay = 5500
                interpolator = DecelerateInterpolator()
            }

            // before() starts the exit only when the park ends, and its own 5500 ms delay counts
            // from then. The alert rests from about 1790 ms, then slides 300 px down between 7290
            // and 7580 ms.
            AnimatorSet().apply {
                play(screenParkAnimator).before(screenExitAnimator)
                start()
            }
        }
    }

    /**
     * Converts a story list scroll offset into the tab margin, header alpha and child list shift.
     * With new tabs the tabs track the scroll; in the older light-mode layout only the header's
     * background alpha changes.
     */
    fun onStoryListScrolled(scrollOffset: Int) {
        // Returns while detached, since the calls below need an activity and its resources.
        activity ?: return

        if (isHomeScreen && requireActivity().isNewHomeTabsEnabled) {
            val tabsHeight: Int = resources.getDimensionPixelOffset(R.dimen.new_home_tabs_height)
            val storyListHeaderViewHeight: Int = resources.getDimensionPixelOffset(R.dimen.new_home_tabs_story_list_header_view_height)

            // The offset is negated and reduced by the tab height, and anything below 0 becomes 0.
            val tabOffset = -scrollOffset
            val tabOffsetForHeaderView = tabOffset - tabsHeight
            val tabOffsetConstrained = max(tabOffsetForHeaderView, 0)

            // Reduces to tabOffsetConstrained, which gives the faded fraction of the header
            // height. With tabs 48 px and header 200 px, an offset of -148 yields margin 100,
            // fraction 0.5 and header alpha 0.5; an offset of 0 yields margin 0 and alpha 1.
            val viewOffset = storyListHeaderViewHeight - (storyListHeaderViewHeight - tabOffsetConstrained)
            val fract = viewOffset.toFloat() / storyListHeaderViewHeight
            val offset = 1 - max(0F, min(1.0F, fract))

            // With the same sizes, -148 gives a shift of 100 and 0 gives 248.
            val storyListShift = scrollOffset + storyListHeaderViewHeight + tabsHeight

            val homeTabsLayoutParams = (binding?.homeTabsContainer?.layoutParams) as? ConstraintLayout.LayoutParams
            homeTabsLayoutParams?.topMargin = tabOffsetConstrained
            binding?.homeTabsContainer?.layoutParams = homeTabsLayoutParams

            // A margin above 0 makes the tab container transparent; at 0 it gets the solid home
            // tab color.
            if (tabOffsetConstrained > 0) {
                binding?.homeTabsContainer?.setBackgroundColor(requireActivity().getColorFromAttr(R.attr.colorTransparent))
            } else {
                binding?.homeTabsContainer?.setBackgroundColor(requireActivity().getColorFromAttr(R.attr.colorHomeTabsBackground))
            }

            binding?.headerView?.alpha = offset

            // Kept so onResume can put the tabs back at this margin.
            homeTabScrollMargin = tabOffsetConstrained

            println("[HOME_TEST] SectionsFragment.onStoryListScrolled: homeTabScrollMargin = $homeTabScrollMargin")

            // Only shifts within the header height are pushed to every StoryListFragment page, so
            // each stays in line. In the example above, 100 is pushed and 248 is not.
            if (storyListShift <= storyListHeaderViewHeight) {
                for (fragment in childFragmentManager.fragments) {
                    if (fragment is StoryListFragment) {
                        fragment.scrollToOffset(storyListShift)
                    }
                }
            }
        } else if (isHomeScreen && !requireActivity().isNewHomeTabsEnabled && !requireActivity().isDarkModeEnabled) {
            // The alpha is the scroll offset as a fraction of the header height, limited to 0..1.
            // With a 200 px header an offset of 50 gives 0.25, so both backgrounds get alpha 63.
            val offsetFloat = resources.getDimension(R.dimen.story_list_header_view_height)

            val offsetForCalculation = max(0.0F, min(1.0F, (offsetFloat - (offsetFloat - scrollOffset)) / offsetFloat))

            binding?.headerBackground?.background?.alpha = (offsetForCalculation * 0xFF).toInt()
            binding?.tabs?.background?.alpha = (offsetForCalculation * 0xFF).toInt()
        }
    }

    private fun openSelectItems() {
        val navController = findNavController()
        // The type is passed as its ordinal, so the destination has to map the number back to a
        // SelectItems.Type.
        val typeId = SelectItems.Type.HOME_DEFAULT.ordinal
        val previousScreenId = resources.getString(R.string.select_items_default_home_list_screen_id)
        val previousScreenTitle = resources.getString(R.string.default_home_screen)
        navController.navigate(
            R.id.selectItemsFragment,
            SelectItemsFragmentArgs(typeId, previousScreenId, previousScreenTitle).toBundle()
        )
    }

    private fun updateHeaderImage() {
        println("[REMTEST] SectionsFragment.updateHeaderImage: activity = ${activity}")

        // Does nothing while detached, or when no saved file named HEADER_IMAGE_FILE is found.
        activity?.let { activity ->
            val localUri: Uri = ImageDownloader().getSavedImageUri(HEADER_IMAGE_FILE, activity)
                ?: return

            println("[REMTEST] SectionsFragment.updateHeaderImage: got local image, setting now on ${binding?.logo}")
            binding?.logo?.setImageURI(localUri)

            activity.getHeaderTextColor()?.let { colorStr ->
                try {
                    // Color.parseColor throws IllegalArgumentException on an unknown color string;
                    // it is caught and the title keeps its color.
                    val color: Int = Color.parseColor(colorStr)
                    binding?.title?.setTextColor(color)
                } catch (e: Exception) {
                    // Failed to apply header text color; not a big deal.
                }
            }
        }
    }

    /**
     * Treats the TabLayout's first child as the tab strip and each of its children as a tab. Every
     * TextView inside a tab gets the black font if the tab index equals position, otherwise the
     * regular font.
     */
    private fun updateTabTypefaces(tabLayout: TabLayout?, position: Int) {
        val tabStrip = tabLayout?.getChildAt(0) as? ViewGroup

        for (tabIndex in 0..(tabStrip?.childCount ?: 0)) {
            val tabView = tabStrip?.getChildAt(tabIndex) as? ViewGroup

            for (childIndex in 0..(tabView?.childCount ?: 0)) {
                // Any child that is not a TextView is skipped.
                val tabChildAt = tabView?.getChildAt(childIndex) as? TextView ?: continue
                activity?.let { activity ->
                    if (tabIndex == position) {
                        tabChildAt.typeface = ResourcesCompat.getFont(activity, R.font.sourcesans3_black)
                    } else {
                        tabChildAt.typeface = ResourcesCompat.getFont(activity, R.font.sourcesans3_regular)
                    }
                }
            }
        }
    }

    /**
     * Sets typefaces, then widens the header to a third, two thirds or the full width for
     * positions 0, 1 and anything else. It also picks the matching active background and hides
     * only that position's divider.
     */
    private fun applyHomeTabLayout(tabLayout: TabLayout?, position: Int) {
        updateTabTypefaces(tabLayout, position)
        when (position) {
            0 -> {
                // Reassigning the changed layout params makes ConstraintLayout lay out the header
                // again at the new percentage width.
                with(binding?.header?.layoutParams as ConstraintLayout.LayoutParams) {
                    matchConstraintPercentWidth = .333F
                    binding?.header?.layoutParams = this
                }

                binding?.tabActiveBackground?.setBackgroundResource(R.drawable.background_home_tab_active_left)

                binding?.tabDivider1?.visibility = View.INVISIBLE
                binding?.tabDivider2?.visibility = View.VISIBLE
                binding?.tabDivider3?.visibility = View.VISIBLE
            }
            1 -> {
                with(binding?.header?.layoutParams as ConstraintLayout.LayoutParams) {
                    matchConstraintPercentWidth = .666F
                    binding?.header?.layoutParams = this
                }

                binding?.tabActiveBackground?.setBackgroundResource(R.drawable.background_home_tab_active_middle)

                binding?.tabDivider1?.visibility = View.VISIBLE
                binding?.tabDivider2?.visibility = View.INVISIBLE
                binding?.tabDivider3?.visibility = View.VISIBLE
            }
            else -> {
                with(binding?.header?.layoutParams as ConstraintLayout.LayoutParams) {
                    matchConstraintPercentWidth = 1F
                    binding?.header?.layoutParams = this
                }

                binding?.tabActiveBackground?.setBackgroundResource(R.drawable.background_home_tab_active_right)

                binding?.tabDivider1?.visibility = View.VISIBLE
                binding?.tabDivider2?.visibility = View.VISIBLE
                binding?.tabDivider3?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Scoped to this fragment rather than the activity, so home and other screens each get their
     * own instance. The class is chosen by isHomeScreen, and viewModelFactory has to be set before
     * this runs.
     */
    private fun createViewModel(): BaseSectionViewModel {
        return ViewModelProvider(
            this,
            viewModelFactory
        ).get(if (isHomeScreen) HomeSectionsViewModel::class.java else MainSectionsViewModel::class.java)
    }

    /**
     * Inflates the sub-section button layout without attaching it, as RecyclerView needs, unless a
     * binding is passed in.
     */
    class SubSectionViewHolder(
        val parent: ViewGroup,
        val binding: FilterSubsectionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_filter_subsection,
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The item layout reads both the section and the view model through data binding.
         */
        fun bind(section: Section, viewModel: BaseSectionViewModel) {
            binding.section = section
            binding.viewModel = viewModel
        }
    }

    inner class SubSectionsAdapter : RecyclerView.Adapter<SubSectionViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubSectionViewHolder {
            return SubSectionViewHolder(parent)
        }

        override fun onBindViewHolder(holder: SubSectionViewHolder, position: Int) {
            // If the view has been torn down, both fields are null and the holder is left as it
            // was.
            if (sections != null && sectionsViewModel != null) {
                holder.bind(sections!![position], sectionsViewModel!!)
            }
        }

        override fun getItemCount(): Int {
            // Zero while no sub-section list has been received, so the RecyclerView shows nothing.
            return sections?.size ?: 0
        }
    }

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState and the read in onViewCreated.
         */
        const val CURRENT_PAGE = "currentPage"

        /**
         * File name given to ImageDownloader to find the stored header image.
         */
        const val HEADER_IMAGE_FILE = "header_image.jpg"
    }
}
