package com.gallaro.model

import androidx.annotation.Keep

/**
 * What an unresolved element points at: the referenced id and its type.
 */
@Keep
data class Referent(
    val id: String?,
    val type: String?,
    val provider: String?
)
