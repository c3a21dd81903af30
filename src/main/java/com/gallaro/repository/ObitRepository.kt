/*
 * Builds the obituary story list by requesting obits from one, two and three weeks ago from
 * dnService and merging them into one RepositoryResult. Each weekly request maps its obits to
 * stories and turns any error into a failed result, so a single failing week does not end the zip.
 * The zip combiner then filters by query, removes duplicate ids and sorts the stories newest
 * first.
 */
package com.gallaro.repository

import android.app.Application
import com.gallaro.R
import com.gallaro.api.ChorusService
import com.gallaro.api.GallaRoV2Service as GallaRoService
import com.gallaro.db.SectionDao
import com.gallaro.db.StoryDao
import com.gallaro.model.Story
import com.gallaro.util.isNetworkConnected
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ObitRepository
@Inject constructor(
    service: ChorusService,
    storyDao: StoryDao,
    sectionDao: SectionDao,
    private val context: Application,
    private val dnService: GallaRoService
) : StoryRepository(service, storyDao, sectionDao, context) {

    // Only query is read here; sectionSlugs, page and limit do not affect the requests.
    override fun remoteStories(sectionSlugs: List<SlugInfo>, page: Int?, limit: Int?, query: String?): Observable<RepositoryResult<List<Story>>> {
        val weeks = listOf(1,2,3)
        return Observable.zip(weeks.map { weeksAgo ->
            println("[OBIT] ObitRepository.remoteStories: $weeksAgo")

            dnService.getObits(weeksAgo)
                .map {
                    RepositoryResult(
                        it.data.mapNotNull { obit -> obit.toStory() }
                    )
                }
                .onErrorReturn { error ->
                    if (!context.isNetworkConnected()) {
                        // Offline errors get the localized no-connection text, while other errors
                        // carry the throwable's toString as their message.
                        RepositoryResult(false, context.getString(R.string.no_internet_connect), emptyList(), false)
                    } else {
                        RepositoryResult(false, error.toString(), emptyList(), false)
                    }
                }
        },
            { t1 ->
                val t1casted = t1.map {
                    // zip passes the combiner an array of untyped elements, so each one is cast
                    // back to the result type.
                    it as RepositoryResult<List<Story>>
                }
                var hasError = false
                var errorMessage: String? = null

                val stories = ArrayList<Story>()
                t1casted.forEach {
                    //filter out based on query
                    val r = it.value.filter {
                        // A null or empty query keeps every story; when a query is given, a story
                        // with a null title is dropped.
                        query.isNullOrEmpty() || it.title?.contains(query, true) == true
                    }
                    stories.addAll(r)

                    if (!it.success) {
                        hasError = true
                        // A later failing week overwrites errorMessage, so the last failure with a
                        // message is the one reported.
                        if (it.message != null) {
                            errorMessage = it.message
                        }
                    }
                }

                // Failure is returned only when no stories were found; if any week produced
                // stories, the partial results win and the errors are dropped.
                if (stories.size == 0 && hasError) {
                    RepositoryResult(false, errorMessage, emptyList(), false)
                } else {
                    // Weeks may overlap, so distinctBy keeps the first story seen per id (the
                    // earliest week in the list) before sorting by published, descending.
                    val results = stories.distinctBy { it.id }.sortedByDescending { it.published }
                    RepositoryResult(
                        results
                    )
                }
            })
    }
}
