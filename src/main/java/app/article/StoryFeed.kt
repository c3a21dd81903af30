package app.article

/**
 * One page of stories for a list, with where it came from (the app line's counterpart of
 * com.gallaro.model.StoryList). page is null for lists that are not paged; isEnd says no further
 * page follows.
 */
data class StoryFeed(
    val stories: List<Story>,
    val source: Source,
    val page: Int? = null,
    val isEnd: Boolean = true
) {
    /** A feed known only by its origin: not paged and complete. */
    constructor(stories: List<Story>, origin: Origin) : this(stories, origin.source)

    val items: List<Story>
        get() = stories

    val type: Source
        get() = source

    /** Whether the stories were read from the local cache or just came from the API. */
    val origin: Origin
        get() = if (source == Source.API) Origin.API else Origin.CACHED

    enum class Source {
        SAVED,
        CACHED,
        API
    }

    enum class Origin(val source: Source) {
        CACHED(Source.CACHED),
        API(Source.API)
    }

    enum class DisplayType {
        STANDARD,
        FEATURED
    }

    /**
     * STANDARD returns the stories unchanged. FEATURED moves every story with a breakerSlug so
     * that it follows the fifth remaining story, keeping the breakers' order: A, B(breaker), C,
     * D, E, F, G gives A, C, D, E, F, B, G. With fewer than five other stories the breakers are
     * dropped.
     */
    fun itemsFor(displayType: DisplayType): List<Story> = when (displayType) {
        DisplayType.STANDARD -> stories
        DisplayType.FEATURED -> {
            val breakers = stories.filter { it.breakerSlug != null }
            val result = ArrayList<Story>()
            stories.filter { it.breakerSlug == null }.forEachIndexed { index, story ->
                result.add(story)
                if (index == 4) result.addAll(breakers)
            }
            result
        }
    }
}
