/*
 * Infinite-scroll helper for a RecyclerView. onScrolled reads the item count and last visible
 * position, then calls the subclass's onLoadMore when the end is within the threshold. The loading
 * flag and previousTotalItemCount make it wait until the item count grows after a load before
 * asking again. currentPage counts the loads. A shrinking item count, or resetState, starts paging
 * over from startingPageIndex.
 */
package app.links;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public int currentPage;
    public final RecyclerView.LayoutManager layoutManager;
    public boolean loading;
    public int previousTotalItemCount;
    public int startingPageIndex;
    public int visibleThreshold;

    public EndlessScrollListener(GridLayoutManager layoutManager, int visibleThreshold) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        this.layoutManager = layoutManager;
        this.currentPage = this.startingPageIndex;
        this.loading = true;
        // The stored threshold is five times the argument, so an argument of 2 means loading
        // starts when the last visible position is within 10 items of the end.
        this.visibleThreshold = 5 * visibleThreshold;
    }

    /**
     * Returns the largest position among the spans, or 0 for an empty array.
     */
    public final int findMaxPosition(int[] lastVisibleItemPositions) {
        int i = 0;
        for (int i2 = 0; i2 < lastVisibleItemPositions.length; i2++) {
            if (i2 == 0) {
                i = lastVisibleItemPositions[i2];
            } else if (lastVisibleItemPositions[i2] > i) {
                i = lastVisibleItemPositions[i2];
            }
        }
        return i;
    }

    /**
     * The returned value becomes the loading flag. Returning false lets the next scroll event near
     * the end call it again.
     */
    public abstract boolean onLoadMore(int page, int totalItemsCount, RecyclerView view);

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int lastVisibleItemPosition;
        Intrinsics.checkNotNullParameter(view, "view");
        int itemCount = this.layoutManager.getItemCount();
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            Intrinsics.checkNotNull(lastVisibleItemPositions);
            lastVisibleItemPosition = findMaxPosition(lastVisibleItemPositions);
        } else {
            if (layoutManager instanceof GridLayoutManager) {
                lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else {
                lastVisibleItemPosition = 0;
            }
        }
        // A smaller item count means the data was replaced, so paging restarts. An empty list also
        // waits for the first items to arrive.
        if (itemCount < this.previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = itemCount;
            if (itemCount == 0) {
                this.loading = true;
            }
        }
        // Growth while loading marks the earlier load as done. Example: previousTotalItemCount 0
        // and 20 items give previousTotalItemCount 20 and move currentPage from 0 to 1.
        if (this.loading && itemCount > this.previousTotalItemCount) {
            this.loading = false;
            this.previousTotalItemCount = itemCount;
            this.currentPage++;
        }
        // Example: 20 items, threshold 10 and last visible position 11 give 21 > 20, so
        // onLoadMore(1, 20, view) is called.
        if (!this.loading && lastVisibleItemPosition + this.visibleThreshold > itemCount) {
            this.loading = onLoadMore(this.currentPage, itemCount, view);
        }
    }

    /**
     * Call this when the list is cleared by the caller. With loading set to true, the next growth
     * in item count is taken as the first page.
     */
    public final void resetState() {
        this.currentPage = this.startingPageIndex;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }
}
