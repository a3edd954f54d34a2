/*
 * Gathers a one-off snapshot of device, network, battery, subscriber and default-APN state from
 * Android system services, settings and the telephony provider. collectStatus runs in a fixed
 * order: optional traffic sampling, then waits on a service-state callback and a battery
 * broadcast, then synchronous reads, then the APN query. The results are assembled into a
 * DeviceStatusInfo, a DEVICE_STATUS event is added through EventManager, and the snapshot is
 * returned wrapped in Success. System services are fetched lazily and may be null, in which case
 * each reading falls back to -1, false or 0.
 */
package com.valsaro.dm.ms.internal.processors

import android.accounts.AccountManager
import android.app.UiModeManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.TrafficStats
import android.net.Uri
import android.net.wifi.WifiManager
import android.nfc.NfcAdapter
import android.os.Build
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import android.provider.Telephony
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.telephony.ims.ImsMmTelManager
import app.platform.compat.SystemServiceSupplier
import android.view.accessibility.AccessibilityManager

import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService

import com.valsaro.dm.diareporting.events.EventData
import com.valsaro.dm.diareporting.events.EventManager
import com.valsaro.dm.diareporting.events.EventResult
import com.valsaro.dm.ms.device.ApnInfo
import com.valsaro.dm.ms.device.BatteryInfo
import com.valsaro.dm.ms.device.DeviceStatusInfo
import com.valsaro.dm.ms.device.NetworkInfo
import com.valsaro.dm.ms.device.SubscriberInfo
import com.valsaro.dm.ms.internal.util.Apn
import com.valsaro.dm.ms.internal.util.SimInfo

import java.util.Locale

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import timber.log.Timber

/**
 * The constructor sets up the collector's inputs. sampleDelay is in seconds and turns traffic
 * sampling on when positive. priority is passed to SimInfo, exposed as subscriptionId, and used as
 * the priority when the event is added.
 */
