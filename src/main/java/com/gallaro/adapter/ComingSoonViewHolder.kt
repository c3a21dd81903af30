/*
 * Holds the inflated coming-soon layout as a fixed row; it has no bind method, so nothing changes
 * per item.
 */
package com.gallaro.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gallaro.R

class ComingSoonViewHolder(
    private val parent: ViewGroup,
    view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_coming_soon, parent, false)
) : RecyclerView.ViewHolder(view)
