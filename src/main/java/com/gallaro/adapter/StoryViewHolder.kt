/*
 * Row holder that inflates item_story and fills its binding from a StoryListItem plus the shared
 * list view model.
 */
package com.gallaro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.gallaro.R
import com.gallaro.databinding.ItemStoryBinding
import com.gallaro.viewmodel.StoryListViewModel

class StoryViewHolder(private val parent: ViewGroup,
                      val binding: ItemStoryBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_story, parent, false)) : ViewHolder(binding.root) {

    /**
     * The flags are copied when the row is bound, so later changes to the item appear only after
     * another bind.
     */
    fun bind(viewModel: StoryListViewModel, item: StoryListItem) {
        binding.viewModel = viewModel
        binding.story = item.story
        binding.isSaved = item.isSaved
        binding.isRead = item.isRead
    }
}
