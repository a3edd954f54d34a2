/*
 * Drives ConnectionTypeUtilImpl against Robolectric's shadow connectivity and telephony services,
 * with PermissionUtil mocked. A helper gives the active network one transport plus the internet
 * capability. The single test first checks Wi-Fi, then switches that transport to cellular and
 * checks the reported AppNetworkType again.
 */
package com.lanvora.headlines.v2.data.network.utils

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.model.AppNetworkType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.`when`
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The network type: Wi-Fi first; on cellular, the data network generation when the app may read it. */
@RunWith(RobolectricTestRunner::class)
class ConnectionTypeUtilImplTest {
    private val app = RuntimeEnvironment.getApplication()
    private val connectivityManager = app.getSystemService(ConnectivityManager::class.java)!!
    private val telephonyManager = app.getSystemService(TelephonyManager::class.java)!!
    private val permissionUtil = mock(PermissionUtil::class.java)
    private val util = ConnectionTypeUtilImpl(connectivityManager, telephonyManager, permissionUtil)

    /**
     * Each call builds a new capabilities object and sets it for the active network, so the
     * cellular call drops the Wi-Fi transport instead of adding to it.
     */
    private fun transport(type: Int) {
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(type)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
    }

    @Test
    fun wifiOrCellularGenerationIsReported() {
        transport(NetworkCapabilities.TRANSPORT_WIFI)
        assertEquals(AppNetworkType.WIFI, util.getNetworkType())

        transport(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(telephonyManager).setDataNetworkType(TelephonyManager.NETWORK_TYPE_LTE)
        // Until this stub the mock answers Mockito's default false, so the Wi-Fi assertion holds
        // without the permission. Here it is granted, so the LTE data network type is read and
        // maps to FOUR_G.
        `when`(permissionUtil.hasReadPhoneStatePermission()).thenReturn(true)
        assertEquals(AppNetworkType.FOUR_G, util.getNetworkType())
    }
}
