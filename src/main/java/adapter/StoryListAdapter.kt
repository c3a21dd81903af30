/*
 * Feeds a RecyclerView with story rows, leading rows, callouts, loading rows and inline ads, all
 * built from a StoryListViewModel. setItems rebuilds the whole list and applyNewItems appends a
 * page. Both pass the rows through insertInlineAds, which places ad rows by a story count or, in
 * obituary sections, before date headers. getItemViewType maps each row to a view type from its
 * class and the view model's section flags, and onCreateViewHolder picks the holder for it. Banner
 * views are created lazily into one shared pool and get targeting only after setSection, while
 * read and saved flags are redrawn in place through Bundle payloads.
 */
package adapter

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ads.ReportableAd
import app.ui.args.NotificationToggleListener
import app.article.Settings
import app.article.Story
import app.article.StoryFeed.DisplayType
import com.gallaro.android.R
import com.gallaro.view.AppBannerAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.google.android.material.textfield.TextInputLayout
import app.links.DateUtils
import app.links.NetworkUtil
import app.story.StoryListViewModel
import app.viewmodel.AdManager
import java.util.Date
import kotlin.math.min

/**
 * The three callbacks are nullable, and a null one makes the matching taps do nothing.
 * onFooterClick is handed to every ad row's holder and onSectionClick to every section title row.
 */
