/*
 * Reads the global state the Nimbus ad SDK holds after the Robolectric application has started,
 * without running any setup itself. It checks the publisher key, the app name, a store URL built
 * from the package name, the session id and test mode being off.
 */
package com.lanvora.headlines.v2.sdks.nimbus

import com.adsbynimbus.Nimbus
import com.adsbynimbus.request.RequestManager
import com.adsbynimbus.request.app
import com.lanvora.headlines.v2.MainApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's start sets Nimbus up from its configuration strings, the app's id and the device id. */
@RunWith(RobolectricTestRunner::class)
class NimbusSdkTest {
    @Test
    fun appStartInitializesNimbus() {
        // The cast fails unless the test application is MainApp.
        val app = RuntimeEnvironment.getApplication() as MainApp

        assertEquals("headlines-publisher", Nimbus.publisherKey)
        assertEquals("Headlines", RequestManager.app?.name)
        // The store URL is the Play details page, with the package name as its id.
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", RequestManager.app?.storeurl)
        assertEquals("0123456789abcdef", Nimbus.sessionId)
        assertFalse(Nimbus.testMode)
    }
}
