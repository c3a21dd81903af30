/*
 * Serves story lists and single stories by checking the local DAO cache first and falling back to
 * ChorusService requests, whose JSON variables carry image widths, slugs and paging. loadStories
 * builds a cache key from the sorted section ids plus the queue name. It pages and filters cached
 * rows, and merges breaker slugs into them. It then concatenates that cache stream with the
 * remoteStories stream and keeps only the first emission. Successful, non-search API results are
 * written back through saveRemoteStories, which stamps every page of one refresh with the date
 * kept in cacheDates. Saved and read markers are separate DAO rows, written by readStory,
 * saveStory and the old-ID migration.
 */
package com.gallaro.repository

import android.app.Application
import android.content.Context
import android.webkit.URLUtil
import com.gallaro.R
import com.gallaro.api.ChorusService
import com.gallaro.api.StoriesResponse
import com.gallaro.api.StoriesResponseData
import com.gallaro.db.SectionDao
import com.gallaro.db.StoryDao
import com.gallaro.model.CachedBreakerStory
import com.gallaro.model.CachedStory
import com.gallaro.model.ReadStory
import com.gallaro.model.SavedStory
import com.gallaro.model.Section
import com.gallaro.model.Story
import com.gallaro.model.StoryInput
import com.gallaro.model.StoryList
import com.gallaro.util.ImageDownloader
import com.gallaro.util.isNetworkConnected
import app.notifications.StoryRepository.SectionInfo
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class StoryRepository @Inject constructor(
    private val service: ChorusService,
    private val storyDao: StoryDao,
    private val sectionDao: SectionDao,
    private val context: Application
) {
    /**
     * Maps a "sectionIds-queue" cache key to the date taken when page one was saved. Later pages
     * reuse that date, so all pages of one refresh carry the same timestamp. It is a concurrent
     * map because saves run inside Rx callbacks.
     */
    private var cacheDates = ConcurrentHashMap<String, Date>()

    /**
     * Returns the cut-off date passed to the DAO cache queries. For example, with refresh false
     * and no network it is now minus 10 minutes minus 128 hours. With refresh true and a network
     * it is simply now.
     */
    fun getCacheExpiryDate(refresh: Boolean): Date {
        val offline = !isNetworkConnected(context)
        val calendar = Calendar.getInstance()
        if (!refresh) {
            // Stories within the past 10 minutes
            calendar.add(Calendar.MINUTE, -10)
        }
        if (offline) {
            // Stories within the past 128 hours
            calendar.add(Calendar.HOUR, -128)
        }
        return calendar.time
    }

    /** [loadStories] under the parameter names the cache updater (AppCacheUpdater) uses. */
    fun loadStories(bypassCache: Boolean, sectionInfoList: List<SectionInfo>?, listName: String?,
                    source: StoryInput.SourceType, expiration: Date): Observable<RepositoryResult<StoryList>> =
        loadStories(refresh = bypassCache, sectionInfos = sectionInfoList, queue = listName,
                    source = source, cacheExpiryDate = expiration)

    /**
     * page, limit and query only shape the cached window and the remote request. A page of null or
     * 1 means offset 0, which on save clears the previous cached rows for this key.
     */
    fun loadStories(refresh: Boolean = false, sectionInfos: List<SectionInfo>?,
                    queue: String?,
                    source: StoryInput.SourceType, cacheExpiryDate: Date,
                    page: Int? = null, limit: Int? = null,
                    query: String? = null): Observable<RepositoryResult<StoryList>> {

        // The saved source ignores sections, paging and the API entirely and maps the saved list
        // straight from the DAO.
        if (source == StoryInput.SourceType.SAVED) {
            return storyDao.loadAllFromSaved().map { stories ->
                RepositoryResult(StoryList(stories, StoryList.ResponseType.SAVED))
            }
        }

        // Break the section info down into an array of ids and an array of slugs
        val sectionIds = sectionInfos?.map {
            it.id
        }
        val sectionSlugs = sectionInfos?.map {
            // A null sectionInfos gives an empty slug list, so remoteStories has no requests to
            // zip.
            SlugInfo(it.slug, it.isBreaker)
        } ?: listOf()

        // Get all top level cached sections, we need this for some logic that happens later
        var allTopLevelSections = sectionDao.loadAllTopLevel().toObservable()

        // Blank ids are dropped and the rest are sorted as strings. For example, ["12", "", "3"]
        // becomes "12,3", so id order never changes the key.
        val sectionIdsAsString = sectionIdsToString(sectionIds)

        var pageOffset = 0

        // If this is front page, most popular or obits, don't do any paging
        val isEnd =
            sectionSlugs.firstOrNull()?.slug == "frontPage"
                    || sectionSlugs.firstOrNull()?.slug == "trendingEntries"
                    || sectionSlugs.firstOrNull()?.slug == Section.Source.OBITUARIES.name
                    || sectionSlugs.firstOrNull()?.isBreaker == true

        val internalQueue = queue ?: ""

        // Change the offset of what will be emitted
        // if we're loading more than page 1
        if (page != null && page > 1) {
            // For example, page 3 with limit 20 starts at index 40 of the cached list; a null
            // limit counts as DEFAULT_LIMIT, as in the fetch.
            pageOffset = (page - 1) * (limit ?: DEFAULT_LIMIT)
        }

        // Empty main-cache results are filtered out here, so combineLatest never builds a window
        // from an empty list.
        val cacheResults = storyDao.loadAllFromCache(sectionIdsAsString, internalQueue, cacheExpiryDate).toObservable().filter { cachedStories ->
            cachedStories.isNotEmpty()
        }

        // Breaker rows are not filtered, and combineLatest needs both streams to emit before
        // producing anything.
        val cacheResultsBreaker = storyDao.loadAllFromCacheBreaker(sectionIdsAsString, internalQueue, cacheExpiryDate).toObservable()

        // Get all cached mobile and breaker stories for add them all up (if needed for paginated/scrolled stories)
        val combinedObs = Observables.combineLatest(cacheResults, cacheResultsBreaker) { cachedStories, cachedBreakerStories ->
            println("[CA_TEST] StoryRepository.loadStories - cachedCount: ${cachedStories.size} for $sectionIdsAsString - $internalQueue, thread: ${Thread.currentThread()}")

            // The window selected from the cache is collected here, with breaker slugs already
            // applied.
            val finalStories = mutableListOf<Story>()
            val cachedBreakerStoriesList = mutableListOf<CachedBreakerStory>()

            cachedBreakerStoriesList.addAll(cachedBreakerStories)

            val cached = cachedStories

            // Here, we want to add the breaker slug details on top on the stories from the main cache
            cached.reversed().forEach { story ->
                val breaker = cachedBreakerStoriesList.firstOrNull { cachedBreakerStory ->
                    cachedBreakerStory.storyId == story.id
                }
                // This overwrites any slug already on the story, so unmatched stories are reset to
                // null.
                story.breakerSlug = breaker?.slug
                breaker?.let {
                    cachedBreakerStoriesList.remove(it)
                }
            }

            // If we have a limit, we want to ensure to subset the array to the max limit amount
            if (limit != null && limit != 0) {
                var max = pageOffset + limit

                // but if this is front page, trending, etc., then want to set the max to ALL of the stories
                if (isEnd) {
                    // For unpaged lists the window still starts at pageOffset but runs to the end
                    // of the cache.
                    max = cached.size
                }
                for (i in pageOffset until max) {
                    // The query filters only inside the current window, matching titles
                    // case-insensitively. A null title is treated as empty, so it never matches a
                    // non-empty query.
                    if (query != null && query.isNotEmpty()) {
                        if (i < cached.size && (cached[i].title ?: "").contains(query, ignoreCase = true)) {
                            finalStories.add(cached[i])
                        }
                    } else if (i < cached.size) {
                        finalStories.add(cached[i])
                    }
                }
            } else {
                // No limit, we want the whole array from cache
                finalStories.addAll(cached)
            }

            finalStories
        }

        // An empty window emits nothing, which lets the concat below move on to the API.
        val cacheObservable = combinedObs.filter { cachedStories ->
            cachedStories.isNotEmpty()
        }.map { stories ->
            // if cachedStories size returns no value, then we're at the end, so we want the limit reached to be true,
            // and therefore this response has reached the end
            var isEndResults = stories.isEmpty() || isEnd

            println("[CHORUS] ^ cached isEnd: $isEndResults")

            RepositoryResult(StoryList(stories, StoryList.ResponseType.CACHED, page, isEndResults))
        }

        val apiObservable = remoteStories(sectionSlugs, page, limit, query).withLatestFrom(allTopLevelSections).map { (storyResult, _) ->
            val updatedStories = storyResult.value

            // An empty API page, or any unpaged list, marks the end of results.
            var isResultsEnd = updatedStories.size == 0 || isEnd

            RepositoryResult(storyResult.success, storyResult.message, StoryList(updatedStories, StoryList.ResponseType.API, page, isResultsEnd))
        }.doOnNext {
            // Only cache successful results that don't come from a search query
            if (it.success && (query == null || query.isEmpty())) {
                // Passing pageOffset lets saveRemoteStories know whether this is page one, which
                // resets the cache for this key.
                saveRemoteStories(it.value, pageOffset, sectionIdsAsString, internalQueue)
            }
        }

        // Work is subscribed on the io scheduler. concat subscribes to the API only after the
        // cache stream completes without an item, and firstElement then keeps whichever result
        // arrives first.
        return Observable.just(refresh).subscribeOn(Schedulers.io()).flatMap {
            Observable.concat(cacheObservable, apiObservable).firstElement().toObservable()
        }
    }

    fun loadSavedStories(): Observable<List<SavedStory>> {
        return storyDao.loadAllSavedStories()
    }

    fun loadReadStories(): Observable<List<ReadStory>> {
        return storyDao.loadAllReadStories()
    }

    fun loadStory(identifier: StoryRepository.StoryIdentifier, forceRemote: Boolean = false): Observable<RepositoryResult<Story>> {
        // The id is preferred over the URL. internalId is null only when both are null.
        var internalId = identifier.id ?: identifier.url

        val variables = JsonObject()
        variables.addProperty("mainImageWidth", MAIN_IMAGE_WIDTH)
        variables.addProperty("thumbImageWidth", THUMB_IMAGE_WIDTH)

        // The service call requires us to use an id or URL for the story
        if (URLUtil.isValidUrl(internalId)) {
            variables.addProperty("url", internalId)
        } else {
            variables.addProperty("uid", internalId)
        }

        // Create an observable from the API
        var apiObservable = when {
            URLUtil.isValidUrl(internalId) -> service.storyByUrl(variables.toString())
            else -> service.storyByUid(variables.toString())
        }.map {
            val result = when {
                // A response without a story becomes a failure result carrying a placeholder Story
                // built from the requested id.
                it.story != null -> RepositoryResult(true, null, it.story!!)
                else -> RepositoryResult(false, null, Story(internalId))
            }

            result
        }.doOnNext {
            if (it.success) {
                // Try and save the story in the local cache.
                storyDao.insert(it.value)
            }
        }.onErrorReturn {
            // Errors become failure results instead of stream errors. Offline gives the localized
            // no-connection message with an empty Story, and otherwise the throwable's text is
            // used.
            if (!isNetworkConnected(context)) {
                RepositoryResult(false, context.getString(R.string.no_internet_connect), Story())
            } else {
                RepositoryResult(false, it.toString(), Story(internalId))
            }
        }

        // forceRemote skips the cache lookup, so the DAO is updated only by the insert in
        // doOnNext.
        if (forceRemote) {
            return apiObservable
        }

        // Give us an observable for getting stories from the cached database.
        val cacheObservable = when {
            // The cache is looked up by URL or by id, using the same test as the API call. A null
            // id falls back to an empty string.
            URLUtil.isValidUrl(internalId) -> storyDao.loadByUrl(internalId ?: "")
            else -> storyDao.load(internalId ?: "")
        }.subscribeOn(Schedulers.io()).map {
            RepositoryResult(true, null, it)
        }

        // Build an observable that checks for a cached version then fetches from API
        return Observable.concat(cacheObservable.toObservable(), apiObservable).firstElement().map { it }.toObservable()
    }

    fun loadSavedStory(storyId: String): Observable<SavedStory> {
        return storyDao.loadSaved(storyId)
    }

    fun loadReadStory(storyId: String): Observable<ReadStory> {
        return storyDao.loadRead(storyId)
    }

    /**
     * Builds the same sorted-id and queue key as loadStories, so it reads rows written by
     * saveRemoteStories.
     */
    fun loadRelatedStories(storyId: String, sectionInfos: List<SectionInfo>?, queue: String?): Observable<List<Story>> {
        val sectionIds = sectionInfos?.map {
            it.id
        }
        val sectionIdsAsString = sectionIdsToString(sectionIds)

        val internalQueue = queue ?: ""

        // Wrapping the DAO call in flatMap defers it until subscription and runs it on the io
        // scheduler.
        return Observable.just(true).subscribeOn(Schedulers.io()).flatMap {
            storyDao.loadRelatedStories(storyId, sectionIdsAsString, internalQueue).toObservable()
        }
    }

    fun readStory(storyId: String, storyUrl: String?): Observable<Long> {
        // Each call inserts a new read row marked true and stamped now.
        val story = ReadStory(storyId, storyUrl, true, Date())
        return storyDao.insert(story).toObservable()
    }

    fun saveStory(storyId: String, saved: Boolean): Observable<Long> {
        // Unsaving is also an insert, with saved set to false, rather than a delete.
        val story = SavedStory(storyId, saved, Date())
        return storyDao.insert(story).toObservable()
    }

    /**
     * Does nothing when images is null. Images whose URL is null are skipped before the URLs are
     * handed to ImageDownloader.
     */
    fun downloadImages(story: Story, context: Context) {
        if (story.images != null) {
            val imageDownloader = ImageDownloader()
            imageDownloader.downloadImageUrls(story.images!!.filter {
                it.url != null
            }.map {
                it.url!!
            }, context)
        }
    }

    fun deleteOldReadStories() {
        val calendar = Calendar.getInstance()
        // 30 * 24 * 4 is 2880 hours, so read rows older than 120 days are deleted.
        calendar.add(Calendar.HOUR, -(30 * 24 * 4))
        val expiryDate = calendar.time
        storyDao.deleteReadOlderThanDate(expiryDate)
    }

    /**
     * Builds one request per slug and zips them into a single deduplicated list. The function is
     * open and protected, so subclasses can replace the remote source.
     */
    protected open fun remoteStories(sectionSlugs: List<SlugInfo>, page: Int?, limit: Int?, query: String?):
            Observable<RepositoryResult<List<Story>>> {
        var remoteObservables = mutableListOf<Observable<RepositoryResult<StoriesResponseData>>>()

        sectionSlugs.forEach { slugInfo ->
            val variables = JsonObject()
            variables.addProperty("mainImageWidth", MAIN_IMAGE_WIDTH)
            variables.addProperty("thumbImageWidth", THUMB_IMAGE_WIDTH)

            val section = slugInfo.slug

            // frontPage sends only the image widths, and trending caps at 10. Breaker slugs cap at
            // 5, and other slugs send pageNumber (default 1) and perPage (default 20).
            when (section) {
                "frontPage" -> {
                }
                "trendingEntries" -> {
                    variables.addProperty("limit", DEFAULT_POPULAR_LIMIT)
                }
                else -> {
                    variables.addProperty("slug", slugInfo.slug)
                    if (slugInfo.isBreaker) {
                        variables.addProperty("limit", DEFAULT_BREAKER_LIMIT)
                    } else {
                        variables.addProperty("pageNumber", page ?: 1)
                        variables.addProperty("perPage", limit ?: DEFAULT_LIMIT)
                    }
                }
            }

            val fragment = when (section) {
                "frontPage" -> {
                    service.featuredStories(variables.toString())
                }
                "trendingEntries" -> {
                    service.popularStories(variables.toString())
                }
                "" -> {
                    Observable.just(StoriesResponse(StoriesResponseData(null, null, null)))
                }
                else -> {
                    if (slugInfo.isBreaker) {
                        service.placementStories(variables.toString())
                    } else {
                        service.stories(variables.toString())
                    }
                }
            }

            // The response data is tagged with the breaker slug so that each story inherits it
            // below.
            val remoteStories = fragment.map {
                it.data.breakerSlug = when {
                    slugInfo.isBreaker -> slugInfo.slug
                    else -> null
                }
                RepositoryResult(it.data)
            }.onErrorReturn {
                if (!isNetworkConnected(context)) {
                    RepositoryResult(false, context.getString(R.string.no_internet_connect), StoriesResponseData(null, null, null))
                } else {
                    RepositoryResult(false, it.toString(), StoriesResponseData(null, null, null))
                }
            }

            remoteObservables.add(remoteStories)
        }

        // zip emits only after every per-slug stream has produced one item.
        return Observable.zip(remoteObservables, { array ->
            val responses = array.asList().map {
                it as RepositoryResult<StoriesResponseData>
            }

            var errorMessage: String? = null
            var isRemoteSuccess = false

            val stories = mutableListOf<Story>()

            responses.forEach {
                val responseStories = it.value.stories
                if (responseStories != null) {
                    responseStories.forEach { story ->
                        story.breakerSlug = it.value.breakerSlug
                    }
                    stories.addAll(responseStories)
                }
                // isRemoteSuccess is set to true when any response failed, and the last non-null
                // failure message is kept.
                if (!it.success) {
                    if (it.message != null) {
                        errorMessage = it.message
                    }
                    isRemoteSuccess = true
                }
            }

            // A failure result is returned only when no stories arrived and at least one request
            // failed. Partial failures with some stories still count as success.
            if (stories.size == 0 && isRemoteSuccess) {
                RepositoryResult(false, errorMessage, listOf())
            } else {
                val uniqueStories = mutableListOf<Story>()
                val uniqueIds = mutableSetOf<String>()

                stories.forEach {
                    // The key combines id and breaker slug, for example "42_null" or "42_top". The
                    // same story therefore survives once per breaker placement.
                    if (uniqueIds.add("${it.id}_${it.breakerSlug}")) {
                        uniqueStories.add(it)
                    }
                }

                // Only lists from several non-breaker slugs are re-sorted, newest
                // publishedOriginal first. Any other list keeps its arrival order.
                if (sectionSlugs.size > 1 && sectionSlugs.none { loopSection ->
                            loopSection.isBreaker }) {
                    val descStories = uniqueStories.sortedByDescending { loopStory ->
                        loopStory.publishedOriginal
                    }
                    RepositoryResult(descStories)
                } else {
                    RepositoryResult(uniqueStories)
                }
            }
        })
    }

    /**
     * Writes the full stories first, then index rows linking each story to this section key,
     * queue, date and position.
     */
    private fun saveRemoteStories(storyList: StoryList, offset: Int, sectionIdsString: String, queue: String) {
        val stories = storyList.items
        storyDao.insertAll(*stories.toTypedArray())

        val cacheKey = "$sectionIdsString-$queue"

        // Remove all top copies of the cached list because we will add the new ones back instead
        if (offset == 0) {
            cacheDates.put(cacheKey, Date())

            println("[CA_TEST] [CD_DATE] StoryRepository.cacheStories - date: ${cacheDates[cacheKey]} set for $sectionIdsString-$queue")

            storyDao.deleteAllCached(sectionIdsString, queue)
        }

        // Later pages reuse the page-one date. If none is stored for this key, the current time is
        // used.
        val dateForThisCacheCall = cacheDates[cacheKey] ?: Date()

        println("[CA_TEST] [CD_DATE] StoryRepository.cacheStories - date: $dateForThisCacheCall for $sectionIdsString-$queue, num cached dates: ${cacheDates.size}")

        // The position is the index within this batch only and restarts at 0 for every page.
        val cachedStories = stories.mapIndexed { index, it ->
            CachedStory(it.id, sectionIdsString, queue, dateForThisCacheCall, index)
        }.toTypedArray()

        // Insert them into the database
        storyDao.insertCached(*cachedStories)

        // Breaker index rows are written only for stories that carry a slug, which loadStories
        // later reapplies to cached stories.
        val breakerStories = stories.filter { story ->
            story.breakerSlug != null
        }

        if (breakerStories.isNotEmpty()) {
            val cachedBreakerStories = breakerStories
                    .map { it ->
                        CachedBreakerStory(it.id, sectionIdsString, queue, dateForThisCacheCall, it.breakerSlug!!)
                    }.toTypedArray()

            // Insert them into the database
            storyDao.insertCachedBreaker(*cachedBreakerStories)
        }

        if (stories.size > 0) {
            // Saved and read stories stored under a story's old ID (its URL) are moved
            // over to the story's current ID.
            replaceOldStyleSavedReadStories(stories)
        }
    }

    /**
     * Null or empty input yields the empty key that is also used for section-less lists.
     */
    private fun sectionIdsToString(sectionIds: List<String>?): String {
        if (sectionIds == null || sectionIds.isEmpty()) {
            return ""
        }
        return sectionIds
                .filter {
                    it.isNotEmpty()
                }
                .sorted()
                .joinToString(",")
    }

    /**
     * When an old saved row's id equals a fresh story's URL, the old row is written as unsaved. A
     * saved row under the new id is then added, keeping the old updated date or using now.
     */
    private fun replaceOldStyleSavedReadStories(list: List<Story>) {
        val newSaved = mutableListOf<SavedStory>()
        val oldSaved = storyDao.loadAllFromSavedSynchronous()
        oldSaved.forEach { oldSavedStory ->
            list.forEach { responseStory ->
                if (oldSavedStory.id == responseStory.url) {
                    newSaved.add(SavedStory(oldSavedStory.id, false, Date()))
                    newSaved.add(SavedStory(responseStory.id, true, oldSavedStory.updated ?: Date()))
                }
            }
        }

        val newRead = mutableListOf<ReadStory>()
        val oldRead = storyDao.loadAllReadStoriesSynchronous()
        // Read rows are migrated the same way, except that the new read row is stamped with the
        // current time.
        oldRead.forEach { it ->
            list.forEach { responseStory ->
                if (it.storyId == responseStory.url) {
                    newRead.add(ReadStory(it.storyId, it.storyUrl, false, Date()))
                    newRead.add(ReadStory(responseStory.id, responseStory.url, true, Date()))
                }
            }
        }

        if (newSaved.isNotEmpty()) {
            storyDao.insertSynchronous(*newSaved.toTypedArray())
        }
        if (newRead.isNotEmpty()) {
            storyDao.insertSynchronous(*newRead.toTypedArray())
        }
    }

    /**
     * isBreaker selects the placement endpoint, the breaker limit and breaker tagging in
     * remoteStories.
     */
    data class SlugInfo(val slug: String, val isBreaker: Boolean)
    /**
     * Only id and url are used here. type is carried but not read.
     */
    data class StoryIdentifier(val id: String?, val url: String?, val type: String?)

    companion object {
        // Custom limits
        const val DEFAULT_BREAKER_LIMIT = 5
        const val DEFAULT_POPULAR_LIMIT = 10
        const val DEFAULT_LIMIT = 20

        // Image sizes
        const val MAIN_IMAGE_WIDTH = 800
        const val THUMB_IMAGE_WIDTH = 240
    }
}
