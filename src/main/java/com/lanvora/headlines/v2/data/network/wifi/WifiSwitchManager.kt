package com.lanvora.headlines.v2.data.network.wifi

import android.net.wifi.WifiManager
import kotlinx.coroutines.delay

/**
 * Turns Wi-Fi off for a cellular-only request and back on afterwards. The platform lets only
 * privileged apps switch Wi-Fi from Android 10 on; elsewhere the switch is refused and reported so.
 */
class WifiSwitchManager(private val wifiManager: WifiManager) {
    private var toggledOff = false

    fun isWifiOn(): Boolean = wifiManager.isWifiEnabled

    /** Switches Wi-Fi off and waits for it to go off; false when it was off already or stays on. */
    @Suppress("DEPRECATION")
    suspend fun awaitWifiToggle(): Boolean {
        if (!isWifiOn() || !wifiManager.setWifiEnabled(false)) return false
        toggledOff = true
        repeat(TOGGLE_CHECKS) {
            if (!isWifiOn()) return true
            delay(TOGGLE_CHECK_DELAY)
        }
        return !isWifiOn()
    }

    /** Switches Wi-Fi back on if [awaitWifiToggle] switched it off. */
    @Suppress("DEPRECATION")
    fun resetWifiToggle() {
        if (toggledOff) wifiManager.setWifiEnabled(true)
        toggledOff = false
    }

    private companion object {
        const val TOGGLE_CHECKS = 10
        const val TOGGLE_CHECK_DELAY = 500L
    }
}
