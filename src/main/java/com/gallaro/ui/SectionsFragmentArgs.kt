/*
 * Holds three string arguments for a sections screen and converts them to and from a Bundle.
 * toBundle always writes all three keys. fromBundle reads each key back and uses the constructor's
 * defaults when a key is missing.
 */
package com.gallaro.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class SectionsFragmentArgs(
  val defaultSectionId: String = "none",
  val browseType: String = "main",
  val queueName: String = "none"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("defaultSectionId", this.defaultSectionId)
    result.putString("browseType", this.browseType)
    result.putString("queueName", this.queueName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SectionsFragmentArgs {
      // The class loader is set before any read, so the Bundle unpacks its contents with this
      // class's loader.
      bundle.setClassLoader(SectionsFragmentArgs::class.java.classLoader)
      val __defaultSectionId : String?
      if (bundle.containsKey("defaultSectionId")) {
        __defaultSectionId = bundle.getString("defaultSectionId")
        if (__defaultSectionId == null) {
          throw IllegalArgumentException("Argument \"defaultSectionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __defaultSectionId = "none"
      }
      val __browseType : String?
      if (bundle.containsKey("browseType")) {
        __browseType = bundle.getString("browseType")
        if (__browseType == null) {
          throw IllegalArgumentException("Argument \"browseType\" is marked as non-null but was passed a null value.")
        }
      } else {
        __browseType = "main"
      }
      val __queueName : String?
      if (bundle.containsKey("queueName")) {
        __queueName = bundle.getString("queueName")
        if (__queueName == null) {
          throw IllegalArgumentException("Argument \"queueName\" is marked as non-null but was passed a null value.")
        }
      } else {
        __queueName = "none"
      }
      return SectionsFragmentArgs(__defaultSectionId, __browseType, __queueName)
    }
  }
}
