/*
 * Feeds notification setting rows into a RecyclerView, drawing each row as a toggle or as a header
 * according to its isToggle flag. A data-binding adapter on the "items" attribute passes each new
 * list to update, which replaces the list and rebinds every row. Toggle rows report switch changes
 * to enableChangeListener as the item id and the new checked state. Each holder keeps the listener
 * it was given when created, so the listener should be set before the RecyclerView creates rows.
 */
package com.gallaro.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallaro.R
import com.gallaro.adapter.HeaderSettingItem
import com.gallaro.adapter.SettingItem
import com.gallaro.databinding.ItemNotificationSettingBinding
import com.gallaro.databinding.ItemSettingHeaderDetailsBinding
import com.gallaro.viewmodel.NotificationSettingsViewModel

class NotificationSettingsItemsAdapter :
    RecyclerView.Adapter<NotificationSettingsItemsAdapter.ViewHolder>() {

    private var items: List<NotificationSettingsViewModel.NotificationSettingItem> = listOf()
    var enableChangeListener: EnableChangeListener? = null

    override fun getItemViewType(position: Int): Int {
        // View type 0 marks a toggle row and 1 a header row; for example, items with isToggle
        // false then true give types 1 then 0.
        return if (items[position].isToggle) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 0) {
            NotificationViewHolder(parent, enableChangeListener)
        } else {
            HeaderDetailsViewHolder(parent)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows whose position is past the end of the current list are left unbound, and a header
        // row shows only the item's name, wrapped in a HeaderSettingItem.
        if (holder is NotificationViewHolder && items.size > position) {
            holder.bind(items[position])
        } else if (holder is HeaderDetailsViewHolder && items.size > position) {
            val item = HeaderSettingItem(items[position].name)
            holder.bind(item)
        }
    }

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class HeaderDetailsViewHolder(
        val parent: ViewGroup,
        val binding: ItemSettingHeaderDetailsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_setting_header_details,
            parent,
            false
        )
    ) : ViewHolder(binding.root) {

        /**
         * Only a HeaderSettingItem is accepted; any other SettingItem fails the cast with a
         * ClassCastException.
         */
        fun bind(item: SettingItem) {
            binding.item = item as HeaderSettingItem
        }
    }

    class NotificationViewHolder(
        private val parent: ViewGroup,
        private val enableChangeListener: EnableChangeListener?,
        private val binding: ItemNotificationSettingBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_notification_setting,
            parent,
            false
        )
    ) : ViewHolder(binding.root), CompoundButton.OnCheckedChangeListener {

        fun bind(item: NotificationSettingsViewModel.NotificationSettingItem) {
            binding.item = item
            // The listener is attached after the item is assigned, and on every rebind this same
            // holder is set again as the listener.
            binding.enable.setOnCheckedChangeListener(this)
        }

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // The listener is detached while the callback runs, so any change to the switch made
            // during enableChange does not call back into this method. A row whose item has no id
            // reports nothing.
            binding.enable.setOnCheckedChangeListener(null)
            if (binding.item?.id != null) {
                enableChangeListener?.enableChange(binding.item?.id!!, isChecked)
            }
            binding.enable.setOnCheckedChangeListener(this)
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("items")
        fun RecyclerView.bindItems(items: List<NotificationSettingsViewModel.NotificationSettingItem>?) {
            // A null list is ignored, and so is a RecyclerView whose adapter is of some other
            // type.
            if (items != null) {
                (adapter as? NotificationSettingsItemsAdapter)?.update(items)
            }
        }
    }

    fun update(items: List<NotificationSettingsViewModel.NotificationSettingItem>) {
        this.items = items
        notifyDataSetChanged()
    }
}
