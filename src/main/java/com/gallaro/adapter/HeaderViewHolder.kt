/*
 * Date header row: item_date_header is inflated through data binding, and bind gives it both the
 * list view model and the StoryListItemsAdapter, so the layout's binding expressions can use
 * either one.
 */
package com.gallaro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallaro.R
import com.gallaro.databinding.ItemDateHeaderBinding
import com.gallaro.viewmodel.StoryListViewModel

class HeaderViewHolder(
        private val parent: ViewGroup,
        private val binding: ItemDateHeaderBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_date_header,
                parent,
                false
        )
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Takes no list item, so nothing position-specific is set; the header's content depends only
     * on these two objects.
     */
    fun bind(
            viewModel: StoryListViewModel,
            adapter: StoryListItemsAdapter
    ) {
        binding.viewModel = viewModel
        binding.adapter = adapter
    }
}
