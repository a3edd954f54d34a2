/*
 * Wraps the Firebase Remote Config client. On construction it applies default fetch settings,
 * registers the bundled XML defaults and starts one fetch-and-activate. After that, the typed
 * getters read the active values and log each key with its result. One Gson instance is shared for
 * callers that decode JSON values.
 */
package com.lanvora.headlines.v2.data.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.lanvora.headlines.v2.data.R
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class FirebaseRemoteConfig(
    private val remoteConfig: com.google.firebase.remoteconfig.FirebaseRemoteConfig,
) {
    private val sharedGson by lazy { Gson() }

    init {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Starts the first fetch-and-activate with a no-op callback, so fetched values become
        // active without any caller waiting on them.
        addUpdateListener {}
    }

    fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)
        .also { Timber.Forest.d("$key -> $it") }

    fun getString(key: String): String = remoteConfig.getString(key)
        .also { Timber.Forest.d("$key -> $it") }

    fun getGson() = sharedGson

    fun addUpdateListener(listener: () -> Unit) {
        // Each call starts a new fetch-and-activate task, and the listener runs once when that
        // task completes, on success or on failure alike.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            listener()
        }
    }

    fun getLong(key: String): Long = remoteConfig.getLong(key)
        .also { Timber.Forest.d("$key -> $it") }

    companion object {
        private const val DEBUG_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 120L
    }
}
