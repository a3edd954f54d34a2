/*
 * Deletes two notification channels identified by fixed ids. deleteLegacyChannels returns
 * immediately after launching the work on the injected scope.
 */
package com.lanvora.headlines.v2.utils

import android.app.NotificationManager
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class NotificationsUtil(
    private val notificationManager: NotificationManager,
    private val androidVersionUtil: AndroidVersionUtil,
    private val coroutineScopeIo: CoroutineScope
) {
    fun deleteLegacyChannels() {
        // Each id is deleted inside its own runCatching, so a failure on the first id still lets
        // the second deletion run.
        coroutineScopeIo.launch {
            deleteChannel(FOREGROUND_SERVICE_LEGACY_CHANNEL_ID_1)
            deleteChannel(FOREGROUND_SERVICE_LEGACY_CHANNEL_ID_2)
        }
    }

    private fun deleteChannel(channelId: String) {
        runCatching {
            notificationManager.deleteNotificationChannel(channelId)
        }.onSuccess { Timber.i("Successfully deleted the channel $channelId") }
            .onFailure { Timber.e(it, "Failed to delete channel $channelId") }
    }

    companion object {
        /**
         * The ids must match the created channel ids exactly, including case and spaces.
         */
        const val FOREGROUND_SERVICE_LEGACY_CHANNEL_ID_1 = "lockscreen_service"
        const val FOREGROUND_SERVICE_LEGACY_CHANNEL_ID_2 = "LockScreen Service"
    }
}
