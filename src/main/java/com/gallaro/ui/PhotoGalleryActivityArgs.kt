/*
 * Carries the gallery arguments, a required story id and a photo index, to and from a Bundle under
 * the keys "cachedStoryId" and "photoIndex".
 */
package com.gallaro.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class PhotoGalleryActivityArgs(
  val cachedStoryId: String,
  val photoIndex: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cachedStoryId", this.cachedStoryId)
    result.putInt("photoIndex", this.photoIndex)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PhotoGalleryActivityArgs {
      bundle.setClassLoader(PhotoGalleryActivityArgs::class.java.classLoader)
      // A missing or null cachedStoryId throws IllegalArgumentException, while a missing
      // photoIndex falls back to 0.
      val __cachedStoryId : String?
      if (bundle.containsKey("cachedStoryId")) {
        __cachedStoryId = bundle.getString("cachedStoryId")
        if (__cachedStoryId == null) {
          throw IllegalArgumentException("Argument \"cachedStoryId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cachedStoryId\" is missing and does not have an android:defaultValue")
      }
      val __photoIndex : Int
      if (bundle.containsKey("photoIndex")) {
        __photoIndex = bundle.getInt("photoIndex")
      } else {
        __photoIndex = 0
      }
      return PhotoGalleryActivityArgs(__cachedStoryId, __photoIndex)
    }
  }
}
