/*
 * Carries this screen's navigation arguments, an optional string array and a queue name, into and
 * out of an Android Bundle. toBundle writes both keys, and fromBundle reads them back, using null
 * and "none" when a key is absent.
 */
package com.gallaro.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SavedFragmentArgs(
  val sectionIds: Array<String>? = null,
  val queueName: String = "none"
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putStringArray("sectionIds", this.sectionIds)
    result.putString("queueName", this.queueName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SavedFragmentArgs {
      // Sets the loader the bundle uses to unparcel its values, before any key is read.
      bundle.setClassLoader(SavedFragmentArgs::class.java.classLoader)
      val __sectionIds : Array<String>?
      if (bundle.containsKey("sectionIds")) {
        __sectionIds = bundle.getStringArray("sectionIds")
      } else {
        __sectionIds = null
      }
      val __queueName : String?
      if (bundle.containsKey("queueName")) {
        __queueName = bundle.getString("queueName")
        // A present key holding null is rejected rather than defaulted, so queueName is never
        // null; only a missing key yields "none".
        if (__queueName == null) {
          throw IllegalArgumentException("Argument \"queueName\" is marked as non-null but was passed a null value.")
        }
      } else {
        __queueName = "none"
      }
      return SavedFragmentArgs(__sectionIds, __queueName)
    }
  }
}
