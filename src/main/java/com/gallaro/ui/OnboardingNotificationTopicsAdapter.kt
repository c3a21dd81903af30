/*
 * Lists notification topics for onboarding, using a single kind of row. Tapping a row asks
 * enableChangeListener to flip that topic's enabled state. As in the settings adapter, a
 * data-binding adapter on "items" passes each new list to update, which swaps the list and rebinds
 * all rows. Each row is also told whether it is the first or the last one.
 */
package com.gallaro.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallaro.R
import com.gallaro.databinding.ItemOnboardingNotificationTopicBinding
import com.gallaro.viewmodel.NotificationSettingsViewModel

class OnboardingNotificationTopicsAdapter :
    RecyclerView.Adapter<OnboardingNotificationTopicsAdapter.ViewHolder>() {

    private var items: List<NotificationSettingsViewModel.NotificationSettingItem> = listOf()
    var enableChangeListener: EnableChangeListener? = null

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return NotificationViewHolder(parent, enableChangeListener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is NotificationViewHolder && items.size > position) {
            holder.bind(items[position], itemCount)
            // The click reads items when it happens, at the bound position, and sends the opposite
            // of isEnabled. An item with a null id throws when clicked.
            holder.itemView.setOnClickListener {
                this.enableChangeListener?.enableChange(
                    items[position].id!!,
                    !items[position].isEnabled
                )
            }
        }
    }

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class NotificationViewHolder(
        private val parent: ViewGroup,
        private val enableChangeListener: EnableChangeListener?,
        private val binding: ItemOnboardingNotificationTopicBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_onboarding_notification_topic,
            parent,
            false
        )
    ) : ViewHolder(binding.root) {

        /**
         * isFirst and isLast come from the holder's adapter position; with a count of 3, position
         * 0 is first, position 2 is last and position 1 is neither.
         */
        fun bind(item: NotificationSettingsViewModel.NotificationSettingItem, count: Int) {
            binding.item = item
            binding.isFirst = this.adapterPosition == 0
            binding.isLast = this.adapterPosition == (count - 1)
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("items")
        fun RecyclerView.bindItems(items: List<NotificationSettingsViewModel.NotificationSettingItem>?) {
            // A null list, or an adapter of another type, is ignored.
            if (items != null) {
                (adapter as? OnboardingNotificationTopicsAdapter)?.update(items)
            }
        }
    }

    fun update(items: List<NotificationSettingsViewModel.NotificationSettingItem>) {
        this.items = items
        notifyDataSetChanged()
    }
}
