/*
 * Flattens a decoded section tree into Section rows linked by parent id.
 */
package com.gallaro.api.model

import androidx.annotation.Keep
import com.google.gson.Gson
import app.article.Section

@Keep
data class SectionResponse(
    val title: String?,
    val slug: String?,
    val collections: List<String>?,
    val uuid: String?,
    val url: String?,
    val children: List<SectionResponse>?,
    val extra: SectionResponseExtra?,
) {
    // Returns this section followed by the first section built from each child.
    fun toSections(parentSection: Int, parentId: String?): List<Section> {
        val all = mutableListOf<Section>()
        // Children receive this id, built from slug, collections and url, as parentId.
        val id = Section.build(slug, collections, url)
        // extra is stored as a JSON string, null when absent.
        val currentSection = Section(
            id = id,
            uuid = uuid,
            slug = slug,
            collections = collections,
            url = url,
            name = title,
            extra = extra?.let { Gson().toJson(it) },
            parentId = parentId,
            rank = parentSection,
            isFilterEnabled = false
        ).also { all += it }
        // Children are ranked by index, so the second gets rank 1; only each child's own row is
        // kept, not its descendants.
        children?.forEachIndexed { index, sectionResponse ->
            all += sectionResponse.toSections(index, currentSection.id).firstOrNull() ?: return@forEachIndexed
        }
        return all
    }
}
