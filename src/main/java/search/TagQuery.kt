package search

import app.notifications.StoryRepository

/**
 * Section query of a story list, built from the list's navigation arguments.
 */
class TagQuery {
    object Group {
        /** Pairs each section id with its slug, uuid and the collection slugs, in that order. */
        fun fromTags(
            sectionIds: List<String>,
            sectionSlugs: List<String>?,
            sectionUuids: List<String>?,
            collectionSlugs: List<String>?
        ): List<StoryRepository.SectionInfo> =
            StoryRepository.SectionInfo.buildSectionInfos(sectionIds, sectionSlugs, sectionUuids, collectionSlugs)
    }
}
