package app.relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.findNearestAncestor

/**
 * A node that can scroll a child's bounds into view, and pass the request on to its own parent
 * (BringIntoViewNode is one).
 */
fun interface BringIntoViewParent {
    /**
     * Brings the bounds given by [boundsProvider], in [layoutCoordinates]' space, into view.
     */
    suspend fun bringChildIntoView(layoutCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?)
}

/**
 * What a BringIntoViewNode asks to move its content: the rect its parent should see, and the
 * scroll that shows a child's rect.
 */
interface BringIntoViewResponder {
    /** The rect, in this node's space, that the parent should bring into view for [localRect]. */
    fun calculateRectForParent(localRect: Rect): Rect

    /** Brings the rect [localRect] gives (null when it can't be measured) into view here. */
    suspend fun bringChildIntoView(localRect: () -> Rect?)
}

/** The nearest BringIntoViewNode above this node, or null when there is none or it is detached. */
internal fun DelegatableNode.findBringIntoViewParent(): BringIntoViewParent? {
    if (!node.isAttached) return null
    return findNearestAncestor(BringIntoViewNode.Companion) as? BringIntoViewParent
}

/** [rect], given in [sourceCoordinates]' space, in this layout's space. */
internal fun LayoutCoordinates.localRectOf(sourceCoordinates: LayoutCoordinates, rect: Rect): Rect {
    val localRect = localBoundingBoxOf(sourceCoordinates, clipBounds = false)
    return rect.translate(localRect.topLeft)
}
