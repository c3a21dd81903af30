package app.relocation

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.requireLayoutCoordinates
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** The node implementation for [bringChildIntoView][BringIntoViewParent.bringChildIntoView]. */
internal class BringIntoViewNode(
    responder: BringIntoViewResponder
) : Modifier.Node(), BringIntoViewParent, LayoutAwareModifierNode, TraversableNode {
    var responder = responder
        private set

    /**
     * Every instance returns the same companion key, so traversals by this key match all
     * BringIntoViewNodes.
     */
    override val traverseKey: Any
        get() = Companion

    override val shouldAutoInvalidate = false

    private var isPlaced = false
    override fun onPlaced(coordinates: LayoutCoordinates) {
        isPlaced = true
    }

    override suspend fun bringChildIntoView(
        layoutCoordinates: LayoutCoordinates,
        boundsProvider: () -> Rect?
    ) {
        // Returns the child's bounds relative to this node, or null if this node hasn't been
        // placed yet or has been detached, or if the child is detached.
        fun localRect(): Rect? {
            if (!isAttached) return null
            if (!isPlaced) return null
            val nodeCoordinates = requireLayoutCoordinates()
            // A detached child has no valid position, so the request gets null instead of bounds
            // measured from old coordinates.
            val childCoordinates = layoutCoordinates.takeIf { it.isAttached } ?: return null
            val rect = boundsProvider() ?: return null
            return nodeCoordinates.localRectOf(childCoordinates, rect)
        }

        // This is the bounds of this node walking up the tree, right before we pass it to our
        // parent.
        val ancestorBounds: () -> Rect? = {
            localRect()?.let { responder.calculateRectForParent(it) }
        }

        // coroutineScope returns only after both launches finish. The responder's own request and
        // the request to the parent run at the same time, and a failure in one cancels the other.
        coroutineScope {
            launch { responder.bringChildIntoView(::localRect) }
            launch {
                // requireLayoutCoordinates needs an attached node, so the parent request is
                // skipped once this node is detached.
                if (isAttached) {
                    findBringIntoViewParent()
                        ?.bringChildIntoView(
                            layoutCoordinates = requireLayoutCoordinates(),
                            boundsProvider = ancestorBounds
                        )
                }
            }
        }
    }

    companion object
}
