/*
 * Asks the service behind the enablement's alerts manager for the ap2004 entitlement reply of one
 * subscription. It turns that reply into a service-flow URL to launch, or into null when no URL
 * can be had. The request travels as a Message whose Bundle carries the service name, a force
 * flag, the subscription id and a transaction id, and send returns the answer as JSON. Every exit
 * adds a WIFI_CALLING LocalData event to the enablement's lazy event manager. Most exits also set
 * enablement.failureResult: 100 for a URL, 101, 103 or 104 for known error codes, and 102
 * otherwise.
 */
package com.valsaro.dm.ms.activities

import android.os.Bundle
import android.os.Message

import com.valsaro.dm.diareporting.events.EventData
import com.valsaro.dm.scopes.MsContract

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 * Holds no state of its own; it reads the subscription, calling package and alerts manager from
 * the given VowifiEnablement and writes results back to it.
 */
internal class RetrieveUrlTask(private val enablement: VowifiEnablement) {


    /**
     * Runs the request synchronously and returns the URL with any user data appended, or null
     * after recording why it failed.
     */
    internal fun retrieveAndLaunchUrl() : String? {
        val alertsManager = enablement.alertsManager
        val subId = enablement.subscriptionId
        // Build the ap2004 request and send it to the service handler
        val params = Bundle()
        params.putString("service_name", "ap2004")
        params.putBoolean("force", true)
        params.putInt("smf_subscription_id", subId)
        val message: Message = alertsManager.service.messageHandler.obtainMessage(2)
        val messageData = Bundle()
        messageData.putInt("smf_transaction_id", 1)
        // params is filled just above, so the merge always runs; because putAll comes after the
        // transaction id, a same-named key in params would replace it.
        if (!params.isEmpty) {
            messageData.putAll(params)
        }
        message.data = messageData
        // A null reply means no response came back at all and is reported as internal_error with
        // code 102.
        val jsonObject: JSONObject? = alertsManager.service.send(message)
        if (jsonObject == null) {
        Timber.w("retrieveAndLaunchUrlTask(): Failed to retrieve response")
            enablement.failureResult = 102
            val event = EventData.LocalData(enablement.callingPackage, "WIFI_CALLING", null, null, null, "internal_error", 102)
            VowifiEnablement.getLazyEventManager(enablement).addEvent(event)
            return null
        }
        Timber.d("jsonObject=%s", jsonObject)
        if (jsonObject.has("errors")) {
            val output = MsContract.Responses.ErrorResponse.fromJson(jsonObject)
            val errors = output.errors
            // Only the first error decides the outcome; a present but null or empty errors list
            // falls to the else branch as code 102.
            if (errors != null && errors.isNotEmpty()) {
                val errorCode1 = errors[0].code
                // For example, a first error code of 6 sets failureResult to 103 and logs
                // token_invalid, while an unlisted code such as 7 gives 102.
                when (errorCode1) {
                    10 -> {
                        enablement.failureResult = 101
                        val event = EventData.LocalData(enablement.callingPackage, "WIFI_CALLING", null, null, null, "not_supported", 101)
                        VowifiEnablement.getLazyEventManager(enablement).addEvent(event)
                        return null
                    }
                    6 -> {
                        enablement.failureResult = 103
                        val event = EventData.LocalData(enablement.callingPackage, "WIFI_CALLING", null, null, null, "token_invalid", 103)
                        VowifiEnablement.getLazyEventManager(enablement).addEvent(event)
                        return null
                    }
                    5 -> {
                        enablement.failureResult = 104
                        val event = EventData.LocalData(enablement.callingPackage, "WIFI_CALLING", null, null, null, "no_permission", 104)
                        VowifiEnablement.getLazyEventManager(enablement).addEvent(event)
                        return null
                    }
                    else -> {
                        enablement.failureResult = 102
                        val event = EventData.LocalData(enablement.callingPackage, "WIFI_CALLING", null, null, null, "internal_error", 102)
                        VowifiEnablement.getLazyEventManager(enablement).addEvent(event)
                        return null
                    }
                }
            } else {
                enablement.failureResult = 102
                val event = EventData.LocalData(enablement.callingPackage, "WIFI_CALLING", null, null, null, "internal_error", 102)
                VowifiEnablement.getLazyEventManager(enablement).addEvent(event)
                return null
            }
        } else {
            try {
                // Get the inner JSON object for ap2004
                val innerJsonObject = jsonObject.getJSONObject("ap2004")
                innerJsonObject.optInt("EntitlementStatus", -3)
                // getString throws JSONException when ServiceFlow_URL or ServiceFlow_UserData is
                // missing; the catch below reports that as code 102, as it does a missing ap2004
                // object.
                var url = innerJsonObject.getString("ServiceFlow_URL")
                val userData = innerJsonObject.getString("ServiceFlow_UserData")
                if (url != null && url.isNotEmpty()) {

                    if (userData != null && userData.isNotEmpty()) {
                        if (url.contains("?")) {
                            url += userData
                        } else {
                            url += "?$userData"
                        }
                    }
                    enablement.failureResult = 100
                    val event = EventData.LocalData(enablement.callingPackage, "WIFI_CALLING", null, null, null, null, 100)
                    VowifiEnablement.getLazyEventManager(enablement).addEvent(event)
                    return url
                } else {
                    Timber.w("retrieveAndLaunchUrlTask(): Failed to retrieve response")
                    val event = EventData.LocalData(enablement.callingPackage, "WIFI_CALLING", null, null, null, "failed_to_retrieve_url", 102)
                    VowifiEnablement.getLazyEventManager(enablement).addEvent(event)
                    return null
                }
            } catch (e: JSONException) {
                Timber.d(e, "retrieveAndLaunchUrlTask(): Error: %s Failed to parse JSON", "1028")
                enablement.failureResult = 102
                val event = EventData.LocalData(enablement.callingPackage, "WIFI_CALLING", null, null, null, "internal_error", 102)
                VowifiEnablement.getLazyEventManager(enablement).addEvent(event)
                return null
            }

        }

    }
}
