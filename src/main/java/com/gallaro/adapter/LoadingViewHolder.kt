/*
 * Holds a plain item_loading view inflated without data binding; with no bind method, the row
 * never changes after creation.
 */
package com.gallaro.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gallaro.R

class LoadingViewHolder(
        private val parent: ViewGroup,
        view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
) : RecyclerView.ViewHolder(view)
