/*
 * Shows notification rows in a RecyclerView, binding each row's layout to its item, its position
 * and the shared view model. The items list is replaced whole through update, which the "items"
 * binding adapter calls when a layout's bound list changes, and then every row is redrawn.
 * Clicking a row hands that row's notification and position to the optional callback given at
 * construction.
 */
package com.gallaro.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallaro.R
import com.gallaro.databinding.ItemNotificationBinding
import com.gallaro.model.Notification
import com.gallaro.viewmodel.NotificationListViewModel

class NotificationListItemsAdapter(

    private val notificationListViewModel: NotificationListViewModel,
    private val notificationClickCallback: ((notification: Notification, position: Int) -> Unit)?
) :
    RecyclerView.Adapter<NotificationListItemsAdapter.ViewHolder>() {


    /**
     * Starts empty, so the list shows no rows until update is first called.
     */
    private var items = emptyList<NotificationListViewModel.NotificationListViewItem>()
    /**
     * Never reassigned here, so every row reports view type 0 and shares one holder kind.
     */
    private var notification: Int = 0

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The default inflates item_notification without attaching it (false), leaving attachment to
     * RecyclerView.
     */
    class NotificationViewHolder(
        private val parent: ViewGroup,
        private val binding: ItemNotificationBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(
                    parent.context
                ), R.layout.item_notification, parent, false
            )
    )
        : ViewHolder(binding.root) {

        /**
         * These are the variables the row layout's expressions read.
         */
        fun bind(position: Int, viewModel:NotificationListViewModel, notificationListViewItem: NotificationListViewModel.NotificationListViewItem) {
            this.binding.position = position
            this.binding.viewModel = viewModel
            this.binding.notificationListViewItem = notificationListViewItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        NotificationViewHolder(parent)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Skips any other holder type, and skips positions past the current list.
        if (holder is NotificationViewHolder && items.size > position) {
            holder.bind(position, notificationListViewModel, items.get(position))

            // With a null callback, a click does nothing.
            holder.itemView.setOnClickListener { notificationClickCallback?.invoke(items[position].notification, position) }
        }
    }

    override fun getItemViewType(position: Int): Int = notification

    fun update(items: List<NotificationListViewModel.NotificationListViewItem>) {
        this.items = items
        // This redraws all visible rows even when only one item changed.
        notifyDataSetChanged()
    }

    companion object {

        @BindingAdapter("items")
        @JvmStatic
        fun RecyclerView.bindItems(items: List<NotificationListViewModel.NotificationListViewItem>?) {

            // Null lists are ignored, keeping the previous items. The RecyclerView must already
            // hold this adapter, or the cast throws.
            items?.let { (adapter as NotificationListItemsAdapter).update(it) }
        }


    }

}
