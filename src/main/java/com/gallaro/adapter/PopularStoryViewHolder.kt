/*
 * Row holder for a popular story: item_popular_story is inflated through data binding, and bind
 * sets the view model, the story, its saved and read flags, and the story's rank number.
 */
package com.gallaro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallaro.R
import com.gallaro.databinding.ItemPopularStoryBinding
import com.gallaro.viewmodel.StoryListViewModel

class PopularStoryViewHolder(
        private val parent: ViewGroup,
        val binding: ItemPopularStoryBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_popular_story,
                parent,
                false
        )
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: StoryListViewModel, item: StoryListItem, storyPosition: Int) {
        with(binding) {
            this.viewModel = viewModel
            story = item.story
            isSaved = item.isSaved
            isRead = item.isRead
            // The layout variable is a String, so the Int is converted here, and this. targets the
            // binding's variable instead of the parameter.
            this.storyPosition = storyPosition.toString()
        }
    }
}
