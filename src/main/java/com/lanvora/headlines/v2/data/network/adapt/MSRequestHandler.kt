/*
 * Asks a device-manager service to start this app's launch intent and reports the outcome as a
 * ContentQueryRequestStatus. launch builds a new-task VIEW intent aimed at this package, gets or
 * creates the shared DeviceManagerImpl, and sends the intent through the service's local call only
 * when the client API level is at least 24. Below that level nothing is sent and Fail is returned,
 * and any throwable, including one from the service calls, becomes an Error.
 */
package com.lanvora.headlines.v2.data.network.adapt

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.data.network.ContentQueryRequestHandler
import com.lanvora.headlines.v2.data.network.ContentQueryRequestStatus
import com.valsaro.dm.ms.device.DeviceManagerImpl

internal class MSRequestHandler(
    private val context: Context,
    private val appInfoUtil: AppInfoUtil,
) : ContentQueryRequestHandler {
    @Suppress("TooGenericExceptionCaught")
    override fun launch(connectDelayMillis: Int): ContentQueryRequestStatus {
        return try {
            val launchIntent = Intent(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_FROM_BACKGROUND)
                .setComponent(ComponentName(context.packageName, ""))

            // Lazily created shared instance, guarded by the library's lock
            val deviceManager = DeviceManagerImpl.instance ?: synchronized(DeviceManagerImpl.lock) {
                DeviceManagerImpl.instance ?: DeviceManagerImpl(context).also { DeviceManagerImpl.instance = it }
            }

            val isApiSupportedForBringToFront =
                (
                    deviceManager.tmobileServices.getClientApiLevel() >= 24
                    )

            if (isApiSupportedForBringToFront) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                deviceManager.tmobileServices.local(
                    Bundle().apply {
                        putParcelable("intent", launchIntent)
                        putInt("intentType", 0)
                    },
                )
            }
            // For example, at client level 23 the bundle is never sent and Fail is returned, while
            // at level 24 it is sent and the method goes on to Success.
            if (isApiSupportedForBringToFront.not()) {
                return ContentQueryRequestStatus.Fail()
            }
            ContentQueryRequestStatus.Success("MS Launch command successful")
        } catch (throwable: Throwable) {
            ContentQueryRequestStatus.Error(
                message = throwable.message,
                throwable = throwable,
            )
        }
    }
}
