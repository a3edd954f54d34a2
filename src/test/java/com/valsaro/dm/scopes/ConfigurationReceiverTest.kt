/*
 * Delivers BOOT_COMPLETED straight to ConfigurationReceiver.onReceive. It then idles the main
 * looper for up to 90 seconds until the "ms" preferences contain "app_usage", which serves here as
 * the sign that the configuration work has finished. After that, the VowifiEnablement component
 * must be enabled and app_usage must be true.
 */
package com.valsaro.dm.scopes

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.valsaro.dm.ValsaroDevice
import com.valsaro.dm.ms.activities.VowifiEnablement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfigurationReceiverTest {

    @Test
    fun bootRunsTheConfigurationWorkThatEnablesTheAddressFlow() {
        val app = ValsaroDevice.setUp()
        val component = ComponentName(app, VowifiEnablement::class.java)

        // Called directly, with no broadcast dispatch through the system.
        ConfigurationReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))

        val prefs = app.getSharedPreferences("ms", Context.MODE_PRIVATE)
        val deadline = System.currentTimeMillis() + 90_000
        while (!prefs.contains("app_usage") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The configuration work switches the address-flow activity's component to enabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(component))
        // Robolectric's AppOpsManager allows usage stats, so the usage transactions are enabled.
        assertTrue(prefs.getBoolean("app_usage", false))
    }
}
