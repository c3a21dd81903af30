/*
 * Turns a section's stories and section-level extras into one flat list of rows for a
 * RecyclerView, and binds each row to a matching holder. initItems builds the list for the first
 * page, addStories appends later pages, and bindStoryList picks between the two from the page
 * number. getItemViewType chooses a view type from the row's class, its position and view-model
 * flags. addInlineAdListItems places ad rows among the stories: the first slot is native and the
 * later ones are banners that share the adViews pool, which grows on demand. Saved and read
 * changes reach bound rows as Bundle payloads.
 */
package com.gallaro.adapter

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.gallaro.R
import com.gallaro.model.BreakingNews
import com.gallaro.model.Callout
import com.gallaro.model.Story
import com.gallaro.model.StoryList
import com.gallaro.ui.EnableChangeListener
import com.gallaro.util.isNetworkConnected
import com.gallaro.util.isSameDay
import com.gallaro.view.AppBannerAd
import com.gallaro.viewmodel.StoryListViewModel
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.google.android.material.textfield.TextInputLayout
import java.util.Date
import kotlin.math.min

/**
 * Holds the current row list in items and replaces it whole on each change, so callers must use
 * the update methods rather than change rows directly.
 */
class StoryListItemsAdapter(private val context: Context,
                            private val storyListViewModel: StoryListViewModel,
                            private val storyClickCallback: ((Story) -> Unit)?,
                            private val reportAdClickCallback: ((AdManagerAdView) -> Unit)?,
                            private val viewAllClickCallback: ((String?) -> Unit)?)
    : RecyclerView.Adapter<ViewHolder>() {

    var breakingNewsClickCallback: ((BreakingNews) -> Unit)? = null
    var calloutsClickCallback: ((Callout.Type) -> Unit)? = null
    var notificationsClickCallback: (() -> Unit)? = null
    var defaultQueueChangeListener: EnableChangeListener? = null
    var sectionInfo: SectionInfo? = null
    var itemsResetCallback: (() -> Unit)? = null

    private var items = listOf<ListItem>()
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder. loading is also
     * the type for any position past the end of items.
     */
    private var loading = 0
    private val header = 1
    private val story = 2
    private val featured = 3
    private val advertisement = 4
    private val advertisementNative = 5
    private val popular = 6
    private val storyGrid = 7
    private val callout = 8
    private val breakingNews = 9
    private val comingSoon = 10
    private val defaultQueueToggle = 11
    private val obit = 12
    private val obitDate = 13
    private val search = 14
    private val accentTitle = 15
    /**
     * Number of regular stories between inline ad slots (8 on tablets, 6 otherwise). It is also
     * the minimum list size before ads are placed, and a bound on where the grid block may end.
     */
    private val advertisementOffset = if (context.resources.getBoolean(R.bool.isTablet)) 8 else 6
    /**
     * Base index at which initItems inserts the newsletter callout. In featured lists it is
     * shifted by the title and breaker rows.
     */
    private val newsletterCalloutIndex = 8

    /**
     * The one watcher attached to the search field. It is kept so that a rebind can remove it
     * before adding a new one, rather than stacking listeners.
     */
    private var searchFieldWatcher: TextWatcher? = null
    /**
     * Set by updateNativeAd and read each time the native ad row is bound. It may be null.
     */
    private var nativeAd: NativeCustomFormatAd? = null
    /**
     * Every path that places or requests inline ads checks this flag first.
     */
    private var displayInlineAd = true
    /**
     * Banner views shared by all banner rows. The whole pool is passed to each banner holder, and
     * the pool is capped at MAX_NUM_INLINE_ADS by addBannerAdView.
     */
    private val adViews = mutableListOf<AppBannerAd>()

    /**
     * Any type not listed, including story, falls to StoryViewHolder. Only the toggle holder gets
     * a listener, and it gets it at creation, so a later change to defaultQueueChangeListener does
     * not reach toggle holders that already exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            header -> HeaderViewHolder(parent)
            loading -> LoadingViewHolder(parent)
            featured -> FeaturedStoryViewHolder(parent)
            advertisement -> BannerAdvertisementViewHolder(parent)
            advertisementNative -> NativeAdvertisementViewHolder(parent)
            popular -> PopularStoryViewHolder(parent)
            storyGrid -> GridStoryViewHolder(parent)
            callout -> CalloutViewHolder(parent)
            breakingNews -> BreakingNewsViewHolder(parent)
            comingSoon -> ComingSoonViewHolder(parent)
            defaultQueueToggle -> DefaultQueueToggleViewHolder(parent, defaultQueueChangeListener)
            obit -> ObitStoryViewHolder(parent)
            obitDate -> DateViewHolder(parent)
            search -> SearchViewHolder(parent)
            accentTitle -> AccentTitleViewHolder(parent)
            else -> StoryViewHolder(parent)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // This is a partial update from updatedSaved or updateRead. All bundle payloads are
        // merged, later ones winning, and a flag is applied only when its change key is set, so a
        // saved-only bundle leaves isRead as it was bound.
        if (payloads.isNotEmpty()) {
            // Payloads that are not Bundles are ignored, and they do not fall back to a full bind.
            if (payloads.any { it is Bundle }) {
                val bundle = Bundle()
                payloads.filterIsInstance<Bundle>().forEach { bundle.putAll(it) }
                // Missing keys read as false. Example: merging {isSaved=true, isSavedChange=true}
                // with {isRead=true, isReadChange=true} applies both flags in one pass.
                val isSavedChange = bundle.getBoolean("isSavedChange", false)
                val isReadChange = bundle.getBoolean("isReadChange", false)
                val isSaved = bundle.getBoolean("isSaved", false)
                val isRead = bundle.getBoolean("isRead", false)

                if (holder is StoryViewHolder) {
                    if (isSavedChange) {
                        holder.binding.isSaved = isSaved
                    }

                    if (isReadChange) {
                        holder.binding.isRead = isRead
                    }
                } else if (holder is FeaturedStoryViewHolder) {
                    if (isSavedChange) {
                        holder.binding.isSaved = isSaved
                    }

                    if (isReadChange) {
                        holder.binding.isRead = isRead
                    }
                } else if (holder is GridStoryViewHolder) {
                    if (isSavedChange) {
                        holder.binding.isSaved = isSaved
                    }

                    if (isReadChange) {
                        holder.binding.isRead = isRead
                    }
                } else if (holder is PopularStoryViewHolder) {
                    if (isSavedChange) {
                        holder.binding.isSaved = isSaved
                    }

                    if (isReadChange) {
                        holder.binding.isRead = isRead
                    }
                } else if (holder is ObitStoryViewHolder) {
                    if (isSavedChange) {
                        holder.binding.isSaved = isSaved
                    }

                    if (isReadChange) {
                        holder.binding.isRead = isRead
                    }
                }
            }
        } else {
            // With no payload, the base class forwards to the two-argument onBindViewHolder below,
            // which does the full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every branch checks items.size > position because positions past the end are typed as
        // loading rows and have no item to cast. The story-like holders all cast to StoryListItem,
        // which getItemViewType only types as these holders.
        if (holder is StoryViewHolder && items.size > position) {
            (items[position] as StoryListItem).let { item ->
                holder.bind(storyListViewModel, item)
                holder.itemView.setOnClickListener { storyClickCallback?.invoke(item.story) }
            }
        } else if (holder is FeaturedStoryViewHolder && items.size > position) {
            (items[position] as StoryListItem).let { item ->
                holder.bind(storyListViewModel, item)
                holder.itemView.setOnClickListener { storyClickCallback?.invoke(item.story) }
            }
        } else if (holder is PopularStoryViewHolder && items.size > position) {
            (items[position] as StoryListItem).let { item ->
                val adOffset = getAdCountBeforePosition(position)
                // One-based rank among stories, not counting ad rows above. Example: position 7
                // with one ad above gives 7 - 1 + 1 = 7.
                val storyPosition = position - adOffset + 1
                // If any toggle row exists, the rank drops by one more, on the view that the
                // toggle sits above the stories as initItems places it. Example: [toggle, story]
                // at position 1 with no ads gives 2, then 1.
                val toggleBound = items.filterIsInstance<ToggleSettingItem>().size > 0
                holder.bind(storyListViewModel, item, if (toggleBound) storyPosition - 1 else storyPosition)
                holder.itemView.setOnClickListener { storyClickCallback?.invoke(item.story) }
            }
        } else if (holder is GridStoryViewHolder && items.size > position) {
            (items[position] as StoryListItem).let { item ->
                holder.bind(storyListViewModel, item)
                holder.itemView.setOnClickListener { storyClickCallback?.invoke(item.story) }
            }
        } else if (holder is ObitStoryViewHolder && items.size > position) {
            (items[position] as StoryListItem).let { item ->
                holder.bind(storyListViewModel, item)
                holder.itemView.setOnClickListener { storyClickCallback?.invoke(item.story) }
            }
        } else if (holder is DateViewHolder && items.size > position) {
            items[position].let { item ->
                holder.bind(item as DateListItem)
            }
        } else if (holder is SearchViewHolder && items.size > position) {
            // The holder's layout is searched by id on every bind, and each step tolerates a
            // missing layout or edit text.
            val textInputLayout = holder.itemView.findViewById<TextInputLayout>(R.id.textInputSearch)

            // The stored watcher is taken off this field before a new one is added, so a repeated
            // bind of the same holder leaves one listener.
            searchFieldWatcher?.let { watcher ->
                textInputLayout?.editText?.removeTextChangedListener(watcher)
            }

            searchFieldWatcher = textInputLayout?.editText?.let { editText ->
                val watcher: TextWatcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) { }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        // Each change sends the whole current text to the view model's filter, not
                        // just the changed part.
                        storyListViewModel.filter(text.toString())
                    }
                }
                editText.addTextChangedListener(watcher)
                watcher
            }
        } else if (holder is BannerAdvertisementViewHolder && items.size > position) {
            items[position].let { item ->
                val existing = items.filterIsInstance<BannerAdvertisementListItem>().size
                val needed = min(existing, (item as BannerAdvertisementListItem).adIndex + 2)
                val maxAds = MAX_NUM_INLINE_ADS

                // make sure we have enough banner ad views created
                while (adViews.size < min(needed, maxAds)) {
                    addBannerAdView()
                }

                // setup our ad holder
                holder.bind(item, adViews, context, reportAdClickCallback)
            }
        } else if (holder is NativeAdvertisementViewHolder && items.size > position) {
            // treat the ad click url as a virtual article url so its read state can be looked up
            val id = ""
            val url = nativeAd?.getText("ClickURLforappcompatability")?.toString()
            val virtualStory = Story(id, url)

            // This row is bound from the adapter-level nativeAd and not from its item, so a new ad
            // only shows after updateNativeAd notifies this position.
            holder.bind(nativeAd, storyListViewModel.isRead(virtualStory))
        } else if (holder is HeaderViewHolder) {
            // The header is bound without the size check. It receives the adapter itself as well
            // as the view model.
            holder.bind(storyListViewModel, this)
        } else if (holder is CalloutViewHolder && items.size > position) {
            val callout = (items[position] as CalloutListItem).callout
            holder.bind(callout)
            // The click reports only the callout's type to the listener.
            holder.itemView.setOnClickListener { calloutsClickCallback?.invoke(callout.type) }
        } else if (holder is BreakingNewsViewHolder && items.size > position) {
            val breakingNewsItem = (items[position] as BreakingNewsListItem).breakingNews
            holder.bind(storyListViewModel, breakingNewsItem)
            holder.itemView.setOnClickListener { breakingNewsClickCallback?.invoke(breakingNewsItem) }
        } else if (holder is DefaultQueueToggleViewHolder && items.size > position) {
            val item = items[position] as ToggleSettingItem
            // The shared item's enabled flag is refreshed from the view model on each bind, which
            // keeps updateDefaultQueueToggle's comparison current.
            item.enabled = storyListViewModel.isDefaultQueue()
            holder.bind(item)
        } else if (holder is AccentTitleViewHolder && items.size > position) {
            val item = items[position] as TitleListItem
            holder.bind(item, context, viewAllClickCallback)
        }
    }

    /**
     * Checks run in order and the first match wins. A placeholder story outranks popular, popular
     * outranks obit, and both of those outrank the featured, grid and breaker layouts for story
     * rows.
     */
    override fun getItemViewType(position: Int): Int {
        // default view type is loading view (for lazy loading)
        if (position >= items.size) {
            return loading
        }

        val item = items[position]
        if (item is StoryListItem && item.story.id?.isEmpty() == true) {
            return loading
        }

        // check if we should display popular story items
        if (item is StoryListItem && storyListViewModel.shouldDisplayPopularStoryItems()) {
            return popular
        }

        // check if we should display obit story items
        if (item is StoryListItem && storyListViewModel.isObitList()) {
            return obit
        }

        // check if we should display obit date items
        if (item is DateListItem && storyListViewModel.isObitList()) {
            return obitDate
        }

        // Index of the first row after the daily-briefing callout and any breaking-news rows.
        // Example: briefing shown with 2 breaking rows gives 3.
        var featuredPosition = if (storyListViewModel.shouldDisplayDailyBriefing()) 1 else 0

        if (storyListViewModel.shouldDisplayBreakingNews()) {
            val breakingNewsItemCount = items.count { it is BreakingNewsListItem }
            if (breakingNewsItemCount > 0) {
                featuredPosition += breakingNewsItemCount
            }
        }

        // if this position should be the featured story then add it and return
        if (item is StoryListItem && position == featuredPosition && storyListViewModel.shouldDisplayFeaturedStoryItem()) {
            return featured
        }

        // should we display a grid view?
        if (storyListViewModel.shouldDisplayGridStoryItems()) {
            // Without a featured story the grid starts two rows later. Example: featuredPosition
            // 0, featured shown, span 2: minimumItems is 4, and positions 1 and 2 become grid
            // cells if there are more than 4 rows and 2 < advertisementOffset.
            val startCount = featuredPosition + if (storyListViewModel.shouldDisplayFeaturedStoryItem()) 0 else 2
            val maxSpan = getMaxSpanCount()
            val minimumItems = startCount + maxSpan + 2

            // only add a grid view if there are enough items and the grid ends before the first ad
            if (item is StoryListItem && itemCount > minimumItems && maxSpan + startCount < advertisementOffset) {
                // add a grid view
                if (startCount + 1 <= position && position <= maxSpan + startCount) {
                    return storyGrid
                }
            }
        }

        // check if we should display title breaker items
        if (storyListViewModel.shouldDisplayBreakerStoryItems()) {
            // A breaker story renders featured only when a title row sits directly above it.
            // initItems places a title before the first breaker story only.
            if (item is StoryListItem && item.story.breakerSlug != null) {
                val previousItemIndex = position - 1
                if (previousItemIndex in items.indices) {
                    when (items[previousItemIndex]) {
                        is TitleListItem -> {
                            // add a featured view
                            return featured
                        }
                        else -> { }
                    }
                }
            }
        }

        // Fallback by row class. Plain story rows and any other class become the story type.
        return when (item) {
            is BannerAdvertisementListItem -> advertisement
            is NativeAdvertisementListItem -> advertisementNative
            is HeaderListItem -> header
            is CalloutListItem -> callout
            is BreakingNewsListItem -> breakingNews
            is LoadingListItem -> loading
            is ComingSoonListItem -> comingSoon
            is ToggleSettingItem -> defaultQueueToggle
            is SearchListItem -> search
            is TitleListItem -> accentTitle
            else -> story
        }
    }

    /**
     * The full row width in grid spans, read from resources.
     */
    fun getMaxSpanCount(): Int {
        return context.resources.getInteger(R.integer.storyListMaxSpan)
    }

    /**
     * Gives grid cells one span and every other row the full width. It calls getItemViewType, so
     * it always agrees with the type chosen for that position.
     */
    fun getSpanCount(position: Int): Int {
        val viewType = getItemViewType(position)
        return if (viewType == storyGrid) {
            1
        } else {
            getMaxSpanCount()
        }
    }

    /**
     * Rows are built in a fixed order: toggle, daily briefing, breaking news, coming soon,
     * obituary search, stories, newsletter, then ads. The whole list is replaced and reported as
     * changed, and itemsResetCallback then runs.
     */
    fun initItems(items: List<Story>, displayType: StoryList.DisplayType) {
        val listItems = mutableListOf<ListItem>()

        // DEFAULT QUEUE
        if (storyListViewModel.shouldDisplayDefaultQueueToggle()) {
            listItems.add(ToggleSettingItem(storyListViewModel.makeDefaultQueueText, 0, storyListViewModel.isDefaultQueue()))
        }

        // DAILY BRIEFING
        if (storyListViewModel.shouldDisplayDailyBriefing()) {
            listItems.add(CalloutListItem(Callout.dailyBriefing()))
        }

        // BREAKING NEWS
        val breakingNewsItems = this.items.filterIsInstance<BreakingNewsListItem>()
        listItems.addAll(breakingNewsItems)

        // COMING SOON
        if (storyListViewModel.shouldDisplayComingSoon()) {
            listItems.add(ComingSoonListItem())
        }

        // OBITS SEARCH BAR
        if (storyListViewModel.isObitList()) {
            listItems.add(SearchListItem())
        }

        // STORIES
        val storyItems = items.map { story ->
            StoryListItem(story, storyListViewModel.isSaved(story), storyListViewModel.isRead(story))
        }

        if (storyListViewModel.isObitList()) {
            // OBITS STORIES
            var lastPublishDate: Date? = null

            // A date row goes before the first story of each new day. Stories with no published
            // date get no row and do not move lastPublishDate. Example: Mon, Mon, Tue gives
            // Date(Mon), story, story, Date(Tue), story.
            storyItems.forEach { item ->
                item.story.published?.let { publishDate ->
                    // display a date row anytime the last story's publish date is not the same day
                    if (lastPublishDate == null || !isSameDay(publishDate, lastPublishDate!!)) {
                        listItems.add(DateListItem(publishDate))
                    }

                    lastPublishDate = publishDate
                }

                listItems.add(item)
            }

            // Add Obit Info callout
            listItems.add(CalloutListItem(Callout.obituaries()))
        } else if (displayType == StoryList.DisplayType.FEATURED) {
            // STORIES for FEATURED list
            var addBreaking = false
            // Example: [b1, b2, n1] gives Title(b1's slug), b1, b2, Title(top stories), n1.
            // Non-breaker stories before the first breaker get no title, and only the first
            // breaker's slug becomes a title.
            var addGallaRo = false

            storyItems.forEach { item ->
                if (item.story.breakerSlug != null && !addBreaking) {
                    listItems.add(TitleListItem(item.story.breakerSlug!!.capitalize(), item.story.breakerSlug))
                    addBreaking = true
                } else if (item.story.breakerSlug == null && addBreaking && !addGallaRo) {
                    listItems.add(TitleListItem(context.getString(R.string.top_stories), null))
                    addGallaRo = true
                }
                listItems.add(item)
            }
        } else {
            // STORIES
            listItems.addAll(storyItems)
        }

        var indexToAddAtAdjusted: Int = newsletterCalloutIndex
        if (displayType == StoryList.DisplayType.FEATURED) {
            if (listItems.any { it is TitleListItem }) {
                // Titles and breaker stories push the callout down. Example: 2 titles and 2
                // breaker stories move it from 8 to 12.
                val offset = listItems.filter { (it is TitleListItem) || (it is StoryListItem && it.story.breakerSlug != null) }.size
                indexToAddAtAdjusted = newsletterCalloutIndex + offset
            }
        }

        // NEWSLETTER TOPIC
        if (listItems.size >= indexToAddAtAdjusted && storyListViewModel.shouldDisplayNewsletter()) {
            val callout = Callout.newsletter()
            listItems.add(indexToAddAtAdjusted, CalloutListItem(callout))
        }

        // Ads are placed after the newsletter is inserted, so the newsletter index counts no ad
        // rows.
        addInlineAdListItems(listItems)

        this.items = listItems
        notifyDataSetChanged()
        itemsResetCallback?.invoke()
    }

    /**
     * If there is no native row yet, the ad is stored and used when such a row is first bound.
     */
    fun updateNativeAd(nativeAd: NativeCustomFormatAd?) {
        this.nativeAd = nativeAd

        val position = items.indexOfFirst { it is NativeAdvertisementListItem }
        if (position >= 0) {
            notifyItemChanged(position)
        }
    }

    /**
     * Does nothing when the view model hides breaking news, and existing rows then stay as they
     * are. Otherwise every old breaking row is dropped and the new ones are inserted.
     */
    fun updateBreakingNews(updatedBreakingNews: List<BreakingNews>) {
        if (storyListViewModel.shouldDisplayBreakingNews()) {
            val breakingNewsItems = items.toMutableList()
            val removedBreakingNewsItems = breakingNewsItems.removeAll { it is BreakingNewsListItem }
            // Counts only the daily-briefing row, matching the starting value of featuredPosition
            // in getItemViewType.
            val featuredPosition = if (storyListViewModel.shouldDisplayDailyBriefing()) 1 else 0

            updatedBreakingNews.forEach {
                when {
                    // Each item is inserted at the same index, so the list comes out reversed.
                    // Example: [A, B] with index 1 gives [briefing, B, A, ...]. If the list is no
                    // longer than that index, items are appended in their given order.
                    breakingNewsItems.size > featuredPosition -> {
                        breakingNewsItems.add(featuredPosition, BreakingNewsListItem(it))
                    }
                    else -> {
                        breakingNewsItems.add(BreakingNewsListItem(it))
                    }
                }
            }

            // The list is only replaced when rows were removed or added, so an empty update on a
            // list with no breaking rows sends no notification.
            if (removedBreakingNewsItems || updatedBreakingNews.isNotEmpty()) {
                items = breakingNewsItems
                notifyDataSetChanged()
                itemsResetCallback?.invoke()
            }
        }
    }

    fun updateSectionInfo(sectionInfo: SectionInfo) {
        this.sectionInfo = sectionInfo
    }

    /**
     * Needs sectionInfo, a network connection and the view model's consent. With forceRequest, it
     * makes sure the pool has at least its first view and re-targets and re-requests every pooled
     * view.
     */
    fun addInlineAds(forceRequest: Boolean) {
        if (displayInlineAd && sectionInfo != null && context.isNetworkConnected()) {
            if (!storyListViewModel.shouldDisplayInlineAd()) {
                return
            }

            // make a request for these views?
            if (forceRequest) {
                // create the default banner ad view if we don't have one
                if (adViews.isEmpty()) {
                    val id = context.getString(R.string.ad_pos_inline)
                    adViews.add(AppBannerAd(context, id, true))
                }

                // need to target and request new ad(s)
                adViews.forEach { adView ->
                    targetAndRequestBannerAd(adView)
                }
            }

            // Places ad rows into a list that has none yet, for example when sectionInfo arrived
            // after initItems. Lists that already hold ad rows are left alone.
            if (items.size >= advertisementOffset) {
                // check if we have inline ad items
                val adItems = items.filterIsInstance<AdvertisementListItem>()
                if (adItems.isEmpty()) {
                    // add the ad items to the existing content, reusing the existing inline views
                    val listItems = items.toMutableList()
                    addInlineAdListItems(listItems)

                    items = listItems
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Detaches each pooled view from its current parent so that a holder can attach it again, and
     * keeps the views in the pool. The return value says whether the pool has views, not whether
     * any were detached.
     */
    fun removeInlineAds(): Boolean {
        adViews.forEach {
            val parent = it.parent

            if (parent != null && parent is ViewGroup) {
                (parent as ViewGroup).removeView(it)
            }
        }

        return adViews.isNotEmpty()
    }

    /**
     * Rebinds every banner row so its holder gets the pool again, for instance after
     * removeInlineAds.
     */
    fun restoreInlineAds() {
        for (i in items.withIndex()) {
            if (i.value is BannerAdvertisementListItem) {
                notifyItemChanged(i.index)
            }
        }
    }

    fun resumeInlineAds() {
        adViews.forEach {
            it.resume()
        }
    }

    fun pauseInlineAds() {
        adViews.forEach {
            it.pause()
        }
    }

    /**
     * Empties the pool, so later banner binds or a forced addInlineAds create and request views
     * from scratch.
     */
    fun destroyInlineAds() {
        adViews.forEach {
            it.destroy()
        }

        adViews.clear()
    }

    /**
     * The view model's answer is compared with the flag cached in the row. The row is changed in
     * place, so a later full bind shows the new value, and a payload is sent only for rows that
     * changed.
     */
    fun updatedSaved() {
        items.withIndex().forEach {
            val item = it.value as? StoryListItem
            if (item != null) {
                val isSaved = storyListViewModel.isSaved(item.story)
                if (isSaved != item.isSaved) {
                    item.isSaved = isSaved

                    val bundle = Bundle().apply {
                        putBoolean("isSaved", isSaved)
                        putBoolean("isSavedChange", true)
                    }
                    notifyItemChanged(it.index, bundle)
                }
            }
        }
    }

    fun updateRead() {
        items.withIndex().forEach {
            val item = it.value as? StoryListItem
            if (item != null) {
                val isRead = storyListViewModel.isRead(item.story)
                if (isRead != item.isRead) {
                    item.isRead = isRead

                    val bundle = Bundle().apply {
                        putBoolean("isRead", isRead)
                        putBoolean("isReadChange", true)
                    }
                    notifyItemChanged(it.index, bundle)
                }
            }
        }
    }

    /**
     * Unlike the saved and read updates, this sends a full rebind with no payload.
     */
    fun updateDefaultQueueToggle() {
        items.withIndex().forEach {
            val item = it.value as? ToggleSettingItem
            if (item != null) {
                val enabled = storyListViewModel.isDefaultQueue()
                if (enabled != item.enabled) {
                    item.enabled = storyListViewModel.isDefaultQueue()

                    notifyItemChanged(it.index)
                }
            }
        }
    }

    /**
     * totalItems is taken before the loading row is removed. Ad rows are stripped and placed again
     * over the whole list, so their places depend only on the rows before them.
     */
    fun addStories(stories: List<Story>) {
        val listItems = items.toMutableList()
        val totalItems = items.size
        val didRemoveLoadingItem = listItems.removeAll { it is LoadingListItem }

        if (stories.size > 0) {
            // get the current ad list item count
            val currentNativeAdListItemCount = listItems.filterIsInstance<AdvertisementListItem>().size

            // remove all inline ads; they are added again after the new stories
            listItems.removeAll { it is AdvertisementListItem }

            // append the new story list items
            listItems.addAll(stories.map { story ->
                StoryListItem(story, storyListViewModel.isSaved(story), storyListViewModel.isRead(story))
            })

            addInlineAdListItems(listItems)

            items = listItems

            // create another banner ad view if more ad items were added
            val updatedNativeAdListItemCount = items.filterIsInstance<AdvertisementListItem>().size
            if (updatedNativeAdListItemCount > currentNativeAdListItemCount) {
                // At most one banner view is added here, even if several ad rows appear. The
                // banner bind tops up the pool when needed.
                addBannerAdView()
            }

            // Example: 20 rows with the loading row at 19, then 6 stories and 1 new ad row gives
            // 7. Position 19 is reported changed and 6 rows are inserted at 20.
            var count = stories.size + updatedNativeAdListItemCount - currentNativeAdListItemCount

            // the loading item was replaced by the first new story
            if (didRemoveLoadingItem) {
                notifyItemChanged(totalItems - 1)
                count -= 1
            }

            // insert the new items
            if (count > 0) {
                notifyItemRangeInserted(totalItems, count)
            }
        } else if (didRemoveLoadingItem) {
            items = listItems
            // With no new stories, only the loading row goes, reported at the old last index.
            notifyItemRangeRemoved(items.size, 1)
        }
    }

    /**
     * Adds one loading row at the end, and never a second. Passing false does nothing; the row is
     * removed by addStories.
     */
    fun setMoreStoriesLoading(loading: Boolean) {
        if (loading) {
            val loadingCount = items.count { it is LoadingListItem }
            if (loadingCount == 0) {
                val totalItems = items.size
                val listItems = items.toMutableList()
                listItems.add(LoadingListItem())

                items = listItems
                notifyItemRangeInserted(totalItems, 1)
            }
        }
    }

    fun onNotificationClick() {
        notificationsClickCallback?.invoke()
    }

    private fun addBannerAdView() {
        if (adViews.size >= MAX_NUM_INLINE_ADS) {
            return
        }

        // The first two views get their own position ids from resources, and every later view
        // shares the third.
        val id = when (adViews.size) {
            0 -> context.getString(R.string.ad_pos_inline)
            1 -> context.getString(R.string.ad_pos_inline2)
            else -> context.getString(R.string.ad_pos_inline3)
        }

        val adView = AppBannerAd(context, id, true)
        // Without sectionInfo the view is still added to the pool, but no ad is requested for it.
        targetAndRequestBannerAd(adView)

        adViews.add(adView)
    }

    private fun targetAndRequestBannerAd(adView: AppBannerAd) {
        // Without sectionInfo this does nothing, so the view gets neither targeting nor a request.
        sectionInfo?.let { section ->
            adView.setAdTargeting(section.shareUrl, section.slug, section.name, false)
            adView.requestAd()
        }
    }

    private fun addInlineAdListItems(listItems: MutableList<ListItem>) {
        // Slots are found in a pass over the unchanged list, then filled. Each earlier insertion
        // shifts later slots by one, hence value + index.
        if (listItems.size >= advertisementOffset && sectionInfo != null && displayInlineAd && storyListViewModel.shouldDisplayInlineAd()) {
            val indexesToAdd = mutableListOf<Int>()

            if (storyListViewModel.isObitList()) {
                // OBITUARY
                var dateListItemCount = 0

                // for obituary list use existing items in list
                listItems.withIndex().forEach { listItem ->
                    if (listItem.value is DateListItem) {
                        // Example: date, 2 stories, date, 2 stories, date: the count is 4 at the
                        // third date, so an ad goes before it.
                        if (dateListItemCount > 3) {
                            indexesToAdd.add(listItem.index)
                            // count the stories again from this ad on
                            dateListItemCount = 0
                        }
                    } else if (listItem.value is StoryListItem) {
                        dateListItemCount += 1
                    }
                }
            } else {
                // USE REGULAR STORY ITEMS
                var storyListItemCount = 0

                listItems.withIndex().forEach { listItem ->
                    val storyListItem = listItem.value as? StoryListItem
                    if (storyListItem != null && storyListItem.story.breakerSlug == null) {
                        // A slot comes before every advertisementOffset-th non-breaker story.
                        // Example with offset 6 and stories at indexes 2 to 15: slots at 8 and 14,
                        // so the native ad goes in at 8 and banner 0 at 15.
                        if (storyListItemCount > 0 && storyListItemCount % advertisementOffset == 0) {
                            indexesToAdd.add(listItem.index)
                        }

                        storyListItemCount += 1
                    }
                }
            }

            indexesToAdd.forEachIndexed { index, value ->
                println("[AD_TEST] addingAd: ${(value + index)} ($value + $index)")
                // The first slot is always native. Banners are numbered from 0 in the order of
                // their slots.
                if (index == 0) {
                    listItems.add(value + index, NativeAdvertisementListItem())
                } else {
                    listItems.add(value + index, BannerAdvertisementListItem(index - 1))
                }
            }
        }
    }

    private fun getAdCountBeforePosition(position: Int): Int {
        // Used by the popular-story rank to leave out ad rows above a position.
        return items.withIndex().count { it.index < position && it.value is AdvertisementListItem }
    }

    companion object {
        /**
         * Caps the banner view pool. addInlineAdListItems places ad rows without this limit.
         */
        const val MAX_NUM_INLINE_ADS = 12

        @BindingAdapter("storyList")
        @JvmStatic
        fun RecyclerView.bindStoryList(storyList: StoryList?) {
            storyList?.also {
                // pick the display type, then reset or append the list items depending on the page
                val adapter = this.adapter as StoryListItemsAdapter

                val displayType = if (adapter.storyListViewModel.shouldDisplayBreakerStoryItems()) {
                    StoryList.DisplayType.FEATURED
                } else {
                    StoryList.DisplayType.STANDARD
                }

                // Page null or 1 resets the list, and any other page appends to it.
                if (it.page == null || it.page == 1) {
                    adapter.initItems(it.displayItems(displayType), displayType)
                } else {
                    adapter.addStories(it.displayItems(displayType))
                }
            }
        }
    }

    /**
     * Passed to ad targeting as shareUrl, slug and name, in that order. Until it is set, no ads
     * are placed or requested.
     */
    data class SectionInfo(val slug: String, val name: String, val shareUrl: String)
}
