/*
 * Shows a settings screen in a RecyclerView from a list of SettingItem objects. Each item reports
 * a view type number, and that number picks one of five holder classes. A data-binding adapter
 * passes new lists to update, which swaps in the whole list and redraws every row. Each holder
 * casts its item to the matching subclass and routes row events to one of three listener
 * interfaces. Holders receive the listeners when they are created, so the listeners need to be set
 * before the RecyclerView builds its first rows.
 */
package com.gallaro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.gallaro.R
import com.gallaro.databinding.ItemSettingCalloutBinding
import com.gallaro.databinding.ItemSettingDisclosureBinding
import com.gallaro.databinding.ItemSettingHeaderBinding
import com.gallaro.databinding.ItemSettingInfoBinding
import com.gallaro.databinding.ItemSettingToggleBinding
import com.gallaro.ui.EnableChangeListener
import com.gallaro.util.MultiTapDetector

class SettingItemsAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<SettingItemsAdapter.SettingViewHolder>() {
    /**
     * These three listeners are read only in onCreateViewHolder, so a listener assigned later does
     * not reach holders that already exist.
     */
    var enableChangeListener: EnableChangeListener? = null
    var testModeListener: TestModeToggledListener? = null
    var itemClickListener: ItemClickListener? = null
    private var items: List<SettingItem> = listOf()

    companion object {
        // Layouts use this through the items attribute. A null list is ignored, and the
        // RecyclerView's adapter must already be a SettingItemsAdapter or the cast fails.
        @BindingAdapter("items")
        @JvmStatic
        fun RecyclerView.bindItems(items: List<SettingItem>?) {
            items?.run {
                (adapter as SettingItemsAdapter).update(this)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingViewHolder {
        // For example, a ToggleSettingItem returns 2 and gets a ToggleSettingViewHolder. Any
        // number outside 1 to 5 falls back to a disclosure row with no click listener, so tapping
        // it does nothing.
        return when(viewType) {
            1 -> HeaderSettingViewHolder(parent)
            2 -> ToggleSettingViewHolder(parent, enableChangeListener)
            3 -> DisclosureSettingViewHolder(parent, itemClickListener)
            4 -> InfoSettingViewHolder(parent, testModeListener)
            5 -> CalloutSettingViewHolder(parent, itemClickListener)
            else -> DisclosureSettingViewHolder(parent, null)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
        // Skips binding when the position lies past the end of the current list.
        if (items.size > position) {
            holder.bind(items[position])
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row, with no per-item change animations.
     */
    fun update(items: List<SettingItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Each subclass casts the item to the class its view type implies, so an item whose viewType()
     * disagrees with its class makes bind throw ClassCastException.
     */
    abstract class SettingViewHolder(binding: ViewDataBinding)
        : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(item: SettingItem)
    }

    class HeaderSettingViewHolder(val parent: ViewGroup,
                                  val binding: ItemSettingHeaderBinding
                                      = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_setting_header, parent, false))
        : SettingViewHolder(binding) {
        override fun bind(item: SettingItem) {
            binding.item = item as HeaderSettingItem
        }
    }

    class ToggleSettingViewHolder(val parent: ViewGroup,
                                  private val enableChangeListener: EnableChangeListener?,
                                  val binding: ItemSettingToggleBinding
                                      = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_setting_toggle, parent, false))
        : SettingViewHolder(binding), CompoundButton.OnCheckedChangeListener {

        override fun bind(item: SettingItem) {
            binding.item = item as ToggleSettingItem
            binding.enable.setOnCheckedChangeListener(this)
        }

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // Detach while notifying so the switch doesn't re-enter this callback
            binding.enable.setOnCheckedChangeListener(null)
            // Reports the change only when the bound item has a name, passing that name and the
            // new checked state.
            if (binding.item?.name != null) {
                enableChangeListener?.enableChange(binding.item?.name!!, isChecked)
            }
            binding.enable.setOnCheckedChangeListener(this)
        }
    }

    class InfoSettingViewHolder(val parent: ViewGroup,
                                private val testModeListener: TestModeToggledListener?,
                                val binding: ItemSettingInfoBinding
                                    = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_setting_info, parent, false))
        : SettingViewHolder(binding) {

        private var versionTapDetector: MultiTapDetector? = null

        /**
         * Each bind creates a fresh detector for the newly bound item.
         */
        override fun bind(item: SettingItem) {
            binding.item = item as InfoSettingItem
            // Six or more taps on the info text toggle test mode
            versionTapDetector = MultiTapDetector(binding.info) { taps, last ->
                if (taps >= 6 && last) {
                    testModeListener?.testModeToggled()
                }
            }
        }
    }

    class DisclosureSettingViewHolder(val parent: ViewGroup,
                                      private val itemClickListener: ItemClickListener?,
                                      val binding: ItemSettingDisclosureBinding
                                          = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_setting_disclosure, parent, false))
        : SettingViewHolder(binding) {
        override fun bind(item: SettingItem) {
            binding.item = item as DisclosureSettingItem
            // Tapping anywhere on the row sends the item's name, and nothing happens when no
            // listener was given.
            binding.root.setOnClickListener { itemClickListener?.itemClick(item.name) }
        }
    }

    class CalloutSettingViewHolder(private val parent: ViewGroup,
                                   private val itemClickListener: ItemClickListener?,
                                   private val binding: ItemSettingCalloutBinding
                                       = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_setting_callout, parent, false))
        : SettingViewHolder(binding) {
        override fun bind(item: SettingItem) {
            // Only the callout field goes to the layout, but a click still reports the item's
            // name.
            binding.callout = (item as CalloutSettingItem).callout
            binding.root.setOnClickListener { itemClickListener?.itemClick(item.name) }
        }
    }

    interface TestModeToggledListener {
        fun testModeToggled()
    }

    interface ItemClickListener {
        fun itemClick(name: String)
    }
}
