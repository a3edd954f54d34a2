/*
 * Sends a lifeline log over cellular once Wi-Fi is no longer in use, and reports every outcome as
 * an analytics event through WifiToggleTracker. wifiToggleAndSendPayloadIfToggled relies on
 * WifiSwitchManager.awaitWifiToggle, then polls for cellular through makeLifelineRequestInCellular
 * and resets the toggle afterwards. monitorManualWifiToggleAndSendPayloadIfToggled instead polls
 * until Wi-Fi is off and cellular is active. Connection type is read again from ConnectionTypeUtil
 * at each check, so two checks in a row can disagree. Every entry point suspends on delay and must
 * run inside a coroutine.
 */
package com.lanvora.headlines.v2.wifi.toggle

import com.google.firebase.inappmessaging.model.InAppMessage
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.network.wifi.WifiSwitchManager
import com.lanvora.headlines.v2.model.repository.LifelineLogRepository
import kotlinx.coroutines.delay
import timber.log.Timber

class WifiToggle(
    private val wifiSwitchManager: WifiSwitchManager,
    private val wifiToggleTracker: WifiToggleTracker,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val lifelineLogRepository: LifelineLogRepository,
    private val stringResolver: StringResolver,
) {

    /**
     * The loop checks up to MAX_ATTEMPTS_OF_LIFELINE_CALL (10) times, 1000 ms apart, so it waits
     * about 10 s at most. After the wait there are three outcomes: still on Wi-Fi gives an error
     * event, any other non-cellular state gives a fail event, and cellular sends the log and
     * records either a sync or a fail event.
     */
    suspend fun makeLifelineRequestInCellular(message: InAppMessage) {
        var retryCount = 0
        // Wait for the device to fall back to cellular before sending the lifeline log
        while (connectionTypeUtil.getConnectionType() != NetworkConnectionType.CELLULAR &&
            retryCount < MAX_ATTEMPTS_OF_LIFELINE_CALL
        ) {
            retryCount++
            delay(LIFELINE_RETRY_DELAY)
        }
        // The connection type is read again here rather than carried over from the loop, so this
        // check sees the state after the last delay, including when the loop stopped because it
        // ran out of attempts.
        if (connectionTypeUtil.getConnectionType() != NetworkConnectionType.CELLULAR) {
            // Still being on Wi-Fi means the fallback never happened, and that case is tracked as
            // an error event, kept apart from the fail event used for every other non-cellular
            // state.
            if (connectionTypeUtil.getConnectionType() == NetworkConnectionType.WIFI) {
                Timber.d(stringResolver.getString(R.string.wifi_cellular_toggle_monitor_wifi))
                wifiToggleTracker.trackNonUseChurnError(message,
                    stringResolver.getString(R.string.wifi_cellular_toggle_monitor_wifi,
                        wifiSwitchManager.isWifiOn().toString(),
                        isCellular().toString()))
                return
            }
            Timber.d(stringResolver.getString(R.string.wifi_cellular_toggle_monitor_cellular))
            wifiToggleTracker.trackNonUseChurnFail(message,
                stringResolver.getString(R.string.wifi_cellular_toggle_monitor_cellular))
            return
        }
        // This line is reached only when the last check reported cellular.
        when (val lifeLineResponse = lifelineLogRepository.sendLifelineLog()) {
            is DomainResult.Success -> wifiToggleTracker.trackNonUseChurnSync(message)
            is DomainResult.Failure -> {
                wifiToggleTracker.trackNonUseChurnFail(message, stringResolver.getString(R.string.wifi_cellular_toggle_lifeline_call_fails))
                Timber.d(lifeLineResponse.failureReason.error, "Non Use Churn Failed")
            }
        }
    }

    /**
     * When awaitWifiToggle returns false, only an error event is recorded and no lifeline call is
     * made. When it returns true, there is a 5 s wait, the cellular attempt, a reset, and another
     * 5 s wait, so the method takes about 10 s plus the polling time.
     */
    suspend fun wifiToggleAndSendPayloadIfToggled(message: InAppMessage){
        if (wifiSwitchManager.awaitWifiToggle()) {
            delay(COOLING_OFF_PERIOD)
            makeLifelineRequestInCellular(message)
            // The reset runs whatever makeLifelineRequestInCellular reported, because the early
            // returns in that method leave only that method.
            wifiSwitchManager.resetWifiToggle()
            delay(COOLING_OFF_PERIOD)
        } else {
            Timber.d(stringResolver.getString(R.string.wifi_cellular_toggle_no_wifi))
            wifiToggleTracker.trackNonUseChurnError(message,
                stringResolver.getString(R.string.wifi_cellular_toggle_no_wifi))
        }
    }

    /**
     * Checks once per second, for up to 30 attempts (about 30 s), whether Wi-Fi is off and
     * cellular is active at the same time. A successful send ends the loop and no fail event is
     * logged. Each unsuccessful attempt overwrites result, so the final fail event carries only
     * the last attempt's reason.
     */
    suspend fun monitorManualWifiToggleAndSendPayloadIfToggled(message: InAppMessage) {
        var retryCount = 0
        var result = ""
        var isLifelineCallDone = false
        while (!isLifelineCallDone && retryCount < MONITOR_WIFI_TOGGLE_MAX_ATTEMPT) {
            delay(LIFELINE_CALL_DELAY)
            // Both conditions are required, because Wi-Fi being off does not by itself mean there
            // is a connection.
            if (wifiSwitchManager.isWifiOn().not() && isCellular()) {
                when (lifelineLogRepository.sendLifelineLog()) {
                    is DomainResult.Success -> {
                        wifiToggleTracker.trackNonUseChurnSync(message)
                        isLifelineCallDone = true
                    }
                    is DomainResult.Failure -> {
                        Timber.d(stringResolver.getString(R.string.wifi_cellular_toggle_lifeline_call_fails))
                        result =
                            stringResolver.getString(R.string.wifi_cellular_toggle_lifeline_call_fails)
                        Timber.e(
                            stringResolver.getString(R.string.wifi_cellular_toggle_track_wifi_state,
                                wifiSwitchManager.isWifiOn().toString(),
                                isCellular().toString()))
                    }
                }
            } else {
                // For example, if Wi-Fi is still on, the state string records "true" for Wi-Fi and
                // "false" for cellular.
                result = stringResolver.getString(R.string.wifi_cellular_toggle_track_wifi_state,
                    wifiSwitchManager.isWifiOn().toString(),
                    isCellular().toString())
            }
            retryCount++
        }
        if (!isLifelineCallDone) {
            wifiToggleTracker.trackNonUseChurnFail(message, result)
        }
    }

    fun isCellular() : Boolean {
        return connectionTypeUtil.getConnectionType() == NetworkConnectionType.CELLULAR
    }

    companion object {
        private const val COOLING_OFF_PERIOD = 5000L
        private const val LIFELINE_RETRY_DELAY = 1000L
        private const val MAX_ATTEMPTS_OF_LIFELINE_CALL = 10
        private const val LIFELINE_CALL_DELAY = 1000L
        private const val MONITOR_WIFI_TOGGLE_MAX_ATTEMPT = 30
    }
}
