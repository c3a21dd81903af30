/*
 * Serves story lists and single stories from a local store, falls back to the network, and writes
 * network results back into that store. In loadStoriesFromSource a cache feed built from two store
 * queries is tried first; only if that feed completes without emitting does fetchSectionStories
 * call the article services for each section and zip the results. Successful results with no query
 * then go through cacheStories, which merges stored content, rewrites section positions and calls
 * syncStories. loadStory uses the same cache-first order for one story. Calls share the
 * lastRefreshTimes map, and the short methods at the end only forward to the methods above them.
 */
package app.notifications

import android.app.Application
import android.content.Context
import app.article.ArticleMapper
import app.article.CachedBreakerStory
import app.article.CachedStory
import app.article.ReadStory
import app.article.SavedStory
import app.article.Story
import app.article.StoryFeed
import app.article.StoryRequest
import com.gallaro.android.R
import com.gallaro.api.ArcService
import com.gallaro.api.GallaRoService
import com.gallaro.api.model.StoriesResponseData
import com.gallaro.model.ArcArticle
import com.gallaro.model.Author
import com.gallaro.model.StoryInput
import app.links.ImageDownloader
import app.links.NetworkUtil
import app.viewmodel.AppPrefs
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.withLatestFrom
import io.reactivex.rxjava3.kotlin.zip
import io.reactivex.rxjava3.kotlin.zipWith
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import app.data.AuthorDao
import app.data.SectionQueries
import app.data.TopicRepository

/**
 * The two article services are chosen per call by AppPrefs.isUserAcrSandbox(context), so switching
 * that preference takes effect on the next request without building a new repository.
 */
