package com.gallaro.api.model

import androidx.annotation.Keep

/**
 * One item of a related list in an entry body: a linked title.
 */
@Keep
data class EntryItem(
    val title: String?,
    val url: String?
)
