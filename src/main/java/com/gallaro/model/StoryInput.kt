package com.gallaro.model

import app.notifications.StoryRepository

/**
 * page and limit default to null, and showType defaults to NORMAL.
 */
data class StoryInput(
    val sectionInfos: List<StoryRepository.SectionInfo>?,
    val queue: String?,
    val source: Source,
    val refresh: Boolean,
    val page: Int? = null,
    val limit: Int? = null,
    val showType: ShowType = ShowType.NORMAL
) {
    enum class Source {
        SAVED,
        API,
        UNKNOWN
    }

    enum class ShowType {
        NORMAL,
        RELATED
    }

    companion object {
        /**
         * Means no sections, no queue, an UNKNOWN source, and no forced refresh.
         */
        fun default() = StoryInput(null, null, Source.UNKNOWN, false, null, null)
    }
}
