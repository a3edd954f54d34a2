/*
 * Classifies the active network. isConnected and getConnectionType read the capabilities of
 * ConnectivityManager's active network. getNetworkType builds on getConnectionType and calls
 * getCellularNetworkType for cellular links, which maps the radio technology onto a generation.
 * Permission state decides whether that value comes from TelephonyManager or from the active
 * NetworkInfo subtype. getNetworkType logs remote and permission failures and returns NONE for
 * them.
 */
package com.lanvora.headlines.v2.data.network.utils

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.RemoteException
import android.telephony.TelephonyManager
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.model.AppNetworkType
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import timber.log.Timber

class ConnectionTypeUtilImpl(
    private val connectivityManager: ConnectivityManager,
    private val telephonyManager: TelephonyManager,
    private val permissionUtil: PermissionUtil
) : ConnectionTypeUtil {

    /**
     * Returns true only for a Wi-Fi or cellular network that also advertises internet capability.
     * No active network, or another transport such as Ethernet, gives false.
     */
    override fun isConnected(): Boolean {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // The null-safe checks in the first operand let the later capabilities call run without a
        // safe call, because it is reached only after a transport matched.
        return ((capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true)
                || (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true))
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    override fun getConnectionType(): NetworkConnectionType {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return when {
            // Wi-Fi is checked first, so a network reporting both transports counts as WIFI. A
            // missing active network falls through to UNKNOWN.
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> {
                NetworkConnectionType.WIFI
            }
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> {
                NetworkConnectionType.CELLULAR
            }
            else -> NetworkConnectionType.UNKNOWN
        }
    }

    override fun getNetworkType(): AppNetworkType =
        runCatching {
            when (getConnectionType()) {
                NetworkConnectionType.WIFI -> AppNetworkType.WIFI
                NetworkConnectionType.CELLULAR -> getCellularNetworkType()
                else -> AppNetworkType.NONE
            }
        }.getOrElse { error ->
            when (error) {
                is RemoteException -> {
                    // Only RemoteException and SecurityException are absorbed and logged here. Any
                    // other exception is rethrown to the caller.
                    Timber.e(error, "Failed to get network type")
                }
                is SecurityException -> {
                    Timber.e(error, "No Permission for Reading Network Type")
                }
                else -> throw error
            }
            // Both logged failures report NONE, the same result as an unknown connection.
            AppNetworkType.NONE
        }

    /**
     * This method is public, so calling it directly skips getNetworkType's handling of
     * SecurityException.
     */
    fun getCellularNetworkType(): AppNetworkType =
        with(
            when {
                permissionUtil.hasReadPhoneStatePermission() ||
                        permissionUtil.hasReadBasicPhoneStatePermission() -> {
                    telephonyManager.dataNetworkType
                }
                else -> {
                    // Without either phone-state permission, it falls back to the active
                    // NetworkInfo subtype. A null network gives null, which maps to UNKNOWN.
                    connectivityManager.activeNetworkInfo?.subtype
                }
            }
        ) {
            when (this) {
                // For example, NETWORK_TYPE_EDGE maps to TWO_G, while any value not listed,
                // including NETWORK_TYPE_UNKNOWN, yields UNKNOWN.
                TelephonyManager.NETWORK_TYPE_GSM,
                TelephonyManager.NETWORK_TYPE_GPRS,
                TelephonyManager.NETWORK_TYPE_EDGE,
                TelephonyManager.NETWORK_TYPE_IDEN,
                TelephonyManager.NETWORK_TYPE_CDMA,
                TelephonyManager.NETWORK_TYPE_1xRTT -> AppNetworkType.TWO_G
                TelephonyManager.NETWORK_TYPE_UMTS,
                TelephonyManager.NETWORK_TYPE_HSDPA,
                TelephonyManager.NETWORK_TYPE_HSUPA,
                TelephonyManager.NETWORK_TYPE_HSPA,
                TelephonyManager.NETWORK_TYPE_EVDO_0,
                TelephonyManager.NETWORK_TYPE_EVDO_A,
                TelephonyManager.NETWORK_TYPE_EVDO_B,
                TelephonyManager.NETWORK_TYPE_EHRPD,
                TelephonyManager.NETWORK_TYPE_HSPAP,
                TelephonyManager.NETWORK_TYPE_TD_SCDMA -> AppNetworkType.THREE_G
                // IWLAN is grouped with LTE as FOUR_G.
                TelephonyManager.NETWORK_TYPE_LTE,
                TelephonyManager.NETWORK_TYPE_IWLAN,
                // NETWORK_TYPE_LTE_CA, hidden in the public SDK
                19 -> AppNetworkType.FOUR_G
                TelephonyManager.NETWORK_TYPE_NR -> AppNetworkType.FIVE_G
                else -> AppNetworkType.UNKNOWN
            }
        }
}
