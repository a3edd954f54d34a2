/*
 * Sends local transactions through MsManager's service the way the SDK's clients do and reads the
 * JSON replies. ValsaroDevice.setUp prepares a fresh device before each test. Each test fills a
 * Bundle with a transaction id and its arguments. request sends it from a worker thread while the
 * test thread keeps idling the main looper until the send returns. The tests cover SIM
 * identifiers, device status, launching an intent, storage stats, and the framework-client check
 * in TmobileServicesImpl.local.
 */
package com.valsaro.dm.scopes

import android.app.Application
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.BatteryManager
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
import android.provider.Settings
import android.telephony.ServiceState
import android.telephony.TelephonyManager
import com.valsaro.dm.ValsaroDevice
import com.valsaro.dm.ms.exceptions.ClientException
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.StorageVolumeBuilder
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ValsaroDevice.ShadowIsimTelephonyManager::class])
class ServiceHandlerTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = ValsaroDevice.setUp()
    }

    @Test
    fun telecomIdentifiersRequestGetsTheSimIdentifiers() {
        val reply = request(Bundle().apply {
            putInt("smf_transaction_id", ServiceHandler.TRANSACTION_LOCAL_GET_IDS)
            // Five identifier bits are set. The reply is expected to hold ICCID, IMSI, MSISDN,
            // IMEI and the decimal IMEI.
            putInt("smf_telecom_identifiers", 0x10 or 0x20 or 0x40 or 0x80 or 0x2000)
        })
        assertTrue(reply.getBoolean("success"))
        assertEquals(ValsaroDevice.ICCID, reply.getString("iccid"))
        assertEquals(ValsaroDevice.IMSI, reply.getString("imsi"))
        assertEquals(ValsaroDevice.MSISDN, reply.getString("msisdn"))
        assertEquals(ValsaroDevice.IMEI, reply.getString("imei"))
        // TAC 35123456 and serial 789012 in decimal, then the Luhn digit.
        assertEquals("0890385494079012021", reply.getString("imeiDecimal"))
    }

    @Test
    fun decimalImeiBitAloneAnswersOnlyTheDecimalForm() {
        val reply = request(Bundle().apply {
            putInt("smf_transaction_id", ServiceHandler.TRANSACTION_LOCAL_GET_IDS)
            putInt("smf_telecom_identifiers", 0x2000)
        })
        // The TAC 0x35123456 is 890385494 padded to ten digits, and the serial 0x789012 is 7901202
        // padded to eight. With the check digit 1 appended, that makes 19 digits.
        assertEquals("0890385494079012021", reply.getString("imeiDecimal"))
        // Only the decimal bit was requested, so the plain imei key is absent.
        assertFalse(reply.has("imei"))
    }

    @Test
    fun deviceStatusRequestAnswersWithoutNfcOrApn() {
        // A sticky battery broadcast with level 40 out of a scale of 80, which should give 50
        // percent.
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 80),
        )
        @Suppress("DEPRECATION")
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.INSTALL_NON_MARKET_APPS, 0)
        // An empty ServiceState is set so that the status has a service state to read.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setServiceState(ServiceState())

        val reply = request(Bundle().apply {
            putInt("smf_transaction_id", ServiceHandler.TRANSACTION_GET_DEVICE_STATUS)
            putInt("trafficTimeout", 0)
        })
        val status = JSONObject(reply.getString("deviceInfo"))
        // 40 / 80 × 100 = 50.0, compared with a tolerance of 0.01.
        assertEquals(50.0, status.getJSONObject("battery").getDouble("batterPercent"), 0.01)
        assertFalse(status.getBoolean("isNfcOn"))
        // The NFC flag reads false and the default APN comes back as an empty string; neither is
        // set up here.
        assertEquals("", status.getJSONObject("apn").getString("defaultApn"))
    }

    @Test
    fun launchIntentRequestStartsTheActivityInANewTask() {
        val target = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/lockscreen"))
        val reply = request(Bundle().apply {
            putInt("smf_transaction_id", ServiceHandler.TRANSACTION_LAUNCH_COMMAND)
            putParcelable("intent", target)
            putInt("intentType", 0)
        })
        // A successful launch is reported with success true.
        assertTrue(reply.getBoolean("success"))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(target.data, started.data)
        // The started activity must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    /** A storage card's volume id is a short FAT id, not a UUID: the card is skipped, the other volume still counts. */
    @Test
    fun storageStatsRequestSkipsACardWhoseVolumeIdIsNoUuid() {
        // Sets the same preference that ConfigurationReceiverTest sees the configuration work turn
        // on.
        app.getSharedPreferences("ms", Context.MODE_PRIVATE).edit().putBoolean("app_usage", true).commit()
        val user = Process.myUserHandle()
        shadowOf(app.getSystemService(StorageManager::class.java)).apply {
            // The primary volume has a null fs UUID, while the card's id is the short form
            // "1234-ABCD".
            addStorageVolume(StorageVolumeBuilder("emulated", File("/storage/emulated/0"), "Internal", user, "mounted").setFsUuid(null).build())
            addStorageVolume(StorageVolumeBuilder("card", File("/storage/1234-ABCD"), "SD card", user, "mounted")
                .setIsPrimary(false).setIsRemovable(true).setFsUuid("1234-ABCD").build())
        }
        shadowOf(app.getSystemService(StorageStatsManager::class.java))
            .addStorageStats(StorageManager.UUID_DEFAULT, app.packageName, user, StorageStats().apply { codeBytes = 100; dataBytes = 20 })

        val reply = request(Bundle().apply {
            putInt("smf_transaction_id", ServiceHandler.TRANSACTION_GET_USAGE_STORAGE_STATS)
            putString("callingPackageName", app.packageName)
        })
        val stats = JSONArray(reply.getString("usageStorageStatsList")).getJSONObject(0)
        // Status 1 and a total of 120 bytes, from codeBytes 100 plus dataBytes 20.
        assertEquals(1, stats.getInt("status"))
        assertEquals(120L, stats.getLong("packageTotalBytes"))
    }

    @Test
    fun localRequiresTheFrameworkClientFromQOn() {
        // setUp cleared FrameworkClient.instance, so local with an empty Bundle is expected to
        // fail with a ClientException.
        val error = runCatching { TmobileServicesImpl(app).local(Bundle()) }.exceptionOrNull()
        assertTrue(error is ClientException)
        assertEquals(1, (error as ClientException).errorResponse.errors[0].code)
    }

    /** Sends a local request the way the SDK does and waits for the JSON reply. */
    private fun request(data: Bundle): JSONObject {
        val client = MsManager(app).service
        // The request Bundle is attached as the message data.
        val message = client.messageHandler.obtainMessage(0).apply { this.data = data }
        // send blocks, so it runs on its own thread while this thread idles the main looper every
        // 10 ms.
        val reply = Executors.newSingleThreadExecutor().submit(Callable { client.send(message) })
        while (!reply.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // get rethrows any exception from send, and !! fails the test on a null reply.
        return reply.get()!!
    }
}
