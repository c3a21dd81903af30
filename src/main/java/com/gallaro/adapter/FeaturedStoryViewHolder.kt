/*
 * Builds the row for a featured story: the constructor inflates item_featured_story through data
 * binding unless a binding is passed in, and bind copies the view model plus one StoryListItem's
 * story, saved flag and read flag into the layout's variables.
 */
package com.gallaro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallaro.R
import com.gallaro.databinding.ItemFeaturedStoryBinding
import com.gallaro.viewmodel.StoryListViewModel

class FeaturedStoryViewHolder(
        private val parent: ViewGroup,
        val binding: ItemFeaturedStoryBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_featured_story,
                parent,
                false
        )
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: StoryListViewModel, item: StoryListItem) {
        with(binding) {
            // Inside with(binding) the parameter shadows the binding's own viewModel, so this. is
            // needed to set the layout variable rather than reassign the parameter.
            this.viewModel = viewModel
            story = item.story
            isSaved = item.isSaved
            isRead = item.isRead
        }
    }
}
