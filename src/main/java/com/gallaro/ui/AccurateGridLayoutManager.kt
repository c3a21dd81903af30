package com.gallaro.ui

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid layout manager whose vertical scroll offset is the real distance scrolled: rows of
 * different heights are summed from the heights measured when they were laid out, instead of being
 * estimated from the first visible row.
 */
class AccurateGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    // Height of each adapter position seen laid out
    private val itemHeights = HashMap<Int, Int>()

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        recordChildHeights()
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) return 0
        recordChildHeights()
        val firstPosition = findFirstVisibleItemPosition()
        val firstChild = findViewByPosition(firstPosition) ?: return super.computeVerticalScrollOffset(state)
        var offset = -getDecoratedTop(firstChild) + paddingTop
        // Items sharing a row count once, with the tallest of them.
        val firstRow = spanSizeLookup.getSpanGroupIndex(firstPosition, spanCount)
        val rowHeights = HashMap<Int, Int>()
        for (position in 0 until firstPosition) {
            val row = spanSizeLookup.getSpanGroupIndex(position, spanCount)
            if (row >= firstRow) continue
            val height = itemHeights[position] ?: 0
            if (height > (rowHeights[row] ?: 0)) rowHeights[row] = height
        }
        offset += rowHeights.values.sum()
        return offset
    }

    private fun recordChildHeights() {
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            itemHeights[getPosition(child)] = getDecoratedMeasuredHeight(child)
        }
    }
}
