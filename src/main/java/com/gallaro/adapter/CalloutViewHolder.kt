/*
 * Inflates the callout container data-binding layout and, on bind, sets the given Callout as its
 * only binding variable; the layout's binding expressions decide what is displayed.
 */
package com.gallaro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallaro.R
import com.gallaro.databinding.ItemCalloutContainerBinding
import com.gallaro.model.Callout

class CalloutViewHolder(
    private val parent: ViewGroup,
    private val binding: ItemCalloutContainerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.item_callout_container,
        parent,
        false
    )
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(callout: Callout) {
        binding.callout = callout
    }
}
