/*
 * Inflates item_search through data binding but keeps the binding private and has no bind method,
 * so no layout variables are set after creation.
 */
package com.gallaro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallaro.R
import com.gallaro.databinding.ItemSearchBinding

class SearchViewHolder(
        private val parent: ViewGroup,
        private val binding: ItemSearchBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_search,
                parent,
                false
        )
) : RecyclerView.ViewHolder(binding.root)
