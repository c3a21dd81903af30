/*
 * Fills a title row through data binding: the title, a view-all label formatted from the
 * all_x_stories string with the title, and a view-all button that is shown only when the item has
 * a breaker slug.
 */
package com.gallaro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallaro.R
import com.gallaro.databinding.ItemAccentTitleBinding

class AccentTitleViewHolder(
    private val parent: ViewGroup,
    private val binding: ItemAccentTitleBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.item_accent_title,
        parent,
        false
    )
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: TitleListItem, context: Context,
             viewAllClickCallback: ((String) -> Unit)?) {
        binding.title = item.title
        binding.viewAllTitle = context.getString(R.string.all_x_stories, item.title)
        binding.buttonViewAll.visibility = if (item.breakerSlug == null) View.GONE else View.VISIBLE
        binding.buttonViewAll.setOnClickListener {
            // The !! relies on the button being GONE whenever breakerSlug is null, so a user click
            // only arrives when a slug exists; the callback receives that slug.
            viewAllClickCallback?.invoke(item.breakerSlug!!)
        }
    }
}