internal class DeviceStatusCollector(
    internal val appContext: Context,
    private val sourceName: String,
    internal val sampleDelay: Int?,
    private val priority: Int
) {
    /**
     * Lazy lookups run on first use only. A service the device lacks yields null, and
     * collectStatus substitutes a fallback value for it.
     */
    internal val powerManager by lazy { appContext.getSystemService<PowerManager>() }
    internal val telephonyManager by lazy { appContext.getSystemService<TelephonyManager>() }
    private val accountManager by lazy { appContext.getSystemService<AccountManager>() }
    /**
     * NfcAdapter.getDefaultAdapter returns null on hardware without NFC, so nfcOn then reads
     * false.
     */
    private val nfcAdapter by lazy { NfcAdapter.getDefaultAdapter(appContext) }
    private val bluetoothManager by lazy { appContext.getSystemService<BluetoothManager>() }
    private val wifiManager by lazy { appContext.getSystemService<WifiManager>() }
    private val connectivityManager by lazy { appContext.getSystemService<ConnectivityManager>() }
    private val uiModeManager by lazy { appContext.getSystemService<UiModeManager>() }
    private val accessibilityManager by lazy { appContext.getSystemService<AccessibilityManager>() }
    private val locationManager by lazy { appContext.getSystemService<LocationManager>() }
    /**
     * Only this repository's context is used here, as the content resolver for the APN query.
     */
    private val apnRepository by lazy { SimInfo(appContext, priority) }
    /**
     * The VoWiFi setting is read from this manager only on R and above.
     */
    private val imsManager by lazy { SystemServiceSupplier(this, 10).invoke() as ImsMmTelManager? }

    /**
     * Public field copies of appContext and priority, visible to Java code and to the callbacks
     * that receive this collector.
     */
    @JvmField
    val context: Context = appContext

    @JvmField
    val subscriptionId: Int = priority
    /**
     * Unlike the services, the event manager is obtained eagerly when the collector is
     * constructed.
     */
    private val eventManager = EventManager.get(appContext)
    /**
     * Runs the traffic-sampling coroutine.
     */
    internal val dispatcher: CoroutineDispatcher = Dispatchers.Default



    /**
     * Suspends at up to three points before returning: the sampling delay, the service-state
     * callback and the battery broadcast. Each must finish before later readings are taken.
     */
    suspend fun collectStatus(): Success {
        // Device status

        val deviceOn = powerManager?.isInteractive ?: false
        // With no telephony manager, the four telephony readings here report -1, -1, -1 and false.
        val networkType =
            telephonyManager?.dataNetworkType ?: -1
        val networkRoaming =
            telephonyManager?.isNetworkRoaming ?: false
        val dataActivity = telephonyManager?.dataActivity
            ?: -1
        val dataState = telephonyManager?.dataState
            ?: -1

        // async is awaited at once, so the call suspends for the whole window. With sampleDelay 5
        // the delay is 5000 ms; totals of 1,000,000 then 1,250,000 bytes give 250,000. A null or
        // non-positive delay skips sampling and reports 0.
        val networkBytes: Long = if (sampleDelay != null && sampleDelay > 0) {
            CoroutineScope(dispatcher).async {
                val startBytes = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes()
                delay(sampleDelay * 1000L)
                TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes() - startBytes
            }.await()
        } else {
            0L
        }

        // The callback and listener each receive the continuation, and collection resumes only
        // when they resume it. A missing telephony manager resumes at once with -1.
        val serviceState: Int? = suspendCoroutine<Int?> { cont ->
            // Telephony callback is only available on S and above
            if (telephonyManager == null) {
                cont.resume(-1)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On S and above the callback runs on the main executor.
                telephonyManager?.registerTelephonyCallback(
                    appContext.mainExecutor,
                    ServiceStateCallback(this, cont)
                )
            } else {
                @Suppress("DEPRECATION")
                telephonyManager?.listen(ServiceStatePhoneListener(this, cont), PhoneStateListener.LISTEN_SERVICE_STATE)
            }
        }

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the current battery state is delivered
        // on registration. BatteryInfoReceiver resumes the continuation with a BatteryInfo.
        val battery: BatteryInfo = suspendCoroutine { cont ->
            ContextCompat.registerReceiver(
                appContext,
                BatteryInfoReceiver(this, cont),
                IntentFilter(Intent.ACTION_BATTERY_CHANGED),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

        // The per-subscription call state replaces the deprecated callState from S onward. Both
        // paths fall back to -1.
        val callState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            telephonyManager?.callStateForSubscription ?: -1
        } else {
            @Suppress("DEPRECATION")
            telephonyManager?.callState ?: -1
        }

        // Subscriber status
        val accounts = accountManager?.getAccountsByType("com.google")
        // A null manager or no com.google accounts both give false.
        val hasDeviceGoogleAccount = accounts?.isNotEmpty() ?: false
        // Counts accounts of every type, so the com.google accounts above are included in this
        // total.
        val numberOfUserAccounts: Long = accountManager?.accounts?.size?.toLong() ?: 0L

        // Device status

        val elapsedTime = SystemClock.elapsedRealtime()
        val upTime = SystemClock.uptimeMillis()
        // Integer division drops the remainder, so 5,999 ms counts as 5 seconds.
        val elapsedAwakeSeconds = upTime / 1000L
        // elapsedRealtime counts deep sleep and uptimeMillis does not, so uptime gives the awake
        // time and elapsedRealtime the time since boot. For example, elapsed 10,000,000 ms and
        // uptime 6,000,000 ms give 6000 awake and 10000 boot seconds.
        val elapsedBootSeconds = elapsedTime / 1000L

        val nfcOn = nfcAdapter?.isEnabled ?: false
        val isGpsOn = locationManager?.isLocationEnabled ?: false
        // The deprecated secure setting counts as enabled only when it equals 1.
        @Suppress("DEPRECATION")
        val areUnknownAppsInstallsEnabled = Settings.Secure.getInt(
            appContext.contentResolver,
            Settings.Secure.INSTALL_NON_MARKET_APPS
        ) == 1
        val btOn = bluetoothManager?.adapter?.isEnabled ?: false
        val isWifiOn = wifiManager?.isWifiEnabled ?: false
        // With no connectivity manager this reports -1.
        val dataRestrictionMode = connectivityManager?.restrictBackgroundStatus
            ?: -1
        // The block resumes synchronously, so this never actually suspends. Before R, and when
        // there is no IMS manager, it reports false.
        val voiceWiFiOn: Boolean = suspendCoroutine { cont ->
            cont.resume(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    imsManager?.isVoWiFiSettingEnabled ?: false
                } else {
                    false
                }
            )
        }

        val uiMode = uiModeManager?.currentModeType ?: -1
        // A missing setting defaults to 0 and so reads as off.
        val debugOn = Settings.Secure.getInt(
            appContext.contentResolver,
            "development_settings_enabled",
            0
        ) == 1
        // True when accessibility is enabled on the device.
        val serviceActive = accessibilityManager?.isEnabled ?: false
        // The hotspot state is only reachable via reflection; 12 and 13 are the enabling and enabled states
        val method = wifiManager?.javaClass?.getMethod("getWifiApState")
        method?.isAccessible = true
        // A null WifiManager leaves method null, stateVal becomes -1, and tetherActive is false.
        val stateVal = method?.invoke(wifiManager) as Int?
        val tetherActive = when ((stateVal ?: -1)) {
            12, 13 -> true
            else -> false
        }
        // A missing airplane-mode setting defaults to 0, meaning off.
        @Suppress("DEPRECATION")
        val isAirplaneModeOn =
            Settings.System.getInt(appContext.contentResolver, Settings.System.AIRPLANE_MODE_ON, 0) == 1
        // BCP 47 form, for example "en-US".
        val locale = Locale.getDefault().toLanguageTag()
        // The numeric API level as a string, for example "33".
        val sdk = Build.VERSION.SDK_INT.toString()
        val release = Build.VERSION.RELEASE

        // Additional information

        // Resumes with the first current APN whose type list contains "default"
        val defaultApn: ApnInfo = suspendCoroutine { cont ->
            val apnList = ArrayList<Apn>()
            // Queries the "current" APN rows with a null projection, so every column is returned.
            val cursor = apnRepository.context.contentResolver.query(
                Uri.withAppendedPath(Telephony.Carriers.CONTENT_URI, "current"),
                null,
                null,
                null,
                null
            )
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                        // absent, which drops only that row.
                        try {
                            val apn = cursor.getString(cursor.getColumnIndexOrThrow("apn"))
                            val authType = cursor.getString(cursor.getColumnIndexOrThrow("authtype"))
                            val carrierEnabled = cursor.getInt(cursor.getColumnIndexOrThrow("carrier_enabled")) == 1
                            // carrier_id is read only on Q and above; older releases store an
                            // empty string.
                            val carrierId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                cursor.getString(cursor.getColumnIndexOrThrow("carrier_id"))
                            } else {
                                ""
                            }
                            val current = cursor.getInt(cursor.getColumnIndexOrThrow("current")) == 1
                            val mmsc = cursor.getString(cursor.getColumnIndexOrThrow("mmsc"))
                            val mmsPort = cursor.getString(cursor.getColumnIndexOrThrow("mmsport"))
                            val mmsProxy = cursor.getString(cursor.getColumnIndexOrThrow("mmsproxy"))
                            val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                            val networkTypeBitmask = cursor.getString(cursor.getColumnIndexOrThrow("network_type_bitmask"))
                            val password = cursor.getString(cursor.getColumnIndexOrThrow("password"))
                            val port = cursor.getString(cursor.getColumnIndexOrThrow("port"))
                            val protocol = cursor.getString(cursor.getColumnIndexOrThrow("protocol"))
                            val proxy = cursor.getString(cursor.getColumnIndexOrThrow("proxy"))
                            val roamingProtocol = cursor.getString(cursor.getColumnIndexOrThrow("roaming_protocol"))
                            val server = cursor.getString(cursor.getColumnIndexOrThrow("server"))
                            val subId = cursor.getLong(cursor.getColumnIndexOrThrow("sub_id"))
                            val type = cursor.getString(cursor.getColumnIndexOrThrow("type"))
                            val user = cursor.getString(cursor.getColumnIndexOrThrow("user"))
                            // Arguments are passed by position, so their order must match Apn's
                            // parameter list rather than the order they were read in.
                            apnList.add(
                                Apn(
                                    apn,
                                    name,
                                    authType,
                                    carrierEnabled,
                                    carrierId,
                                    current,
                                    mmsc,
                                    mmsPort,
                                    mmsProxy,
                                    networkTypeBitmask,
                                    user,
                                    password,
                                    port,
                                    protocol,
                                    proxy,
                                    roamingProtocol,
                                    server,
                                    subId,
                                    type
                                )
                            )
                        } catch (e: IllegalArgumentException) {
                            // Skip rows with missing columns
                        }
                    } while (cursor.moveToNext())
                }
                // The cursor is closed after the loop. A null cursor leaves apnList empty, which
                // leads to an ApnInfo with empty strings.
                cursor.close()
            }
            // Matches whole comma-separated entries exactly. "default,supl" matches, while
            // "defaults" or " default" with a leading space does not. Without a default APN the
            // snapshot carries empty values.
            val apn = apnList.firstOrNull { it.type.split(",").any { part -> part == "default" } }
            // Only the apn and mmsc of the chosen entry reach ApnInfo.
            cont.resume(ApnInfo(apn?.apn ?: "", apn?.mmsc ?: ""))
        }

        // A null service state is stored as -1. All fields are positional, so they must follow
        // NetworkInfo's parameter order.
        val networkInfo = NetworkInfo(
            networkType,
            networkRoaming,
            dataActivity,
            dataState,
            networkBytes,
            callState,
            serviceState ?: -1,
            btOn,
            voiceWiFiOn,
            isWifiOn,
            tetherActive,
            dataRestrictionMode
        )

        val subscriberInfo = SubscriberInfo(
            hasDeviceGoogleAccount,
            numberOfUserAccounts
        )

        val statusInfo = DeviceStatusInfo(
            deviceOn,
            elapsedAwakeSeconds,
            elapsedBootSeconds,
            nfcOn,
            isGpsOn,
            areUnknownAppsInstallsEnabled,
            uiMode,
            debugOn,
            serviceActive,
            isAirplaneModeOn,
            locale,
            sdk,
            release,
            battery,
            defaultApn,
            networkInfo,
            subscriberInfo
        )

        // The event carries only the source name, the string DEVICE_STATUS and apiStatus. The
        // snapshot itself is returned, not attached to the event.
        val event = EventData.LocalData(
            sourceName,
            "DEVICE_STATUS",
            apiStatus = 100
        )
        // A failure to add the event is logged at debug level and not thrown, so the snapshot is
        // returned either way.
        val result = eventManager.addEventWithResult(event, priority)
        if (result is EventResult.Error) {
            Timber.d(result.error, "process(): unable to add event")
        }
        return Success(statusInfo)
    }
}
