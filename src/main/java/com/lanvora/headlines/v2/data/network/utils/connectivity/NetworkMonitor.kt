/*
 * Reports internet access on the default network as a cold Flow<Boolean>. Each collector registers
 * its own callback, receives a seed value from isOnline, then one value per callback event.
 * distinctUntilChanged drops repeats, so onAvailable true followed by onCapabilitiesChanged true
 * emits true once.
 */
package com.lanvora.headlines.v2.data.network.utils.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Whether the device has a network with internet access: now, and on every change. */
class NetworkMonitor(private val connectivityManager: ConnectivityManager) {

    fun observeConnectivity(): Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Capabilities can be null for a network that has only just appeared, and that
                // case reads as false.
                trySend(connectivityManager.getNetworkCapabilities(network)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
            }

            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                trySend(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
            }

            override fun onLost(network: Network) {
                // Losing the default network counts as offline until another network becomes
                // available.
                trySend(false)
            }
        }
        // Registering before sending the seed means no change between the two is missed, although
        // a callback value may arrive ahead of the seed.
        connectivityManager.registerDefaultNetworkCallback(callback)
        send(isOnline())
        // Keeps the flow open and unregisters the callback once the collector stops.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    /**
     * With no active network the capabilities are null, which gives false.
     */
    private fun isOnline(): Boolean = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}
