/*
 * Drives the connectivity callbacks registered on the app's ConnectivityManager through
 * Robolectric's shadow, and reads Timber output to see which user properties are logged. A Wi-Fi
 * duration of 3 is stored first and expected back as network_in_wifi. The session's
 * network-in-Wi-Fi flag is expected to be set afterwards.
 */
package com.lanvora.headlines.v2.wifi.duration

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.lanvora.headlines.v2.MainApp
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import timber.log.Timber

/** The app's start observes connectivity: going offline and then online on Wi-Fi reports the network user properties. */
@RunWith(RobolectricTestRunner::class)
class NetworkStateLoggerTest {
    @Test
    fun connectingToWifiLogsTheConnectionStatusAndTheDaysOnWifi() {
        val app = RuntimeEnvironment.getApplication() as MainApp
        val session = CacheSessionDataSource(app)
        // Seeds the day count, hence "value: 3" in the expected messages.
        session.saveWifiDuration(3)
        val logged = CopyOnWriteArrayList<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        }
        Timber.plant(tree)
        try {
            val connectivityManager = app.getSystemService(ConnectivityManager::class.java)!!
            val network = connectivityManager.activeNetwork!!
            // Empty capabilities followed by onLost, so the Wi-Fi change below comes after an
            // offline state.
            shadowOf(connectivityManager).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
            shadowOf(connectivityManager).networkCallbacks.forEach { it.onLost(network) }
            val wifi = ShadowNetworkCapabilities.newInstance()
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            // The capabilities are stored on the shadow before the callbacks fire, so code that
            // queries the manager inside onCapabilitiesChanged also sees Wi-Fi.
            shadowOf(connectivityManager).setNetworkCapabilities(network, wifi)
            shadowOf(connectivityManager).networkCallbacks.forEach { it.onCapabilitiesChanged(network, wifi) }

            val expected = listOf("Log user property: connection_status with value: wifi", "Log user property: network_in_wifi with value: 3")
            val deadline = System.currentTimeMillis() + 5_000
            // Polls for up to 5 seconds in 20 ms steps because the messages may arrive after the
            // callbacks return. The list is a CopyOnWriteArrayList because it can be written from
            // another thread.
            while (!logged.containsAll(expected) && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertTrue(logged.toString(), logged.containsAll(expected))
            assertTrue(session.getNetworkInWifi())
        } finally {
            // Uprooted in finally so the tree stops collecting even when an assertion fails.
            Timber.uproot(tree)
        }
    }
}
