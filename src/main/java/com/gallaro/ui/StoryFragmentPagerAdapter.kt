/*
 * Feeds a ViewPager one story page per Story, using ObitStoryFragment for OBIT_LEGACY stories and
 * StoryFragment for the rest, and gives each page the story id plus the shared queue and section
 * context as arguments. update() swaps in a new list and context and calls notifyDataSetChanged.
 * Because getItemPosition answers POSITION_NONE, the pager then drops every existing page and
 * calls getItem again. setPrimaryItem keeps a weak reference to the visible page, which
 * getCurrentStoryFragment returns.
 */
package com.gallaro.ui

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.gallaro.model.Story
import java.lang.ref.WeakReference

/**
 * Only the primary page is moved to RESUMED; the other attached pages stay at STARTED.
 */
class StoryFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    /**
     * Held weakly so the adapter never keeps a destroyed page alive, which means get() may return
     * null once that page is gone.
     */
    private var currentStoryFragmentRef: WeakReference<StoryFragment>? = null
    private var stories: List<Story> = emptyList()
    private var queueName: String? = null
    private var sectionIds: Array<String>? = null
    private var sectionName: String? = null
    private var parentSectionSlug: String? = null

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putString("storyId", stories[position].id)
        bundle.putString("queueName", queueName)
        bundle.putStringArray("sectionIds", sectionIds)
        bundle.putString("sectionName", sectionName)
        // A null slug is stored as an empty string, while the other nullable values are stored as
        // null.
        bundle.putString("parentSectionSlug", parentSectionSlug ?: "")

        val fragment = if (stories[position].type == Story.Type.OBIT_LEGACY.name) {
            ObitStoryFragment()
        } else {
            StoryFragment()
        }
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int = stories.count()

    /**
     * Keyed by story id, so FragmentPagerAdapter reattaches the page built for a story even after
     * that story moves to another position.
     */
    override fun getItemId(position: Int): Long = stories[position].id.hashCode().toLong()

    override fun getItemPosition(item: Any): Int = PagerAdapter.POSITION_NONE

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        if (getCurrentStoryFragment() != item) {
            // Only modify the weak reference if the stored one isn't the same as the given one
            currentStoryFragmentRef = WeakReference(item as StoryFragment)
        }
        super.setPrimaryItem(container, position, item)
    }

    override fun getPageTitle(position: Int): CharSequence? = stories[position].title

    fun getCurrentStoryFragment(): StoryFragment? = currentStoryFragmentRef?.get()

    fun update(
        stories: List<Story>,
        queueName: String?,
        sectionIds: Array<String>?,
        sectionName: String?,
        parentSectionSlug: String?
    ) {
        // Cleared so a page from the old list is not reported as current before the pager sets a
        // new primary item.
        this.currentStoryFragmentRef = null
        this.stories = stories
        this.queueName = queueName
        this.sectionIds = sectionIds
        this.sectionName = sectionName
        this.parentSectionSlug = parentSectionSlug
        notifyDataSetChanged()
    }
}