open class StoryRepository(
    private val gallaRoService: GallaRoService,
    private val arcServiceProd: ArcService,
    private val arcServiceSandbox: ArcService,
    private val storyDao: SectionQueries,
    private val sectionDao: TopicRepository,
    private val authorDao: AuthorDao,
    private val context: Application
) {
    /**
     * Keyed by "sectionIds-queue". cacheStories sets an entry only when it writes a first page
     * (offset 0), and later pages of the same key reuse that time for their position rows. A
     * concurrent map is used because writes happen inside stream callbacks running on the io
     * scheduler.
     */
    private val lastRefreshTimes = ConcurrentHashMap<String, Date>()

    fun clearStories() {
        storyDao.close()
        storyDao.refresh()
    }

    fun clearStoryCache() {
        storyDao.clearAll()
    }

    /**
     * 2880 hours is 120 days, so the cutoff passed to deleteOlderThan is the current time minus
     * 120 days.
     */
    fun purgeExpiredStories() {
        val cutoffTime = Calendar.getInstance().apply {
            add(Calendar.HOUR, -2880)
        }.time
        storyDao.deleteOlderThan(cutoffTime)
    }

    /**
     * Images whose url is null are dropped before downloading. When story.images is null, nothing
     * is downloaded.
     */
    fun cacheStoryImages(story: Story, context: Context) {
        val validUrls = story.images?.filter { it.url != null }?.map { it.url!! }
        validUrls?.let { urls ->
            ImageDownloader().downloadAll(urls, context)
        }
    }

    /**
     * Starts from the current time and subtracts 10 minutes unless this is a refresh, and a
     * further 128 hours when the device is offline. For example, at 12:00 with no refresh and
     * online the result is 11:50, while a refresh made offline gives a time 128 hours back. The
     * result is passed on as the cacheExpiryDate of loadStoriesFromSource.
     */
    fun getCacheExpiryDate(isRefresh: Boolean): Date {
        val isOnline = NetworkUtil.isOnline(context)
        return Calendar.getInstance().run {
            if (!isRefresh) {
                add(Calendar.MINUTE, -10)
            }
            if (!isOnline) {
                add(Calendar.HOUR, -128)
            }
            time
        }
    }

    val readStories: Observable<List<ReadStory>> get() {
        return storyDao.findLast()
    }

    fun getStoryById(storyId: String): Observable<SavedStory> {
        return storyDao.findByUrl(storyId)
    }

    /**
     * The section ids are normalised by joinSectionIds, so their order in the list does not
     * matter. When there are no ids and no queue, the story is looked up on its own rather than
     * inside a section.
     */
    fun loadStoryWithSections(storyId: String, sections: List<SectionInfo>?, queue: String?): Observable<List<Story>> {
        val sectionIds = joinSectionIds(sections?.map { it.id })
        val queueParam = queue ?: ""
        return Observable.just(true)
            .subscribeOn(Schedulers.io())
            .flatMap {
                if (sectionIds.isEmpty() && queueParam.isEmpty()) {
                    storyDao.findCachedStory(storyId).toObservable()
                } else {
                    storyDao.findCachedStoryInSection(storyId, sectionIds, queueParam).toObservable()
                }
            }
    }

    val savedStories: Observable<List<SavedStory>> get() {
        return storyDao.findFirst()
    }

    fun getStoryRecord(storyId: String): Observable<ReadStory> {
        return storyDao.findByUuid(storyId)
    }

    /**
     * The URL goes through SavedStory.create so that the lookup uses the same storyUrl form the
     * store keeps. An empty id is passed because only the url field is read back.
     */
    fun getStoryByUrl(storyUrl: String): Observable<SavedStory> {
        val url = SavedStory.create("", storyUrl, false).storyUrl
        return storyDao.findByCollection(url!!)
    }

    /**
     * Saved stories are served straight from the store and skip both the cache feed and the
     * network. Every other source returns at most one Resource: the first one emitted by the cache
     * feed, or else the one from the API feed.
     */
    fun loadStoriesFromSource(
        refresh: Boolean = false,
        sections: List<SectionInfo>?,
        queue: String?,
        source: StoryInput.SourceType,
        cacheExpiryDate: Date,
        page: Int? = null,
        limit: Int? = null,
        query: String? = null
    ): Observable<Resource<StoryFeed>> {
        if (source == StoryInput.SourceType.SAVED) {
            return storyDao.findSavedStories().map { Resource(StoryFeed(it, StoryFeed.Source.SAVED)) }
        }

        val sectionIds = sections?.map { it.id }
        val sectionsObservable = sectionDao.getAll().toObservable()
        val sectionString = joinSectionIds(sectionIds)
        // The trending and obituaries sections are treated as a single unpaginated list. Only the
        // slug of the first section is checked.
        val noPagination = listOf("trendingEntries", "OBITUARIES").contains(sections?.firstOrNull()?.slug ?: "")
        val sectionSlugs = sections?.map { it.slug }

        println("[ARC_TEST] StoryRepository.loadStories - sectionSlugs: $sectionSlugs, " +
                "queue: $queue, page: $page, limit: $limit, query: $query, " +
                "isNotPaginated: $noPagination, refresh: $refresh, sectionIdsString: $sectionString")

        val queueParam = queue ?: ""
        var offset = 0

        // Page 3 with limit 20 gives offset 40; page null or 1 gives 0, and a null limit counts
        // as 20, as in the fetch.
        if (page != null && page > 1) {
            offset = (page - 1) * (limit ?: 20)
        }

        // Empty cache results are filtered out, so an empty cache emits nothing here and
        // combineLatest has nothing to combine.
        val cachedStoriesObservable = storyDao.observeByKeyAndDate(
            sectionString,
            queueParam,
            cacheExpiryDate
        ).filter { it.isNotEmpty() }.toObservable()

        val breakerStoriesObservable = storyDao.observeByKeyAndDateFlow(
            sectionString,
            queueParam,
            cacheExpiryDate
        ).toObservable()

        // combineLatest waits until both queries have emitted, then rebuilds the page each time
        // either one emits again.
        val combinedCacheFeed = Observables.combineLatest(
            cachedStoriesObservable,
            breakerStoriesObservable
        ) { cachedStories, breakerStories ->
            println("[ARC_TEST] StoryRepository.loadStories - cachedCount: ${cachedStories.size}, " +
                    "breaker: ${breakerStories.size} for $sectionString - $queueParam, " +
                    "first.story: ${cachedStories.firstOrNull()?.title}, " +
                    "first.breaker: ${breakerStories.firstOrNull()?.title}")

            val storiesList = mutableListOf<Story>()
            // breakerSlug is reset on every call, so a story carries a slug only if it came from
            // the breaker query. That slug is taken from the first breaker section passed in.
            cachedStories.forEach { it.breakerSlug = null }
            breakerStories.forEach { story ->
                story.breakerSlug = sections?.firstOrNull { it.isBreaker }?.slug
            }

            // With no limit, or a limit of 0, everything is returned: breakers first, then the
            // cached stories, with no query filter.
            if (limit == null || limit == 0) {
                storiesList.addAll(breakerStories)
                storiesList.addAll(cachedStories)
            } else {
                // Breakers appear only on the first page, or on every call for unpaginated
                // sections.
                if (noPagination || page == null || page <= 1) {
                    storiesList.addAll(breakerStories)
                }
                // The slice runs from offset to offset plus limit. With limit 20 on page 2 and 50
                // cached rows, indices 20 to 39 are taken. Unpaginated sections read to the end of
                // the list instead. Indices past the list size are skipped, and a query keeps only
                // titles that contain it, ignoring case.
                var endIndex = limit + offset
                if (noPagination) {
                    endIndex = cachedStories.size
                }
                for (i in offset until endIndex) {
                    if (i < cachedStories.size &&
                        (query.isNullOrEmpty() || cachedStories[i].title?.contains(query, ignoreCase = true) == true)
                    ) {
                        storiesList.add(cachedStories[i])
                    }
                }
            }

            // Later pages of collection sections are not served from the cache
            if ((page ?: 0) > 1 && sections?.any { it.isCollection } == true) {
                storiesList.clear()
            }

            storiesList.forEachIndexed { index, story ->
                println("[ARC_TEST] cachedStory: $index -> ${story.title} (${story.url})")
            }

            storiesList
        }
            .filter { it.isNotEmpty() }
            .map { stories ->
                val isEnd = stories.isEmpty() || noPagination
                println("[CHORUS] ^ cached isEnd: $isEnd")
                Resource(StoryFeed(stories, StoryFeed.Source.CACHED, page, isEnd))
            }

        // The API result waits for sectionDao's first emission (withLatestFrom dropped a result
        // that came first, and the list then never loaded).
        val apiFeed = fetchSectionStories(sections ?: emptyList(), page, limit, query)
            .zipWith(sectionsObservable.take(1))
            .map { result ->
                val response = result.first
                val data = response.data
                val stories = data.stories ?: emptyList()
                // The page counts as the end when the API returned no stories, when the section is
                // unpaginated, or when the zipped response says so.
                val isEnd = stories.isEmpty() || noPagination || data.isEnd
                Resource(response.success, response.message, StoryFeed(stories, StoryFeed.Source.API, page, isEnd))
            }
            .doOnNext {
                // Only successful responses with no query are written to the cache, so a filtered
                // search never overwrites section positions. The offset tells cacheStories where
                // this page starts.
                if (query.isNullOrEmpty() && it.success) {
                    cacheStories(it.data, offset, sectionString, queueParam)
                }
            }

        // concat subscribes to the API feed only after the cache feed completes. firstElement
        // keeps the first Resource from either, so a non-empty cache result means the network is
        // never called.
        return Observable.just(refresh)
            .subscribeOn(Schedulers.io())
            .flatMap {
                Observable.concat(
                    combinedCacheFeed,
                    apiFeed
                )
                    .firstElement()
                    .toObservable()
            }
    }

    /**
     * The story id is preferred over the url. Keys containing "Entry:" fall back to the url, and a
     * key that ends up null or empty returns a failed Resource without any lookup.
     */
    fun loadStory(identifier: StoryIdentifier, cache: Boolean = false): Observable<Resource<Story>> {
        var storyKey = identifier.id ?: identifier.url
        println("[ARC_TEST] StoryRepository.loadStory: $storyKey, id: ${identifier.id}, url: ${identifier.url}")
        // Keys containing "Entry:" are looked up by url instead
        if (storyKey != null && storyKey.contains("Entry:")) {
            storyKey = identifier.url
        }
        val key = storyKey

        if (!key.isNullOrEmpty()) {
            val service = if (AppPrefs.isUserAcrSandbox(context)) arcServiceSandbox else arcServiceProd

            // For a full production or sandbox site URL, the host is removed, drop(1) removes the
            // leading slash and the query string is cut. A key of that host plus "/news/a?x=1"
            // becomes the slug "news/a". Any other key containing a slash is used as a slug with
            // its query cut, and a key with no slash is treated as an article id.
            val articleObservable: Observable<ArcArticle> = if (key.contains("https://www.newsroom.example")) {
                val slug = key.replace("https://www.newsroom.example", "").drop(1)
                println("[ARC_TEST] StoryRepository.loadStory (FULL URL), slug: $slug")
                val path = slug.split("?").firstOrNull()
                service.articleBySlug(path ?: slug)
            } else if (key.contains("https://newsroom-sandbox.web.arc-cdn.example")) {
                val slug = key.replace("https://newsroom-sandbox.web.arc-cdn.example", "").drop(1)
                println("[ARC_TEST] StoryRepository.loadStory (FULL URL SANDBOX), slug: $slug")
                val path = slug.split("?").firstOrNull()
                service.articleBySlug(path ?: slug)
            } else if (key.contains("/")) {
                println("[ARC_TEST] StoryRepository.loadStory SLUG: $key")
                val path = key.split("?").firstOrNull()
                service.articleBySlug(path ?: key)
            } else {
                println("[ARC_TEST] StoryRepository.loadStory ID: $key")
                service.articleById(key)
            }

            val remoteStory = articleObservable
                .map { article ->
                    println("[ARC_TEST] [STORY_TEST] StoryRepository.loadStory.onSuccess: $key -> $article")
                    val story = ArticleMapper.toArticle(
                        article,
                        AppPrefs.isUserAcrSandbox(context),
                        false,
                        null,
                        AppPrefs.isRenderLiveUpdatesNatively(context)
                    )
                    // A null result from the mapper becomes a failed Resource holding a Story
                    // built from the key.
                    if (story != null) Resource(true, null, story) else Resource(false, null, Story(key))
                }
                .doOnNext {
                    if (it.success) {
                        // Only successfully mapped stories are saved to the store.
                        storyDao.saveStory(it.data)
                    }
                }
                .onErrorReturn { error ->
                    println("[ARC_TEST] [STORY_TEST] StoryRepository.loadStory.onError: $key -> $error")
                    error.printStackTrace()
                    // Errors do not end the stream. Offline failures carry the localized
                    // no-connection message and an empty Story; other failures carry the error
                    // text and a Story built from the key.
                    if (!NetworkUtil.isOnline(context)) {
                        Resource(false, context.getString(R.string.no_internet_connect), Story())
                    } else {
                        Resource(false, error.toString(), Story(key))
                    }
                }

            // When cache is true, the store lookup is skipped and the result always comes from the
            // network.
            if (cache) {
                return remoteStory
            }

            // The store is searched by full URL for site URLs and by id otherwise. A relative path
            // is prefixed with the production host, adding a slash only when the path lacks one,
            // so "news/a" and "/news/a" find the same row.
            val cachedStory = if (key.contains("https://www.newsroom.example")) {
                storyDao.findByFullUrl(key)
            } else if (key.contains("/")) {
                storyDao.findByFullUrl("https://www.newsroom.example" + (if (key.startsWith("/")) "" else "/") + key)
            } else {
                storyDao.findById(key)
            }

            val cachedResult = cachedStory
                .subscribeOn(Schedulers.io())
                .map { Resource(true, null, it) }

            // If the store lookup emits a story, it becomes the result and the network request is
            // never subscribed. The remote request runs only when the lookup completes empty.
            return Observable.concat(cachedResult.toObservable(), remoteStory)
                .firstElement()
                .map { it }
                .toObservable()
        }

        return Observable.just(Resource(false, "No story id", Story()))
    }

    /**
     * Each call stores a new read record stamped with the current time.
     */
    fun recordStoryView(storyId: String, slug: String?): Observable<Long> {
        val readStory = ReadStory(storyId, slug, true, Date())
        return storyDao.saveReadStory(readStory).toObservable()
    }

    /**
     * Builds one request per section and combines them with zip, so the result arrives only after
     * every section has answered. Each request turns its own error into a failed Resource, which
     * means one failing section cannot cancel the others.
     */
    open fun fetchSectionStories(
        sectionInfos: List<SectionInfo>,
        page: Int?,
        limit: Int?,
        query: String?
    ): Observable<Resource<StoriesResponseData>> {
        val feedList = mutableListOf<Observable<Resource<StoryFeed>>>()

        sectionInfos.forEach { sectionInfo ->
            val service = if (AppPrefs.isUserAcrSandbox(context)) arcServiceSandbox else arcServiceProd

            val feedObservable = when (sectionInfo.slug) {
                "trendingEntries" -> gallaRoService.popularStoriesNew().map { response ->
                    StoryFeed(
                        response.articles.mapNotNull { article ->
                            ArticleMapper.toArticle(
                                article,
                                AppPrefs.isUserAcrSandbox(context),
                                true,
                                null,
                                AppPrefs.isRenderLiveUpdatesNatively(context)
                            )
                        },
                        StoryFeed.Source.API,
                        page,
                        true
                    )
                }
                else -> {
                    // Page 3 with limit 10 gives offset 20. A null page counts as 1 and a null
                    // limit counts as 20.
                    val offset = ((page ?: 1) - 1) * (limit ?: 20)
                    // Breaker sections always request 5 stories, whatever the limit.
                    val pageSize = if (sectionInfo.isBreaker) 5 else limit ?: 20

                    val articlesObservable = when {
                        sectionInfo.slug == "latest" -> service.latestArticles(offset, pageSize)
                        sectionInfo.slug == "tv-sports" -> service.articlesByTag(sectionInfo.slug, offset, pageSize)
                        sectionInfo.isCollection -> {
                            // Breaker collections load only on the first page; on later pages they
                            // give an empty list and make no request.
                            if (sectionInfo.isBreaker && offset > 0) {
                                Observable.just(emptyList<ArcArticle>())
                            } else {
                                service.articlesByCollection(sectionInfo.slug, offset, pageSize)
                            }
                        }
                        else -> service.articlesBySection(sectionInfo.slug, offset, pageSize)
                    }

                    articlesObservable.map { articles ->
                        val storyList = articles.mapNotNull { article ->
                            ArticleMapper.toArticle(
                                article,
                                AppPrefs.isUserAcrSandbox(context),
                                true,
                                if (sectionInfo.isBreaker) sectionInfo.slug else null,
                                AppPrefs.isRenderLiveUpdatesNatively(context)
                            )
                        }
                        // A page shorter than pageSize marks the end; for example, 7 stories
                        // against a pageSize of 10. Breaker feeds always mark the end, so they
                        // never ask for more.
                        val isEnd = articles.size < pageSize || sectionInfo.isBreaker
                        StoryFeed(storyList, StoryFeed.Source.API, page, isEnd)
                    }
                }
            }

            feedList.add(
                feedObservable
                    .map { storyFeed -> Resource(storyFeed) }
                    .onErrorReturn { error ->
                        error.printStackTrace()
                        if (!NetworkUtil.isOnline(context)) {
                            Resource(
                                false,
                                context.getString(R.string.no_internet_connect),
                                StoryFeed(emptyList(), StoryFeed.Source.API)
                            )
                        } else {
                            Resource(false, error.toString(), StoryFeed(emptyList(), StoryFeed.Source.API))
                        }
                    }
            )
        }

        // Stories from failed sections are still added, although the error path always gives them
        // an empty list. The last non-null error message wins, and hasMore is set when any
        // successful section has not reached its end.
        return feedList.zip { results ->
            val stories = mutableListOf<Story>()
            var hasMore = false
            var errorMessage: String? = null
            var hasError = false
            for (result in results) {
                stories.addAll(result.data.stories)
                if (!result.success) {
                    if (result.message != null) {
                        errorMessage = result.message
                    }
                    hasError = true
                    continue
                }
                if (!result.data.isEnd) {
                    hasMore = true
                }
            }

            // Failure is reported only when no section produced a story. Partial results count as
            // success, and their error message is dropped.
            if (stories.isEmpty() && hasError) {
                Resource(false, errorMessage, StoriesResponseData(null, null, null))
            } else {
                // Duplicates are removed by the pair of story id and breaker slug, so the same
                // story can appear once as a breaker and once as a regular entry. The first
                // occurrence in section order is kept.
                val seenKeys = HashSet<String>()
                var uniqueStories: List<Story> = stories.filter { seenKeys.add("${it.storyId}_${it.breakerSlug}") }
                // Sorting newest first happens only when more than one section was queried and at
                // least two of them are neither breakers nor collections. Otherwise the order
                // returned by the services is kept.
                if (results.size > 1) {
                    val regularSections = sectionInfos.count { !it.isBreaker && !it.isCollection }
                    // Stories merged from several regular sections are ordered newest first
                    if (regularSections > 1) {
                        uniqueStories = uniqueStories.sortedByDescending { it.published }
                    }
                }
                Resource(StoriesResponseData(uniqueStories, null, isEnd = !hasMore))
            }
        }
    }

    /**
     * Stored saved and read records are matched by comparing a record's storyId with an incoming
     * story's slug. Each match adds two entries: the old record with its flag false and a new
     * record for the incoming story with its flag true. The saved pairs go to removeBatch and the
     * read pairs to saveBatch.
     */
    fun syncStories(stories: List<Story>) {
        val savedUpdates = mutableListOf<SavedStory>()

        for (saved in storyDao.listAll()) {
            for (update in stories) {
                if (saved.storyId == update.slug) {
                    savedUpdates.add(SavedStory.create(saved.storyId, saved.slug, false))
                    savedUpdates.add(SavedStory.create(update.storyId, update.slug, true))
                }
            }
        }

        val persistStories = mutableListOf<ReadStory>()

        for (read in storyDao.listRoots()) {
            for (update in stories) {
                if (read.storyId == update.slug) {
                    persistStories.add(ReadStory(read.storyId, read.storyUrl, false, Date()))
                    persistStories.add(ReadStory(update.storyId, update.slug, true, Date()))
                }
            }
        }

        // The batch calls are skipped when there are no matches, so no empty write reaches the
        // store.
        if (savedUpdates.isNotEmpty()) {
            storyDao.removeBatch(*savedUpdates.toTypedArray())
        }
        if (persistStories.isNotEmpty()) {
            storyDao.saveBatch(*persistStories.toTypedArray())
        }
    }

    /**
     * Called from the API feed of loadStoriesFromSource with the offset of the fetched page. It
     * writes the stories, their authors and their section positions, then runs syncStories.
     */
    private fun cacheStories(
        feed: StoryFeed,
        offset: Int,
        sectionIds: String,
        queue: String
    ) {
        val stories = mutableListOf<Story>()
        // Stories that already have a body are stored as they are; the lookups below run only for
        // stories without one.
        for (story in feed.stories) {
            if (!story.body.isNullOrEmpty()) {
                stories.add(story)
                continue
            }

            // The author and contributors are read back from the author store by id, and
            // contributors missing from it are skipped.
            val record = storyDao.findBySlug(story.storyId)
            val savedAuthor = if (!record?.author?.id.isNullOrEmpty()) {
                authorDao.getAuthor(record!!.author!!.id)
            } else {
                null
            }

            val savedAuthors = mutableListOf<Author>()
            (record?.contributors ?: emptyList()).forEach { author ->
                authorDao.getAuthor(author.id)?.let {
                    savedAuthors.add(it)
                }
            }

            // Keep the content already stored for this story
            if (!record?.body.isNullOrEmpty()) {
                // Only a stored record with a body is merged. Stored summary, url, images, lead
                // image and authors replace the fetched ones when present, while breakerSlug
                // always comes from the fetched story.
                stories.add(
                    story.copy(
                        summaryPromo = if (!record?.summary.isNullOrEmpty()) record?.summary else story.summary,
                        url = if (!record?.url.isNullOrEmpty()) record?.url else story.url,
                        bodyOld = record?.body,
                        author = savedAuthor ?: record?.author ?: story.author,
                        contributors = if (savedAuthors.isEmpty()) record?.contributors ?: story.contributors else savedAuthors,
                        imageLead = record?.imageLead ?: story.imageLead,
                        images = if (!record?.images.isNullOrEmpty()) record?.images else story.images,
                        breakerSlug = story.breakerSlug
                    )
                )
                continue
            }
            stories.add(story)
        }

        storyDao.insertBatch(*stories.toTypedArray())

        val allAuthors = stories.flatMap { it.authors() }
        authorDao.insertAuthors(*allAuthors.toTypedArray())

        // A first page starts the section again: it records a new refresh time and clears the old
        // position rows for this key before the new rows are written.
        if (offset == 0) {
            val cacheKey = "$sectionIds-$queue"
            lastRefreshTimes[cacheKey] = Date()
            storyDao.clearCachedSection(sectionIds, queue)
        }

        // Later pages reuse the time recorded by the first page. If none was recorded in this
        // process, the current time is used.
        val lastRefreshTime = lastRefreshTimes["$sectionIds-$queue"] ?: Date()

        // Positions continue from the offset, so on page 2 with offset 20 the first regular story
        // gets position 20. Breakers are counted separately but also start from the offset.
        val cachedStories = stories.filter { it.breakerSlug == null }
            .mapIndexed { index, story ->
                CachedStory(story.storyId, sectionIds, queue, lastRefreshTime, index + offset)
            }
        storyDao.updateBatch(*cachedStories.toTypedArray())

        val breakerStories = stories.filter { it.breakerSlug != null }
        if (breakerStories.isNotEmpty()) {
            val cachedBreakers = breakerStories.mapIndexed { index, story ->
                CachedBreakerStory(story.storyId, sectionIds, queue, lastRefreshTime, story.breakerSlug!!, index + offset)
            }
            storyDao.insertBreakerStories(*cachedBreakers.toTypedArray())
        }

        if (stories.isNotEmpty()) {
            syncStories(stories)
        }
    }

    /**
     * The queue argument is passed as the URL of the saved record, and isRead sets its flag.
     */
    fun updateStoryState(storyId: String, queue: String?, isRead: Boolean): Observable<Long> {
        return storyDao.updateOne(SavedStory.create(storyId, queue, isRead)).toObservable()
    }

    /**
     * Empty ids are dropped and the rest are sorted before joining, so ["b", "", "a"] gives "a,b"
     * and a null or empty list gives "". This string is the cache key used by the loaders.
     */
    fun joinSectionIds(ids: List<String>?): String {
        val nonEmptyIds = ids?.takeIf { it.isNotEmpty() }
            ?.filter { it.isNotEmpty() }
            ?.sorted()
            ?.joinToString(",") ?: ""
        return nonEmptyIds
    }

    /**
     * Describes one feed to fetch. isBreaker limits requests to 5 stories on the first page only,
     * and isCollection selects the collection endpoint.
     */
    data class SectionInfo(
        val id: String,
        val uuid: String,
        val slug: String,
        val isBreaker: Boolean,
        val isCollection: Boolean
    ) {
        /** The V2 form (com.gallaro.repository.StoryRepository): no uuid, never a collection. */
        constructor(id: String, slug: String, isBreaker: Boolean) : this(id, "", slug, isBreaker, false)

        companion object {
            // Slugs and uuids are matched to ids by position; an id without a matching slug adds
            // no regular section. Every non-empty collection slug is added once for each id, and
            // only one fixed collection slug is marked as a breaker. For example, ids [1, 2],
            // slugs [news] and collections [c] give (1, c), (1, news) and (2, c).
            fun buildSectionInfos(
                sectionIds: List<String>,
                sectionSlugs: List<String>?,
                sectionUuids: List<String>?,
                collectionSlugs: List<String>?
            ): List<SectionInfo> {
                val result = mutableListOf<SectionInfo>()
                var existingIndex = 0

                sectionIds.forEach { id ->
                    val slug = sectionSlugs?.getOrNull(existingIndex)
                    val uuid = sectionUuids?.getOrNull(existingIndex)
                    // Collection entries come before the regular section of the same id, which
                    // sets the order that fetchSectionStories zips and deduplicates in.
                    if (!collectionSlugs.isNullOrEmpty()) {
                        collectionSlugs.forEach { collectionSlug: String ->
                            if (collectionSlug.isNotEmpty()) {
                                val breaker = collectionSlug == "dn-utah"
                                result.add(SectionInfo(id, uuid ?: "", collectionSlug, breaker, true))
                            }
                        }
                    }

                    if (!slug.isNullOrEmpty()) {
                        result.add(SectionInfo(id, uuid ?: "", slug, false, false))
                    }

                    existingIndex++
                }

                return result
            }
        }
    }

    /**
     * id is tried first by loadStory, with url used when id is null or contains "Entry:".
     */
    data class StoryIdentifier(
        val id: String?,
        val url: String?,
        val type: String?
    )

    /** The saved state of a story, looked up by its id. */
    fun getSavedStatus(storyId: String): Observable<SavedStory> = getStoryById(storyId)

    /** The saved state of a story, looked up by its URL. */
    fun getSavedStatusByUrl(storyUrl: String): Observable<SavedStory> = getStoryByUrl(storyUrl)

    /** The read state of a story. */
    fun getReadStatus(storyId: String): Observable<ReadStory> = getStoryRecord(storyId)

    /** Records the story as read. */
    fun markRead(storyId: String, slug: String?): Observable<Long> = recordStoryView(storyId, slug)

    /** Stores the story's images so that a saved story reads offline. */
    fun cacheStory(story: Story, context: Context) = cacheStoryImages(story, context)

    /** Saves or unsaves the story. */
    fun setSaved(storyId: String, storyUrl: String?, saved: Boolean): Observable<Long> =
        updateStoryState(storyId, storyUrl, saved)
}
