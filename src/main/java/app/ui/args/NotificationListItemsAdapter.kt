/*
 * Feeds a RecyclerView with notification rows taken from a list of
 * NotificationsViewModel.NotificationListViewItem. The RecyclerView extension setItems hands a new
 * list to updateItems, which swaps it in whole and redraws every row. Each bind gives the row
 * layout its position, the view model and the item, and wires a click that reports the item's
 * Notification and that position. selectItem and changeItem redraw a single row, given its
 * position as an Int.
 */
package app.ui.args

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotificationItemBinding
import app.story.NotificationsViewModel
import com.gallaro.model.Notification
import com.gallaro.android.R
import androidx.databinding.DataBindingUtil

class NotificationListItemsAdapter(private val notificationListViewModel: NotificationsViewModel,
                                   private val onItemClick: ((Notification, Int) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var notifications: List<NotificationsViewModel.NotificationListViewItem> = emptyList()
    /**
     * Never reassigned here, so every row reports view type 0 and onCreateViewHolder always builds
     * a NotificationViewHolder whatever type it receives.
     */
    private var viewType = 0

    override fun getItemCount(): Int {
        return notifications.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationBaseViewHolder {
        return NotificationViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as NotificationBaseViewHolder, position)
    }

    /**
     * The size check skips rows whose position is past the current list, as can happen right after
     * updateItems shrinks it. The click reads notifications[position] when it fires, so it uses
     * whatever list is current then.
     */
    private fun bindItem(holder: NotificationBaseViewHolder, position: Int) {
        if (holder is NotificationViewHolder && notifications.size > position) {
            holder.bind(position, notificationListViewModel, notifications[position])
            holder.itemView.setOnClickListener { onItemClick?.invoke(notifications[position].notification, position) }
        }
    }

    /**
     * Keeps the given list reference and redraws every row at once, so RecyclerView runs no
     * per-item animations.
     */
    fun updateItems(items: List<NotificationsViewModel.NotificationListViewItem>) {
        notifications = items
        this.notifyDataSetChanged()
    }

    /** Redraws the row at [position] (an Int) after its notification was cleared. */
    fun selectItem(position: Any?) {
        (position as? Int)?.let { notifyItemChanged(it) }
    }

    /** Redraws the row at [position] (an Int) after its notification was read. */
    fun changeItem(position: Any?) {
        (position as? Int)?.let { notifyItemChanged(it) }
    }

    abstract class NotificationBaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Unless a binding is passed in, it inflates item_notification with data binding against
     * parent without attaching it, and the binding root becomes itemView.
     */
    class NotificationViewHolder(private val parent: ViewGroup,
                                 val binding: NotificationItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_notification, parent, false)
    ) : NotificationBaseViewHolder(binding.root) {
        fun bind(position: Int, viewModel: NotificationsViewModel, item: NotificationsViewModel.NotificationListViewItem) {
            binding.setPosition(position)
            binding.setNotification(viewModel)
            binding.setNotificationItem(item)
        }
    }

    companion object {
        const val ITEM_SPACING = 8

        @JvmStatic
        @JvmName("bindItems")
        fun RecyclerView.setItems(items: List<NotificationsViewModel.NotificationListViewItem>?) {
            items?.let {
                (adapter as NotificationListItemsAdapter).updateItems(it)
            }
        }
    }
}
