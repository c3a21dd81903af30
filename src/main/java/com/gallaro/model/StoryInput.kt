package com.gallaro.model

import app.notifications.StoryRepository

/**
 * page and limit default to null, and showType defaults to NORMAL.
 */
data class StoryInput(
    val sectionInfos: List<StoryRepository.SectionInfo>?,
    val queue: String?,
    val source: SourceType,
    val refresh: Boolean,
    val page: Int? = null,
    val limit: Int? = null,
    val showType: ShowType = ShowType.NORMAL
) {
    enum class SourceType {
        SAVED,
        API,
        UNKNOWN
    }

    /** The section (queue) the stories are listed under. */
    val section: String?
        get() = queue

    enum class ShowType {
        NORMAL,
        RELATED
    }

    companion object {
        /**
         * Means no sections, no queue, an UNKNOWN source, and no forced refresh.
         */
        fun default() = StoryInput(null, null, SourceType.UNKNOWN, false, null, null)

        /** The input a list starts from, before any section is chosen: see [default]. */
        fun empty() = default()
    }
}
