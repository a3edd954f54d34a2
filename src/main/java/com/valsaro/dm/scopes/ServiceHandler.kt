/*
 * Handles requests that arrive as Android Messages carrying a Bundle and answers each through the
 * sender's Messenger with a JSON body. doHandleLocalMessage and doHandleDegMessage check the
 * message category and read the caller uid. They then ask a per-operation rule, a suspending call
 * run with runBlocking, whether that caller may proceed, and record the outcome with EventManager.
 * Finally they either reply with text from buildJsonResponse or send an error code. The DEG path
 * calls requestConfiguration, which reuses an encrypted configuration cached in
 * SecurePreferenceStore while the SIM identity matches and the configuration's validity has not
 * run out; otherwise it calls sendDegRequest, which loops over HTTP rounds that either reuse a
 * stored token or answer an EAP-AKA challenge through the SIM. The token, IMSI, MDN and
 * per-service response keys in secure preferences are the state shared between those two methods.
 */
package com.valsaro.dm.scopes

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.telephony.SubscriptionManager
import android.util.Base64
import app.compat.BundleParcelHelpers
import app.compat.sendErrorMessage
import app.compat.sendErrorMessageFrom

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.valsaro.dm.diareporting.events.EventData
import com.valsaro.dm.diareporting.events.EventManager
import com.valsaro.dm.scopes.MsContract.Responses.ErrorResponse
import com.valsaro.dm.ms.app.Application
import com.valsaro.dm.ms.app.DegNotificationListener
import com.valsaro.dm.ms.configuration.ConfigurationWork
import com.valsaro.dm.ms.device.DeviceManager
import com.valsaro.dm.ms.device.DeviceStatusInfo
import com.valsaro.dm.ms.internal.eapaka.AkaPacketParser
import com.valsaro.dm.ms.internal.eapaka.DegRequestBuilder
import com.valsaro.dm.ms.internal.eapaka.EapAkaResponder
import com.valsaro.dm.ms.internal.eapaka.EapHelper
import com.valsaro.dm.ms.internal.eapaka.CharacteristicParser
import com.valsaro.dm.ms.internal.http.HttpRequest
import com.valsaro.dm.ms.internal.http.HttpRequestState
import com.valsaro.dm.ms.internal.pref.EncryptionException
import com.valsaro.dm.ms.internal.pref.SecurePreferenceStore
import com.valsaro.dm.ms.internal.processors.DeviceSettingProcessor2
import com.valsaro.dm.ms.internal.processors.DeviceStatusCollector
import com.valsaro.dm.ms.internal.processors.Failure
import com.valsaro.dm.ms.internal.processors.IntentLauncher
import com.valsaro.dm.ms.internal.processors.ProcessorContext
import com.valsaro.dm.ms.internal.processors.ResetApnProcessor
import com.valsaro.dm.ms.internal.processors.ShortcutLauncher
import com.valsaro.dm.ms.internal.processors.Success
import com.valsaro.dm.ms.internal.util.ByteUtils
import com.valsaro.dm.ms.internal.util.PackageUtils
import com.valsaro.dm.ms.internal.util.SimUtils
import com.valsaro.dm.ms.manifest.ManifestInfo
import com.valsaro.dm.ms.telecom.UiccCardInfoImpl
import com.valsaro.dm.ms.telecom.UiccPortInfoImpl
import com.valsaro.dm.ms.usage.UsageManager.UsageTypeOfRequest
import com.valsaro.dm.ms.usage.UsageStatsInfo
import com.valsaro.dm.ms.usage.UsageStorageStatsInfo
import com.valsaro.dm.rules.RuleResult

import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.runBlocking

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 * Created only through getInstance, so at most one instance exists per process. Construction
 * starts a dedicated looper thread for ReplyHandler and schedules ConfigurationWork once. The
 * fixed thread pools and the handler live as long as this object.
 */
class ServiceHandler private constructor(context: Context) {
    /**
     * Only the application context is kept, so the singleton never holds on to the Activity or
     * Service context that was passed in.
     */
    val appContext: Context = context.applicationContext
    /**
     * Fixed pool of six worker threads, created with the instance; the four-thread pool on the
     * next line is created the same way.
     */
    val primaryExecutor: ExecutorService = Executors.newFixedThreadPool(6)
    val secondaryExecutor: ExecutorService = Executors.newFixedThreadPool(4)
    /**
     * Assigned in init after its HandlerThread has started, so messages it handles run on that
     * thread rather than on the caller's thread.
     */
    val handler: ReplyHandler

    init {
        // The thread must be started before its looper is read. HandlerThread.getLooper waits
        // until the looper exists, so ReplyHandler always receives a running looper.
        val handlerThread = HandlerThread(LOG_TAG)
        handlerThread.start()
        handler = ReplyHandler(this, handlerThread.looper)
        // ExistingWorkPolicy.KEEP with the fixed unique name means that while an earlier
        // ConfigurationWork with this name is still enqueued or running, this new request is
        // dropped rather than queued behind it.
        val workRequest = OneTimeWorkRequest.Builder(ConfigurationWork::class.java).build()
        WorkManager.getInstance(context).enqueueUniqueWork("smf_config_work", ExistingWorkPolicy.KEEP, workRequest)
    }

