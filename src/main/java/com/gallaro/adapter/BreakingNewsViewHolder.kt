/*
 * Inflates the breaking-news data-binding layout and, on bind, sets the story list view model and
 * the BreakingNews model as its variables, so what the row shows and how it reacts come from the
 * layout's binding expressions.
 */
package com.gallaro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallaro.R
import com.gallaro.databinding.ItemBreakingNewsBinding
import com.gallaro.model.BreakingNews
import com.gallaro.viewmodel.StoryListViewModel

class BreakingNewsViewHolder(
    private val parent: ViewGroup,
    private val binding: ItemBreakingNewsBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.item_breaking_news,
        parent,
        false
    )
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(viewModel: StoryListViewModel, breakingNews: BreakingNews) {
        binding.viewModel = viewModel
        binding.breakingNews = breakingNews
    }
}
