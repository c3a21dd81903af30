/*
 * Carries the three arguments of the select-items screen and converts them to and from a Bundle.
 * toBundle writes type, screenId and title under those exact keys, and fromBundle reads them back.
 * fromBundle throws IllegalArgumentException when a key is absent or a string key holds null, so a
 * Bundle made by toBundle round-trips unchanged.
 */
package com.gallaro.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectItemsFragmentArgs(
  val type: Int,
  val screenId: String,
  val title: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("type", this.type)
    result.putString("screenId", this.screenId)
    result.putString("title", this.title)
    return result
  }

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectItemsFragmentArgs {
      bundle.setClassLoader(SelectItemsFragmentArgs::class.java.classLoader)
      val __type : Int
      // The key check matters because getInt returns 0 for a missing key, which would hide an
      // absent argument.
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __screenId : String?
      if (bundle.containsKey("screenId")) {
        __screenId = bundle.getString("screenId")
        // A key that is present but mapped to null, as after putString("screenId", null), still
        // fails here.
        if (__screenId == null) {
          throw IllegalArgumentException("Argument \"screenId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"screenId\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return SelectItemsFragmentArgs(__type, __screenId, __title)
    }
  }
}
