// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk; the SDK is not served). No network: the user's
// choice (Accept all / Deny all in the stand-in's own dialog, or acceptAll/denyAll) is kept in SharedPreferences;
// until one is made, consent is not given and shouldCollectConsent is true. The location comes from the device's
// country unless a test sets Usercentrics.location.
package com.usercentrics.sdk

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import java.util.Locale
import java.util.UUID

object Usercentrics {
    private var sdk: UsercentricsSDK? = null

    /** Where the user is; a test may set it. */
    @JvmStatic
    var location = UsercentricsLocation(Locale.getDefault().country, "")

    @JvmStatic
    fun initialize(context: Context, options: UsercentricsOptions) {
        sdk = UsercentricsSDK(context.applicationContext.getSharedPreferences("usercentrics_standin", Context.MODE_PRIVATE), options)
    }

    @JvmStatic
    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) {
        val sdk = sdk ?: return onFailure(UsercentricsError("Usercentrics was not initialized", null))
        onSuccess(UsercentricsReadyStatus(sdk.getConsents().isEmpty(), sdk.getConsents(), location))
    }

    @JvmStatic
    val instance: UsercentricsSDK
        get() = checkNotNull(sdk) { "Usercentrics was not initialized" }

    @JvmStatic
    fun reset() {
        sdk?.prefs?.edit()?.clear()?.apply()
        sdk = null
    }
}

data class UsercentricsOptions(
    var settingsId: String = "",
    var defaultLanguage: String = "",
    var version: String = "latest",
)

class UsercentricsSDK internal constructor(internal val prefs: SharedPreferences, private val options: UsercentricsOptions) {
    fun acceptAll(consentType: UsercentricsConsentType): List<UsercentricsServiceConsent> = save(true, consentType)

    fun denyAll(consentType: UsercentricsConsentType): List<UsercentricsServiceConsent> = save(false, consentType)

    /** One consent standing for every service of the settings; empty until the user has chosen. */
    fun getConsents(): List<UsercentricsServiceConsent> {
        if (!prefs.contains(KEY_STATUS)) return emptyList()
        val type = UsercentricsConsentType.valueOf(prefs.getString(KEY_TYPE, null) ?: UsercentricsConsentType.EXPLICIT.name)
        return listOf(UsercentricsServiceConsent(options.settingsId, prefs.getBoolean(KEY_STATUS, false), type))
    }

    fun getControllerId(): String =
        prefs.getString(KEY_CONTROLLER_ID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_CONTROLLER_ID, it).apply()
        }

    fun getCMPData() = UsercentricsCMPData(
        UsercentricsSettings(options.settingsId, options.defaultLanguage, options.version),
        Usercentrics.location,
    )

    /** The IAB US Privacy data: notice given once the user has chosen, opted out when they denied. */
    fun getUSPData(): CCPAData {
        val consent = getConsents().firstOrNull()
        return CCPAData(1, consent != null, consent?.status?.not(), false)
    }

    private fun save(status: Boolean, consentType: UsercentricsConsentType): List<UsercentricsServiceConsent> {
        prefs.edit().putBoolean(KEY_STATUS, status).putString(KEY_TYPE, consentType.name).commit()
        return getConsents()
    }

    private companion object {
        const val KEY_STATUS = "status"
        const val KEY_TYPE = "type"
        const val KEY_CONTROLLER_ID = "controller_id"
    }
}

/** The stand-in's own consent screen: a dialog with Accept all and Deny all; backing out is no interaction. */
class UsercentricsBanner(private val context: Context) {
    fun showFirstLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) = show("Privacy", callback)

    fun showSecondLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) = show("Privacy settings", callback)

    private fun show(title: String, callback: (UsercentricsConsentUserResponse?) -> Unit) {
        val sdk = Usercentrics.instance
        fun answer(interaction: UsercentricsUserInteraction, consents: List<UsercentricsServiceConsent>) =
            callback(UsercentricsConsentUserResponse(interaction, consents, sdk.getControllerId()))
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage("Consent stand-in: choose whether this app may use your data for ads and analytics.")
            .setPositiveButton("Accept all") { _, _ ->
                answer(UsercentricsUserInteraction.ACCEPT_ALL, sdk.acceptAll(UsercentricsConsentType.EXPLICIT))
            }
            .setNegativeButton("Deny all") { _, _ ->
                answer(UsercentricsUserInteraction.DENY_ALL, sdk.denyAll(UsercentricsConsentType.EXPLICIT))
            }
            .setOnCancelListener { answer(UsercentricsUserInteraction.NO_INTERACTION, sdk.getConsents()) }
            .show()
    }
}

enum class UsercentricsConsentType { EXPLICIT, IMPLICIT }

enum class UsercentricsUserInteraction { ACCEPT_ALL, DENY_ALL, GRANULAR, NO_INTERACTION }

data class UsercentricsServiceConsent(
    val templateId: String,
    val status: Boolean,
    val type: UsercentricsConsentType?,
)

data class UsercentricsConsentUserResponse(
    val userInteraction: UsercentricsUserInteraction,
    val consents: List<UsercentricsServiceConsent>,
    val controllerId: String,
)

data class UsercentricsReadyStatus(
    val shouldCollectConsent: Boolean,
    val consents: List<UsercentricsServiceConsent>,
    val location: UsercentricsLocation,
)

data class UsercentricsCMPData(
    val settings: UsercentricsSettings,
    val userLocation: UsercentricsLocation,
)

data class UsercentricsLocation(val countryCode: String, val regionCode: String) {
    fun isInEU() = countryCode in EU_COUNTRIES

    fun isInUS() = countryCode == "US"

    fun isInCalifornia() = isInUS() && regionCode.removePrefix("US-") == "CA"

    private companion object {
        val EU_COUNTRIES = setOf(
            "AT", "BE", "BG", "CY", "CZ", "DE", "DK", "EE", "ES", "FI", "FR", "GR", "HR", "HU",
            "IE", "IT", "LT", "LU", "LV", "MT", "NL", "PL", "PT", "RO", "SE", "SI", "SK",
        )
    }
}

/** US Privacy data; uspString is the IAB CCPA string, e.g. "1YNN" ('-' where a value is unknown). */
data class CCPAData(val version: Int, val noticeGiven: Boolean?, val optedOut: Boolean?, val lspact: Boolean?) {
    val uspString: String
        get() = "$version" + listOf(noticeGiven, optedOut, lspact).joinToString("") {
            when (it) { true -> "Y"; false -> "N"; null -> "-" }
        }
}

class UsercentricsError(message: String, cause: Throwable?) : Exception(message, cause)
