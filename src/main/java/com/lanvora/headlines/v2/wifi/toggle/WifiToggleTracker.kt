/*
 * Turns lifeline outcomes into three analytics events, all logged through the injected
 * AnalyticsStrategy. Each method builds the same base parameters: the current connection type
 * name, whether the device is locked, and the in-app message source and id. Each then adds a type
 * of success or failure, and the fail and error events also carry an error text. The connection
 * type is read when the event is tracked, not passed in by the caller, so it reflects the network
 * at logging time.
 */
package com.lanvora.headlines.v2.wifi.toggle

import com.google.firebase.inappmessaging.model.InAppMessage
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.firebase.inappmessaging.inAppMessageId
import com.lanvora.headlines.v2.firebase.inappmessaging.inAppMessageSource
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy

class WifiToggleTracker(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val deviceInfoUtil: DeviceInfoUtil
) {
    /**
     * Logged as c_nonuse_churn_sync with type success and no error key.
     */
    fun trackNonUseChurnSync(appMessage: InAppMessage) {
        val params = mapOf(
            PARAM_CONNECTION_TYPE to connectionTypeUtil.getConnectionType().name,
            PARAM_DEVICE_LOCKED to deviceInfoUtil.isDeviceLocked().toString(),
            "source" to appMessage.inAppMessageSource,
            "id" to appMessage.inAppMessageId,
            "type" to SUCCESS,
        )
        firebaseAnalyticsStrategy.logEvent(AnalyticsEvent(NON_USE_CHURN_SYNC_EVENT, params))
    }

    /**
     * Uses the same parameters as the sync event plus an error text, under c_nonuse_churn_fail.
     * WifiToggle calls it when the lifeline send fails or when the connection ends up neither
     * cellular nor Wi-Fi.
     */
    fun trackNonUseChurnFail(appMessage: InAppMessage, errorMessage: String) {
        val params = mapOf(
            PARAM_CONNECTION_TYPE to connectionTypeUtil.getConnectionType().name,
            PARAM_DEVICE_LOCKED to deviceInfoUtil.isDeviceLocked().toString(),
            "source" to appMessage.inAppMessageSource,
            "id" to appMessage.inAppMessageId,
            "type" to FAILURE,
            "error" to errorMessage,
        )
        firebaseAnalyticsStrategy.logEvent(AnalyticsEvent(NON_USE_CHURN_SYNC_FAIL, params))
    }

    /**
     * Differs from trackNonUseChurnFail only in the event name and in accepting a nullable error,
     * so a null message becomes a map entry with a null value.
     */
    fun trackNonUseChurnError(appMessage: InAppMessage, errorMessage: String?) {
        val params = mapOf(
            PARAM_CONNECTION_TYPE to connectionTypeUtil.getConnectionType().name,
            PARAM_DEVICE_LOCKED to deviceInfoUtil.isDeviceLocked().toString(),
            "source" to appMessage.inAppMessageSource,
            "id" to appMessage.inAppMessageId,
            "type" to FAILURE,
            "error" to errorMessage,
        )
        firebaseAnalyticsStrategy.logEvent(AnalyticsEvent(NON_USE_CHURN_SYNC_EVENT_ERROR, params))
    }

    companion object {
        const val NON_USE_CHURN_SYNC_EVENT = "c_nonuse_churn_sync"
        const val NON_USE_CHURN_SYNC_EVENT_ERROR = "c_nonuse_churn_error"
        const val NON_USE_CHURN_SYNC_FAIL = "c_nonuse_churn_fail"
        /**
         * The fail and error events share the FAILURE type, so only the event name tells them
         * apart.
         */
        const val FAILURE = "failure"
        const val SUCCESS = "success"
        const val PARAM_CONNECTION_TYPE = "connection_type"
        const val PARAM_DEVICE_LOCKED = "device_locked"
    }
}
