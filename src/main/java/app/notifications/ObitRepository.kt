/*
 * Replaces the inherited section fetch with obituary loading: one getObits request per
 * sub-section, each mapped to stories and turned into an unsuccessful result on error, then all
 * zipped into one result. StoriesCombiner filters the merged stories by title, drops duplicate ids
 * and sorts them newest first, so one failing sub-section loses only its own stories.
 */
package app.notifications

import android.app.Application
import app.article.Story
import app.data.AuthorDao
import app.data.SectionQueries
import app.data.TopicRepository
import app.links.NetworkUtil
import com.gallaro.android.R
import com.gallaro.api.ArcService
import com.gallaro.api.GallaRoService
import com.gallaro.api.model.ObitsResponse
import com.gallaro.api.model.StoriesResponseData
import io.reactivex.rxjava3.core.Observable

class ObitRepository(
    gallaRoService: GallaRoService,
    storyDao: SectionQueries,
    sectionDao: TopicRepository,
    authorDao: AuthorDao,
    private val context: Application,
    private val dnService: GallaRoService,
    private val arcServiceProd: ArcService,
    private val arcServiceSandbox: ArcService
) :
    StoryRepository(
        gallaRoService,
        arcServiceProd,
        arcServiceSandbox,
        storyDao,
        sectionDao,
        authorDao,
        context
    ) {

    override fun fetchSectionStories(
        sectionInfos: List<SectionInfo>,
        offset: Int?,
        pageNumber: Int?,
        filter: String?
    ): Observable<NotificationsResult<StoriesResponseData>> {
        // Each number is passed to getObits, and the list size sets how many sources zip waits
        // for.
        val obitSubSections = listOf(1, 2, 3)

        val iterator: Iterator<Int> = obitSubSections.iterator()
        val arrayList = ArrayList<Observable<NotificationsResult<List<Story>>>>(obitSubSections.size)

        while (iterator.hasNext()) {
            val t: Int = iterator.next()
            println("[OBIT] ObitRepository.remoteStories: ${t}")
            // Errors become an unsuccessful result with empty data, so a failing request never
            // makes zip fail; offline gives the localized no-connection message, otherwise the
            // throwable's text.
            val singleObservable = dnService.getObits(t)
                .map { obitResponse -> ObitMapper.toStories(obitResponse) }
                .onErrorReturn { throwable ->
                    println("[OBIT] ObitRepository.remoteStories: onErrorReturn")
                    throwable.printStackTrace()
                    if (!NetworkUtil.isOnline(context)) {
                        NotificationsResult(
                            false,
                            context.getString(R.string.no_internet_connect),
                            emptyList()
                        )
                    } else {
                        NotificationsResult(false, throwable.toString(), emptyList())
                    }
                }

            arrayList.add(singleObservable)
        }

        // zip pairs the nth item of each source, so it emits only after every source has emitted,
        // passing the results in list order.
        return Observable.zip(arrayList) { results ->
            StoriesCombiner(filter).combine(results)
        }
    }

    object ObitMapper {

        fun toStories(response: ObitsResponse): NotificationsResult<List<Story>> {
            // Entries whose toStory returns null are skipped.
            return NotificationsResult(response.data.mapNotNull { it.toStory() })
        }
    }

    class StoriesCombiner(private val filter: String?) {
        /**
         * Each element of results is a story result from ObitMapper or from the error handler,
         * cast back from the untyped array zip supplies.
         */
        fun combine(results: Array<Any>): NotificationsResult<StoriesResponseData> {
            @Suppress("UNCHECKED_CAST")
            val storyRepositoryResults =
                results.map { it as NotificationsResult<List<Story>> }
            val combinedStories = mutableListOf<Story>()
            var hasError = false
            var error: String? = null

            storyRepositoryResults.forEach { storyRepositoryResult ->
                val filteredStories = storyRepositoryResult.data.filter {
                    // A null or empty filter keeps every story; otherwise only titles equal to
                    // filter ignoring case are kept, so filter "obit" keeps title "OBIT", and a
                    // null title never matches.
                    val isStoryInSection = if (filter.isNullOrEmpty()) {
                        true
                    } else {
                        it.title?.equals(filter, true) ?: false
                    }
                    isStoryInSection
                }
                combinedStories.addAll(filteredStories)
                // Stories from a failed result are still added, and the last non-null error
                // message wins.
                if (!storyRepositoryResult.success) {
                    if (storyRepositoryResult.error != null) {
                        error = storyRepositoryResult.error
                    }
                    hasError = true
                }
            }
            // Failure is reported only when no story survived and some source failed; partial
            // results count as success and drop the error.
            if (combinedStories.isEmpty() && hasError) {
                return NotificationsResult(
                    false,
                    error,
                    StoriesResponseData(null, null, null)
                )
            }

            // Drop stories with duplicate ids
            val resultValues = hashSetOf<String>()
            val uniqueStories = mutableListOf<Story>()
            val responseStories = combinedStories
            responseStories.forEach { story ->
                val id = story.id
                // add returns false for an id already seen, so the first occurrence in sub-section
                // order is kept.
                if (resultValues.add(id)) {
                    uniqueStories += story
                }
            }

            val sortedStories =
                uniqueStories.sortedWith(StoryComparator())

            return NotificationsResult(StoriesResponseData(sortedStories, null, null))
        }
    }

    class StoryComparator : Comparator<Story> {
        /**
         * Comparing second to first sorts dates descending; compareValues ranks null below any
         * date, so the reversal puts stories with null dates last.
         */
        override fun compare(first: Story, second: Story) = compareValues(second.date, first.date)
    }
}
