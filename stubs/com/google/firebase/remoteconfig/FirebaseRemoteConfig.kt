package com.google.firebase.remoteconfig

/**
 * Stand-in for the Firebase Remote Config client. Nothing is fetched: every key reads the default
 * set through setDefaults, and keys without a default read as the static values "", false and 0.
 */
class FirebaseRemoteConfig private constructor() {
    private val defaults = mutableMapOf<String, String>()

    fun setDefaults(values: Map<String, Any?>) {
        synchronized(defaults) {
            defaults.clear()
            values.forEach { (key, value) -> if (value != null) defaults[key] = value.toString() }
        }
    }

    fun getValue(key: String): FirebaseRemoteConfigValue {
        val value = synchronized(defaults) { defaults[key] }
        return if (value == null) Value("", VALUE_SOURCE_STATIC) else Value(value, VALUE_SOURCE_DEFAULT)
    }

    fun getString(key: String): String = getValue(key).asString()

    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()

    fun getLong(key: String): Long = getValue(key).asLong()

    private class Value(private val value: String, override val source: Int) : FirebaseRemoteConfigValue {
        override fun asString(): String = value

        override fun asBoolean(): Boolean {
            if (source == VALUE_SOURCE_STATIC) return false
            return when (value.lowercase()) {
                "1", "true", "t", "yes", "y", "on" -> true
                "0", "false", "f", "no", "n", "off", "" -> false
                else -> throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
            }
        }

        override fun asLong(): Long {
            if (source == VALUE_SOURCE_STATIC) return 0L
            return value.trim().toLongOrNull()
                ?: throw IllegalArgumentException("[Value: $value] cannot be converted to a long.")
        }

        override fun asDouble(): Double {
            if (source == VALUE_SOURCE_STATIC) return 0.0
            return value.trim().toDoubleOrNull()
                ?: throw IllegalArgumentException("[Value: $value] cannot be converted to a double.")
        }
    }

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2

        private val sharedInstance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = sharedInstance
    }
}
