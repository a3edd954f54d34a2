package com.lanvora.headlines.v2.firebase.inappmessaging

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.google.firebase.inappmessaging.model.InAppMessage
import com.lanvora.headlines.v2.model.repository.LifelineLogRepository
import com.lanvora.headlines.v2.wifi.toggle.WifiToggle

val InAppMessage.inAppMessageId: String get() = campaignMetadata?.campaignId.orEmpty()

val InAppMessage.inAppMessageSource: String get() = campaignMetadata?.campaignName.orEmpty()

/**
 * Runs the lifeline a campaign message names in its data under "action": send it now, send it over cellular,
 * switch Wi-Fi off for it, or (device unlocked) open the Wi-Fi panel and wait for the user to switch it off.
 */
class InAppCampaignManager(
    private val context: Context,
    private val keyguardManager: KeyguardManager,
    private val wifiToggle: WifiToggle,
    private val lifelineLogRepository: LifelineLogRepository,
    private val lifelineEventTracker: LifelineEventTracker,
) {
    suspend fun handleMessage(message: InAppMessage) {
        when (message.data?.get(KEY_ACTION)) {
            ACTION_LIFELINE -> lifelineEventTracker.trackLifeline(message, lifelineLogRepository.sendLifelineLog())
            ACTION_CELLULAR -> wifiToggle.makeLifelineRequestInCellular(message)
            ACTION_WIFI_TOGGLE -> wifiToggle.wifiToggleAndSendPayloadIfToggled(message)
            ACTION_MANUAL_WIFI_TOGGLE -> if (!keyguardManager.isKeyguardLocked) {
                context.startActivity(Intent(Settings.Panel.ACTION_WIFI).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                wifiToggle.monitorManualWifiToggleAndSendPayloadIfToggled(message)
            }
        }
    }

    companion object {
        const val KEY_ACTION = "action"
        const val ACTION_LIFELINE = "lifeline"
        const val ACTION_CELLULAR = "lifeline_cellular"
        const val ACTION_WIFI_TOGGLE = "wifi_toggle"
        const val ACTION_MANUAL_WIFI_TOGGLE = "manual_wifi_toggle"
    }
}

/** The lifeline sent straight from a campaign message: one event, success or failure. */
class LifelineEventTracker(private val firebaseAnalyticsStrategy: com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy) {
    fun trackLifeline(message: InAppMessage, result: com.lanvora.headlines.v2.core.domain.DomainResult<*>) {
        val type = if (result is com.lanvora.headlines.v2.core.domain.DomainResult.Success) "success" else "failure"
        firebaseAnalyticsStrategy.logEvent(com.lanvora.sharedlibs.analytics.core.AnalyticsEvent(LIFELINE_EVENT,
            mapOf("source" to message.inAppMessageSource, "id" to message.inAppMessageId, "type" to type)))
    }

    companion object {
        const val LIFELINE_EVENT = "c_lifeline"
    }
}
