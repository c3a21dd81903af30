package com.google.firebase.remoteconfig

/**
 * Stand-in for Firebase Remote Config's value type (the Firebase SDK is not on the class path).
 * Conversions follow the SDK: a missing key gives "", false and 0, and a value that cannot be
 * read as the asked type throws IllegalArgumentException.
 */
interface FirebaseRemoteConfigValue {
    fun asString(): String
    fun asBoolean(): Boolean
    fun asLong(): Long
    fun asDouble(): Double
    /** Where the value came from: FirebaseRemoteConfig.VALUE_SOURCE_STATIC, _DEFAULT or _REMOTE. */
    val source: Int
}
