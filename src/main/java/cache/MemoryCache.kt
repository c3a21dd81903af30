package cache

import com.facebook.drawee.backends.pipeline.Fresco

/**
 * The app's in-memory image cache, which is Fresco's: [clear] empties its bitmap and encoded
 * memory caches (the disk caches stay). Before Fresco is initialized there is nothing to clear.
 */
class MemoryCache private constructor() {
    fun clear() {
        if (Fresco.hasBeenInitialized()) {
            Fresco.getImagePipeline().clearMemoryCaches()
        }
    }

    companion object {
        private val instance = MemoryCache()

        @JvmStatic
        fun getInstance(): MemoryCache = instance
    }
}
