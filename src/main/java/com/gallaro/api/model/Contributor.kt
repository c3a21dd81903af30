package com.gallaro.api.model

import androidx.annotation.Keep
import com.gallaro.model.Author

/**
 * An entry's author or contributor as the entry API gives it: uid and full name.
 */
@Keep
data class Contributor(
    val uid: String?,
    val fullName: String?
) {
    /**
     * The story author for this contributor; null without a uid. Entry contributors carry no
     * slug, so no author page can be opened for them.
     */
    fun toAuthor(): Author? = uid?.let { Author(it, fullName, null, null, null, null, false) }
}
