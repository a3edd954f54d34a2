/*
 * Runs the VowifiEnablement activity against DegEntitlementServer. The entitlement host is written
 * to the "ms_deg" preferences before launch. The activity then authenticates and shows
 * AddressEntryFragment with an address URL on that server. The test calls the page's JavaScript
 * bridge method itself. Both tests share runFlow and differ only in the bridge call and the result
 * code the activity must finish with.
 */
package com.valsaro.dm.ms.activities

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.valsaro.dm.ValsaroDevice
import com.valsaro.stub.DegEntitlementServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ValsaroDevice.ShadowIsimTelephonyManager::class])
class VowifiEnablementTest {

    @Test
    fun addressFlowFinishesWith100WhenThePageCompletes() = runFlow("workflowCompleted", 100)

    @Test
    fun addressFlowFinishesWith101WhenThePageCancels() = runFlow("cancelButtonPressed", 101)

    private fun runFlow(bridgeCall: String, expectedResult: Int) {
        val app = ValsaroDevice.setUp()
        // use closes the server even when an assertion fails.
        DegEntitlementServer(ValsaroDevice.RAND, ValsaroDevice.AUTN, ValsaroDevice.RES, ValsaroDevice.IK, ValsaroDevice.CK).use { server ->
            app.getSharedPreferences("ms_deg", Context.MODE_PRIVATE).edit()
                .putString("deg_sc_hostname", server.entitlementUrl).commit()
            val intent = Intent(app, VowifiEnablement::class.java).putExtra("smf_subscription_id", ValsaroDevice.SUB_ID)
            val activity = Robolectric.buildActivity(VowifiEnablement::class.java, intent).setup().get()

            // the loading fragment may already have made way for the entry page when the looper first runs
            awaitFragment(activity, "Loading", "Dialing")
            val entry = awaitFragment(activity, "Dialing") as AddressEntryFragment
            // By the time the entry page is shown, exactly one authentication has reached the
            // server.
            assertEquals(1, server.authenticated)
            val addressUrl = activity.addressUrl!!
            // The URL is passed as the message, so a failure shows the actual value.
            assertTrue(addressUrl, addressUrl.startsWith(server.baseUrl + "/address?session="))

            // The page is fetched only to check that it calls the named bridge method. The method
            // is then invoked by reflection on the object registered under NsdsWebSheetController.
            val page = URL(addressUrl).readText()
            assertTrue(page.contains("NsdsWebSheetController.$bridgeCall()"))
            val bridge = shadowOf(entry.binding!!.sprintSmfVowifiWebview).getJavascriptInterface("NsdsWebSheetController")
            bridge.javaClass.getMethod(bridgeCall).invoke(bridge)

            assertTrue(activity.isFinishing)
            assertEquals(expectedResult, shadowOf(activity).resultCode)
        }
    }

    /**
     * Idles the main looper every 20 ms for up to 30 seconds. Returns the first fragment found,
     * checking tags in the order given, and throws AssertionError if none appears.
     */
    private fun awaitFragment(activity: VowifiEnablement, vararg tags: String): Any {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            tags.firstNotNullOfOrNull { activity.supportFragmentManager.findFragmentByTag(it) }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("fragment ${tags.joinToString()} never shown")
    }
}
