/*
 * Binds a ToggleSettingItem to a toggle row and reports user flips of its switch to an optional
 * EnableChangeListener under the fixed key "0". The holder itself acts as the switch's
 * checked-change listener.
 */
package com.gallaro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallaro.R
import com.gallaro.databinding.ItemToggleBinding
import com.gallaro.ui.EnableChangeListener

class DefaultQueueToggleViewHolder(
    val parent: ViewGroup,
    val enableChangeListener: EnableChangeListener?,
    val binding: ItemToggleBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.item_toggle,
        parent,
        false
    )
) : RecyclerView.ViewHolder(binding.root), CompoundButton.OnCheckedChangeListener {
    fun bind(item: ToggleSettingItem) {
        binding.item = item
        binding.enable.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Only react to user presses, not programmatic changes
        if (buttonView?.isPressed == true) {
            // Detaching the listener while notifying keeps any checked change made during the
            // listener's work from re-entering this method; it is reattached right after.
            binding.enable.setOnCheckedChangeListener(null)
            enableChangeListener?.enableChange("0", isChecked)
            binding.enable.setOnCheckedChangeListener(this)
        }
    }
}
