/*
 * Sets an IMEI on the shadow TelephonyManager and calls TelephonyUtilImpl.getIMEI three times,
 * changing one mocked gate between calls. An empty string is the expected answer whenever either
 * the Google Play flavor check or the phone-state permission is false.
 */
package com.lanvora.headlines.v2.data.utils

import android.telephony.TelephonyManager
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.TelephonyAttributesRepository
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.`when`
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The IMEI is read only on the Google Play flavor with the phone-state permission held. */
@RunWith(RobolectricTestRunner::class)
class TelephonyUtilImplTest {
    private val app = RuntimeEnvironment.getApplication()
    private val appInfoUtil = mock(AppInfoUtil::class.java)
    private val permissionUtil = mock(PermissionUtil::class.java)
    /**
     * The repository is real and built over the app context, so the IMEI it yields comes from the
     * shadow service. Remote config is an unstubbed mock.
     */
    private val telephonyUtil = TelephonyUtilImpl(
        TelephonyAttributesRepository(app), mock(HeadlinesRemoteConfig::class.java), permissionUtil, appInfoUtil,
    )

    @Test
    fun imeiNeedsTheFlavorAndThePermission() = runBlocking {
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setImei("35123456789012")
        `when`(appInfoUtil.isFlavorGooglePlay()).thenReturn(true)
        // The permission stub is still Mockito's default false here, so the flavor alone is not
        // enough.
        assertEquals("", telephonyUtil.getIMEI())

        `when`(permissionUtil.hasReadPhoneStatePermission()).thenReturn(true)
        assertEquals("35123456789012", telephonyUtil.getIMEI())

        // The permission stays granted from the previous stub and only the flavor changes, which
        // isolates the flavor check.
        `when`(appInfoUtil.isFlavorGooglePlay()).thenReturn(false)
        assertEquals("", telephonyUtil.getIMEI())
    }
}
