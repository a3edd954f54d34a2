package com.lanvora.headlines.v2.testing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.lanvora.headlines.stub.HeadlinesApiStubServer
import com.lanvora.headlines.v2.R
import java.io.IOException
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The stand-in headlines server on the app's own setting (headlines_api_port, localhost:50051), for tests that run the
 * app's whole graph, on a device online over Wi-Fi. Test JVMs run side by side, so it waits while another one holds the port.
 */
fun Context.startAppsStandInServer(): HeadlinesApiStubServer {
    val connectivity = getSystemService(ConnectivityManager::class.java)!!
    val wifi = ShadowNetworkCapabilities.newInstance()
    shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    val deadline = System.currentTimeMillis() + 180_000
    while (true) {
        try {
            return HeadlinesApiStubServer(getString(R.string.headlines_api_port).toInt()).start()
        } catch (e: IOException) {
            if (System.currentTimeMillis() > deadline) throw e
            Thread.sleep(200)
        }
    }
}
