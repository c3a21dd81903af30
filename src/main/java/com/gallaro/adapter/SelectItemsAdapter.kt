/*
 * Fills a RecyclerView with Item values shown through the item_radio binding. Each new list from
 * the "items" binding attribute goes to update, which replaces the list and redraws all rows.
 * Clicking a bound row sends its Item to the optional callback.
 */
package com.gallaro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallaro.R
import com.gallaro.databinding.ItemRadioBinding
import com.gallaro.model.Item

class SelectItemsAdapter(
    private val itemClickCallback: ((section: Item) -> Unit)?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<Item>
    
    /**
     * The default binding argument inflates item_radio against parent without attaching it, and
     * RecyclerView attaches the root.
     */
    internal class ItemViewHolder(
        private val parent: ViewGroup,
        private val binding: ItemRadioBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_radio, parent, false
        )
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Item) {
            binding.item = item
        }
    }
    
    init {
        items = emptyList()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ItemViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is ItemViewHolder && items.size > position) {
            holder.bind(items[position])
            // The lambda reads items[position] at click time, so it uses whichever list is current
            // then.
            holder.itemView.setOnClickListener { itemClickCallback?.invoke(items[position]) }
        }
    }

    fun update(items: List<Item>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = 0

    companion object {
        @JvmStatic
        @BindingAdapter("items")
        fun RecyclerView.bindItems(items: List<Item>?) {
            // Null lists are ignored; the cast throws unless this adapter is attached.
            items?.let { (adapter as SelectItemsAdapter).update(it) }
        }
    }
}
