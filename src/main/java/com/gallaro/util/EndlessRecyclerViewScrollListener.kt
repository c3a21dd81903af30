/*
 * Paging scroll listener for a RecyclerView. On each scroll it compares the item count with the
 * count it last recorded and checks how close the last visible position is to the end. When the
 * user comes within visibleThreshold items of the end, it asks the subclass for the next page
 * through onLoadMore. The loading flag gates these requests: it clears when the item count grows
 * and takes whatever value onLoadMore returns. resetState puts the page counter, the recorded
 * count and the flag back to their starting values.
 */
package com.gallaro.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener {

    /**
     * Base distance from the end, in items. The grid and staggered constructors multiply it by the
     * span count, so 3 spans give 15.
     */
    private var visibleThreshold = 5
    private var currentPage = 0
    private var previousTotalItemCount = 0
    /**
     * Starts true, so the first growth of the item count only records that count and moves
     * currentPage to 1, without calling onLoadMore.
     */
    private var loading = true
    private val startingPageIndex = 0
    private val layoutManager: RecyclerView.LayoutManager

    constructor(layoutManager: GridLayoutManager) {
        this.layoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
    }

    /**
     * Scales the threshold by defaultSpanCount instead of the manager's own spanCount.
     */
    constructor(layoutManager: GridLayoutManager, defaultSpanCount: Int) {
        this.layoutManager = layoutManager
        visibleThreshold *= defaultSpanCount
    }

    constructor(layoutManager: LinearLayoutManager) {
        this.layoutManager = layoutManager
    }

    constructor(layoutManager: StaggeredGridLayoutManager) {
        this.layoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
    }

    fun resetState() {
        currentPage = startingPageIndex
        previousTotalItemCount = 0
        loading = true
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount

        var lastVisibleItemPosition = 0
        // StaggeredGridLayoutManager reports one last position per span. GridLayoutManager is
        // tested before its superclass LinearLayoutManager, though both branches call the same
        // method.
        if (layoutManager is StaggeredGridLayoutManager) {
            val lastVisibleItemPositions = layoutManager
                    .findLastVisibleItemPositions(null)
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions)
        } else if (layoutManager is GridLayoutManager) {
            lastVisibleItemPosition = layoutManager
                    .findLastVisibleItemPosition()
        } else if (layoutManager is LinearLayoutManager) {
            lastVisibleItemPosition = layoutManager
                    .findLastVisibleItemPosition()
        }


        // A drop in item count restarts paging at startingPageIndex. If the list is now empty,
        // loading is set so the next growth counts as a finished load.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                loading = true
            }
        }

        // Growth while loading means the requested page arrived, so loading ends and the page
        // number advances.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
            currentPage += 1
        }

        // Example: with 20 items, a threshold of 5 and last visible position 16, 21 > 20, so
        // onLoadMore runs. Its return value becomes loading, and returning false lets the next
        // scroll ask again.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            loading = onLoadMore(currentPage, totalItemCount, view)
        }
    }

    /**
     * page is currentPage. Returning true marks a load as in progress until the item count grows.
     */
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView): Boolean

    /**
     * Returns the largest of the per-span positions, or 0 for an empty array.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }
}
