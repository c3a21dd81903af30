/*
 * Inflates the date data-binding layout and, on bind, passes the item's Date to it, leaving the
 * display format to the layout's binding expressions.
 */
package com.gallaro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallaro.R
import com.gallaro.databinding.ItemDateBinding

class DateViewHolder(
    private val parent: ViewGroup,
    private val binding: ItemDateBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.item_date,
        parent,
        false
    )
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: DateListItem) {
        binding.date = item.date
    }
}
