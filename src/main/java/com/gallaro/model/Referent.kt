package com.gallaro.model

import androidx.annotation.Keep

/**
 * The reference an Arc element points at (not read).
 */
@Keep
class Referent
