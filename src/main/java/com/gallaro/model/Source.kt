package com.gallaro.model

import androidx.annotation.Keep

/**
 * Where an Arc story was written; system names the CMS (e.g. "chorus").
 */
@Keep
data class Source(val system: String?)
