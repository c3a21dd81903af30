/*
 * Shows Section values in a RecyclerView, one item_section row each, all with one view type. The
 * "items" binding attribute passes a new list to update, which replaces the list and redraws every
 * row. onBindViewHolder sets each row's item and a click listener that hands the Section to the
 * optional callback.
 */
package com.gallaro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallaro.R
import com.gallaro.databinding.ItemSectionBinding
import com.gallaro.model.Section
import com.gallaro.viewmodel.SectionListViewModel

class SectionListItemsAdapter(
    private val sectionListViewModel: SectionListViewModel,
    private val sectionClickCallback: ((section: Section) -> Unit)?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<Section>
    
    internal class SectionViewHolder(
        private val parent: ViewGroup,
        private val binding: ItemSectionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_section, parent, false
        )
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(section: Section) {
            binding.item = section
        }
    }
    
    init {
        items = emptyList()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return SectionViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Binds only when the holder is this adapter's type and position is inside the current
        // list, so a stale position leaves the row unchanged.
        if (holder is SectionViewHolder && items.size > position) {
            holder.bind(items[position])
            holder.itemView.setOnClickListener { sectionClickCallback?.invoke(items[position]) }
        }
    }

    fun update(items: List<Section>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = 0

    companion object {
        @JvmStatic
        @BindingAdapter("items")
        fun RecyclerView.bindItems(items: List<Section>?) {
            // A null list keeps the current rows; the cast throws unless this adapter is set on
            // the RecyclerView.
            items?.let { (adapter as SectionListItemsAdapter).update(
                it
            ) }
        }
    }
}
