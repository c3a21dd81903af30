package com.gallaro.model

import androidx.annotation.Keep

/**
 * The block properties of an Arc element (none is read).
 */
@Keep
class BlockProperties
