/*
 * Collects NetworkMonitor.observeConnectivity in a coroutine against Robolectric's
 * ConnectivityManager shadow and checks what it emits. It should emit true while the active
 * network has the internet capability. It should then emit false once those capabilities are
 * emptied and every registered callback receives onLost.
 */
package com.lanvora.headlines.v2.data.network.utils.connectivity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Connectivity as the lock screen and feeds observe it: online, then offline once the network is lost. */
@RunWith(RobolectricTestRunner::class)
class NetworkMonitorTest {
    @Test
    fun losingTheDefaultNetworkReportsOffline() = runBlocking {
        val connectivityManager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val network = connectivityManager.activeNetwork!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivityManager).setNetworkCapabilities(network, online)
        val seen = mutableListOf<Boolean>()
        // The collector shares runBlocking's single thread, so the yield loops below are what give
        // it turns to emit.
        val observer = launch { NetworkMonitor(connectivityManager).observeConnectivity().collect { seen += it } }
        withTimeout(5_000) { while (seen.isEmpty()) yield() }

        // The capabilities are emptied before the callbacks fire, so they agree with the loss the
        // callbacks then report.
        shadowOf(connectivityManager).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        shadowOf(connectivityManager).networkCallbacks.forEach { it.onLost(network) }
        // Each wait is bounded at 5 seconds, so a monitor that never emits fails with a timeout
        // instead of hanging.
        withTimeout(5_000) { while (seen.size < 2) yield() }
        observer.cancel()
        assertEquals(listOf(true, false), seen)
    }
}
