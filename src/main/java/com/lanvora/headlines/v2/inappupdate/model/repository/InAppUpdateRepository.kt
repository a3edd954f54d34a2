/*
 * Decides whether an immediate in-app update should be offered, and passes update state through to
 * local storage. isUpdateAvailable turns the Play Core update-info task into a suspend call. It
 * combines the store's availability report with a staleness threshold parsed from the remote
 * config JSON by loadRemoteConfigModel. Most other suspend methods forward reads and writes to the
 * cache data source. legacyHasInAppUpdateCompleted reads the settings preferences instead, and no
 * state is held beyond the lazily created Gson instance.
 */
package com.lanvora.headlines.v2.inappupdate.model.repository

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

class InAppUpdateRepository(
    private val cacheInAppUpdateDataSource: CacheInAppUpdateDataSource,
    private val cacheSettingsPreference: CacheSettingsPreferencesDataSource,
    private val headlinesRepository: HeadlinesRemoteConfig,
    private val appUpdateManager: AppUpdateManager,
) {
    /**
     * Built on the first config parse and reused by every later call.
     */
    private val gson by lazy { Gson() }

    /**
     * Anything thrown by the config getter or by Gson is logged and becomes null, so callers must
     * treat null as "no usable config"; isUpdateAvailable then uses a threshold of 0.
     */
    fun loadRemoteConfigModel(): InAppUpdateModel? {
        return try {
            gson.fromJson(headlinesRepository.getInAppUpdateConfig(), InAppUpdateModel::class.java)
        } catch (throwable: Throwable) {
            Timber.d(throwable, "Error in parsing remote config for in-app update")
            null
        }
    }

    suspend fun getCachedUpdateInfo() = cacheInAppUpdateDataSource.getCachedUpdateInfo()

    suspend fun isUpdateAvailable(): Boolean {
        return try {
            // The coroutine suspends until one of the two listeners fires, and each branch resumes
            // exactly once, since a second resume would throw.
            suspendCoroutine { continuation ->
                appUpdateManager.appUpdateInfo
                    .addOnSuccessListener { info ->
                        val immediateAfterDaysRemoteConfig = loadRemoteConfigModel()?.immediateAfterDays ?: 0
                        // A fresh update and a developer-triggered update already in progress both
                        // pass this first check.
                        if (
                            (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE /* value: 2 */) || (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS /* value: 3 */)
                        ) {
                            // Both checks must pass. A null staleness counts as 0, so with a threshold
                            // of 3, values of null or 2 give false and 3 gives true. A missing or
                            // unparsable config makes the threshold 0.
                            if (
                                info.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())
                                && (info.clientVersionStalenessDays() ?: 0) >= immediateAfterDaysRemoteConfig
                            ) {
                                // Reached only when the store allows the immediate type and the
                                // version is stale enough.
                                Timber.tag(TAG).d("Update Available")
                                continuation.resume(true)
                            } else {
                                Timber.tag(TAG).d("No Immediate Update Available")
                                continuation.resume(false)
                            }
                        } else {
                            Timber.tag(TAG).d("No Update Available")
                            continuation.resume(false)
                        }
                    }
                    .addOnFailureListener { e ->
                        Timber.tag(TAG).d(e, "Error in checking update availability")
                        // A failed Play task resolves to false, so callers cannot tell it apart
                        // from "no update".
                        continuation.resume(false)
                    }
            }
        } catch (throwable: Throwable) {
            // Catches errors raised while requesting the task or registering listeners, which also
            // give false.
            Timber.d(throwable, "Error in checking update availability")
            false
        }
    }

    suspend fun legacyHasInAppUpdateCompleted(): Boolean {
        // Inverts the legacy pending flag: true means the settings preferences hold no pending
        // update.
        return !cacheSettingsPreference.isInAppUpdatePending()
    }

    suspend fun setInAppUpdateCompleted(completed: Boolean) {
        cacheInAppUpdateDataSource.setInAppUpdateCompleted(completed)
    }

    suspend fun setInAppUpdateShown(shown: Boolean) {
        cacheInAppUpdateDataSource.setInAppUpdateShown(shown)
    }

    suspend fun setInAppUpdateDismissed(dismissed: Boolean) {
        cacheInAppUpdateDataSource.setInAppUpdateDismissed(dismissed)
    }

    suspend fun setInAppUpdateDeferred(deferred: Boolean) {
        cacheInAppUpdateDataSource.setInAppUpdateDeferred(deferred)
    }

    suspend fun setUpdateFailed(failed: Boolean) {
        cacheInAppUpdateDataSource.setInAppUpdateFailed(failed)
    }

    /**
     * Status, settings and history are read straight from the cache data source with no extra
     * logic.
     */
    suspend fun getInAppUpdateStatus() = cacheInAppUpdateDataSource.getInAppUpdateStatus()

    suspend fun getInAppUpdateSettings() = cacheInAppUpdateDataSource.getInAppUpdateSettings()

    suspend fun getInAppUpdateHistory() = cacheInAppUpdateDataSource.getInAppUpdateHistory()

    companion object {
        // Log tag used by the listener messages in isUpdateAvailable.
        const val TAG = "InAppUpdateRepository"
    }
}
