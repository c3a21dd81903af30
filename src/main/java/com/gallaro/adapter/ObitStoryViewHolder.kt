/*
 * Holder for obit rows using item_obit, inflated through data binding and filled the same way as
 * the other story holders whenever bind runs for a position.
 */
package com.gallaro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallaro.R
import com.gallaro.databinding.ItemObitBinding
import com.gallaro.viewmodel.StoryListViewModel

class ObitStoryViewHolder(
        private val parent: ViewGroup,
        val binding: ItemObitBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_obit,
                parent,
                false
        )
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: StoryListViewModel, item: StoryListItem) {
        with(binding) {
            this.viewModel = viewModel
            story = item.story
            isSaved = item.isSaved
            // All four variables are reassigned on every bind, so a recycled row never keeps the
            // previous story's saved or read state.
            isRead = item.isRead
        }
    }
}
