/*
 * Gathers Firebase identifiers, sets analytics consent and the analytics user ID, and supplies a
 * cloud messaging token. Construction starts asynchronous fetches of the analytics app instance ID
 * and the installation ID, and their listeners later fill pseudoId and installationId. Until those
 * fetches complete, getCachedToken and getInstallationId return empty strings, and they stay empty
 * if a fetch fails. A token stored through logEvent is returned by fetchToken in preference to
 * fetching a new one.
 */
package com.lanvora.headlines.v2.data.utils

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ConsentBuilder
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import timber.log.Timber

@SuppressLint
class FirebaseUtilImpl(
    private val context: Context,
    private val deviceInfoUtil: DeviceInfoUtil,
) : FirebaseUtil {

    /**
     * pseudoId and installationId are written only by the listeners in init, and fcmToken only by
     * logEvent.
     */
    private var pseudoId: String
    private var installationId: String
    private var fcmToken: String

    init {
        this.pseudoId = ""
        this.installationId = ""
        this.fcmToken = ""

        FirebaseAnalytics.getInstance(this.context)
            .appInstanceId
            .addOnCompleteListener { task: Task<String?> ->
                if (task.isSuccessful && task.result != null) {
                    Timber.d("Pseudo ID Fetch is successful ${task.result}")
                    this.pseudoId = task.result.toString()
                } else {
                    // A successful task with a null result carries no exception, so one is created
                    // just for the log message.
                    Timber.d("Couldn't fetch Pseudo ID: ${task.exception ?: Exception("`Task<String>.result` came in null")}")
                }
            }

        FirebaseInstallations.getInstance().id.addOnCompleteListener { task: Task<String> ->
            if (task.isSuccessful && task.result != null) {
                Timber.d("Installation ID: ${task.result}")
                this.installationId = task.result
            } else {
                Timber.e("Unable to get Installation ID")
            }
        }
        // Runs as soon as the listeners are registered, without waiting for either fetch, and sets
        // the analytics user ID from the device ID.
        this.deleteInstallation()
    }

    override fun getCachedToken(): String = this.pseudoId

    override fun setAnalyticsEnabled(enabled: Boolean) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this.context)
        val consentBuilder = ConsentBuilder()
        // Only analytics storage consent is set here; other consent types are not touched.
        consentBuilder.analyticsStorage =
            if (enabled) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
        firebaseAnalytics.setConsent(consentBuilder.asMap())
    }

    override fun deleteInstallation() {
        val deviceId = this.deviceInfoUtil.getDeviceId()
        // An empty ID skips setUserId and only logs, so the analytics user ID stays as it was.
        if (deviceId.isNotEmpty()) {
            FirebaseAnalytics.getInstance(this.context).setUserId(deviceId)
        } else {
            Timber.d(Exception("Device ID is blank"), "Setting user ID failed for firebase analytics")
        }
    }

    override fun logEvent(token: String) {
        this.fcmToken = token
    }

    /**
     * Read from analytics on every call, not from the stored fields.
     */
    override fun getFcmToken(): String = FirebaseAnalytics.getInstance(this.context).firebaseInstanceId

    override suspend fun fetchToken(): String? = try {
        // A token passed to logEvent takes precedence. Otherwise it is fetched and awaited each
        // call without being stored, and any exception other than cancellation gives null.
        this.fcmToken.ifEmpty { FirebaseMessaging.getInstance().token.await() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.d(e, "Error getting cloud messaging token")
        null
    }

    override fun getInstallationId(): String = this.installationId

}
