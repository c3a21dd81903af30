/*
 * Builds one StoryListFragment per section for a ViewPager and packs each fragment's arguments
 * into a Bundle according to the kind of section. update replaces the section and selected
 * sub-section lists only when either one differs, then calls notifyDataSetChanged. Because
 * getItemPosition returns POSITION_NONE, the pager then builds its pages again through getItem.
 * getCount and getPageTitle read the same list, so there are no pages until update is called.
 */
package com.gallaro.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.gallaro.model.Section

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches RESUMED,
 * and the other pages stop at STARTED.
 */
class StoryListFragmentPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * One page per entry, in list order, so a position indexes straight into this list.
     */
    private var sections : List<Section> = listOf()
    /**
     * A selected sub-section belongs to the page whose section id equals the sub-section's
     * parentId.
     */
    private var selectedSubSections: List<Section> = listOf()

    override fun getItem(position: Int): Fragment {
        val arguments = Bundle()

        // Pages with the ids featured, latest or popular pass their section's parentId as the only
        // section id, and the !! below throws if that parentId is null.
        val isCuratedList = sections[position].id == "featured" || sections[position].id == "latest" || sections[position].id == "popular"
        val subSections = selectedSubSections.filter {sections[position].id == it.parentId}
        if (isCuratedList) {
            arguments.putString("queueName", sections[position].id)
            arguments.putStringArray("sectionIds", arrayOf(sections[position].parentId!!))
            // A null API slug gives an empty slug array rather than an array holding null.
            arguments.putStringArray("sectionSlugs", if (sections[position].slugForApi() == null) arrayOf() else arrayOf(sections[position].slugForApi()!!))
            arguments.putString("parentSectionName", "Home")
            arguments.putString("parentSectionSlug", sections[position].slug ?: "")
        } else {
            // For example, a page "sports" with selected sub-sections "football" and "tennis"
            // (both with parentId "sports") gets both ids and their non-null slugs, and with none
            // selected it gets just its own id.
            if (subSections.isNotEmpty()) {
                val sectionIdsArray = subSections.map { it.id }
                arguments.putStringArray("sectionIds", sectionIdsArray.toTypedArray())

                val sectionSlugsArray = subSections.filter {it.slugForApi() != null}.map { it.slugForApi() }
                arguments.putStringArray("sectionSlugs", sectionSlugsArray.toTypedArray())
            } else {
                arguments.putStringArray("sectionIds", arrayOf(sections[position].id))
                arguments.putStringArray("sectionSlugs", arrayOf(sections[position].slugForApi()))
            }
            arguments.putString("parentSectionName", sections[position].name)
            arguments.putString("parentSectionSlug", sections[position].slug ?: "")
        }
        // This runs for both branches, so a curated page also gets child names if any selected
        // sub-section has its id as parentId.
        if (subSections.isNotEmpty()) {
            arguments.putStringArray("childSectionNames", subSections.map { it.name }.toTypedArray())
        }
        val fragment = StoryListFragment()
        fragment.arguments = arguments
        return fragment
    }

    override fun getCount(): Int {
        return sections.count()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return sections[position].name
    }

    fun update(sections: List<Section>, selectedSubSections: List<Section>) {
        // Compares element by element in order, so the same sections in a new order refresh the
        // pager.
        val containsAllSections = this.sections == sections
        val containsAllSubSections = this.selectedSubSections == selectedSubSections
        if (!containsAllSections || !containsAllSubSections) {
            this.sections = sections
            this.selectedSubSections = selectedSubSections
            this.notifyDataSetChanged()
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        // Return POSITION_NONE to force the pager adapter to completely recreate all fragments.
        return PagerAdapter.POSITION_NONE
    }
}