    companion object {
        private const val LOG_TAG = "MS_CARRIER_ServiceHandler"

        /**
         * Volatile so that a thread reading INSTANCE outside the lock sees a fully constructed
         * object. This is what makes the double-checked locking in getInstance work.
         */
        @Volatile
        private var INSTANCE: ServiceHandler? = null
        private val INSTANCE_LOCK = Any()

        @JvmStatic
        fun getInstance(context: Context): ServiceHandler? {
            val messageInitiator = PackageUtils.getFrameworkClientPackage(context, false)
            if (!messageInitiator.isNullOrEmpty() && messageInitiator != context.packageName) {
                return null
            }

            // Double-checked locking: the fast path skips the lock once INSTANCE is set, and the
            // second check inside the lock stops two racing threads from each constructing a
            // handler and enqueuing work twice.
            return INSTANCE ?: synchronized(INSTANCE_LOCK) {
                INSTANCE ?: ServiceHandler(context.applicationContext).also { INSTANCE = it }
            }
        }

        fun doHandleLocalMessage(
            context: Context,
            msg: Message,
        ) {
            val category = msg.what
            val request = msg.data
            val messenger = msg.replyTo
            // A wrong category gets error 9 "invalid_request_category". The !! on replyTo throws
            // NullPointerException if the sender set no reply Messenger, so no answer can be sent
            // in that case.
            if (category != MSG_CATEGORY_LOCAL) {
                Timber.w("doHandleLocalMessage(): not a local message (within %s)", context.packageName)
                sendErrorMessageFrom(
                    ErrorResponse(),
                    9,
                    "invalid_request_category",
                    messenger!!,
                    request,
                )
                return
            }
            // A missing transaction id reads as -1, which is below 100. It therefore enters the
            // identifier branch and ends in the else case with error 10 "invalid_transaction_id".
            val transaction = request.getInt("smf_transaction_id", -1)
            if (transaction < TRANSACTION_SEPARATOR) {
                val replyTo = messenger!!
                val eventManager = EventManager.get(context)
                val uid = request.getInt(EXTRA_UID)
                // Removing these keys changes the same Bundle that reply later echoes back under
                // "smf_original_request". The caller therefore gets back its request without the
                // uid and SDK level.
                request.remove(EXTRA_UID)
                request.remove(EXTRA_SDK_API_LEVEL)
                val callingPackageHeader = callingPackageHeader(uid, context.packageManager)
                // Bundle.getInt returns its default when the key holds a non-int value, so a
                // wrongly typed subscription id also falls back to the default subscription. The
                // key is removed afterwards, so it is not echoed back.
                val subscriptionId =
                    if (request.containsKey(PARAM_SUBSCRIPTION_ID)) {
                        request.getInt(PARAM_SUBSCRIPTION_ID, SubscriptionManager.getDefaultSubscriptionId())
                    } else {
                        SubscriptionManager.getDefaultSubscriptionId()
                    }
                request.remove(PARAM_SUBSCRIPTION_ID)
                // SIM info is built once for the chosen subscription and then used by both the
                // identifier and the GID1 cases. It is built even if the transaction id later
                // proves invalid.
                val simInfo = SimUtils.createSimInfo(context, subscriptionId)
                val localTransaction = request.getInt("smf_transaction_id", -1)
                val responseHeaders = Bundle()
                when (localTransaction) {
                    TRANSACTION_LOCAL_GET_IDS -> {
                        // A bit mask chooses the identifiers. For example, 0x2010 (bits 0x10 and
                        // 0x2000) asks for access_iccid, and because the decimal IMEI bit is set
                        // without 0x40, access_imei is added once below. The reply then carries
                        // iccid and imeiDecimal but not imei.
                        val telecomIdentifiers = request.getInt("smf_telecom_identifiers")
                        val requestedIdentifiers = ArrayList<String>()
                        if (telecomIdentifiers and 0x10 == 0x10) {
                            requestedIdentifiers.add("access_iccid")
                        }
                        if (telecomIdentifiers and 0x40 == 0x40) {
                            requestedIdentifiers.add("access_imei")
                        }
                        // Both flags are kept apart because the permission list shares one
                        // access_imei entry. Later, each flag decides separately whether the plain
                        // IMEI or the Luhn form goes into the reply.
                        val imeiRequested = telecomIdentifiers and 0x40 == 0x40
                        val imeiDecimalRequested = telecomIdentifiers and 0x2000 == 0x2000
                        if (telecomIdentifiers and 0x20 == 0x20) {
                            requestedIdentifiers.add("access_lte_imsi")
                        }
                        if (telecomIdentifiers and 0x80 == 0x80) {
                            requestedIdentifiers.add("access_msisdn")
                        }
                        // The decimal IMEI needs the same access_imei permission. It is added only
                        // when the plain IMEI bit did not already add it, which keeps the entry
                        // unique in the list.
                        if (imeiDecimalRequested && !imeiRequested) {
                            requestedIdentifiers.add("access_imei")
                        }
                        if (telecomIdentifiers and 0x4000 == 0x4000) {
                            requestedIdentifiers.add("access_uicc_card_info")
                        }
                        // runBlocking holds the calling thread until the suspending rule returns.
                        // This whole handler is therefore synchronous, and its run time includes
                        // the rule's evaluation.
                        val result = runBlocking {
                            ObtainTelecomIdentifiersRule.getAllowedTelecomIdentifiers(context, uid, requestedIdentifiers)
                        }
                        // On refusal, the event is logged with apiStatus 5 and the caller receives
                        // error 5 with the rule's message. The return skips the shared reply, so
                        // only one message is ever sent per request.
                        if (result is RuleResult.Failure) {
                            Timber.w("showNotification(): scope not valid: (within %s)", context.packageName)
                            eventManager.addEvent(
                                EventData.LocalData(
                                    callingPackageHeader,
                                    "TELECOM_ID",
                                    msg = result.message,
                                    apiStatus = 5,
                                ),
                            )
                            sendErrorMessageFrom(ErrorResponse(), 5, result.message, replyTo, request)
                            return
                        }
                        // If the result is neither Failure nor Success, no identifier is added and
                        // the shared reply below carries only "success": true.
                        if (result is RuleResult.Success) {
                            eventManager.addEvent(
                                EventData.LocalData(
                                    callingPackageHeader,
                                    "TELECOM_ID",
                                    telecomIdentifiers,
                                    apiStatus = 100,
                                ),
                            )
                            // Each value is read from SimInfo only when the rule allowed it. A
                            // null value is later dropped from the JSON by buildJsonResponse
                            // rather than sent as null.
                            if (result.allowedTelecomIdentifiers.contains("access_iccid")) {
                                responseHeaders.putString(PARAM_ICCID, simInfo.getIccid2())
                            }
                            // The plain IMEI needs both the 0x40 request bit and permission. When
                            // only 0x2000 was set, access_imei is allowed but no "imei" key is
                            // written.
                            if (imeiRequested && result.allowedTelecomIdentifiers.contains("access_imei")) {
                                responseHeaders.putString(PARAM_IMEI, simInfo.getImei2())
                            }
                            if (result.allowedTelecomIdentifiers.contains("access_lte_imsi")) {
                                responseHeaders.putString(PARAM_IMSI, simInfo.getImsi2())
                            }
                            if (result.allowedTelecomIdentifiers.contains("access_msisdn")) {
                                responseHeaders.putString(PARAM_MSISDN, simInfo.getMsisdn2())
                            }
                            if (imeiDecimalRequested && result.allowedTelecomIdentifiers.contains("access_imei")) {
                                responseHeaders.putString(PARAM_IMEI_DECIMAL, simInfo.getLuhnImei())
                            }
                            if (result.allowedTelecomIdentifiers.contains("access_uicc_card_info")) {
                                // UiccCardInfo lists exist only from Android Q. On older releases
                                // the uicc_cards_info key is left out entirely even when the
                                // caller was allowed to read it.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    val uiccCardsInfo = simInfo.telephonyManager?.uiccCardsInfo
                                    val cards = ArrayList<UiccCardInfoImpl>()
                                    if (uiccCardsInfo != null) {
                                        for (info in uiccCardsInfo) {
                                            val impl = UiccCardInfoImpl()
                                            impl.cardId = info.cardId
                                            impl.eid = info.eid
                                            impl.iccid = info.iccId
                                            // Port details and physical slot index come from
                                            // Tiramisu APIs. On Q through S these fields of
                                            // UiccCardInfoImpl keep whatever defaults that class
                                            // gives them.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                                impl.physicalSlotIndex = info.physicalSlotIndex
                                                val ports = ArrayList<UiccPortInfoImpl>()
                                                for (port in info.ports) {
                                                    val portImpl = UiccPortInfoImpl()
                                                    // The platform may report a null port ICCID; it is
                                                    // stored as an empty string so the impl field is
                                                    // never null.
                                                    portImpl.iccid = port.iccId ?: ""
                                                    portImpl.logicalSlotIndex = port.logicalSlotIndex
                                                    portImpl.portIndex = port.portIndex
                                                    portImpl.isActive = port.isActive
                                                    ports.add(portImpl)
                                                }
                                                impl.ports = ports
                                            }
                                            impl.slotIndex = info.slotIndex
                                            impl.isEuicc = info.isEuicc
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                                impl.isMultipleProfilesSupported =
                                                    info.isMultipleEnabledProfilesSupported
                                            }
                                            impl.isRemovable = info.isRemovable
                                            cards.add(impl)
                                        }
                                    }
                                    // The card list is sent as the ArrayList string form, which
                                    // wraps the elements' own toString output in brackets and
                                    // separates it with commas. With no cards this is "[]".
                                    responseHeaders.putString(PARAM_UICC_CARDS_INFO, cards.toString())
                                }
                            }
                        }
                    }
                    TRANSACTION_GET_GID1 -> {
                        // GID1 takes no bit mask; a single rule decides. On success the event is
                        // logged before the value is read, so an empty GID1 still counts as
                        // apiStatus 100.
                        val result = runBlocking { ObtainGid1Rule.getGid1(context, uid) }
                        if (result is RuleResult.Failure) {
                            Timber.w("showNotification(): scope not valid: (within %s)", context.packageName)
                            eventManager.addEvent(
                                EventData.LocalData(
                                    callingPackageHeader,
                                    "GID1",
                                    msg = result.message,
                                    apiStatus = 5,
                                ),
                            )
                            sendErrorMessageFrom(ErrorResponse(), 5, result.message, replyTo, request)
                            return
                        }
                        eventManager.addEvent(
                            EventData.LocalData(
                                callingPackageHeader,
                                "GID1",
                                apiStatus = 100,
                            ),
                        )
                        responseHeaders.putString(PARAM_GID1, simInfo.getGid12())
                    }
                    else -> {
                        // Unknown ids below 100 are logged under the "unknown" API name with
                        // apiStatus 10 before error 10 is sent, so refused and malformed calls
                        // both leave a trace.
                        eventManager.addEvent(
                            EventData.LocalData(
                                callingPackageHeader,
                                "unknown",
                                msg = "invalid_transaction_id",
                                apiStatus = 10,
                            ),
                        )
                        sendErrorMessage(10, "invalid_transaction_id", replyTo, request)
                        return
                    }
                }
                // Shared success reply for the identifier and GID1 cases. Every refusal or invalid
                // id has already returned, so this runs only after an allowed request.
                val response = buildJsonResponse(responseHeaders)
                Timber.d("response=%s", response)
                reply(replyTo, request, response)
                return
            }
            // Transactions at or above 100. Usage, storage, manifest and notification display go
            // to private helpers that handle their own replies; the rest are handled inline, each
            // with rule check, event and reply.
            when (transaction) {
                TRANSACTION_GET_USAGE_STATS -> {
                    handleUsageStats(context, messenger!!, request)
                }
                TRANSACTION_GET_USAGE_STORAGE_STATS -> {
                    handleUsageStorageStats(context, messenger!!, request)
                }
                TRANSACTION_GET_MANIFEST_STATS -> {
                    handleManifestStats(context, messenger!!, request)
                }
                TRANSACTION_SHOW_NOTIFICATION -> {
                    handleShowNotification(context, messenger!!, request)
                }
                TRANSACTION_CANCEL_NOTIFICATION -> {
                    // Unlike the identifier branch, this and the following inline branches leave
                    // uid and subscription keys in the request, so they are echoed back in the
                    // reply.
                    val replyTo = messenger!!
                    val eventManager = EventManager.get(context)
                    val uid = request.getInt(EXTRA_UID)
                    val callingPackageHeader = callingPackageHeader(uid, context.packageManager)

                    val coroutineResult = runBlocking { ClearNotificationRule.clearNotification(context, uid) }
                    if (coroutineResult is RuleResult.Failure) {
                        Timber.w("showNotification(): scope not valid: (within %s)", context.packageName)
                        eventManager.addEvent(
                            EventData.LocalData(
                                callingPackageHeader,
                                "CLEAR_NOTIFICATION",
                                msg = coroutineResult.message,
                                apiStatus = 5,
                            ),
                        )
                        sendErrorMessageFrom(
                            ErrorResponse(),
                            5,
                            coroutineResult.message,
                            replyTo,
                            request,
                        )
                        return
                    }
                    // A missing notification id reads as 0, which then cancels notification 0 of
                    // this app.
                    val notificationId = request.getInt(PARAM_NOTIFICATION_ID)

                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

                    if (notificationManager == null) {
                        eventManager.addEvent(
                            EventData.LocalData(
                                callingPackageHeader,
                                "CLEAR_NOTIFICATION",
                                msg = ERROR_MISSING_PARAMETER,
                                apiStatus = 3,
                            ),
                        )
                        sendErrorMessage(
                            3,
                            "smf_notification_manager",
                            replyTo,
                            request,
                        )
                        return
                    }

                    // getActiveNotifications lists only notifications posted by this app. The
                    // event records 100 if the id was showing and -100 if not, but the cancel and
                    // the success reply happen either way.
                    val eventData =
                        if (notificationManager.activeNotifications.any { it.id == notificationId }) {
                            EventData.LocalData(
                                callingPackageHeader,
                                "CLEAR_NOTIFICATION",
                                apiStatus = 100,
                            )
                        } else {
                            EventData.LocalData(
                                callingPackageHeader,
                                "CLEAR_NOTIFICATION",
                                apiStatus = -100,
                            )
                        }
                    eventManager.addEvent(eventData)

                    notificationManager.cancel(notificationId)
                    reply(replyTo, request, buildJsonResponse(null))
                }
                TRANSACTION_REBOOT -> {
                    val replyTo = messenger!!
                    val eventManager = EventManager.get(context)
                    val uid = request.getInt(EXTRA_UID)
                    val callingPackageHeader = callingPackageHeader(uid, context.packageManager)
                    // After the rule allows the reboot, the work is done by a processor awaited
                    // inside runBlocking. A Failure is answered with error 9 and its message; a
                    // Success gets an empty success reply.
                    val coroutineResult = runBlocking { RebootRule.reboot(context, uid) }
                    if (coroutineResult is RuleResult.Failure) {
                        Timber.w("showNotification(): scope not valid: (within %s)", context.packageName)
                        eventManager.addEvent(
                            EventData.LocalData(
                                callingPackageHeader,
                                "REBOOT",
                                msg = coroutineResult.message,
                                apiStatus = 5,
                            ),
                        )
                        sendErrorMessageFrom(
                            ErrorResponse(),
                            5,
                            coroutineResult.message,
                            replyTo,
                            request,
                        )
                        return
                    }

                    val processor = ProcessorContext(context, callingPackageHeader)
                    // The runBlocking scope is passed in as the coroutine scope. If the result
                    // matches neither branch, no reply is sent.
                    when (val r = runBlocking { processorAwaitCoroutine(this, processor) }) {
                        is Failure -> {
                            sendErrorMessageFrom(ErrorResponse(), 9, r.message, replyTo, request)
                        }
                        is Success -> {
                            reply(replyTo, request, buildJsonResponse(null))
                        }
                    }
                }
                TRANSACTION_GET_DEVICE_STATUS -> {
                    val replyTo = messenger!!
                    val eventManager = EventManager.get(context)
                    val uid = request.getInt(EXTRA_UID)
                    val callingPackageHeader = callingPackageHeader(uid, context.packageManager)

                    val coroutineResult = runBlocking { DeviceCollectorRule.getDeviceStatus(context, uid) }
                    if (coroutineResult is RuleResult.Failure) {
                        Timber.w("showNotification(): scope not valid: (within %s)", context.packageName)
                        eventManager.addEvent(
                            EventData.LocalData(
                                callingPackageHeader,
                                "DEVICE_STATUS",
                                msg = coroutineResult.message,
                                apiStatus = 5,
                            ),
                        )
                        sendErrorMessageFrom(
                            ErrorResponse(),
                            5,
                            coroutineResult.message,
                            replyTo,
                            request,
                        )
                        return
                    }

                    // The traffic timeout defaults to 0 when the key is absent. Device status
                    // always uses the default subscription, whatever subscription id the request
                    // carried.
                    val trafficTimeoutMs = request.getInt(PARAM_TRAFFIC_TIMEOUT)

                    val processor = DeviceStatusCollector(
                        context,
                        callingPackageHeader,
                        trafficTimeoutMs,
                        SubscriptionManager.getDefaultSubscriptionId(),
                    )
                    when (val r = runBlocking { ProcessorRunAwait(processor) }) {
                        is Success -> {
                            // Precondition: a Success from DeviceStatusCollector must hold a
                            // DeviceStatusInfo in data, because this cast throws
                            // ClassCastException otherwise. Its string form becomes the deviceInfo
                            // value.
                            val status = r.data as DeviceStatusInfo

                            val response = Bundle()
                                .apply { putString(PARAM_DEVICE_INFO, status.toString()) }

                            reply(replyTo, request, buildJsonResponse(response))
                        }
                        is Failure -> {
                            sendErrorMessageFrom(ErrorResponse(), 9, r.message, replyTo, request)
                        }
                    }
                }
                TRANSACTION_RESET_APN -> {
                    val replyTo = messenger!!
                    val eventManager = EventManager.get(context)
                    val uid = request.getInt(EXTRA_UID)
                    val callingPackageHeader = callingPackageHeader(uid, context.packageManager)
                    // Same rule-then-processor pattern as reboot: refusal gives error 5, and
                    // processor failure gives error 9 with the processor's message.
                    val coroutineResult = runBlocking { ResetApnRule.resetApn(context, uid) }
                    if (coroutineResult is RuleResult.Failure) {
                        Timber.w("showNotification(): scope not valid: (within %s)", context.packageName)
                        eventManager.addEvent(
                            EventData.LocalData(
                                callingPackageHeader,
                                "RESET_APN",
                                msg = coroutineResult.message,
                                apiStatus = 5,
                            ),
                        )
                        sendErrorMessageFrom(
                            ErrorResponse(),
                            5,
                            coroutineResult.message,
                            replyTo,
                            request,
                        )
                        return
                    }

                    val processor =
                        ResetApnProcessor(context, callingPackageHeader)
                    when (val r = runBlocking { processorInvokeAwaiter(this, processor) }) {
                        is Failure -> {
                            sendErrorMessageFrom(ErrorResponse(), 9, r.message, replyTo, request)
                        }
                        is Success -> {
                            reply(replyTo, request, buildJsonResponse(null))
                        }
                    }
                }
                TRANSACTION_LAUNCH_SHORTCUT -> {
                    val replyTo = messenger!!
                    val eventManager = EventManager.get(context)
                    val uid = request.getInt(EXTRA_UID)
                    val callingPackageHeader = callingPackageHeader(uid, context.packageManager)
                    val coroutineResult = runBlocking {
                        // The shortcut is read only after the rule allows the call, so
                        // unauthorized callers never have their serialized payload deserialized.
                        LaunchSettingsShortcutRule.launchShortcut(
                            context,
                            uid,
                        )
                    }
                    if (coroutineResult is RuleResult.Failure) {
                        Timber.w("showNotification(): scope not valid: (within %s)", context.packageName)
                        eventManager.addEvent(
                            EventData.LocalData(
                                callingPackageHeader,
                                "LAUNCH_SETTINGS_SHORTCUT",
                                msg = coroutineResult.message,
                                apiStatus = 5,
                            ),
                        )
                        sendErrorMessageFrom(
                            ErrorResponse(),
                            5,
                            coroutineResult.message,
                            replyTo,
                            request,
                        )
                        return
                    }

                    // From Tiramisu the typed reader in BundleParcelHelpers is used; older
                    // releases use the deprecated untyped getSerializable, cast to DeviceShortcut.
                    val shortcut =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleParcelHelpers.readDeviceShortcut(request) as DeviceManager.DeviceShortcut?
                        } else {
                            @Suppress("DEPRECATION")
                            request.getSerializable(PARAM_DEVICE_SHORTCUT) as DeviceManager.DeviceShortcut?
                        }
                    // A missing shortcut is logged with apiStatus 5 but answered with error 9
                    // "invalid_shortcut"; the two codes differ on purpose in the code as written.
                    if (shortcut == null) {
                        eventManager.addEvent(
                            EventData.LocalData(
                                callingPackageHeader,
                                "LAUNCH_SETTINGS_SHORTCUT",
                                msg = ERROR_INVALID_SHORTCUT,
                                apiStatus = 5,
                            ),
                        )
                        sendErrorMessage(9, ERROR_INVALID_SHORTCUT, replyTo, request)
                        return
                    }

                    val processor =
                        ShortcutLauncher(context, callingPackageHeader, shortcut)
                    when (val r = runBlocking { ProcessorAsyncTask(processor)(this) }) {
                        is Failure -> {
                            sendErrorMessageFrom(ErrorResponse(), 9, r.message, replyTo, request)
                        }
                        is Success -> {
                            reply(replyTo, request, buildJsonResponse(null))
                        }
                    }
                }
                TRANSACTION_SET_SETTING -> {
                    val replyTo = messenger!!
                    val eventManager = EventManager.get(context)
                    val uid = request.getInt(EXTRA_UID)
                    val callingPackageHeader = callingPackageHeader(uid, context.packageManager)
                    val coroutineResult = runBlocking { SetDeviceSettingsRule.setDeviceSettings(context, uid) }
                    if (coroutineResult is RuleResult.Failure) {
                        Timber.w("showNotification(): scope not valid: (within %s)", context.packageName)
                        eventManager.addEvent(
                            EventData.LocalData(
                                callingPackageHeader,
                                "SET_DEVICE_SETTINGS",
                                msg = coroutineResult.message,
                                apiStatus = 5,
                            ),
                        )
                        sendErrorMessageFrom(
                            ErrorResponse(),
                            5,
                            coroutineResult.message,
                            replyTo,
                            request,
                        )
                        return
                    }

                    // Both setting and state are read before either is checked. The setting is
                    // validated first, so a request missing both reports invalid_setting.
                    val setting =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleParcelHelpers.readDeviceSetting(request) as DeviceManager.DeviceSetting?
                        } else {
                            @Suppress("DEPRECATION")
                            request.getSerializable(PARAM_DEVICE_SETTING) as DeviceManager.DeviceSetting?
                        }

                    val state =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleParcelHelpers.readDeviceSettingState(request) as DeviceManager.DeviceSettingState?
                        } else {
                            @Suppress("DEPRECATION")
                            request.getSerializable(PARAM_SETTING_STATE) as DeviceManager.DeviceSettingState?
                        }
                    if (setting == null) {
                        eventManager.addEvent(
                            EventData.LocalData(
                                callingPackageHeader,
                                "SET_DEVICE_SETTINGS",
                                msg = ERROR_INVALID_SETTING,
                                apiStatus = 5,
                            ),
                        )
                        sendErrorMessage(9, ERROR_INVALID_SETTING, replyTo, request)
                        return
                    }
                    // A null state is rejected with error 9 "invalid_state"; the event message
                    // spells it "invalid state" with a space.
                    if (state == null) {
                        eventManager.addEvent(
                            EventData.LocalData(
                                callingPackageHeader,
                                "SET_DEVICE_SETTINGS",
                                msg = "invalid state",
                                apiStatus = 5,
                            ),
                        )
                        sendErrorMessage(9, "invalid_state", replyTo, request)
                        return
                    }

                    val processor =
                        DeviceSettingProcessor2(context, callingPackageHeader, setting, state)
                    // DeviceSettingProcessor2 receives the validated setting and state. Success
                    // sends an empty success reply; Failure sends error 9 with the processor's
                    // message.
                    when (val r = runBlocking { RequestProcessorAsync(processor) }) {
                        is Success -> {
                            reply(replyTo, request, buildJsonResponse(null))
                        }
                        is Failure -> {
                            sendErrorMessageFrom(ErrorResponse(), 9, r.message, replyTo, request)
                        }
                    }
                }
                TRANSACTION_LAUNCH_COMMAND -> {
                    val replyTo = messenger!!
                    val eventManager = EventManager.get(context)
                    val uid = request.getInt(EXTRA_UID)
                    val callingPackageHeader = callingPackageHeader(uid, context.packageManager)
                    // Intent parameters are read before the rule check so that the intent type can
                    // name the event on refusal. A missing intent type reads as 0, which the event
                    // labels as an activity launch.
                    val intentType = request.getInt(PARAM_INTENT_TYPE)
                    val permission = request.getString(PARAM_INTENT_PERMISSION)
                    val options =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleParcelHelpers.readIntentOptions(request) as Bundle?
                        } else {
                            @Suppress("DEPRECATION")
                            request.getParcelable<Bundle>(PARAM_INTENT_OPTIONS)
                        }
                    val intent =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleParcelHelpers.readIntent(request) as Intent?
                        } else {
                            @Suppress("DEPRECATION")
                            request.getParcelable<Intent>(PARAM_INTENT)
                        }
                    val coroutineResult = runBlocking { LaunchIntentRule.launchIntent(context, uid) }
                    if (coroutineResult is RuleResult.Failure) {
                        Timber.w("showNotification(): scope not valid: (within %s)", context.packageName)
                        // intent type 0 launches an activity, anything else sends a broadcast
                        val apiType =
                            if (intentType == 0) {
                                "LAUNCH_ACTIVITY"
                            } else {
                                "LAUNCH_BROADCAST"
                            }
                        eventManager.addEvent(
                            EventData.LocalData(
                                callingPackageHeader,
                                apiType,
                                msg = coroutineResult.message,
                                apiStatus = 5,
                            ),
                        )
                        sendErrorMessageFrom(
                            ErrorResponse(),
                            5,
                            coroutineResult.message,
                            replyTo,
                            request,
                        )
                        return
                    }

                    // A missing intent gets error 9 "missing_parameter" without an event, unlike
                    // the other missing-parameter paths in this file.
                    if (intent == null) {
                        sendErrorMessage(
                            9,
                            ERROR_MISSING_PARAMETER,
                            replyTo,
                            request,
                        )
                    } else {
                        // IntentLauncher receives the type, optional permission, optional options
                        // Bundle and the intent. Only the intent must be non-null here.
                        val processor = IntentLauncher(context, callingPackageHeader, intentType, permission, options, intent)
                        when (val r = runBlocking { ProcessorAwaiter(processor) }) {
                            is Failure -> {
                                sendErrorMessageFrom(ErrorResponse(), 9, r.message, replyTo, request)
                            }
                            is Success -> {
                                reply(replyTo, request, buildJsonResponse(null))
                            }
                        }
                    }
                }
                else -> {
                    // Unknown ids at 100 or above get error 10 built directly through
                    // ErrorResponse and are not logged to EventManager, unlike unknown ids below
                    // 100.
                    val errorResponse = ErrorResponse()
                    errorResponse.addError(10, "invalid_transaction_id")
                    reply(messenger!!, request, errorResponse.toString())
                }
            }
        }

        /**
         * Checks run in a fixed order: rule, notification parcel, channel parcel,
         * NotificationManager, user notification setting. The first failure sends one error and
         * stops. Missing pieces give code 3 naming the missing key, and disabled notifications
         * give code 9.
         */
        private fun handleShowNotification(
            context: Context,
            messenger: Messenger,
            request: Bundle,
        ) {
            val eventManager = EventManager.get(context)
            val uid = request.getInt(EXTRA_UID)
            val callingPackageHeader = callingPackageHeader(uid, context.packageManager)

            val coroutineResult = runBlocking { DisplayNotificationRule.displayNotification(context, uid) }
            if (coroutineResult is RuleResult.Failure) {
                Timber.w("showNotification(): scope not valid: (within %s)", context.packageName)
                eventManager.addEvent(
                    EventData.LocalData(
                        callingPackageHeader,
                        "DISPLAY_NOTIFICATION",
                        msg = coroutineResult.message,
                        apiStatus = 5,
                    ),
                )
                sendErrorMessageFrom(
                    ErrorResponse(),
                    5,
                    coroutineResult.message,
                    messenger,
                    request,
                )
                return
            }
            val notificationId = request.getInt(PARAM_NOTIFICATION_ID)
            val notification =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    BundleParcelHelpers.readNotification(request) as Notification?
                } else {
                    @Suppress("DEPRECATION")
                    request.getParcelable<Notification>(PARAM_NOTIFICATION)
                }

            if (notification == null) {
                eventManager.addEvent(
                    EventData.LocalData(
                        callingPackageHeader,
                        "DISPLAY_NOTIFICATION",
                        msg = ERROR_MISSING_PARAMETER,
                        apiStatus = 3,
                    ),
                )
                sendErrorMessage(3, "smf_notification", messenger, request)
                return
            }

            val notificationChannel =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    BundleParcelHelpers.readNotificationChannel(request) as NotificationChannel?
                } else {
                    @Suppress("DEPRECATION")
                    request.getParcelable<NotificationChannel>(PARAM_NOTIFICATION_CHANNEL)
                }

            if (notificationChannel == null) {
                eventManager.addEvent(
                    EventData.LocalData(
                        callingPackageHeader,
                        "DISPLAY_NOTIFICATION",
                        msg = ERROR_MISSING_PARAMETER,
                        apiStatus = 3,
                    ),
                )
                sendErrorMessage(
                    3,
                    "smf_notification_channel",
                    messenger,
                    request,
                )
                return
            }

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

            if (notificationManager == null) {
                eventManager.addEvent(
                    EventData.LocalData(
                        callingPackageHeader,
                        "DISPLAY_NOTIFICATION",
                        msg = ERROR_MISSING_PARAMETER,
                        apiStatus = 3,
                    ),
                )
                sendErrorMessage(
                    3,
                    "smf_notification_manager",
                    messenger,
                    request,
                )
                return
            }

            // When the user has turned off this app's notifications, nothing is created or posted;
            // the event records apiStatus 9 and the caller gets error 9.
            if (!notificationManager.areNotificationsEnabled()) {
                eventManager.addEvent(
                    EventData.LocalData(
                        callingPackageHeader,
                        "DISPLAY_NOTIFICATION",
                        msg = "notifications_not_enabled",
                        apiStatus = 9,
                    ),
                )
                sendErrorMessage(
                    9,
                    "smf_notification",
                    messenger,
                    request,
                )
                return
            }
            // The channel is created before notify because, from Android O, a notification posted
            // to a channel that does not exist is not shown.
            notificationManager.createNotificationChannel(notificationChannel)
            notificationManager.notify(notificationId, notification)

            eventManager.addEvent(
                EventData.LocalData(
                    callingPackageHeader,
                    "DISPLAY_NOTIFICATION",
                    apiStatus = 100,
                ),
            )

            reply(messenger, request, buildJsonResponse(null))
        }

        /**
         * Entry point for category MSG_CATEGORY_DEG; only transaction 1 is handled. After the rule
         * allows it, the named service's configuration is fetched or taken from cache through
         * requestConfiguration. That service's parameters are returned as JSON, and every outcome
         * except early errors goes out in one reply at the end.
         */
        fun doHandleDegMessage(
            context: Context,
            msg: Message,
        ) {
            val eventManager = EventManager.get(context)

            val category = msg.what
            val request = msg.data
            val messenger = msg.replyTo
            if (category != MSG_CATEGORY_DEG) {
                Timber.w("doHandleDegMessage(): not a DEG message (within %s)", context.packageName)
                sendErrorMessageFrom(
                    ErrorResponse(),
                    9,
                    "invalid_request_category",
                    messenger!!,
                    request,
                )
                return
            }

            // The uid and SDK keys are removed before the transaction check, so even a missing
            // transaction is echoed back without them.
            val transaction = request.getInt("smf_transaction_id", -1)
            val uid = request.getInt(EXTRA_UID)
            request.remove(EXTRA_UID)
            request.remove(EXTRA_SDK_API_LEVEL)
            val callingPackageHeader = callingPackageHeader(uid, context.packageManager)

            // Despite the name, this holds a subscription id, taken from the request or the
            // default subscription. It selects the SIM for IMPI checks and for
            // requestConfiguration.
            val simSlot =
                if (request.containsKey(PARAM_SUBSCRIPTION_ID)) {
                    request.getInt(PARAM_SUBSCRIPTION_ID, SubscriptionManager.getDefaultSubscriptionId())
                } else {
                    SubscriptionManager.getDefaultSubscriptionId()
                }
            request.remove(PARAM_SUBSCRIPTION_ID)

            // A missing transaction id reads as -1 and gets error 3 naming smf_transaction_id. A
            // non-negative id other than 1 falls to the else case with error 10.
            if (transaction < 0) {
                Timber.w("doHandleDegMessage(): did not provide transaction (within %s)", context.packageName)
                sendErrorMessageFrom(
                    ErrorResponse(),
                    3,
                    "smf_transaction_id",
                    messenger!!,
                    request,
                )
                return
            }
            val response: String
            when (transaction) {
                1 -> {
                    val coroutineResult = runBlocking {
                        ObtainTelecomIdentifiersRule.getTelecomIdentifiers(context, uid)
                    }
                    if (coroutineResult is RuleResult.Failure) {
                        Timber.w("doHandleDegMessage(): scope not valid: (within %s)", context.packageName)
                        eventManager.addEvent(
                            EventData.LocalData(
                                callingPackageHeader,
                                "TELECOM_ID",
                                msg = coroutineResult.message,
                                apiStatus = 5,
                            ),
                        )
                        sendErrorMessageFrom(
                            ErrorResponse(),
                            5,
                            coroutineResult.message,
                            messenger!!,
                            request,
                        )
                        return
                    }
                    Timber.d("doHandleDegMessage(): Application was privileged, proceeding")
                    val serviceName = request.getString(PARAM_SERVICE_NAME)
                    // force defaults to false. When true, requestConfiguration ignores any cached
                    // configuration and always goes to the network.
                    val force = request.getBoolean(PARAM_FORCE, false)
                    // A missing or empty service name produces error 3 naming service_name through
                    // the normal single reply, not an early return.
                    if (serviceName.isNullOrEmpty()) {
                        val errorResponse = ErrorResponse()
                        errorResponse.addError(3, PARAM_SERVICE_NAME)
                        response = errorResponse.toString()
                    } else {
                        // For the service name ap2004 a non-empty IMPI is required first. Without
                        // one, error 10 naming the service is sent at once and no network request
                        // is made.
                        if ("ap2004" == serviceName) {
                            val impi = SimUtils.createSimInfo(context, simSlot).getImpi()
                            if (impi.isNullOrEmpty()) {
                                val errorResponse = ErrorResponse()
                                errorResponse.addError(10, serviceName)
                                reply(messenger!!, request, errorResponse.toString())
                                return
                            }
                        }

                        // This call can wait on several HTTP rounds and SIM operations, so the
                        // calling thread is held for that whole exchange. Any failure there shows
                        // up as null.
                        val session = requestConfiguration(context, serviceName, simSlot, force)
                        val serviceObject: JSONObject? =
                            if (session != null) {
                                // Only the APPLICATION characteristic whose name matches the
                                // service is copied. Each key-value pair becomes a JSON property;
                                // a pair that JSONObject refuses is logged and skipped, so the
                                // rest still go out.
                                val parms = session.getCharacteristicParms(SERVICE_TYPE, serviceName)
                                if (parms != null) {
                                    val j = JSONObject()
                                    for ((key, value) in parms) {
                                        try {
                                            j.put(key, value)
                                        } catch (e: JSONException) {
                                            Timber.e(
                                                "getCharacteristic(): Error: %s Failed to put a property in the JSONObject: %s",
                                                "1029",
                                                key,
                                            )
                                        }
                                    }
                                    j
                                } else {
                                    Timber.w("getCharacteristic(): Parms were null")
                                    null
                                }
                            } else {
                                null
                            }

                        // Both a null session and a missing characteristic end here with error 4
                        // "deg_response_empty".
                        if (serviceObject == null) {
                            val errorResponse = ErrorResponse()
                            errorResponse.addError(
                                4,
                                "deg_response_empty",
                            )
                            response = errorResponse.toString()
                        } else {
                            // The service object is wrapped under its own name and printed with a
                            // four-space indent. For service "svc" with one parameter k=v, the
                            // body is {"svc": {"k": "v"}} spread over indented lines.
                            response = try {
                                val service = JSONObject()
                                service.put(serviceName, serviceObject)
                                service.toString(4)
                            } catch (e: JSONException) {
                                Timber.d(
                                    e,
                                    "doHandleDegMessage(): Error: %s Failed to put service object into response (within %s)",
                                    "1036",
                                    context.packageName,
                                )
                                val errorResponse = ErrorResponse()
                                errorResponse.addError(9, ERROR_INTERNAL_ERROR)
                                errorResponse.toString()
                            }
                        }
                    }
                }
                else -> {
                    val errorResponse = ErrorResponse()
                    errorResponse.addError(10, "invalid_transaction_id")
                    response = errorResponse.toString()
                }
            }
            // Every path that did not return early sends exactly one reply here with whichever
            // response text was chosen.
            reply(messenger!!, request, response)
        }

        /**
         * Lists installed packages that match the request's package list and returns one JSON
         * object per match with label, version, installer, enabled flag, category and SDK levels.
         * It needs the package list first and the rule second.
         */
        private fun handleManifestStats(
            context: Context,
            messenger: Messenger,
            request: Bundle,
        ) {
            val eventManager = EventManager.get(context)

            val uid = request.getInt(EXTRA_UID)
            val callingPackageHeader = PackageUtils.getPackageNamesForUid(context, uid)

            // The package list is checked before the rule, so a caller that omits it gets error 3
            // even if the rule would have refused it.
            val packages = request.getStringArrayList(PARAM_PACKAGE_LIST)
            if (packages == null) {
                eventManager.addEvent(
                    EventData.LocalData(
                        callingPackageHeader,
                        "MANIFEST_STATS",
                        msg = ERROR_MISSING_PARAMETER,
                        apiStatus = 3,
                    ),
                )
                sendErrorMessage(
                    3,
                    ERROR_MISSING_PARAMETER,
                    messenger,
                    request,
                )
                return
            }

            // These keys are stripped so they are not echoed back under smf_original_request in
            // the reply.
            request.remove(EXTRA_UID)
            request.remove(EXTRA_SDK_API_LEVEL)
            request.remove(PARAM_CALLING_PACKAGE_NAME)
            request.remove(PARAM_SUBSCRIPTION_ID)

            val coroutineResult = runBlocking { ReadManifestRule.readManifest(context, uid) }
            if (coroutineResult is RuleResult.Failure) {
                Timber.w("showNotification(): scope not valid: (within %s)", context.packageName)
                eventManager.addEvent(
                    EventData.LocalData(
                        callingPackageHeader,
                        "MANIFEST_STATS",
                        msg = coroutineResult.message,
                        apiStatus = 5,
                    ),
                )
                sendErrorMessageFrom(
                    ErrorResponse(),
                    5,
                    coroutineResult.message,
                    messenger,
                    request,
                )
                return
            }
            val manifestStatsList: MutableList<ManifestInfo> = ArrayList()
            val pm = context.packageManager
            val packageInfos = pm.getInstalledPackages(0)
            // The list can mix selectors and names. "all" matches every package; "non_system"
            // matches packages without FLAG_SYSTEM; any other entry matches by exact package name.
            // For example, ["non_system", "com.x"] also includes com.x when it is a system app.
            val needAll = packages.contains("non_system")
            val matchAll = packages.contains("all")
            for (packageInfo in packageInfos) {
                val applicationInfo = packageInfo.applicationInfo
                var match = false
                if (matchAll) {
                    match = true
                } else if (needAll) {
                    if (applicationInfo != null && applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                        match = true
                    }
                }
                if (!match && packages.contains(packageInfo.packageName)) {
                    match = true
                }
                if (match) {
                    // From Android R the installer comes from InstallSourceInfo; earlier releases
                    // use the deprecated getInstallerPackageName. Either may be null, which is
                    // stored as is.
                    val installer: String?
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        installer = pm.getInstallSourceInfo(packageInfo.packageName).installingPackageName
                    } else {
                        @Suppress("DEPRECATION")
                        installer = pm.getInstallerPackageName(packageInfo.packageName)
                    }
                    // If applicationInfo is null, Kotlin turns the null label into the text "null"
                    // rather than leaving the name empty.
                    val appName = applicationInfo?.loadLabel(context.packageManager).toString()
                    val versionCode = packageInfo.longVersionCode
                    val packageName = packageInfo.packageName
                    val versionName = packageInfo.versionName ?: ""
                    // These defaults (false and -1) mark fields that could not be read because the
                    // package has no ApplicationInfo.
                    var enabled = false
                    var minSdkVersion = -1
                    var category = -1
                    var targetSdkVersion = -1
                    if (applicationInfo != null) {
                        enabled = applicationInfo.enabled
                        category = applicationInfo.category
                        targetSdkVersion = applicationInfo.targetSdkVersion
                        minSdkVersion = applicationInfo.minSdkVersion
                    }
                    val info =
                        ManifestInfo(
                            appName,
                            packageName,
                            versionName,
                            versionCode,
                            installer,
                            enabled,
                            category,
                            targetSdkVersion,
                            minSdkVersion,
                        )
                    Timber.d("appinfo: %s", info.toString())
                    manifestStatsList.add(info)
                }
            }
            val manifestArray = JSONArray()

            // Each ManifestInfo becomes one JSON object; an entry that fails to convert is logged
            // and left out, and the rest are still returned.
            for (i in manifestStatsList.indices) {
                try {
                    val manifestObject = JSONObject()
                    manifestObject.put(PARAM_APP_NAME, manifestStatsList[i].appName)
                    manifestObject.put(PARAM_PACKAGE_NAME, manifestStatsList[i].packageName)
                    manifestObject.put(PARAM_VERSION_NAME, manifestStatsList[i].versionName)
                    manifestObject.put(PARAM_VERSION_CODE, manifestStatsList[i].versionCode)
                    manifestObject.put(PARAM_INSTALLER, manifestStatsList[i].installer)
                    manifestObject.put(PARAM_APP_ENABLED, manifestStatsList[i].appEnabled)
                    manifestObject.put(PARAM_CATEGORY, manifestStatsList[i].category)
                    manifestObject.put(PARAM_TARGET_SDK, manifestStatsList[i].targetSdkVersion)
                    manifestObject.put(PARAM_MIN_SDK, manifestStatsList[i].minSdkVersion)
                    manifestArray.put(manifestObject)
                } catch (e: JSONException) {
                    Timber.e(e, "getUsageStorageStats(): Issue converting App Usage Stats to a JSON ArrayObject:")
                }
            }
            eventManager.addEvent(
                EventData.LocalData(
                    callingPackageHeader,
                    "MANIFEST_STATS",
                    apiStatus = 100,
                ),
            )
            val headers = Bundle()
            headers.putString(PARAM_MANIFEST_STATS_LIST, manifestArray.toString())
            reply(messenger, request, buildJsonResponse(headers))
        }

        /**
         * Reports storage usage for one package, a list of packages, or every installed
         * application. The persisted app_usage switch, a rule that depends on the request type,
         * and the platform usage-access permission must all pass, in that order. The byte counts
         * come from PackageUtils.processUsageStorageStats.
         */
        private fun handleUsageStorageStats(
            appContext: Context,
            messenger: Messenger,
            request: Bundle,
        ) {
            val prefStore = getSecurePreferenceStore(appContext)
            val eventManager = EventManager.get(appContext)
            val uid = request.getInt(EXTRA_UID)
            val callingPackageHeader = PackageUtils.getPackageNamesForUid(appContext, uid)

            // The app_usage switch in secure preferences gates the whole call. When false, error
            // 14 "missing_app_usage_permission" is sent before any rule runs.
            if (!prefStore.preferences.getBoolean("app_usage", false)) {
                eventManager.addEvent(
                    EventData.LocalData(
                        callingPackageHeader,
                        "STORAGE_STATS",
                        msg = "missing_app_usage_permission",
                        apiStatus = 14,
                    ),
                )
                sendErrorMessage(
                    14,
                    "missing_app_usage_permission",
                    messenger,
                    request,
                )
                return
            }

            // The untyped get lets the key hold either a single String or a String list. An empty
            // string or a missing key yields an empty list, which means every package.
            @Suppress("DEPRECATION")
            val packageNameObject = request.get(PARAM_CALLING_PACKAGE_NAME)
            val callingPackages: MutableList<String> = ArrayList()
            if (packageNameObject is String) {
                val callingPackage = request.getString(PARAM_CALLING_PACKAGE_NAME)
                if (!callingPackage.isNullOrEmpty()) callingPackages.add(callingPackage)
            } else {
                val list = request.getStringArrayList(PARAM_CALLING_PACKAGE_NAME)
                if (list != null) callingPackages.addAll(list)
            }

            // The request type follows the list size: empty is ALL_PACKAGES, one name is
            // SINGLE_PACKAGE, two or more is LIST_PACKAGES. For example, ["a", "b"] gives
            // LIST_PACKAGES.
            var typeOfRequest: UsageTypeOfRequest = UsageTypeOfRequest.SINGLE_PACKAGE
            if (callingPackages.isEmpty()) {
                typeOfRequest = UsageTypeOfRequest.ALL_PACKAGES
            } else if (callingPackages.size > 1) {
                typeOfRequest = UsageTypeOfRequest.LIST_PACKAGES
            }
            request.remove(EXTRA_UID)
            request.remove(EXTRA_SDK_API_LEVEL)
            request.remove(PARAM_CALLING_PACKAGE_NAME)
            request.remove(PARAM_SUBSCRIPTION_ID)
            // An all-packages request that passes its rule is treated as fully permitted. Single
            // and list requests instead take the answer of UsagePermittedRule, which is passed on
            // to the storage processor.
            var isAppUsagePermitted: Boolean
            if (UsageTypeOfRequest.ALL_PACKAGES == typeOfRequest) {
                val coroutineResult = runBlocking { UsageStorageAllRule.storageUsage(appContext, uid) }
                if (coroutineResult is RuleResult.Failure) {
                    Timber.w("showNotification(): scope not valid: (within %s)", appContext.packageName)
                    eventManager.addEvent(
                        EventData.LocalData(
                            callingPackageHeader,
                            "STORAGE_STATS",
                            msg = coroutineResult.message,
                            apiStatus = 5,
                        ),
                    )
                    sendErrorMessageFrom(
                        ErrorResponse(),
                        5,
                        coroutineResult.message,
                        messenger,
                        request,
                    )
                    return
                }
                isAppUsagePermitted = true
            } else {
                val coroutineResult = runBlocking { UsageStorageSinglesRule.storageUsage(appContext, uid) }
                if (coroutineResult is RuleResult.Failure) {
                    Timber.w("showNotification(): scope not valid: (within %s)", appContext.packageName)
                    eventManager.addEvent(
                        EventData.LocalData(
                            callingPackageHeader,
                            "STORAGE_STATS",
                            msg = coroutineResult.message,
                            apiStatus = 5,
                        ),
                    )
                    sendErrorMessageFrom(
                        ErrorResponse(),
                        5,
                        coroutineResult.message,
                        messenger,
                        request,
                    )
                    return
                }
                isAppUsagePermitted =
                    runBlocking { UsagePermittedRule.isAppUsagePermitted(appContext, uid) } is RuleResult.Success
            }
            // Even after the rules pass, the platform usage-access grant must be on, otherwise
            // error 5 "access_denied" is sent.
            val hasUsageAccess = PackageUtils.hasUsagePermissionGranted(appContext)
            if (!hasUsageAccess) {
                Timber.w("getUsageStorageStats(): Usage Access is NOT enabled")
                eventManager.addEvent(
                    EventData.LocalData(
                        callingPackageHeader,
                        "STORAGE_STATS",
                        msg = "access_denied",
                        apiStatus = 5,
                    ),
                )
                sendErrorMessage(
                    5,
                    "access_denied",
                    messenger,
                    request,
                )
                return
            }

            // The switch is read again here. If it has turned false since the check at the start,
            // no stats are gathered and the reply still succeeds with an empty list.
            val prefStoreUsage = getSecurePreferenceStore(appContext)
            val appUsageEnabled =
                prefStoreUsage.preferences.getBoolean("app_usage", false)
            var packageUsageInfoList: MutableList<UsageStorageStatsInfo>? = null
            if (!appUsageEnabled) {
                Timber.d("getUsageStats(): app usage is not enabled")
            } else {
                when (typeOfRequest) {
                    // Single and list requests take the same path; only the names in the list
                    // differ.
                    UsageTypeOfRequest.SINGLE_PACKAGE -> {
                        packageUsageInfoList =
                            PackageUtils.processUsageStorageStats(appContext, ArrayList(callingPackages), isAppUsagePermitted)
                    }
                    UsageTypeOfRequest.LIST_PACKAGES -> {
                        packageUsageInfoList =
                            PackageUtils.processUsageStorageStats(appContext, ArrayList(callingPackages), isAppUsagePermitted)
                    }
                    UsageTypeOfRequest.ALL_PACKAGES -> {
                        val pkgManager = appContext.packageManager
                        val packages: MutableList<String> = ArrayList()
                        // ALL_PACKAGES expands to every installed application name before calling
                        // the same processor used for single and list requests.
                        for (pack in pkgManager.getInstalledApplications(PackageManager.GET_META_DATA)) {
                            packages.add(pack.packageName)
                        }
                        packageUsageInfoList =
                            PackageUtils.processUsageStorageStats(appContext, ArrayList(packages), isAppUsagePermitted)
                    }
                }
            }
            // A null list is replaced by an empty one, so the reply always carries a JSON array,
            // possibly "[]".
            if (packageUsageInfoList == null) packageUsageInfoList = ArrayList()

            val usageStorageArray = JSONArray()
            for (i in packageUsageInfoList.indices) {
                try {
                    val usageStorageObject = JSONObject()
                    usageStorageObject.put(PARAM_CALLING_PACKAGE_NAME, packageUsageInfoList[i].packageName)
                    usageStorageObject.put(
                        PARAM_USAGE_PACKAGE_BYTES,
                        packageUsageInfoList[i].packageBytes,
                    )
                    usageStorageObject.put(
                        PARAM_USAGE_PACKAGE_CACHE_BYTES,
                        packageUsageInfoList[i].packageCacheBytes,
                    )
                    usageStorageObject.put(
                        PARAM_USAGE_PACKAGE_DATA_BYTES,
                        packageUsageInfoList[i].packageDataBytes,
                    )
                    usageStorageObject.put(
                        PARAM_USAGE_PACKAGE_TOTAL_BYTES,
                        packageUsageInfoList[i].packageTotalBytes,
                    )
                    usageStorageObject.put(PARAM_USAGE_STATUS, packageUsageInfoList[i].status)
                    usageStorageObject.put(
                        PARAM_USAGE_PACKAGE_EXTERNAL_CACHE_BYTES,
                        packageUsageInfoList[i].packageExternalCacheBytes,
                    )
                    usageStorageArray.put(usageStorageObject)
                } catch (e: JSONException) {
                    Timber.e(e, "getUsageStorageStats(): Issue converting App Usage Stats to a JSON ArrayObject:")
                }
            }

            eventManager.addEvent(
                EventData.LocalData(
                    callingPackageHeader,
                    "STORAGE_STATS",
                    apiStatus = 100,
                ),
            )
            val headers = Bundle()
            headers.putString(PARAM_USAGE_STORAGE_STATS_LIST, usageStorageArray.toString())
            reply(messenger, request, buildJsonResponse(headers))
        }

        /**
         * Returns usage times between the request's begin and end times for one package, a list of
         * packages, or every package that has usage data. The app_usage switch, the type-dependent
         * rule, install and authorization checks for single requests, and the usage-access grant
         * are checked in that order. Each entry carries a status code that distinguishes data,
         * missing data, uninstalled and unauthorized packages.
         */
        private fun handleUsageStats(
            appContext: Context,
            messenger: Messenger,
            request: Bundle,
        ) {
            val prefStore = getSecurePreferenceStore(appContext)
            val eventManager = EventManager.get(appContext)
            val uid = request.getInt(EXTRA_UID)
            val callingPackageHeader = PackageUtils.getPackageNamesForUid(appContext, uid)

            if (!prefStore.preferences.getBoolean("app_usage", false)) {
                eventManager.addEvent(
                    EventData.LocalData(
                        callingPackageHeader,
                        "USAGE_STATS",
                        msg = "missing_app_usage_permission",
                        apiStatus = 14,
                    ),
                )
                sendErrorMessage(
                    14,
                    "missing_app_usage_permission",
                    messenger,
                    request,
                )
                return
            }

            @Suppress("DEPRECATION")
            val packageNameObject = request.get(PARAM_CALLING_PACKAGE_NAME)
            val callingPackages: MutableList<String> = ArrayList()
            if (packageNameObject is String) {
                val callingPackage = request.getString(PARAM_CALLING_PACKAGE_NAME)
                if (!callingPackage.isNullOrEmpty()) callingPackages.add(callingPackage)
            } else {
                val list = request.getStringArrayList(PARAM_CALLING_PACKAGE_NAME)
                if (list != null) callingPackages.addAll(list)
            }

            // Begin and end times are epoch milliseconds passed straight to
            // queryAndAggregateUsageStats. A missing key reads as 0.
            val beginTime = request.getLong(PARAM_USAGE_BEGINTIME)
            val endTime = request.getLong(PARAM_USAGE_ENDTIME)

            val typeOfRequest: UsageTypeOfRequest =
                when {
                    callingPackages.isEmpty() -> UsageTypeOfRequest.ALL_PACKAGES
                    callingPackages.size > 1 -> UsageTypeOfRequest.LIST_PACKAGES
                    else -> UsageTypeOfRequest.SINGLE_PACKAGE
                }
            request.remove(EXTRA_UID)
            request.remove(EXTRA_SDK_API_LEVEL)
            request.remove(PARAM_CALLING_PACKAGE_NAME)
            request.remove(PARAM_USAGE_BEGINTIME)
            request.remove(PARAM_USAGE_ENDTIME)
            request.remove(PARAM_SUBSCRIPTION_ID)
            // Starts true so that all-packages requests, which pass their own rule, are not
            // filtered per package later.
            var isAppUsagePermitted = true
            if (UsageTypeOfRequest.ALL_PACKAGES == typeOfRequest) {
                val coroutineResult = runBlocking { UsageAllRule.usage(appContext, uid) }
                if (coroutineResult is RuleResult.Failure) {
                    Timber.w("showNotification(): scope not valid: (within %s)", appContext.packageName)
                    eventManager.addEvent(
                        EventData.LocalData(
                            callingPackageHeader,
                            "USAGE_STATS",
                            msg = coroutineResult.message,
                            apiStatus = 5,
                        ),
                    )
                    sendErrorMessageFrom(
                        ErrorResponse(),
                        5,
                        coroutineResult.message,
                        messenger,
                        request,
                    )
                    return
                }
            } else {
                val coroutineResult = runBlocking { UsageSinglesRule.singlesUsage(appContext, uid) }
                if (coroutineResult is RuleResult.Failure) {
                    Timber.w("showNotification(): scope not valid: (within %s)", appContext.packageName)
                    eventManager.addEvent(
                        EventData.LocalData(
                            callingPackageHeader,
                            "USAGE_STATS",
                            msg = coroutineResult.message,
                            apiStatus = 5,
                        ),
                    )
                    sendErrorMessageFrom(
                        ErrorResponse(),
                        5,
                        coroutineResult.message,
                        messenger,
                        request,
                    )
                    return
                }

                isAppUsagePermitted =
                    runBlocking {
                        UsagePermittedRule.isAppUsagePermitted(appContext, uid)
                    } is RuleResult.Success
                // Only a single-package request is rejected outright when the package is missing
                // or not authorized. List requests instead mark each such entry with a negative
                // status.
                if (UsageTypeOfRequest.SINGLE_PACKAGE == typeOfRequest) {
                    val packageName = if (callingPackages.isNotEmpty()) callingPackages[0] else null
                    if (!PackageUtils.isPackageInstalled(appContext, packageName)) {
                        Timber.w("getUsageStats(): Not installed on the device for package: %s", packageName)
                        eventManager.addEvent(
                            EventData.LocalData(
                                callingPackageHeader,
                                "USAGE_STATS",
                                msg = "package_not_installed",
                                apiStatus = 1,
                            ),
                        )
                        sendErrorMessage(
                            1,
                            "package_not_installed",
                            messenger,
                            request,
                        )
                        return
                    }

                    // check calling package
                    if (!isAppUsagePermitted && !PackageUtils.installedByCarrier(appContext, packageName)) {
                        Timber.w("getUsageStats(): Not authorized for Package Name: %s", packageName)
                        eventManager.addEvent(
                            EventData.LocalData(
                                callingPackageHeader,
                                "USAGE_STATS",
                                msg = "calling_package_not_authorized_error",
                                apiStatus = 1,
                            ),
                        )
                        sendErrorMessage(
                            1,
                            "calling_package_not_authorized_error",
                            messenger,
                            request,
                        )
                        return
                    }
                }
            }
            val hasUsageAccess = PackageUtils.hasUsagePermissionGranted(appContext)
            if (!hasUsageAccess) {
                Timber.w("getUsageStats(): Usage Access is NOT enabled")
                eventManager.addEvent(
                    EventData.LocalData(
                        callingPackageHeader,
                        "USAGE_STATS",
                        msg = "access_denied",
                        apiStatus = 5,
                    ),
                )
                sendErrorMessage(
                    5,
                    "access_denied",
                    messenger,
                    request,
                )
                return
            }

            val prefStoreUsage = getSecurePreferenceStore(appContext)
            val appUsageEnabled =
                prefStoreUsage.preferences.getBoolean("app_usage", false)
            var packageUsageInfoList: MutableList<UsageStatsInfo>? = null
            if (!appUsageEnabled) {
                Timber.d("getUsageStats(): app usage is not enabled")
            } else {
                val usageInfoList: MutableList<UsageStatsInfo> = ArrayList()
                when (typeOfRequest) {
                    UsageTypeOfRequest.ALL_PACKAGES -> {
                        // queryAndAggregateUsageStats merges every interval in the time range into
                        // one UsageStats per package name. The map holds only packages that have
                        // data, so ALL_PACKAGES lists just those.
                        val mUsageStatsManager =
                            appContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager?
                        val aggregatedStatsMap =
                            mUsageStatsManager?.queryAndAggregateUsageStats(beginTime, endTime)
                        if (aggregatedStatsMap != null) {
                            for ((key, aggregatedUsageStats) in aggregatedStatsMap) {
                                // The second UsageStatsInfo argument is the status that the reply
                                // reports; 1 marks an entry with real usage data, matching the
                                // single and list branches.
                                val app_uid = 1
                                val totalTimeVisible: Long
                                val lastTimeForegroundServiceUsed: Long
                                val totalTimeForegroundServiceUsed: Long
                                val lastTimeVisible: Long
                                // The visible and foreground-service times exist only from Android
                                // Q; older releases report -1 for each so callers can tell
                                // "unavailable" apart from zero.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    lastTimeVisible =
                                        aggregatedUsageStats.lastTimeVisible
                                    lastTimeForegroundServiceUsed =
                                        aggregatedUsageStats
                                            .lastTimeForegroundServiceUsed
                                    totalTimeForegroundServiceUsed =
                                        aggregatedUsageStats
                                            .totalTimeForegroundServiceUsed
                                    totalTimeVisible =
                                        aggregatedUsageStats.totalTimeVisible
                                } else {
                                    lastTimeVisible = -1L
                                    lastTimeForegroundServiceUsed = -1L
                                    totalTimeForegroundServiceUsed = -1L
                                    totalTimeVisible = -1L
                                }
                                usageInfoList.add(
                                    UsageStatsInfo(
                                        key,
                                        app_uid,
                                        aggregatedUsageStats.lastTimeUsed,
                                        aggregatedUsageStats
                                            .totalTimeInForeground,
                                        aggregatedUsageStats
                                            .firstTimeStamp,
                                        aggregatedUsageStats
                                            .lastTimeStamp,
                                        lastTimeVisible,
                                        lastTimeForegroundServiceUsed,
                                        totalTimeForegroundServiceUsed,
                                        totalTimeVisible,
                                    ),
                                )
                            }
                        }
                    }
                    UsageTypeOfRequest.SINGLE_PACKAGE -> {
                        val packageName = callingPackages[0]
                        val mUsageStatsManager =
                            appContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager?
                        val aggregatedStatsMap =
                            mUsageStatsManager?.queryAndAggregateUsageStats(beginTime, endTime)
                        if (aggregatedStatsMap != null) {
                            val usage = aggregatedStatsMap[packageName]
                            // A package with no data in the range is simply absent. The reply then
                            // succeeds with an empty array rather than an error.
                            if (usage != null) {
                                val lastTimeVisible: Long
                                val lastTimeForegroundServiceUsed: Long
                                val totalTimeForegroundServiceUsed: Long
                                val totalTimeVisible: Long
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    lastTimeVisible = usage.lastTimeVisible
                                    lastTimeForegroundServiceUsed = usage.lastTimeForegroundServiceUsed
                                    totalTimeForegroundServiceUsed = usage.totalTimeForegroundServiceUsed
                                    totalTimeVisible = usage.totalTimeVisible
                                } else {
                                    lastTimeVisible = -1L
                                    lastTimeForegroundServiceUsed = -1L
                                    totalTimeForegroundServiceUsed = -1L
                                    totalTimeVisible = -1L
                                }
                                usageInfoList.add(
                                    UsageStatsInfo(
                                        usage.packageName,
                                        1,
                                        usage.lastTimeUsed,
                                        usage.totalTimeInForeground,
                                        usage.firstTimeStamp,
                                        usage.lastTimeStamp,
                                        lastTimeVisible,
                                        lastTimeForegroundServiceUsed,
                                        totalTimeForegroundServiceUsed,
                                        totalTimeVisible,
                                    ),
                                )
                            }
                        }
                    }
                    UsageTypeOfRequest.LIST_PACKAGES -> {
                        val mUsageStatsManager =
                            appContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager?
                        val aggregatedStatsMap =
                            mUsageStatsManager?.queryAndAggregateUsageStats(beginTime, endTime)
                        // If the usage service is unavailable the map is null, so every listed
                        // package is treated as having no data and gets status -1 or -2.
                        callingPackages.forEach { key ->
                            val usage = aggregatedStatsMap?.get(key)
                            if (usage == null) {
                                // -2: not installed, -1: installed but no usage recorded
                                val status: Int
                                if (!PackageUtils.isPackageInstalled(appContext, key)) {
                                    Timber.w("getUsageStatsListPackages(): Not installed on the device for package: %s", key)
                                    status = -2
                                } else {
                                    Timber.w("getUsageStatsListPackages(): No usage information exists for package: %s", key)
                                    status = -1
                                }
                                usageInfoList.add(
                                    UsageStatsInfo(
                                        key,
                                        status,
                                        0L,
                                        0L,
                                        0L,
                                        0L,
                                        0L,
                                        0L,
                                        0L,
                                        0L,
                                    ),
                                )
                            } else {
                                // Authorization is checked per package, only for packages that do
                                // have data; an unauthorized one is reported with zeroed times
                                // instead of being dropped.
                                if (!isAppUsagePermitted && !PackageUtils.installedByCarrier(appContext, key)) {
                                    // -3: caller is not authorized for this package
                                    usageInfoList.add(
                                        UsageStatsInfo(
                                            usage.packageName,
                                            -3,
                                            0L,
                                            0L,
                                            0L,
                                            0L,
                                            0L,
                                            0L,
                                            0L,
                                            0L,
                                        ),
                                    )
                                } else {
                                    val lastTimeVisible: Long
                                    val lastTimeForegroundServiceUsed: Long
                                    val totalTimeForegroundServiceUsed: Long
                                    val totalTimeVisible: Long
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        lastTimeVisible = usage.lastTimeVisible
                                        lastTimeForegroundServiceUsed = usage.lastTimeForegroundServiceUsed
                                        totalTimeForegroundServiceUsed = usage.totalTimeForegroundServiceUsed
                                        totalTimeVisible = usage.totalTimeVisible
                                    } else {
                                        lastTimeVisible = -1L
                                        lastTimeForegroundServiceUsed = -1L
                                        totalTimeForegroundServiceUsed = -1L
                                        totalTimeVisible = -1L
                                    }
                                    usageInfoList.add(
                                        UsageStatsInfo(
                                            key,
                                            1,
                                            usage.lastTimeUsed,
                                            usage.totalTimeInForeground,
                                            usage.firstTimeStamp,
                                            usage.lastTimeStamp,
                                            lastTimeVisible,
                                            lastTimeForegroundServiceUsed,
                                            totalTimeForegroundServiceUsed,
                                            totalTimeVisible,
                                        ),
                                    )
                                }
                            }
                        }
                    }
                }
                packageUsageInfoList = usageInfoList
            }
            if (packageUsageInfoList == null) packageUsageInfoList = ArrayList()

            // Conversion to JSON skips an entry that fails and keeps the rest. The reply is sent
            // even when the array is empty.
            val packageListArray = JSONArray()
            for (i in packageUsageInfoList.indices) {
                try {
                    val packageInfoObject = JSONObject()
                    packageInfoObject.put(PARAM_CALLING_PACKAGE_NAME, packageUsageInfoList[i].packageName)
                    packageInfoObject.put(PARAM_USAGE_LASTTIMEUSED, packageUsageInfoList[i].lastTimeUsed)
                    packageInfoObject.put(
                        PARAM_USAGE_TOTALTIMEINFORGROUND,
                        packageUsageInfoList[i].totalTimeInForeground,
                    )
                    // The request's begintime and endtime key names are reused for each entry's
                    // first and last timestamps from UsageStats.
                    packageInfoObject.put(PARAM_USAGE_BEGINTIME, packageUsageInfoList[i].firstTimestamp)
                    packageInfoObject.put(PARAM_USAGE_ENDTIME, packageUsageInfoList[i].lastTimestamp)
                    packageInfoObject.put(PARAM_USAGE_STATUS, packageUsageInfoList[i].status)
                    packageInfoObject.put(
                        PARAM_LAST_TIME_VISIBLE,
                        packageUsageInfoList[i].lastTimeVisible,
                    )
                    packageInfoObject.put(
                        PARAM_LAST_TIME_FOREGROUND_SERVICE_USED,
                        packageUsageInfoList[i].lastTimeForegroundServiceUsed,
                    )
                    packageInfoObject.put(
                        PARAM_TOTAL_TIME_FOREGROUND_SERVICE_USED,
                        packageUsageInfoList[i].totalTimeForegroundServiceUsed,
                    )
                    packageInfoObject.put(
                        PARAM_TOTAL_TIME_VISIBLE,
                        packageUsageInfoList[i].totalTimeVisible,
                    )
                    packageListArray.put(packageInfoObject)
                } catch (e: JSONException) {
                    Timber.e(e, "getUsageStats(): Issue converting App Usage Stats to a JSON ArrayObject:")
                }
            }
            val headers = Bundle()
            headers.putString(PARAM_USAGE_STATS_LIST, packageListArray.toString())
            eventManager.addEvent(
                EventData.LocalData(
                    callingPackageHeader,
                    "USAGE_STATS",
                    apiStatus = 100,
                ),
            )
            reply(messenger, request, buildJsonResponse(headers))
        }

        const val EXTRA_UNIQUE_ID = "smf_unique_id"
        /**
         * The sender's uid travels under this key; handlers read it to find the calling packages
         * and ask the rules, and several of them remove it before replying.
         */
        const val EXTRA_UID = "smf_uid"
        const val EXTRA_SDK_API_LEVEL = "smf_sdk_api_level"
        const val EXTRA_SDK_VERSION_NAME = "smf_sdk_version_name"
        const val EXTRA_CALLING_APP_VERSION_NAME = "smf_calling_app_version_name"

        /**
         * Keys read by collectIdentifiers. The plain key asks for a value that may be empty, while
         * the _req key makes an empty value an error. IMPU, IMPI, decimal IMEI and GID1 have only
         * the plain form, which there acts as required.
         */
        private const val EXTRA_USE_ICCID = "smf_use_iccid"
        private const val EXTRA_USE_ICCID_REQ = "smf_use_iccid_req"
        private const val EXTRA_USE_IMEI = "smf_use_imei"
        private const val EXTRA_USE_IMEI_REQ = "smf_use_imei_req"
        private const val EXTRA_USE_IMSI = "smf_use_lte_imsi"
        private const val EXTRA_USE_IMSI_REQ = "smf_use_lte_imsi_req"
        private const val EXTRA_USE_MSISDN = "smf_use_msisdn"
        private const val EXTRA_USE_MSISDN_REQ = "smf_use_msisdn_req"
        private const val EXTRA_USE_IMPU = "smf_use_impu"
        private const val EXTRA_USE_IMPI = "smf_use_impi"
        private const val EXTRA_USE_IMEI_DECIMAL = "smf_use_imei_decimal"
        private const val EXTRA_USE_GID1 = "smf_use_gid1"

        const val METRO_BRAND = "Metro"
        const val MAGENTA_BRAND = "Magenta"
        const val ASSURANCE_BRAND = "Assurance"

        /**
         * Values compared with Message.what: local requests use 0 and DEG requests use 2.
         */
        const val MSG_CATEGORY_LOCAL = 0
        const val MSG_CATEGORY_DEG = 2
        const val MSG_CATEGORY_REMOTE_CONSENT = 7
        const val MSG_CATEGORY_REMOTE_SET_CONSENT = 8

        const val PARAM_ICCID = "iccid"
        const val PARAM_IMEI = "imei"
        const val PARAM_IMSI = "imsi"
        const val PARAM_IMPI = "impi"
        const val PARAM_MSISDN = "msisdn"
        const val PARAM_IMEI_DECIMAL = "imeiDecimal"
        const val PARAM_GID1 = "gid1"
        const val PARAM_IMPU = "impu"
        const val PARAM_DEVICE_INFO = "deviceInfo"
        const val PARAM_DEVICE_SETTING = "deviceSetting"
        const val PARAM_SETTING_STATE = "settingState"
        const val PARAM_INTENT_TYPE = "intentType"
        const val PARAM_INTENT_PERMISSION = "intentPermission"
        const val PARAM_INTENT_OPTIONS = "intentOptions"
        const val PARAM_INTENT = "intent"
        const val PARAM_NOTIFICATION = "notification"
        const val PARAM_NOTIFICATION_ID = "notificationId"
        const val PARAM_NOTIFICATION_CHANNEL = "notificationChannel"
        const val PARAM_CATEGORY = "category"
        const val PARAM_DEVICE_SHORTCUT = "deviceShortcut"

        private const val ERROR_MISSING_PARAMETER = "missing_parameter"
        private const val ERROR_INVALID_SETTING = "invalid_setting"
        private const val ERROR_INVALID_SHORTCUT = "invalid_shortcut"
        private const val ERROR_INTERNAL_ERROR = "internal_error"

        const val PARAM_VERSION_NAME = "versionName"
        const val PARAM_PACKAGE_LIST = "packageList"
        const val PARAM_VERSION_CODE = "versionCode"
        const val PARAM_INSTALLER = "installer"
        const val PARAM_APP_ENABLED = "appEnabled"
        const val PARAM_TARGET_SDK = "targetSdkVersion"
        const val PARAM_PACKAGE_NAME = "packageName"
        const val PARAM_MANIFEST_STATS_LIST = "manifestStatsList"
        const val PARAM_APP_NAME = "appName"
        const val PARAM_MIN_SDK = "minSdkVersion"
        const val PARAM_TRAFFIC_TIMEOUT = "trafficTimeout"
        /**
         * Transaction ids below this value are identifier requests in doHandleLocalMessage; ids
         * from this value upward are operations. The offsets below give, for example, 100 + 19 =
         * 119 for launching an intent.
         */
        const val TRANSACTION_SEPARATOR = 100

        const val PARAM_USAGE_LASTTIMEUSED = "lastTimeUsed"
        const val PARAM_USAGE_TOTALTIMEINFORGROUND = "totalTimeInForeground"
        const val PARAM_USAGE_BEGINTIME = "begintime"
        const val PARAM_USAGE_ENDTIME = "endtime"
        const val PARAM_USAGE_STATUS = "status"
        const val PARAM_LAST_TIME_VISIBLE = "lastTimeVisible"
        const val PARAM_LAST_TIME_FOREGROUND_SERVICE_USED = "lastTimeForegroundServiceUsed"
        const val PARAM_TOTAL_TIME_FOREGROUND_SERVICE_USED = "totalTimeForegroundServiceUsed"
        const val PARAM_TOTAL_TIME_VISIBLE = "totalTimeVisible"

        const val PARAM_USAGE_PACKAGE_BYTES = "packageBytes"
        const val PARAM_USAGE_PACKAGE_CACHE_BYTES = "packageCacheBytes"
        const val PARAM_USAGE_PACKAGE_DATA_BYTES = "packageDataBytes"
        const val PARAM_USAGE_PACKAGE_TOTAL_BYTES = "packageTotalBytes"
        const val PARAM_USAGE_PACKAGE_EXTERNAL_CACHE_BYTES = "packageExternalCacheBytes"

        const val PARAM_USAGE_TYPE_OF_REQUEST = "type"
        const val PARAM_USAGE_STORAGE_STATS_LIST = "usageStorageStatsList"
        const val PARAM_USAGE_STATS_LIST = "usageStatsList"

        const val PARAM_CALLING_PACKAGE_NAME = "callingPackageName"
        private const val PARAM_SUBSCRIPTION_ID = "smf_subscription_id"
        private const val PARAM_FORCE = "force"
        private const val PARAM_SERVICE_NAME = "service_name"
        const val PARAM_UICC_CARDS_INFO = "uicc_cards_info"

        const val TRANSACTION_LAUNCH_COMMAND =
            TRANSACTION_SEPARATOR + 19
        const val TRANSACTION_CANCEL_NOTIFICATION =
            TRANSACTION_SEPARATOR + 13
        const val TRANSACTION_SET_SETTING =
            TRANSACTION_SEPARATOR + 18
        /**
         * The two identifier transactions sit below the separator: 5 for the identifier set and 5
         * + 1 = 6 for GID1.
         */
        const val TRANSACTION_LOCAL_GET_IDS =
            5
        const val TRANSACTION_GET_GID1 =
            TRANSACTION_LOCAL_GET_IDS + 1

        const val TRANSACTION_GET_USAGE_STATS = TRANSACTION_SEPARATOR + 5

        const val TRANSACTION_GET_DEVICE_STATUS =
            TRANSACTION_SEPARATOR + 15
        const val TRANSACTION_REBOOT =
            TRANSACTION_SEPARATOR + 14

        const val TRANSACTION_RESET_APN =
            TRANSACTION_SEPARATOR + 16
        const val TRANSACTION_SHOW_NOTIFICATION =
            TRANSACTION_SEPARATOR + 12
        const val TRANSACTION_LAUNCH_SHORTCUT =
            TRANSACTION_SEPARATOR + 17
        const val TRANSACTION_GET_USAGE_STORAGE_STATS =
            TRANSACTION_SEPARATOR + 10
        const val TRANSACTION_GET_MANIFEST_STATS =
            TRANSACTION_SEPARATOR + 11

        /**
         * Every response uses Message.what MSG_PROCESSED_AND_REPLY. The data Bundle holds the
         * original request, when given, under "smf_original_request" and the body text under
         * "smf_response_body". A RemoteException, for example because the receiving process died,
         * is only logged, so no caller sees the failure.
         */
        fun reply(
            messenger: Messenger,
            request: Bundle?,
            response: String?,
        ) {
            val message = Message.obtain()
            message.what = MSG_PROCESSED_AND_REPLY

            val headers = Bundle()
            if (request != null) {
                headers.putBundle("smf_original_request", request)
            }
            headers.putString("smf_response_body", response)
            message.data = headers
            try {
                messenger.send(message)
            } catch (e: RemoteException) {
                Timber.e(e, "reply(): problem sending a response back")
            }
        }

        /**
         * Turns an HTTP error into a reply. The response text, held in the state's url field, is
         * parsed as JSON, and an unparsable or empty body counts as an empty object. The first
         * entry of "errors" supplies reason code, system message and user message. With
         * successOn404, a 403 or 404 is answered as plain success instead.
         */
        fun processHttpError2(
            replyTo: Messenger,
            request: Bundle?,
            httpResponse: HttpRequestState,
            successOn404: Boolean,
        ) {
            val responseBodyString = httpResponse.url
            val responseBodyJson: JSONObject = if (responseBodyString.isNullOrEmpty()) {
                JSONObject()
            } else {
                try {
                    JSONObject(responseBodyString)
                } catch (e: JSONException) {
                    Timber.e(e, "processHttpError(): Could not parse error json object")
                    JSONObject()
                }
            }
            val errors = responseBodyJson.optJSONArray("errors")
            // The "errors" array, when present, must start with a JSON object: an empty array or a
            // non-object first entry makes getJSONObject throw JSONException, which is not caught
            // here.
            val errorJson = errors?.getJSONObject(0)
            // When the first error already holds its own "errors" list, the body is forwarded
            // unchanged instead of being wrapped again.
            if (errorJson?.has("errors") == true) {
                reply(
                    replyTo,
                    request,
                    responseBodyString,
                )
                return
            }
            val reasonCode = errorJson?.optString("reasonCode")
            var systemMessage: String?
            systemMessage = errorJson?.optString("systemMessage")
            // An empty system message is replaced by the whole parsed body text, so the caller
            // always receives some system detail. For an empty body that text is "{}".
            systemMessage =
                if (systemMessage.isNullOrEmpty()) {
                    responseBodyJson.toString()
                } else {
                    errorJson?.optString("systemMessage")
                }
            val userMessage = errorJson?.optString("userMessage")
            val responseCode = httpResponse.statusCode
            if (successOn404 &&
                (
                    responseCode ==
                        HttpURLConnection.HTTP_FORBIDDEN ||
                        responseCode == HttpURLConnection.HTTP_NOT_FOUND
                )
            ) {
                reply(replyTo, request, buildJsonResponse(null))
                return
            }
            // The wrapped error carries the HTTP status as its code together with the three
            // strings taken from the body, any of which may be null.
            val response = MsContract.Responses.MyAccountErrorResponse()
            val error = MsContract.Responses.MyAccountErrorResponse.MyAccountError()
            error.code = responseCode
            error.reasonCode = reasonCode
            error.systemMessage = systemMessage
            error.userMessage = userMessage
            response.errors.add(error)
            reply(replyTo, request, response.toString())
        }

        /**
         * Builds {"success": true} plus each header as a string. For example, a Bundle with
         * iccid="123" gives {"success":true,"iccid":"123"}. A null headers Bundle yields just the
         * success flag.
         */
        fun buildJsonResponse(headers: Bundle?): String {
            val response = JSONObject()
            try {
                response.put("success", true)
                if (headers != null) {
                    for (bundleKey in headers.keySet()) {
                        // getString returns null for missing or non-String values, and org.json's
                        // put with a null value removes the key. A null identifier therefore
                        // leaves its key out of the reply instead of sending null.
                        response.put(bundleKey, headers.getString(bundleKey))
                    }
                }
                return response.toString()
            } catch (e: JSONException) {
                Timber.e(e, "Failed to create JSON object response")
            }
            // Reached only when JSONObject throws. The fallback text is fixed and carries no
            // headers.
            return "{ \"success\": \"false\" }"
        }

        /**
         * Reads the identifiers that the request flags ask for from the SIM of the given slot and
         * returns them in a Bundle keyed by the PARAM_ names. On the first required identifier
         * that comes back empty, error 3 naming it is sent to the messenger and null is returned.
         * Callers must then stop, because the error reply has already gone out.
         */
        fun collectIdentifiers(
            context: Context,
            request: Bundle,
            messenger: Messenger,
            slotId: Int,
        ): Bundle? {
            val simInfo = SimUtils.createSimInfo(context, slotId)
            val headers = Bundle()
            if (request.containsKey(EXTRA_USE_ICCID) ||
                request.containsKey(
                    EXTRA_USE_ICCID_REQ,
                )
            ) {
                // Either flag triggers the read. With only the optional flag set and no ICCID on
                // the SIM, the Bundle still gets the key with a null value, which
                // buildJsonResponse later drops.
                val mandatory = request.getBoolean(EXTRA_USE_ICCID, false)
                val required = request.getBoolean(EXTRA_USE_ICCID_REQ, false)
                if (mandatory || required) {
                    val iccid = simInfo.getIccid2()
                    if (required && iccid.isNullOrEmpty()) {
                        sendErrorMessage(
                            3,
                            PARAM_ICCID,
                            messenger,
                            request,
                        )
                        return null
                    }
                    headers.putString(PARAM_ICCID, iccid)
                }
                // The flag keys are removed once handled, so the request that is echoed back no
                // longer carries them. After an early return, flags for identifiers not yet
                // reached stay in place.
                request.remove(EXTRA_USE_ICCID)
                request.remove(EXTRA_USE_ICCID_REQ)
            }
            if (request.containsKey(EXTRA_USE_IMEI) ||
                request.containsKey(
                    EXTRA_USE_IMEI_REQ,
                )
            ) {
                val mandatory = request.getBoolean(EXTRA_USE_IMEI, false)
                val required = request.getBoolean(EXTRA_USE_IMEI_REQ, false)
                if (mandatory || required) {
                    val imei = simInfo.getImei2()
                    if (required && imei.isNullOrEmpty()) {
                        sendErrorMessage(
                            3,
                            PARAM_IMEI,
                            messenger,
                            request,
                        )
                        return null
                    }
                    headers.putString(PARAM_IMEI, imei)
                }
                request.remove(EXTRA_USE_IMEI)
                request.remove(EXTRA_USE_IMEI_REQ)
            }
            if (request.containsKey(EXTRA_USE_IMSI) ||
                request.containsKey(
                    EXTRA_USE_IMSI_REQ,
                )
            ) {
                val mandatory = request.getBoolean(EXTRA_USE_IMSI, false)
                val required = request.getBoolean(EXTRA_USE_IMSI_REQ, false)
                if (mandatory || required) {
                    val imsi = simInfo.getImsi2()
                    if (required && imsi.isNullOrEmpty()) {
                        sendErrorMessage(
                            3,
                            PARAM_IMSI,
                            messenger,
                            request,
                        )
                        return null
                    }
                    headers.putString(PARAM_IMSI, imsi)
                }
                request.remove(EXTRA_USE_IMSI)
                request.remove(EXTRA_USE_IMSI_REQ)
            }
            if (request.containsKey(EXTRA_USE_MSISDN) ||
                request.containsKey(
                    EXTRA_USE_MSISDN_REQ,
                )
            ) {
                val mandatory = request.getBoolean(EXTRA_USE_MSISDN, false)
                val required = request.getBoolean(EXTRA_USE_MSISDN_REQ, false)
                if (mandatory || required) {
                    val msisdn = simInfo.getMsisdn2()
                    if (required && msisdn.isNullOrEmpty()) {
                        sendErrorMessage(
                            3,
                            PARAM_MSISDN,
                            messenger,
                            request,
                        )
                        return null
                    }
                    headers.putString(PARAM_MSISDN, msisdn)
                }
                request.remove(EXTRA_USE_MSISDN)
                request.remove(EXTRA_USE_MSISDN_REQ)
            }
            if (request.containsKey(EXTRA_USE_IMPU)) {
                val mandatory = request.getBoolean(EXTRA_USE_IMPU, false)
                if (mandatory) {
                    // SIP username from the ISIM, falling back to reading the IMPU record from the UICC
                    var sipUsername: String? =
                        try {
                            // Reading the IMPU this way needs READ_PRIVILEGED_PHONE_STATE or
                            // carrier privileges. Without them the SIM file read below is the only
                            // source.
                            if (PackageUtils.hasPermissionOrCarrierPrivileges(
                                    simInfo.context,
                                    "android.permission.READ_PRIVILEGED_PHONE_STATE",
                                    false,
                                )
                            ) {
                                val telephonyManager = simInfo.telephonyManager
                                // getIsimImpu is reached by reflection, so a missing method or a
                                // failed call lands in the catch and yields null instead of
                                // crashing. Only the first IMPU in the array is used.
                                val method = telephonyManager?.javaClass?.getMethod("getIsimImpu")
                                @Suppress("UNCHECKED_CAST")
                                val impus = method?.invoke(telephonyManager) as Array<Any?>?
                                if (impus != null && impus.isNotEmpty()) impus[0] as String? else null
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            Timber.d(e, "getSipUsername(): Error: %s Failed to get the SIP username", "1105")
                            null
                        }
                    if (sipUsername.isNullOrEmpty()) {
                        try {
                            // The fallback reads a record through the SIM's logical channel using
                            // the fixed identifiers given here. The hex reply is converted to
                            // bytes and decoded by SimUtils.isimTlvToString2.
                            val record = simInfo.readFileLogical.readFileLogical(1, "A0000000871004FFFFFFFF8907030000", "6F04")
                            if (!record.isNullOrEmpty()) {
                                val bytes = ByteUtils.hexToBytes(record)
                                if (bytes != null && bytes.isNotEmpty()) {
                                    sipUsername = SimUtils.isimTlvToString2(bytes)
                                }
                            }
                        } catch (e: Exception) {
                            Timber.d(e, "getSipUsername(): Error: %s Problem reading from the UICC", "1053")
                        }
                    }
                    val impu: String?
                    if (!sipUsername.isNullOrEmpty()) {
                        // The value is lowercased with Locale.US and a leading "sip:" is stripped.
                        // For example, "SIP:User@Host" becomes "user@host", because lowercasing
                        // happens before the prefix test.
                        var username = sipUsername.lowercase(Locale.US)
                        if (username.startsWith("sip:")) {
                            username = username.substring(4)
                        }
                        impu = username
                    } else {
                        Timber.w("getSipUsername(): Not able to pull from anywhere, returning null")
                        impu = null
                    }
                    if (impu.isNullOrEmpty()) {
                        sendErrorMessage(
                            3,
                            PARAM_IMPU,
                            messenger,
                            request,
                        )
                        return null
                    }
                    headers.putString(PARAM_IMPU, impu)
                }
                request.remove(EXTRA_USE_IMPU)
            }
            if (request.containsKey(EXTRA_USE_IMPI)) {
                val mandatory = request.getBoolean(EXTRA_USE_IMPI, false)
                if (mandatory) {
                    // IMPI, decimal IMEI and GID1 have no optional form: once their flag is true,
                    // an empty value always ends the method with error 3.
                    val impi = simInfo.getImpi()
                    if (impi.isNullOrEmpty()) {
                        sendErrorMessage(3, PARAM_IMPI, messenger, request)
                        return null
                    }
                    headers.putString(PARAM_IMPI, impi)
                }
                request.remove(EXTRA_USE_IMPI)
            }
            if (request.containsKey(EXTRA_USE_IMEI_DECIMAL)) {
                val mandatory = request.getBoolean(EXTRA_USE_IMEI_DECIMAL, false)
                if (mandatory) {
                    val imeiDecimal = simInfo.getLuhnImei()
                    if (imeiDecimal.isNullOrEmpty()) {
                        sendErrorMessage(3, PARAM_IMEI_DECIMAL, messenger, request)
                        return null
                    }
                    headers.putString(PARAM_IMEI_DECIMAL, imeiDecimal)
                }
                request.remove(EXTRA_USE_IMEI_DECIMAL)
            }
            if (request.containsKey(EXTRA_USE_GID1)) {
                val mandatory = request.getBoolean(EXTRA_USE_GID1, false)
                if (mandatory) {
                    val gid1 = simInfo.getGid12()
                    if (gid1.isNullOrEmpty()) {
                        sendErrorMessage(
                            3,
                            PARAM_GID1,
                            messenger,
                            request,
                        )
                        return null
                    }
                    headers.putString(PARAM_GID1, gid1)
                }
                request.remove(EXTRA_USE_GID1)
            }
            return headers
        }

        /**
         * Message.what value sent on every reply, so receivers can tell responses apart from their
         * own request categories.
         */
        private const val MSG_PROCESSED_AND_REPLY = 10_000
        const val DAT_ISSUER = "https://brass.account.carrier.example"
        const val CLIENT_INVALID = "invalid_client"

        /**
         * Fallback host used by requestConfiguration when secure preferences hold no
         * deg_sc_hostname value.
         */
        private const val DEFAULT_SMF_HOST = "https://ts43.eas3.msg.carrier.example/smf"
        /**
         * Default configuration lifetime in seconds when the cached response gives no VERS
         * validity: 82800 s is 23 hours.
         */
        private const val DEFAULT_VALIDITY = 82800L

        /**
         * Returns the parsed configuration for a service, taken from cache when allowed and
         * otherwise fetched from the network. A cached response is reused only if force is false,
         * the stored IMSI and MDN equal the SIM's current ones, the response parses, its
         * APPLICATION AppID equals the service name, and its validity window is still open. After
         * a fetch it saves the new response, the issue time and the SIM identity, then notifies
         * DegNotificationListener. It returns null when the SIM lacks identifiers or no session
         * comes back.
         */
        internal fun requestConfiguration(
            appContext: Context,
            serviceName: String,
            subscriptionId: Int,
            force: Boolean = false,
        ): CharacteristicParser? {
            val prefStore = getSecurePreferenceStore(appContext)
            val simInfo = SimUtils.createSimInfo(appContext, subscriptionId)
            val foundSession = CharacteristicParser()
            val imsi = simInfo.getImsi2()
            val mdn = simInfo.getMsisdn2()
            // Each service has its own cache entry, keyed "deg_service_response_" plus the service
            // name, with the issue time stored next to it.
            val encSessionData = prefStore.securePreferences.getString("deg_service_response_$serviceName", null)
            val sessionData = encSessionData?.let {
                try {
                    SecurePreferenceStore.decrypt(it)
                } catch (e: EncryptionException) {
                    Timber.d(e, "failed to decrypt")
                    // Failing to decrypt wipes the whole store and deletes the master key, since
                    // those values can no longer be read. The empty fallback then forces a network
                    // fetch.
                    prefStore.clear()
                    SecurePreferenceStore.deleteMasterKey()
                    null
                }
            } ?: ""

            var version: String? = null
            // Without cached data, or with force set, the whole cache check is skipped and version
            // stays null, which is later sent as "0".
            if (sessionData.isNotEmpty() && !force) {
                val oldIMSI =
                    prefStore.securePreferences
                        .getString(PREF_DEG_IMSI, null)
                        ?.let {
                            try {
                                SecurePreferenceStore.decrypt(it)
                            } catch (e: EncryptionException) {
                                Timber.d(e, "failed to decrypt")
                                prefStore.clear()
                                SecurePreferenceStore.deleteMasterKey()
                                null
                            }
                        }
                val oldMDN =
                    prefStore.securePreferences
                        .getString(PREF_DEG_MDN, null)
                        ?.let {
                            try {
                                SecurePreferenceStore.decrypt(it)
                            } catch (e: EncryptionException) {
                                Timber.d(e, "failed to decrypt")
                                prefStore.clear()
                                SecurePreferenceStore.deleteMasterKey()
                                null
                            }
                        }
                // A cached configuration is reused only for the same SIM identity and while still valid
                if (!imsi.isNullOrEmpty() && imsi == oldIMSI &&
                    !mdn.isNullOrEmpty() && mdn == oldMDN &&
                    foundSession.parse(sessionData)
                ) {
                    // A cached document for a different service is not reused even though it is
                    // stored under this service's key.
                    val appName = foundSession.getCharacteristicParm("APPLICATION", serviceName, "AppID")
                    if (appName == serviceName) {
                        val validitySeconds = foundSession.getCharacteristicParm("VERS", null, "validity")
                        // The cached version is kept even when the validity check below fails, so
                        // the refetch reports the version the device already holds.
                        version = foundSession.getCharacteristicParm("VERS", null, "version")
                        try {
                            val validity =
                                if (!validitySeconds.isNullOrEmpty()) {
                                    validitySeconds.toLong()
                                } else {
                                    DEFAULT_VALIDITY
                                }
                            // A missing issue time reads as Long.MIN_VALUE. validity * 1000 +
                            // Long.MIN_VALUE is then far below the current time, so the cache
                            // counts as expired.
                            val issuedAt =
                                prefStore.securePreferences.getLong(
                                    "deg_service_issued_$serviceName",
                                    Long.MIN_VALUE,
                                )
                            // Validity is in seconds and the issue time in milliseconds. For
                            // example, validity "3600" issued at 1,000,000 ms stays usable while
                            // now < 3,600,000 + 1,000,000 = 4,600,000 ms.
                            if (System.currentTimeMillis() < validity * 1000 + issuedAt) {
                                return foundSession
                            }
                        } catch (e: NumberFormatException) {
                            Timber.e(e, "requestConfiguration(): Required: %s Existing data needs to be refreshed", "1173")
                        }
                    } else {
                        Timber.w(
                            "requestConfiguration(): Found an existing configuration but it was a mismatch for service name: %s",
                            appName,
                        )
                    }
                }
            }

            val currentImsi = simInfo.getImsi2()
            // MCC is the first three IMSI digits and MNC the next three. take and drop never
            // throw, even on a short IMSI.
            val mcc = currentImsi?.take(3)
            val mnc = currentImsi?.drop(3)?.take(3)
            // The EAP identity is the IMSI, cut to 16 characters, followed by a realm made from
            // MNC and MCC. For example, IMSI 001010000000001 gives mnc "010", mcc "001", and that
            // IMSI followed by "@nai.epc.mnc010.mcc001" and the fixed suffix.
            val eapId = if (currentImsi.isNullOrEmpty()) "" else currentImsi.take(16) + "@nai.epc.mnc" + mnc + ".mcc" + mcc + ".3gppnetwork.org"
            val deviceId = simInfo.getImei2()
            // Both an EAP identity and an IMEI are needed; without either, no request is sent and
            // null is returned.
            if (eapId.isEmpty() || deviceId.isNullOrEmpty()) {
                Timber.w("requestConfiguration(): Failed to retrieve device ID or sip username")
                return null
            }
            val msisdn = simInfo.getMsisdn2()
            // An empty MSISDN, or one beginning with six zeros, stops the fetch and returns null.
            if (msisdn.isNullOrEmpty() || msisdn.startsWith("000000")) {
                return null
            }
            val parms = Bundle()
            parms.putString(EXTRA_EAP_ID, eapId)
            parms.putString("terminal_id", deviceId)
            parms.putString("provisioning_version", "5.0")
            parms.putString("entitlement_version", "6.0")
            parms.putString("app", serviceName)
            parms.putString("app_name", "MSVWF")
            // "0" tells the server the device holds no known version. Otherwise the version from
            // the cached document is sent.
            parms.putString("vers", if (version.isNullOrEmpty()) "0" else version)
            var model = Build.MODEL
            // Model and release strings are cut to 10 and 20 characters before being sent as
            // parameters.
            if (model.length > 10) {
                model = model.substring(0, 10)
            }
            parms.putString("terminal_model", model)
            var release = Build.VERSION.RELEASE
            if (release.length > 20) {
                release = release.substring(0, 20)
            }
            parms.putString("terminal_sw_version", release)
            parms.putString("terminal_vendor", Build.MANUFACTURER)
            // A hostname stored in secure preferences overrides the default endpoint.
            val host = prefStore.securePreferences.getString("deg_sc_hostname", null)
            val url = if (host.isNullOrEmpty()) DEFAULT_SMF_HOST else host

            // Any failure inside the HTTP and EAP-AKA exchange comes back as null, and nothing in
            // the cache is changed in that case.
            val session = sendDegRequest(appContext, subscriptionId, url, parms) ?: return null

            // The IMSI and MDN read at the start are saved, encrypted, so the next call can tell
            // whether the SIM changed. An empty value removes the stored one so it can never
            // match.
            if (!imsi.isNullOrEmpty()) {
                try {
                    val encImsi = SecurePreferenceStore.encrypt(imsi)
                    val editor = prefStore.securePreferences.edit()
                    editor.putString(PREF_DEG_IMSI, encImsi)
                    editor.apply()
                } catch (e: EncryptionException) {
                    Timber.d(e, "failed to encrypt")
                    prefStore.clear()
                    SecurePreferenceStore.deleteMasterKey()
                }
            } else {
                val editor = prefStore.securePreferences.edit()
                editor.remove(PREF_DEG_IMSI)
                editor.apply()
            }
            if (!mdn.isNullOrEmpty()) {
                try {
                    val encMdn = SecurePreferenceStore.encrypt(mdn)
                    val editor = prefStore.securePreferences.edit()
                    editor.putString(PREF_DEG_MDN, encMdn)
                    editor.apply()
                } catch (e: EncryptionException) {
                    Timber.d(e, "failed to encrypt")
                    prefStore.clear()
                    SecurePreferenceStore.deleteMasterKey()
                }
            } else {
                val editor = prefStore.securePreferences.edit()
                editor.remove(PREF_DEG_MDN)
                editor.apply()
            }
            // An empty XML body removes the cached response and its issue time, so the next call
            // fetches again. Otherwise both are written together, with the issue time set to now.
            var response = session.xml
            if (response == null) {
                response = ""
            }
            val sessionDataPrefName = "deg_service_response_$serviceName"
            val issuedAtPrefName = "deg_service_issued_$serviceName"
            if (response.isEmpty()) {
                val editor = prefStore.securePreferences.edit()
                editor.remove(sessionDataPrefName)
                editor.remove(issuedAtPrefName)
                editor.apply()
            } else {
                try {
                    val encResponse = SecurePreferenceStore.encrypt(response)
                    val editor = prefStore.securePreferences.edit()
                    editor.putString(sessionDataPrefName, encResponse)
                    editor.putLong(issuedAtPrefName, System.currentTimeMillis())
                    editor.apply()
                } catch (e: EncryptionException) {
                    Timber.d(e, "failed to encrypt")
                    prefStore.clear()
                    SecurePreferenceStore.deleteMasterKey()
                }
            }
            // The listener is looked up only when the application object is this program's
            // Application class, through its getSystemService under the name smf_deg_provider; it
            // is told after the new configuration is stored.
            val application = appContext.applicationContext
            if (application is Application) {
                val notificationListener =
                    application.getSystemService("smf_deg_provider") as DegNotificationListener?
                if (notificationListener != null) {
                    try {
                        val validity = session.getCharacteristicParm("VERS", null, "validity")
                        if (!validity.isNullOrEmpty()) {
                            validity.toLong()
                        }
                    } catch (e: NumberFormatException) {
                    }
                    prefStore.securePreferences.getLong(issuedAtPrefName, Long.MIN_VALUE)
                    notificationListener.onConfigurationUpdated()
                }
            }
            return session
        }

        /**
         * Challenge rounds, expired tokens and name conflicts each add one retry. Continuing only
         * while retries <= 5 allows at most six HTTP requests per call.
         */
        private const val POST_MAX_RETRIES = 5
        /**
         * Status code that this code treats as an expired DEG token, which leads to another round
         * using EAP-AKA instead of the token.
         */
        private const val RC_TOKEN_EXPIRED = 511

        /**
         * Runs a loop of HTTP rounds and returns the parsed session of the final 2xx response, or
         * null. Each round rebuilds parameters from request.parameters and attaches a stored token
         * unless an EAP response is being sent. A 2xx body holding an EAP-AKA challenge is
         * answered through the SIM and sent in the next round as a POST. A 511 drops the token and
         * retries, a 409 drops EAP_ID and retries, and any other answer ends the loop.
         */
        private fun sendDegRequest(
            context: Context,
            subscriptionId: Int,
            url: String,
            parameters: Bundle,
        ): CharacteristicParser? {
            val eapaka = EapHelper(context)
            val request = DegRequestBuilder()
            request.url = url
            request.parameters = parameters

            // done is set once a response needs no further round. The next pass through the loop
            // then skips straight to the final status check.
            var done = false
            var retries = 0
            var session: CharacteristicParser? = null
            while (true) {
                if (!done) {
                    // SIM info and the IMSI are read again on every round, so a SIM change between
                    // rounds takes effect. A missing IMSI ends the loop with no session.
                    val simInfo = SimUtils.createSimInfo(eapaka.context, subscriptionId)
                    val imsi = simInfo.getImsi2()
                    if (!imsi.isNullOrEmpty()) {
                        // substring needs at least six IMSI characters here, unlike the take and
                        // drop calls in requestConfiguration.
                        val mcc = imsi.substring(0, 3)
                        val mnc = imsi.substring(3, 6)
                        val eapId = imsi.take(16) + "@nai.epc.mnc" + mnc + ".mcc" + mcc + ".3gppnetwork.org"
                        val parms = Bundle()
                        val originalParms = request.parameters
                        if (originalParms != null && !originalParms.isEmpty) parms.putAll(originalParms)
                        // A round that already carries an EAP response sends no token. Otherwise a
                        // stored, unexpired token is attached, and an empty token tells the server
                        // to start EAP-AKA.
                        if (!parms.containsKey(EXTRA_EAP_RELAY_PACKET)) {
                            val prefStore = eapaka.prefs
                            val token = prefStore.securePreferences
                                .getString(PREF_DEG_TOKEN, null)
                                ?.let {
                                    try {
                                        SecurePreferenceStore.decrypt(it)
                                    } catch (e: EncryptionException) {
                                        Timber.d(e, "failed to decrypt")
                                        prefStore.clear()
                                        SecurePreferenceStore.deleteMasterKey()
                                        null
                                    }
                                }
                            val issued = eapaka.prefs.securePreferences.getLong(PREF_DEG_TOKEN_ISSUED, Long.MIN_VALUE)
                            val expires = eapaka.prefs.securePreferences.getLong(PREF_DEG_TOKEN_EXPIRES, Long.MIN_VALUE)
                            // The expiry is stored in seconds and the issue time in milliseconds.
                            // For example, expires 3600 and issued 5,000 stay valid while now <
                            // 3,605,000. A missing expiry reads as Long.MIN_VALUE, and 1000 *
                            // Long.MIN_VALUE wraps to 0 in Long arithmetic, so the test becomes
                            // now < issued and fails.
                            if (!token.isNullOrEmpty() && System.currentTimeMillis() < 1000 * expires + issued) {
                                Timber.d("sendInternal(): Using token")
                                parms.putString("token", token)
                            } else {
                                Timber.d(
                                    "sendInternal(): Using EAP because token expired, issued=%s, expires=%s",
                                    issued,
                                    1000 * expires,
                                )
                                parms.putString("token", "")
                            }
                        }
                        val requestUrl = request.url
                        if (requestUrl != null) {
                            // This HttpRequest object is named response; its send() returns the
                            // HttpRequestState that is stored in request.response.
                            val response = HttpRequest(requestUrl)
                            // An EAP round posts a JSON body that holds only the relay packet. The
                            // original parameters are copied into the Bundle but are not sent in
                            // this body.
                            if (parms.containsKey(EXTRA_EAP_RELAY_PACKET)) {
                                response.setMethod("POST")
                                HttpRequest.addHeader(response, "Content-Type", "application/json")
                                @Suppress("DEPRECATION")
                                val bodyJson = JSONObject().put(EXTRA_EAP_RELAY_PACKET, parms.getString(EXTRA_EAP_RELAY_PACKET))
                                response.setBody(bodyJson.toString())
                            } else {
                                response.setMethod("GET")
                                // For a GET, every parameter is URL-encoded as UTF-8 into the
                                // request's headers map. An empty key throws
                                // IllegalArgumentException and aborts the whole call.
                                for (key in parms.keySet()) {
                                    val value = parms.getString(key)
                                    if (key.isEmpty()) {
                                        Timber.d("Key/value were empty, key=%s, value=%s", key, value)
                                        throw IllegalArgumentException("Parameter key and value cannot be empty")
                                    }
                                    try {
                                        response.headers[URLEncoder.encode(key, "UTF-8")] =
                                            URLEncoder.encode(value, "UTF-8")
                                    } catch (e: UnsupportedEncodingException) {
                                        Timber.e(e, "addQueryParameter(): Failed to encode parameter")
                                    }
                                }
                            }
                            // Extra headers, such as the Cookie carried over from a challenge
                            // round, are merged into the multi-value headers. A non-null but empty
                            // map throws IllegalArgumentException.
                            val requestHeaders = request.headers
                            if (requestHeaders != null) {
                                if (requestHeaders.isEmpty()) {
                                    throw IllegalArgumentException("Header key and value cannot be empty")
                                }
                                for ((key, value) in requestHeaders) {
                                    @Suppress("UNCHECKED_CAST")
                                    val list: MutableList<String> =
                                        if (response.multiValueHeaders.containsKey(key)) {
                                            response.multiValueHeaders[key] as MutableList<String>
                                        } else {
                                            ArrayList(value.size)
                                        }
                                    list.addAll(value)
                                    response.multiValueHeaders[key] = list
                                }
                            }
                            request.response = response.send()
                            val httpResponse = request.response
                            if (httpResponse == null) {
                                Timber.w("sendInternal(): Response was null")
                                request.response = null
                                request.session = null
                            } else {
                                val responseCode = httpResponse.statusCode
                                // Only statuses below 300 are parsed. Others are just logged here
                                // and judged after the round by the retry logic.
                                if (responseCode < 300) {
                                    val newSession = CharacteristicParser()
                                    request.session = newSession
                                    // A body that cannot be parsed is logged, but the empty
                                    // session is kept. The final 2xx check can therefore still
                                    // return it.
                                    if (!newSession.parse(request.response?.url)) {
                                        Timber.w("sendInternal(): Response was unable to be parsed")
                                    }
                                    // A new token is saved only when both token and validity are
                                    // present. A non-numeric validity removes the stored expiry,
                                    // which the token check then treats as expired.
                                    val token = newSession.getCharacteristicParm("TOKEN", null, "token")
                                    val validitySeconds = newSession.getCharacteristicParm("TOKEN", null, "validity")
                                    if (!token.isNullOrEmpty() && !validitySeconds.isNullOrEmpty()) {
                                        Timber.d(
                                            "setTokenIfExists(): Setting the new DEG token, valid for: %s",
                                            validitySeconds,
                                        )
                                        eapaka.prefs.setToken(token)
                                        eapaka.prefs.setTokenIssued(System.currentTimeMillis())
                                        val validity =
                                            try {
                                                validitySeconds.toLong()
                                            } catch (e: NumberFormatException) {
                                                Long.MIN_VALUE
                                            }
                                        val editor = eapaka.prefs.securePreferences.edit()
                                        if (validity == Long.MIN_VALUE) {
                                            editor.remove(PREF_DEG_TOKEN_EXPIRES)
                                        } else {
                                            editor.putLong(PREF_DEG_TOKEN_EXPIRES, validity)
                                        }
                                        editor.apply()
                                    }
                                    // The same body is also checked for an EAP-AKA challenge; a
                                    // body that is not JSON, or JSON without the packet, means no
                                    // challenge.
                                    val challengeString = parseEapAkaChallenge(request.response?.url)
                                    if (challengeString != null) {
                                        val challengeBuf = Base64.decode(challengeString, Base64.NO_WRAP)
                                        Timber.d("sendInternal(): Challenge found: %s", ByteUtils.toHex(challengeBuf))
                                        // A challenge that does not parse as an AKA packet clears
                                        // the response, which ends the loop with no session.
                                        val eapSession = AkaPacketParser.parse(challengeBuf)
                                        if (eapSession == null) {
                                            Timber.w("sendInternal(): Unable to properly parse challenge")
                                            request.response = null
                                            request.session = null
                                        } else {
                                            val challenge: String? =
                                                try {
                                                    EapAkaResponder.createUsimChallenge2(eapSession, true)
                                                } catch (e: Exception) {
                                                    Timber.d(e, "sendInternal(): Required: %s Failed to obtain challenges", "1174")
                                                    null
                                                }
                                            if (!challenge.isNullOrEmpty()) {
                                                Timber.d("sendInternal(): USIM Challenge: %s", challenge)
                                                // The SIM is first given the challenge in Base64
                                                // form. An empty answer leads to one more try in hex
                                                // form before the EAP-AKA response is built.
                                                var usimResponse = simInfo.readFileLogical.getUsimChallengeResponse(challenge)
                                                if (usimResponse.isNullOrEmpty()) {
                                                    Timber.d("sendInternal(): Base64-encoding might have failed, trying hex encoding")
                                                    val challengeInHex = EapAkaResponder.createUsimChallenge2(eapSession, false)
                                                    Timber.d("sendInternal(): USIM Challenge: %s", challengeInHex)
                                                    usimResponse = simInfo.readFileLogical.getUsimChallengeResponse(challengeInHex.orEmpty())
                                                }
                                                val responseBuf: String? =
                                                    try {
                                                        EapAkaResponder.createEapAkaChallengeResponse2(eapId, eapSession, usimResponse)
                                                    } catch (e: Exception) {
                                                        Timber.d(
                                                            e,
                                                            "sendDegRequestInternal(): Required: %s Problem creating EAP-AKA response",
                                                            "1175",
                                                        )
                                                        null
                                                    }
                                                if (!responseBuf.isNullOrEmpty()) {
                                                    Timber.d("sendDegRequestInternal(): Challenge response: %s", responseBuf)
                                                    // hasChallenge marks that the next round must send
                                                    // this response. The challenge parameters are the
                                                    // original ones plus the relay packet, without the
                                                    // token.
                                                    request.hasChallenge = true
                                                    val challengeParameters = Bundle()
                                                    request.challengeParameters = challengeParameters
                                                    if (originalParms != null && !originalParms.isEmpty) {
                                                        challengeParameters.putAll(originalParms)
                                                    }
                                                    challengeParameters.putString(EXTRA_EAP_RELAY_PACKET, responseBuf)
                                                    val currentResponse = request.response
                                                    // Any Set-Cookie value from the challenge response
                                                    // is sent back as Cookie in the next round, so the
                                                    // server can link the two requests.
                                                    val cookies =
                                                        if (currentResponse != null &&
                                                            currentResponse.headers.containsKey("Set-Cookie")
                                                        ) {
                                                            currentResponse.headers["Set-Cookie"]
                                                        } else {
                                                            null
                                                        }
                                                    Timber.d("sendInternal(): cookie present=%s", cookies != null)
                                                    if (cookies != null) {
                                                        val challengeHeaders = HashMap<String, List<String>>()
                                                        request.challengeHeaders = challengeHeaders
                                                        @Suppress("UNCHECKED_CAST")
                                                        challengeHeaders["Cookie"] = cookies as List<String>
                                                    }
                                                } else {
                                                    // If no EAP-AKA response could be built, or the SIM
                                                    // gave an empty challenge, the response is cleared
                                                    // and the loop ends without a session.
                                                    Timber.w("sendDegRequestInternal(): No EAP-AKA Challenge was able to be created")
                                                    request.response = null
                                                    request.session = null
                                                }
                                            } else {
                                                Timber.w("sendInternal(): DEG sent an empty challenge")
                                                request.response = null
                                                request.session = null
                                            }
                                        }
                                    }
                                } else {
                                    Timber.w("sendInternal(): HTTP error code: %s", responseCode)
                                }
                            }
                        }
                    } else {
                        Timber.w("sendInternal(): Could not retrieve the IMSI")
                        request.response = null
                        request.session = null
                    }

                    val attemptResponse = request.response
                    // A cleared or missing response ends the loop at once, and the method returns
                    // null.
                    if (attemptResponse == null) {
                        Timber.w("sendDegRequest(): Response came back empty")
                        break
                    }
                    if (request.hasChallenge) {
                        // Send the EAP-AKA challenge response in the next round
                        request.parameters = request.challengeParameters
                        request.headers = request.challengeHeaders
                        request.response = null
                        request.session = null
                        request.challengeParameters = null
                        request.challengeHeaders = null
                        request.hasChallenge = false
                        // The challenge parameters and headers become the request for the next
                        // round, and the staged copies are reset so a later round starts clean.
                        retries += 1
                    } else {
                        when (attemptResponse.statusCode) {
                            RC_TOKEN_EXPIRED -> {
                                Timber.w("sendDegRequest(): Token has expired, let's reattempt with EAP-AKA")
                                // The stored token, its expiry and issue time are cleared, so the
                                // next round sends an empty token and the server starts EAP-AKA.
                                eapaka.prefs.setToken("")
                                val editor = eapaka.prefs.securePreferences.edit()
                                editor.remove(PREF_DEG_TOKEN_EXPIRES)
                                editor.apply()
                                eapaka.prefs.setTokenIssued(Long.MIN_VALUE)
                                request.hasChallenge = false
                                request.challengeParameters = null
                                request.challengeHeaders = null
                                request.response = null
                                request.session = null
                                retries += 1
                            }
                            HttpURLConnection.HTTP_CONFLICT -> {
                                Timber.w("sendDegRequest(): Friendly device name taken, clearing it")
                                // EAP_ID is dropped from the request parameters before the next
                                // round.
                                request.parameters?.remove(EXTRA_EAP_ID)
                                request.hasChallenge = false
                                request.challengeParameters = null
                                request.challengeHeaders = null
                                request.response = null
                                request.session = null
                                retries += 1
                            }
                            else -> done = true
                        }
                    }
                    // With done set, this continue only returns to the loop top, which skips the
                    // round and reaches the final check. After the sixth retry the log records the
                    // limit, and the cleared response leads to null.
                    if (retries <= POST_MAX_RETRIES) {
                        continue
                    }
                    Timber.w("sendDegRequest(): Max retries reached!")
                }
                val finalResponse = request.response
                // Only a final status below 300 returns the session parsed in that round. Anything
                // else is logged and yields null.
                if (finalResponse != null && finalResponse.statusCode < 300) {
                    session = request.session
                } else {
                    Timber.w(
                        "sendDegRequest(): http response came back bad: %s %s",
                        finalResponse?.statusCode,
                        request.response?.url,
                    )
                }
                break
            }
            return session
        }

        // Extracts the base64 EAP-AKA challenge from a DEG response body
        private fun parseEapAkaChallenge(response: String?): String? {
            // Returns the Base64 relay packet from a JSON body, or null for an empty body, a body
            // that is not JSON, or one without the key, since optString yields "" for a missing
            // key.
            if (response.isNullOrEmpty()) {
                return null
            }
            return try {
                val challengeString = JSONObject(response).optString(EXTRA_EAP_RELAY_PACKET)
                if (challengeString.isNotEmpty()) {
                    Timber.d("parseEapAkaChallenge(): challenge = %s", challengeString)
                    challengeString
                } else {
                    Timber.w("parseEapAkaChallenge(): Challenge was not present in response")
                    null
                }
            } catch (e: JSONException) {
                null
            }
        }

        private const val SERVICE_TYPE = "APPLICATION"
        private const val EXTRA_EAP_ID = "EAP_ID"
        private const val EXTRA_EAP_RELAY_PACKET = "eap-relay-packet"
        private const val PREF_DEG_IMSI = "deg_imsi"
        private const val PREF_DEG_MDN = "deg_mdn"
        private const val PREF_DEG_TOKEN = "deg_token"
        private const val PREF_DEG_TOKEN_ISSUED = "deg_token_issued"
        private const val PREF_DEG_TOKEN_EXPIRES = "deg_token_expires"

        /**
         * Shares one SecurePreferenceStore across callers. Double-checked locking on
         * SecurePreferenceStore.lock creates it only once, and the final !! cannot fail because
         * the store is always assigned before this point.
         */
        private fun getSecurePreferenceStore(context: Context): SecurePreferenceStore {
            var store = SecurePreferenceStore.instance
            if (store == null) {
                synchronized(SecurePreferenceStore.lock) {
                    store = SecurePreferenceStore.instance
                    if (store == null) {
                        store = SecurePreferenceStore(context)
                        SecurePreferenceStore.instance = store
                    }
                }
            }
            return store!!
        }

        /**
         * Joins all packages sharing the uid with commas; for example, a uid shared by a.b and c.d
         * gives "a.b,c.d". A null PackageManager or an unknown uid gives an empty string, which
         * the events then record.
         */
        private fun callingPackageHeader(uid: Int, pm: PackageManager?): String {
            if (pm == null) return ""
            val packages = pm.getPackagesForUid(uid) ?: return ""
            val header = StringBuilder()
            for (i in packages.indices) {
                if (i > 0) header.append(",")
                header.append(packages[i])
            }
            return header.toString()
        }
    }
}
