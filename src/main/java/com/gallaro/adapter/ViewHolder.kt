/*
 * Common base type for list holders that wrap a single root view.
 */
package com.gallaro.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
