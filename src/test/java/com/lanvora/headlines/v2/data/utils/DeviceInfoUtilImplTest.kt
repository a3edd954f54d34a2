/*
 * Builds DeviceInfoUtilImpl on the Robolectric application with a real AndroidVersionUtil and
 * CacheSessionDataSource. Its answers are checked against the emulated configuration and the
 * KeyguardManager shadow. The diagonal test reads the value back through a second
 * CacheSessionDataSource, so the cached diagonal has to be stored where separate instances share
 * it.
 */
package com.lanvora.headlines.v2.data.utils

import android.app.KeyguardManager
import android.os.Build
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Each DeviceInfoUtilImpl member answers what its name says. */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoUtilImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val keyguardManager = context.getSystemService(KeyguardManager::class.java)!!
    private val util = DeviceInfoUtilImpl(context, keyguardManager, AndroidVersionUtil(), CacheSessionDataSource(context))

    @Test
    @Config(qualifiers = "w400dp-h800dp-land-xhdpi")
    fun membersAnswerWhatTheirNamesSay() {
        shadowOf(keyguardManager).setIsKeyguardSecure(true)
        shadowOf(keyguardManager).setKeyguardLocked(false)

        assertEquals(Build.VERSION.RELEASE, util.getOsVersion())
        // The xhdpi qualifier means a density factor of 2.0, which is 320 dpi. The land qualifier
        // makes the configuration landscape.
        assertEquals(320, util.getDpi())
        assertTrue(util.isLandscape())
        assertTrue(util.isDeviceSecure())
        assertFalse(util.isDeviceLocked())
    }

    @Test
    fun diagonalDecidesTabletAndIsCached() = runBlocking {
        val diagonal = util.getDeviceDiagonalSizeInInches()

        // Compared with a 0.01 inch tolerance, since the diagonal is a computed double.
        assertEquals(diagonal, CacheSessionDataSource(context).getCachedDeviceDiagonalSizeInInches()!!, 0.01)
        // The expectation uses a 7-inch threshold, so the test holds for whatever diagonal the
        // default emulated screen gives.
        assertEquals(if (diagonal >= 7.0) "tablet" else "phone", util.getDeviceType())
    }
}
