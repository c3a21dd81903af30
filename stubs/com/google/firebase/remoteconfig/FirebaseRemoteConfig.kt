package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Stand-in for the Firebase Remote Config client. A key reads the activated fetched value first,
 * then the default set through setDefaults(Async), and a key with neither reads as the static
 * values "", false and 0.
 *
 * fetch reads the values (a flat JSON object, key to string) from remote-config.json on the server
 * that the app's HTTP setting names: the system property gallaro.server (for example
 * http://127.0.0.1:8765) sends every host there. Without that setting fetch fails, as it does on
 * an offline device. Fetched values take effect only on activate. Task listeners run on the main
 * thread, as in the SDK.
 */
class FirebaseRemoteConfig private constructor() {
    private val lock = Any()
    private val defaults = mutableMapOf<String, String>()
    private var active = mapOf<String, String>()
    /** Fetched values that activate has not taken yet. */
    private var fetched: Map<String, String>? = null
    /** Time of the last successful fetch, 0 for none. */
    private var lastFetchMillis = 0L
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setDefaults(values: Map<String, Any?>) {
        synchronized(lock) {
            defaults.clear()
            values.forEach { (key, value) -> if (value != null) defaults[key] = value.toString() }
        }
    }

    fun setDefaultsAsync(values: Map<String, Any?>): Task<Void> {
        setDefaults(values)
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        synchronized(lock) { this.settings = settings }
        return Tasks.forResult(null)
    }

    fun fetch(): Task<Void> = fetch(synchronized(lock) { settings.minimumFetchIntervalInSeconds })

    /**
     * Within minimumFetchIntervalInSeconds of the last successful fetch, the values from that
     * fetch are kept and nothing is requested.
     */
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> {
        val source = TaskCompletionSource<Void>()
        val (throttled, timeout) = synchronized(lock) {
            val last = lastFetchMillis
            (last != 0L && System.currentTimeMillis() - last < minimumFetchIntervalInSeconds * 1000L) to settings.fetchTimeoutInSeconds
        }
        if (throttled) {
            source.setResult(null)
            return source.task
        }
        val server = System.getProperty("gallaro.server")
        if (server == null) {
            source.setException(FirebaseRemoteConfigException("The client is offline: no server is set (gallaro.server)."))
            return source.task
        }
        fetchExecutor.execute {
            try {
                val values = download(server, timeout)
                synchronized(lock) {
                    fetched = values
                    lastFetchMillis = System.currentTimeMillis()
                }
                source.setResult(null)
            } catch (e: Exception) {
                source.setException(e as? FirebaseRemoteConfigException ?: FirebaseRemoteConfigException("Fetch failed: $e", e))
            }
        }
        return source.task
    }

    /**
     * Makes the last fetched values the active ones. The result is false when there was nothing
     * new to activate.
     */
    fun activate(): Task<Boolean> {
        val activated = synchronized(lock) {
            val values = fetched
            if (values != null) {
                active = values
                fetched = null
            }
            values != null
        }
        return Tasks.forResult(activated)
    }

    fun getValue(key: String): FirebaseRemoteConfigValue {
        val (remote, default) = synchronized(lock) { active[key] to defaults[key] }
        return when {
            remote != null -> Value(remote, VALUE_SOURCE_REMOTE)
            default != null -> Value(default, VALUE_SOURCE_DEFAULT)
            else -> Value("", VALUE_SOURCE_STATIC)
        }
    }

    fun getString(key: String): String = getValue(key).asString()

    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()

    fun getLong(key: String): Long = getValue(key).asLong()

    private fun download(server: String, timeoutSeconds: Long): Map<String, String> {
        val url = server.toHttpUrl().newBuilder().encodedPath("/remote-config.json").build()
        val client = OkHttpClient.Builder()
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .build()
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) {
                throw FirebaseRemoteConfigException("Fetch failed: HTTP ${response.code} from $url")
            }
            val json = JsonParser.parseString(response.body?.string() ?: "").asJsonObject
            return json.entrySet().associate { (key, value) ->
                key to if (value.isJsonPrimitive) value.asString else value.toString()
            }
        }
    }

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

        /** Fetches run one at a time off the calling thread. */
        private val fetchExecutor = Executors.newSingleThreadExecutor { r ->
            Thread(r, "remote-config-fetch").apply { isDaemon = true }
        }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = sharedInstance
    }
}
