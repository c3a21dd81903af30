/*
 * Supplies an argument-free navigation action from the select-items screen to the update-required
 * destination.
 */
package com.gallaro.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gallaro.R

class SelectItemsFragmentDirections private constructor() {
  companion object {
    fun showUpdateRequired(): NavDirections = ActionOnlyNavDirections(R.id.showUpdateRequired)
  }
}
