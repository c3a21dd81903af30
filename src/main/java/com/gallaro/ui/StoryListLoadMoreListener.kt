/*
 * Loads further pages as the grid nears its end. When EndlessScrollListener calls onLoadMore, the
 * fragment's view model decides whether another page should load, and if it should, a post shows
 * the adapter's loading row.
 */
package com.gallaro.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.links.EndlessScrollListener

class StoryListLoadMoreListener(manager: GridLayoutManager, private val fragment: StoryListFragment) : EndlessScrollListener(manager, 1) {
    override fun onLoadMore(page: Int, totalItems: Int, view: RecyclerView): Boolean {
        val isLoading = fragment.storyViewModel?.shouldLoadNextPage() ?: false
        println("[CHORUS] SLF.onLoadMore: total: $totalItems, loading: $isLoading")
        if (isLoading) {
            // Defer the UI update to run after the current operations
            view.post {
                loadMoreStories(fragment)
            }
        }
        // Returns the view model's answer, or false once the view model is gone.
        return isLoading
    }

    companion object {
        private fun loadMoreStories(fragment: StoryListFragment) {
            fragment.adapter?.ensureLoadingItem(true)
        }
    }
}