class StoryListAdapter(
        private val context: Context,
        private val storyListViewModel: StoryListViewModel,
        private val onStoryClick: ((Story) -> Unit)?,
        private val onFooterClick: ((Any?) -> Unit)?,
        private val onSectionClick: ((String) -> Unit)?
) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * The factory wraps the report callback so that every footer tap reports ReportableAd.BANNER,
     * whatever value the holder passes in.
     */
    companion object {
        const val DEFAULT_AD_INTERVAL = 8

        /** The adapter under the names the story list screen gives its arguments. */
        operator fun invoke(
                activity: Context,
                storyViewModel: StoryListViewModel,
                onStoryClicked: (Story) -> Unit,
                onReportAdClicked: (ReportableAd) -> Unit,
                onLocationSelected: (String) -> Unit
        ) = StoryListAdapter(activity, storyViewModel, onStoryClicked,
                { _: Any? -> onReportAdClicked(ReportableAd.BANNER) }, onLocationSelected)
    }

    /**
     * The rows now shown. Every change builds a new list, assigns it here and then notifies, so
     * positions given to RecyclerView always index this list.
     */
    private var items: List<FeedItem> = emptyList()
    /**
     * Invoked only by loadMore.
     */
    private var onLoadMore: (() -> Unit)? = null
    private var onCalloutClick: ((String) -> Unit)? = null
    private var onListUpdated: (() -> Unit)? = null
    /**
     * Read only in onCreateViewHolder, when a toggle holder is created.
     */
    private var settingsListener: NotificationToggleListener? = null
    /**
     * Null until setSection is called. While it is null, no inline ads are inserted or refreshed
     * and applyAdTargeting requests nothing.
     */
    private var sectionInfo: SectionInfo? = null
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; a code that
     * matches no branch builds a StoryViewHolder.
     */
    private val typePlaceholder = 0
    private val typeHeader = 1
    private val typeStory = 2
    private val typeCompactStory = 3
    private val typeBannerAd = 4
    private val typeNativeAd = 5
    private val typeNumberedStory = 6
    private val typeFeaturedStory = 7
    private val typeCallout = 8
    private val typeDivider = 10
    private val typeToggle = 11
    private val typeSavedStory = 12
    private val typeDate = 13
    private val typeSearch = 14
    private val typeTitle = 15
    /**
     * Stories between inline ads: DEFAULT_AD_INTERVAL (8) on tablets and 6 otherwise, read once at
     * construction.
     */
    private val adInterval = context.resources.getBoolean(R.bool.isTablet).let {
        if (it) DEFAULT_AD_INTERVAL else 6
    }
    /**
     * Index where setItems inserts the featured callout, before any shift for section rows.
     */
    private val featuredBaseIndex = 8
    private var adsEnabled = true
    /**
     * Drawn by the DefaultItem row. It may be null until setNativeAd is called.
     */
    private var nativeAd: NativeCustomFormatAd? = null
    /**
     * Banner views shared by all banner rows. AdViewHolder chooses among them by the row's
     * viewType index, and addBannerAd caps the pool at 12.
     */
    private val adViews: MutableList<AppBannerAd> = mutableListOf()
    /**
     * The one watcher attached to the search field, kept so that a rebind can detach it before
     * attaching a fresh one.
     */
    private var searchWatcher: TextWatcher? = null

    /**
     * Targeting values passed to every banner by applyAdTargeting.
     */
    data class SectionInfo(
            val slug: String,
            val name: String,
            val shareUrl: String
    ) {
        /**
         * Example: the path "/news/utah/" gives the slug "news/utah" and keeps "/news/utah/" as
         * shareUrl, while a null path gives empty strings for both.
         */
        companion object {
            /**
             * Section info from a loaded section: its path gives the ad unit (slug, without the path's
             * slashes, as buildAdUnitPath adds one) and the ad's content URL. The list draws no section
             * header here, so the header colour is not kept.
             */
            operator fun invoke(sectionName: String, headerColor: String, path: String?) = SectionInfo(path?.trim('/') ?: "", sectionName, path ?: "")
        }
    }

    /**
     * The ad position string depends on how many views exist: the first gets ad_pos_inline, the
     * second ad_pos_inline2 and every later one ad_pos_inline3. Once twelve exist, nothing is
     * created. A new view is targeted and its ad requested at once if sectionInfo is set.
     */
    fun addBannerAd() {
        if (adViews.size >= 12) return
        val adPosition = when (adViews.size) {
            0 -> context.getString(R.string.ad_pos_inline)
            1 -> context.getString(R.string.ad_pos_inline2)
            else -> context.getString(R.string.ad_pos_inline3)
        }
        val view = AppBannerAd(context, adPosition, true)
        applyAdTargeting(view)
        adViews.add(view)
    }

    /**
     * Inserts ad rows into list in place. Nothing is inserted when the list is shorter than
     * adInterval, sectionInfo is missing, ads are disabled or the section isn't regular. All
     * positions are collected against the unchanged list first and inserted afterwards.
     */
    fun insertInlineAds(list: MutableList<FeedItem>) {
        if (list.size < adInterval) return
        if (sectionInfo == null || !adsEnabled || !storyListViewModel.isRegularSection()) return

        val adPositions: MutableList<Int> = mutableListOf()
        if (storyListViewModel.isObituarySection()) {
            // An ad goes before a date header once more than three obituaries followed the last ad
            var deaths = 0
            // Example: four stories followed by a date header give deaths 4 at the header, so the
            // header's index gets an ad and the counter resets. Stories are counted across date
            // headers, and other rows count for nothing.
            for ((index, it) in list.withIndex()) {
                if (it is DateItem) {
                    if (deaths > 3) {
                        adPositions.add(index)
                        deaths = 0
                    }
                } else if (it is StoryItem) deaths++
            }
        } else {
            var stories = 0
            for ((index, it) in list.withIndex()) {
                // Only stories without a section are counted. Sectioned stories and other rows
                // neither count nor get an ad placed before them.
                if (it !is StoryItem || it.story.section != null) continue
                // With adInterval 6, an ad goes before the 7th, 13th and so on counted story. The
                // first story never gets one because the count is still zero.
                if (stories > 0 && stories % adInterval == 0) adPositions.add(index)
                stories++
            }
        }

        adPositions.forEachIndexed { index, pos ->
            val finalPos = pos + index
            println("[AD_TEST] addingAd: $finalPos ($pos + $index)")
            // In debug, the first slot holds the native ad row and later banner rows take indices
            // starting from 0. Otherwise each banner row's index equals its order, and that index
            // later picks the banner view.
            if (AdManager.isDebug()) {
                if (index == 0) {
                    list.add(finalPos, DefaultItem())
                } else {
                    list.add(finalPos, SimpleViewTypeItem(index - 1))
                }
            } else {
                list.add(finalPos, SimpleViewTypeItem(index))
            }
        }
    }

    /**
     * Returns early when ads are off, no section is set, the device is offline or the section
     * isn't regular. With updatesOnly, it makes sure at least one banner exists and re-targets and
     * re-requests every banner, before the insertion step runs.
     */
    fun refreshInlineAds(updatesOnly: Boolean) {
        if (!adsEnabled || sectionInfo == null) return
        if (!NetworkUtil.isOnline(context)) return
        if (!storyListViewModel.isRegularSection()) return

        if (updatesOnly) {
            if (adViews.isEmpty()) {
                adViews.add(AppBannerAd(context, context.getString(R.string.ad_pos_inline), true))
            }
            adViews.forEach { applyAdTargeting(it) }
        }

        if (items.size < adInterval) return
        val inlineList = items.filterIsInstance<ViewTypeItem>()
        // Any existing ad item means ads are already placed, so nothing is inserted twice.
        if (inlineList.isNotEmpty()) return

        // Ads go into a copy that then replaces items. The whole list is redrawn because every row
        // after the first ad shifts.
        val updatedList = items.toMutableList()
        insertInlineAds(updatedList)
        items = updatedList
        notifyDataSetChanged()
    }

    /**
     * Appends a page of stories. A trailing loading row is dropped first, and for an empty page
     * only that removal is shown.
     */
    fun applyNewItems(items: List<Story>) {
        val list = this.items.toMutableList()
        val count = this.items.size
        val hasPlaceholder = list.removeAll { it is LoadingItem }

        if (items.isNotEmpty()) {
            // Ad rows are counted and taken out so that insertInlineAds can lay ads out again over
            // the whole list. sizeWithAds is compared afterwards to decide whether to add a
            // banner.
            val sizeWithAds = list.count { it is ViewTypeItem }
            list.removeAll { it is ViewTypeItem }

            val dups: MutableList<Story> = mutableListOf()
            // A story is skipped when a listed row has the same id and neither story has a
            // section; sectioned stories are always appended. Stories in one page are checked only
            // against rows already listed, not against each other. dups holds the stories that are
            // kept.
            items.forEach { item ->
                val isDupe = list.any {
                    it is StoryItem &&
                            it.story.section.isNullOrEmpty() &&
                            it.story.id == item.id &&
                            item.section.isNullOrEmpty()
                }
                if (isDupe) return@forEach
                dups.add(item)
            }

            list.addAll(dups.map {
                StoryItem(
                        it,
                        storyListViewModel.isStoryRead(it),
                        false,
                        storyListViewModel.isStoryInSaved(it)
                )
            })

            insertInlineAds(list)
            this.items = list

            val sizeNewWithAdds = list.count { it is ViewTypeItem }
            // At most one banner is created per page, even when several ad rows were added.
            // AdViewHolder creates more as it binds.
            if (sizeNewWithAdds > sizeWithAds) addBannerAd()
            // The new rows are the new stories plus the ad rows that insertInlineAds placed among
            // them.
            var insertCount = list.size - count + (if (hasPlaceholder) 1 else 0)
            // Example: 20 rows plus a loading row give count 21, and a new list of 29 rows gives
            // insertCount 9. Index 20, which held the loading row, is reported changed, and 8 rows
            // are reported inserted from index 21. Without a loading row, count 20 and 28 rows
            // give 8 inserted from 20.
            if (hasPlaceholder) {
                notifyItemChanged(count - 1)
                insertCount -= 1
            }
            if (insertCount > 0) {
                notifyItemRangeInserted(count, insertCount)
            }
        } else if (hasPlaceholder) {
            // Only the loading row had to go. It was last, so its old index equals the new size.
            this.items = list
            notifyItemRangeRemoved(list.size, 1)
        }
    }

    /**
     * Destroys every banner view and empties the pool, so later binds create new ones.
     */
    fun destroyAds() {
        adViews.forEach { it.destroy() }
        adViews.clear()
    }

    /**
     * Counts ad rows of either kind before posIndex. Example: with ads at 6 and 13, posIndex 10
     * gives 1.
     */
    fun countAdsBefore(posIndex: Int): Int {
        var count = 0
        items.forEachIndexed { index, it ->
            if (index >= posIndex) return count
            if (it is ViewTypeItem) count++
        }
        return count
    }

    fun getSpanCount(): Int {
        return context.resources.getInteger(R.integer.storyListMaxSpan)
    }

    /**
     * Grid story rows take one span; every other row spans the full storyListMaxSpan width.
     */
    fun getSpanSize(position: Int): Int {
        return if (getItemViewType(position) == typeFeaturedStory) 1 else getSpanCount()
    }

    /**
     * Rebuilds the whole list. Optional leading rows come first in a fixed order (toggle,
     * personalization callout, promo row, obituary search row), then the stories laid out by
     * section kind, then the featured callout and the inline ads. It redraws everything and then
     * calls onListUpdated.
     */
    fun setItems(items: List<Story>, displayType: DisplayType) {
        val itemList = mutableListOf<FeedItem>()
        if (storyListViewModel.shouldShowPopularTabs()) {
            itemList.add(
                    ToggleItem(
                            storyListViewModel.emptyMessage,
                            0,
                            storyListViewModel.isLocaleSection()
                    )
            )
        }

        if (storyListViewModel.isPersonalizationEnabled()) {
            itemList.add(CalloutItem(Settings.personalization()))
        }

        if (storyListViewModel.isPromoEnabled()) {
            itemList.add(PlaceholderItem())
        }

        if (storyListViewModel.isObituarySection()) {
            itemList.add(EmptyItem())
        }

        val storyItems = items.map {
            StoryItem(
                    it,
                    storyListViewModel.isStoryRead(it),
                    false,
                    storyListViewModel.isStoryInSaved(it)
            )
        }

        // A DateItem goes before each story whose date falls on a different day from the last
        // dated story. Undated stories get no header and leave lastDate unchanged. An obituary
        // callout ends the list.
        if (storyListViewModel.isObituarySection()) {
            var lastDate: Date? = null
            storyItems.forEach {
                val obDate = it.story.date
                if (obDate != null) {
                    if (lastDate == null || !DateUtils.isSameDay(obDate, lastDate)) {
                        itemList.add(DateItem(obDate))
                    }
                    lastDate = obDate
                }
                itemList.add(it)
            }
            itemList.add(CalloutItem(Settings.obituary()))
        } else if (displayType === DisplayType.FEATURED) {
            var didAddAlbum = false
            var didAddStories = false
            for (item in storyItems) {
                // Only the first sectioned story gets a title row, named after its section: any
                // section containing "utah", in any case, becomes "Utah" and others are
                // capitalised. The first unsectioned story after that title gets the top stories
                // title.
                if (item.story.section != null && !didAddAlbum) {
                    val sectionName = item.story.section?.run {
                        if (this.contains("utah", true)) {
                            "Utah"
                        } else {
                            this.capitalize()
                        }
                    }
                    itemList.add(AccentTitleItem(sectionName!!, item.story.section))
                    didAddAlbum = true
                } else if (item.story.section == null && didAddAlbum && !didAddStories) {
                    itemList.add(AccentTitleItem(context.getString(R.string.top_stories), null))
                    didAddStories = true
                }

                // In a featured section, stories are marked featured until both titles have been
                // added; from the top stories title on, they are not. A list with no sectioned
                // story stays featured throughout.
                val isFeatured = storyListViewModel.isFeaturedSection() && !(didAddAlbum && didAddStories)
                item.featured = isFeatured
                itemList.add(item)
            }
        } else {
            itemList.addAll(storyItems)
        }

        // Once a title row exists, the callout index moves past every title and sectioned story.
        // Example: one title and four sectioned stories give 8 + 5 = 13. If the list is shorter
        // than that index, no callout is added.
        var calloutPos = featuredBaseIndex
        if (displayType === DisplayType.FEATURED) {
            val header = itemList.firstOrNull { it is AccentTitleItem }
            if (header != null) {
                calloutPos += itemList.filter {
                    it is AccentTitleItem ||
                            it is StoryItem && it.story.section != null
                }.size
            }
        }

        if (itemList.size >= calloutPos && storyListViewModel.shouldShowRandomPromo()) {
            itemList.add(calloutPos, CalloutItem(Settings.featured()))
        }

        insertInlineAds(itemList)

        this.items = itemList
        notifyDataSetChanged()

        onListUpdated?.invoke()
    }

    /**
     * The size check guards every case except the date header. Each cast relies on getItemViewType
     * having mapped that row class to this holder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is StoryViewHolder -> if (items.size > position) {
                val item = items[position] as StoryItem
                holder.bind(storyListViewModel, item)
                holder.itemView.setOnClickListener {
                    onStoryClick?.invoke(item.story)
                }
            }
            is FeaturedStoryHolder -> if (items.size > position) {
                val item = items[position] as StoryItem
                holder.bind(storyListViewModel, item)
                holder.itemView.setOnClickListener {
                    onStoryClick?.invoke(item.story)
                }
            }
            is PopularStoryViewHolder -> if (items.size > position) {
                val item = items[position] as StoryItem
                val adCount = countAdsBefore(position)
                // The rank is the position counted from 1 without ad rows, and one lower when a
                // toggle row is present. Example: position 8 with one ad before it and a toggle
                // gives 8 - 1 + 1 - 1 = 7.
                var index = position - adCount + 1
                if (items.filterIsInstance<ToggleItem>().isNotEmpty()) {
                    index -= 1
                }
                holder.bind(storyListViewModel, item, index)
                holder.itemView.setOnClickListener {
                    onStoryClick?.invoke(item.story)
                }
            }
            is GridStoryHolder -> if (items.size > position) {
                val item = items[position] as StoryItem
                holder.bind(storyListViewModel, item)
                holder.itemView.setOnClickListener {
                    onStoryClick?.invoke(item.story)
                }
            }
            is ObituaryViewHolder -> if (items.size > position) {
                val item = items[position] as StoryItem
                holder.bind(storyListViewModel, item)
                holder.itemView.setOnClickListener {
                    onStoryClick?.invoke(item.story)
                }
            }
            is DateHolder -> if (items.size > position) {
                val item = items[position] as DateItem
                holder.bind(item)
            }
            is SearchViewHolder -> if (items.size > position) {
                // The old watcher is removed from this holder's field before a new one is
                // attached, so rebinding the same row leaves one watcher. That watcher forwards
                // each text change to setSearchQuery.
                val searchInput = holder.itemView.findViewById<TextInputLayout?>(R.id.textInputSearch)
                if (searchWatcher != null && searchInput != null) {
                    searchInput.editText?.removeTextChangedListener(searchWatcher)
                }
                searchWatcher = if (searchInput?.editText != null) {
                    object : TextWatcher {
                        override fun afterTextChanged(p0: Editable?) {}
                        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                            storyListViewModel.setSearchQuery(p0.toString())
                        }
                    }
                } else {
                    null
                }
                searchWatcher?.let {
                    searchInput?.editText?.addTextChangedListener(it)
                }
            }
            is AdViewHolder -> if (items.size > position) {
                val item = items[position] as SimpleViewTypeItem

                // Preload banner ads up to two positions past this one
                val inlineList = items.filterIsInstance<SimpleViewTypeItem>()
                // Example: the row with viewType 1 among four banner rows gives min(4, 3) = 3, so
                // views for indices 0 to 2 exist before binding. The pool never grows past 12.
                val lazyAdCount = Math.min(inlineList.size, item.viewType + 2)
                while (adViews.size < min(lazyAdCount, 12)) addBannerAd()

                holder.bindAd(item, adViews, context, onFooterClick)
            }
            is NativeAdViewHolder -> if (items.size > position) {
                val item = nativeAd

                // Story stand-in built from the native ad's click URL
                val targetStory = Story("", item?.getText("ClickURLforappcompatability")?.toString())
                // The holder is bound with nativeAd as it is, null included.
                holder.bind(nativeAd, storyListViewModel.isStoryRead(targetStory))
            }
            is DateHeaderHolder -> {
                // Bound with the view model and this adapter, with no position check.
                holder.bind(storyListViewModel, this)
            }
            is CalloutContainerViewHolder -> if (items.size > position) {
                // A tap reports the callout id and then its destination, each to its own listener
                // if one is set.
                val settings = (items[position] as CalloutItem).callout
                holder.bind(settings)
                holder.itemView.setOnClickListener {
                    onCalloutClick?.invoke(settings.id)
                    onLinkClick?.invoke(settings.destination)
                }
            }
            is ToggleHolder -> if (items.size > position) {
                val item = items[position] as ToggleItem
                // The checked state is reset from isLocaleSection on every bind.
                item.setChecked(storyListViewModel.isLocaleSection())
                holder.bind(item)
            }
            is AccentTitleViewHolder -> if (items.size > position) {
                val item = items[position] as AccentTitleItem
                holder.bind(item, context, onSectionClick)
            }
        }
    }

    fun setCalloutClickListener(onCalloutClick: ((String) -> Unit)?) {
        this.onCalloutClick = onCalloutClick
    }

    fun setSettingsListener(settingsListener: NotificationToggleListener?) {
        this.settingsListener = settingsListener
    }

    fun setListUpdateListener(onListUpdated: (() -> Unit)?) {
        this.onListUpdated = onListUpdated
    }

    /**
     * Adds a loading row at the end only when one is wanted and none exists. applyNewItems removes
     * it when the next page arrives.
     */
    fun ensureLoadingItem(shouldShowLoadingView: Boolean) {
        if (shouldShowLoadingView && items.count { it is LoadingItem } == 0) {
            val newSize = items.size
            val newItems = items.toMutableList()
            newItems.add(LoadingItem())
            items = newItems
            notifyItemRangeInserted(newSize, 1)
        }
    }

    fun setLoadMoreListener(onLoadMore: (() -> Unit)?) {
        this.onLoadMore = onLoadMore
    }

    /**
     * typeCompactStory builds a FeaturedStoryHolder and typeFeaturedStory a GridStoryHolder,
     * matching the one-span rows in getSpanSize. typeStory and any unmatched code build a
     * StoryViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            typeHeader -> DateHeaderHolder(parent)
            typePlaceholder -> LoadingHolder(parent)
            typeCompactStory -> FeaturedStoryHolder(parent)
            typeBannerAd -> AdViewHolder(parent)
            typeNativeAd -> NativeAdViewHolder(parent)
            typeNumberedStory -> PopularStoryViewHolder(parent)
            typeFeaturedStory -> GridStoryHolder(parent)
            typeCallout -> CalloutContainerViewHolder(parent)
            typeDivider -> ComingSoonHolder(parent)
            typeToggle -> ToggleHolder(parent, settingsListener)
            typeSavedStory -> ObituaryViewHolder(parent)
            typeDate -> DateHolder(parent)
            typeSearch -> SearchViewHolder(parent)
            typeTitle -> AccentTitleViewHolder(parent)
            else -> StoryViewHolder(parent)
        }
    }

    /**
     * Partial rebinds come from refreshReadState and refreshSavedState. Holders other than the
     * five story holders ignore bundle payloads, and payloads with no Bundle among them change
     * nothing.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // All bundle payloads are merged, later ones winning. Missing keys read as false, so
            // only flagged fields change.
            if (payloads.any { it is Bundle }) {
                val bundle = Bundle()
                payloads.filterIsInstance<Bundle>().forEach { bundle.putAll(it) }
                val isSavedChange = bundle.getBoolean("isSavedChange", false)
                val isReadChange = bundle.getBoolean("isReadChange", false)
                val isSaved = bundle.getBoolean("isSaved", false)
                val isRead = bundle.getBoolean("isRead", false)

                when (holder) {
                    is StoryViewHolder -> {
                        if (isSavedChange) {
                            holder.binding.run { this.setSaved(isSaved) }
                        }
                        if (isReadChange) {
                            holder.binding.run { this.setRead(isRead) }
                        }
                    }
                    is FeaturedStoryHolder -> {
                        if (isSavedChange) {
                            holder.binding.run { this.setSaved(isSaved) }
                        }
                        if (isReadChange) {
                            holder.binding.run { this.setRead(isRead) }
                        }
                    }
                    is GridStoryHolder -> {
                        if (isSavedChange) {
                            holder.binding.run { this.setSaved(isSaved) }
                        }
                        if (isReadChange) {
                            holder.binding.run { this.setRead(isRead) }
                        }
                    }
                    is PopularStoryViewHolder -> {
                        if (isSavedChange) {
                            holder.binding.run { this.setSaved(isSaved) }
                        }
                        if (isReadChange) {
                            holder.binding.run { this.setRead(isRead) }
                        }
                    }
                    is ObituaryViewHolder -> {
                        if (isSavedChange) {
                            holder.binding.run { this.setSaved(isSaved) }
                        }
                        if (isReadChange) {
                            holder.binding.run { this.setRead(isRead) }
                        }
                    }
                }
            }
        } else {
            // No payloads means a full bind through the two-argument override.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun loadMore() {
        onLoadMore?.invoke()
    }

    fun resumeAds() {
        adViews.forEach {
            it.resume()
        }
    }

    /**
     * Rules run in order and the first match wins. A story with an empty id always draws as a
     * placeholder, and in popular or obituary sections every other story draws numbered or as an
     * obituary before any layout rule applies. Positions past the end read as placeholders.
     */
    override fun getItemViewType(position: Int): Int {
        if (position >= items.size) return typePlaceholder

        val item = items[position]
        if (item is StoryItem && item.story.id?.isEmpty() == true) return typePlaceholder
        if (item is StoryItem && storyListViewModel.isPopularSection()) return typeNumberedStory
        if (item is StoryItem && storyListViewModel.isObituarySection()) return typeSavedStory
        if (item is DateItem && storyListViewModel.isObituarySection()) return typeDate

        // headersBeforePos counts leading rows, one for the personalization callout. A story
        // exactly at that index draws compact when section tabs are shown.
        var headersBeforePos = 0
        headersBeforePos += if (storyListViewModel.isPersonalizationEnabled()) 1 else 0

        if (item is StoryItem && position == headersBeforePos && storyListViewModel.shouldShowSectionTabs()) {
            return typeCompactStory
        }

        // Account for shifts in rendering
        if (storyListViewModel.shouldShowSectionHeader()) {
            // Example: no tabs, no personalization, span 2 and adInterval 6 give headersBeforePos
            // 2 and a span end of 4. Stories at positions 3 and 4 then draw as grid cells, but
            // only once the list holds more than 6 rows.
            headersBeforePos += if (!storyListViewModel.shouldShowSectionTabs()) 2 else 0
            val targetStartPos = headersBeforePos + getSpanCount() + 2
            if (item is StoryItem && itemCount > targetStartPos) {
                val featuredSpotEnd = headersBeforePos + getSpanCount()
                val isWithinFeaturedPos = featuredSpotEnd < adInterval &&
                        headersBeforePos + 1 <= position && position <= featuredSpotEnd
                if (isWithinFeaturedPos) return typeFeaturedStory
            }
        }

        // In a featured section, a sectioned story right after a title row draws compact, and
        // other sectioned stories draw as regular stories.
        if (storyListViewModel.isFeaturedSection() && item is StoryItem && item.story.section != null) {
            return if (position - 1 in items.indices && items[position - 1] is AccentTitleItem) {
                typeCompactStory
            } else {
                typeStory
            }
        }

        return when (item) {
            is SimpleViewTypeItem -> typeBannerAd
            is DefaultItem -> typeNativeAd
            is CalloutItem -> typeCallout
            is LoadingItem -> typePlaceholder
            is PlaceholderItem -> typeDivider
            is ToggleItem -> typeToggle
            is EmptyItem -> typeSearch
            is AccentTitleItem -> typeTitle
            else -> typeStory
        }
    }

    /**
     * Removes every banner view from whatever parent holds it, while keeping the views in the pool
     * for reuse. Returns whether any views exist.
     */
    fun detachAdViews(): Boolean {
        adViews.forEach {
            val parent = it.parent
            val parentGroup = parent as? ViewGroup
            parentGroup?.removeView(it)
        }
        return adViews.isNotEmpty()
    }

    /**
     * Rebinds each banner row in place; the list itself is not changed.
     */
    fun removeBannerAds() {
        items
                .mapIndexed { index, item ->
                    if (item is SimpleViewTypeItem) index else -1
                }
                .filter {
                    it >= 0
                }
                .forEach {
                    notifyItemChanged(it)
                }
    }

    fun pauseAds() {
        adViews.forEach {
            it.pause()
        }
    }

    /**
     * Pushes the section's share URL, slug and name into the view, then requests a new ad. Does
     * nothing while sectionInfo is null.
     */
    fun applyAdTargeting(adView: AppBannerAd) {
        sectionInfo?.let {
            adView.updateContext(it.shareUrl, it.slug, it.name, false)
            adView.requestAd()
        }
    }

    /**
     * Only toggle rows whose checked state differs from isLocaleSection are updated and redrawn.
     */
    fun refreshToggleItems() {
        items.forEachIndexed { index, item ->
            if (item is ToggleItem) {
                if (item.isChecked() != storyListViewModel.isLocaleSection()) {
                    item.setChecked(storyListViewModel.isLocaleSection())
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Redraws the first native ad row, if there is one, with the new ad.
     */
    fun setNativeAd(nativeAd: NativeCustomFormatAd?) {
        this.nativeAd = nativeAd
        val pos = items.indexOfFirst { it is DefaultItem }
        if (pos >= 0) notifyItemChanged(pos)
    }

    /**
     * For each story whose read flag changed, updates the row and sends a payload with isRead and
     * isReadChange, so that only that flag is redrawn.
     */
    fun refreshReadState() {
        items.forEachIndexed { index, item ->
            if (item is StoryItem) {
                val value = storyListViewModel.isStoryRead(item.story)
                if (value != item.read) {
                    item.read = value
                    val bundle = Bundle()
                    bundle.putBoolean("isRead", value)
                    bundle.putBoolean("isReadChange", true)
                    notifyItemChanged(index, bundle)
                }
            }
        }
    }

    /**
     * Existing banners are not re-targeted here; refreshInlineAds(true) does that.
     */
    fun setSection(section: SectionInfo) {
        this.sectionInfo = section
    }

    /**
     * Works like refreshReadState but for the saved flag, using the isSaved and isSavedChange
     * keys.
     */
    fun refreshSavedState() {
        items.forEachIndexed { index, item ->
            if (item is StoryItem) {
                val value = storyListViewModel.isStoryInSaved(item.story)
                if (value != item.saved) {
                    item.saved = value
                    val bundle = Bundle()
                    bundle.putBoolean("isSaved", value)
                    bundle.putBoolean("isSavedChange", true)
                    notifyItemChanged(index, bundle)
                }
            }
        }
    }

    // Names the story list screen uses.
    private var onNotificationsClick: (() -> Unit)? = null
    /**
     * Receives the destination of a tapped callout.
     */
    private var onLinkClick: ((Settings.Destination) -> Unit)? = null
    private var onReset: (() -> Unit)? = null
    private var autoRefresh = false

    fun setOnNotificationsClickListener(listener: () -> Unit) {
        onNotificationsClick = listener
    }

    /** The date header's notifications line was tapped. */
    fun onAlertClick() {
        onNotificationsClick?.invoke()
    }

    fun setOnLinkClickListener(listener: (Settings.Destination) -> Unit) {
        onLinkClick = listener
    }

    fun setOnResetListener(listener: () -> Unit) {
        onReset = listener
    }

    fun setNotificationToggleListener(listener: NotificationToggleListener?) = setSettingsListener(listener)

    fun setAutoRefresh(enabled: Boolean) {
        autoRefresh = enabled
    }

    /** The list expired once the cache expiry date of its last load has passed. */
    fun isExpired(): Boolean = storyListViewModel.lastDate?.before(Date()) ?: false

    /**
     * Calls the reset listener before asking the view model to refresh the section.
     */
    fun reload() {
        onReset?.invoke()
        storyListViewModel.refreshSection()
    }

    /**
     * The header here means the toggle rows.
     */
    fun refreshHeader() = refreshToggleItems()

    fun spanSizeAt(position: Int): Int = getSpanSize(position)

    fun setSectionInfo(section: SectionInfo) = setSection(section)

    fun onStoriesUpdated() = refreshSavedState()

    fun onUnitsUpdated() = refreshReadState()

    /**
     * Uses the same order as reload: the reset listener first, then the full rebuild.
     */
    fun submitStories(stories: List<Story>, displayType: DisplayType) {
        onReset?.invoke()
        setItems(stories, displayType)
    }

    fun appendStories(stories: List<Story>) = applyNewItems(stories)
}
