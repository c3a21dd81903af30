package app.notifications

import app.article.SearchResult
import app.article.SearchResultList
import com.gallaro.api.QuerylySearchService
import com.gallaro.api.model.QuerylySearchResponseItem
import io.reactivex.rxjava3.core.Observable
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Full-text story search through the Queryly search API.
 */
@Singleton
class SearchRepository
@Inject constructor(private val searchService: QuerylySearchService) {

    /**
     * One page of results: limit items starting at offset. The result's offset is where the next
     * page starts (the response's endindex). A failed request gives an unsuccessful result with the
     * error's message instead of an error, so the search stream keeps going.
     */
    fun search(query: String, offset: Int, limit: Int): Observable<NotificationsResult<SearchResultList?>> =
        searchService.search(query, QUERYLY_KEY, limit, offset, EXTENDED_DATA_FIELDS)
            .map { response ->
                val items = response.items.orEmpty().map { it.toSearchResult() }
                NotificationsResult<SearchResultList?>(SearchResultList(items, response.metadata?.endindex))
            }
            .onErrorReturn { NotificationsResult(false, it.message ?: it.toString(), null) }

    private fun QuerylySearchResponseItem.toSearchResult() = SearchResult(
        id?.toString(),
        title,
        link,
        // pubdateunix is in seconds.
        pubdateunix?.let { Date(it * 1000) },
        description,
        promoImage ?: image
    )

    companion object {
        const val QUERYLY_KEY = "YOUR_QUERYLY_KEY"

        /** Asks for the image fields QuerylySearchResponseItem reads besides the defaults. */
        const val EXTENDED_DATA_FIELDS = "imageresizer,promo_image"
    }
}
