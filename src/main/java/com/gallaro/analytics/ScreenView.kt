/*
 * Holds the mutable metadata for one screen and derives the strings that Analytics reports from
 * it. entryGroups merges the content, parent and pipe-separated child sections into one
 * colon-joined list of slugs. primaryGroup picks a single section. relativeScreenId reduces a full
 * URL id to its path.
 */
package com.gallaro.analytics

import android.net.Uri
import java.util.Locale

data class ScreenView(var template: String? = null,
                      var timePosted: String? = null,
                      var published: String? = null,
                      var updatedHour: String? = null,
                      var publishedHour: String? = null,
                      var contentSection: String? = null,
                      var parentSection: String? = null,
                      var childSections: String? = null,
                      var contentId: String? = null,
                      var contentType: String? = null,
                      var screenId: String? = null,
                      var screenTitle: String? = null,
                      var authorName: String? = null) {

  fun entryGroups(): String? {
    // This is a LinkedHashSet, and union keeps it ordered, so the groups come out as content,
    // parent, then children in split order.
    var sectionsSet: MutableSet<String> = mutableSetOf()
    if (!contentSection.isNullOrBlank()) {
      sectionsSet.add(contentSection!!)
    }
    if (!parentSection.isNullOrBlank()) {
      sectionsSet.add(parentSection!!)
    }
    if (!childSections.isNullOrBlank()) {
      val child = childSections!!.split("|").filter{ it.isNotBlank() }
      // Duplicates are removed before normalizing, so "News" and "news" both survive here and then
      // both become "news".
      sectionsSet = sectionsSet.union(child).toMutableSet()
    }
    // For example, "Utah & Idaho" becomes "utah-idaho" and "high school" becomes "high-school".
    // With content "News" and children "sports|high school", the result is
    // "news:sports:high-school".
    val sections = sectionsSet
      .map { section -> section.replace(".", "-") }
      .map{ section -> section.replace("/", "-") }
      .map{ section -> section.replace(" & ", "-") }
      .map{ section -> section.replace(" ", "-") }
      .map{ section -> section.replace("--", "-") }
      .map{ section -> section.lowercase(Locale.getDefault()) }

    if (sections.isEmpty()) return null
    return sections.joinToString(":")
  }

  fun primaryGroup(): String? {
    // A blank section counts as missing, so the parent section is used instead. The value is
    // returned unnormalized, unlike entryGroups.
    return if (!contentSection.isNullOrBlank()) {
      contentSection
    } else if (!parentSection.isNullOrBlank()) {
      parentSection
    } else null
  }

  fun relativeScreenId(): String? {
    return if (screenId?.contains("http") == true) {
      Uri.parse(screenId).path
    } else screenId
  }
}
