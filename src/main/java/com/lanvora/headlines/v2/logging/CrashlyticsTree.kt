/*
 * A Timber tree that sends warnings, errors and asserts to Firebase Crashlytics. On construction
 * it tags the session with the device id, both as the user id and as a custom key. For each
 * forwarded log it overwrites the priority, tag and message keys, then records the throwable as a
 * non-fatal or adds the message to the Crashlytics log.
 */
package com.lanvora.headlines.v2.logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import timber.log.Timber

class CrashlyticsTree(
    deviceInfoUtil: DeviceInfoUtil
) : Timber.Tree() {

    companion object {
        private const val CRASHLYTICS_KEY_PRIORITY = "priority"
        private const val CRASHLYTICS_KEY_TAG = "tag"
        private const val CRASHLYTICS_KEY_MESSAGE = "message"
        private const val DEVICE_ID = "device_id"
    }

    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    init {
        // Set Device Id, so that the logs can be filtered easily on the console by looking at this key
        crashlytics.setUserId(deviceInfoUtil.getDeviceId())

        crashlytics.apply {
            setCustomKey(DEVICE_ID, deviceInfoUtil.getDeviceId())
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // For example, Timber.d is dropped here, while Timber.w or Timber.e reaches Crashlytics.
        if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) return

        crashlytics.apply {
            setCustomKey(CRASHLYTICS_KEY_PRIORITY, priority)
            // A null tag leaves the tag key from the previous forwarded log in place.
            tag?.let { setCustomKey(CRASHLYTICS_KEY_TAG, tag) }
            setCustomKey(CRASHLYTICS_KEY_MESSAGE, message)

            if (t != null) {
                recordException(t)
            } else {
                log(message)
            }
        }
    }
}
