/*
 * Bridges the app's UserCentrics interface to the Usercentrics SDK. Each method reaches the SDK
 * through the sdk getter, which initializes the SDK with the resource settings id when reading the
 * instance throws, so callers need not call initialize first. Consent reads map the SDK's consent
 * list or CMP data onto the app's own response and location types. Writes accept or deny all
 * consents for a mapped consent type.
 */
package com.lanvora.headlines.v2.core.usercentrics

import android.content.Context
import com.lanvora.headlines.v2.core.ui.R
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsConsentType
import com.usercentrics.sdk.UsercentricsConsentUserResponse
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.UsercentricsSDK
import com.usercentrics.sdk.UsercentricsUserInteraction
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * UserCentrics over the Usercentrics SDK, started with the settings id from the resources on first
 * use.
 */
@Singleton
class UserCentricsImpl @Inject constructor(@ApplicationContext private val context: Context) : UserCentrics {

    /**
     * Re-read on each access: if Usercentrics.instance throws, it initializes and reads again; a
     * second failure is not caught here.
     */
    private val sdk: UsercentricsSDK
        get() = runCatching { Usercentrics.instance }.getOrElse {
            initialize()
            Usercentrics.instance
        }

    override fun initialize() {
        Usercentrics.initialize(context, UsercentricsOptions(settingsId = context.getString(R.string.usercentrics_settings_id)))
    }

    override fun showSecondLayer(context: Context, isFromBanner: Boolean, onDismissed: (UserCentrics.ConsentResponse) -> Unit) {
        // Read only for its side effect, so the SDK is initialized before the banner is built.
        sdk
        // The callback's response may be null; toConsentResponse turns a null response into
        // UNKNOWN.
        UsercentricsBanner(context).showSecondLayer { response -> onDismissed(response.toConsentResponse()) }
    }

    /**
     * Returns Unit once acceptAll returns; the nullable result type is never null here.
     */
    override fun saveConsent(type: UserCentrics.ConsentType): Unit? {
        sdk.acceptAll(type.toSdkType())
        return Unit
    }

    override fun revokeConsent(type: UserCentrics.ConsentType): Unit? {
        sdk.denyAll(type.toSdkType())
        return Unit
    }

    /**
     * Copies the CMP data's user location field by field; this code never returns null.
     */
    override suspend fun fetchLocation(): UserCentrics.UserCentricsLocation? =
        sdk.getCMPData().userLocation.let {
            UserCentrics.UserCentricsLocation(
                regionCode = it.regionCode,
                countryCode = it.countryCode,
                isInCalifornia = it.isInCalifornia(),
                isInEU = it.isInEU(),
                isInUS = it.isInUS(),
            )
        }

    override suspend fun fetchSettings(): UsercentricsSettings = sdk.getCMPData().settings

    /** No consent yet is no interaction; all given is accept, none given is deny, a mix is granular. */
    override suspend fun getUserDecision(): UserCentrics.ConsentResponse {
        val consents = sdk.getConsents()
        return when {
            consents.isEmpty() -> UserCentrics.ConsentResponse.NO_INTERACTION
            // The empty check must come first, since all would be true for an empty list. Example:
            // statuses [true, false] fail both all and none, so they fall through to GRANULAR.
            consents.all { it.status } -> UserCentrics.ConsentResponse.ACCEPT
            consents.none { it.status } -> UserCentrics.ConsentResponse.DENY
            else -> UserCentrics.ConsentResponse.GRANULAR
        }
    }

    override fun getControllerId(): String = sdk.getControllerId()

    /** Consent must be asked for until the user has made a choice. */
    override fun isConsentRequired(): Boolean = sdk.getConsents().isEmpty()

    /**
     * Maps each app consent type to the SDK type of the same name.
     */
    private fun UserCentrics.ConsentType.toSdkType() = when (this) {
        UserCentrics.ConsentType.EXPLICIT -> UsercentricsConsentType.EXPLICIT
        UserCentrics.ConsentType.IMPLICIT -> UsercentricsConsentType.IMPLICIT
    }
}

/** A dismissed screen with no response is UNKNOWN; each interaction maps one to one. */
fun UsercentricsConsentUserResponse?.toConsentResponse(): UserCentrics.ConsentResponse = when (this?.userInteraction) {
    UsercentricsUserInteraction.ACCEPT_ALL -> UserCentrics.ConsentResponse.ACCEPT
    UsercentricsUserInteraction.DENY_ALL -> UserCentrics.ConsentResponse.DENY
    UsercentricsUserInteraction.GRANULAR -> UserCentrics.ConsentResponse.GRANULAR
    UsercentricsUserInteraction.NO_INTERACTION -> UserCentrics.ConsentResponse.NO_INTERACTION
    null -> UserCentrics.ConsentResponse.UNKNOWN
}
