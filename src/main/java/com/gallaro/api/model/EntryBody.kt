/*
 * Holds an entry's body as a nullable list of body components.
 */
package com.gallaro.api.model

import androidx.annotation.Keep

@Keep
data class EntryBody(
    val components: List<EntryBodyComponent>?
)
