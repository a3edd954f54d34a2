/*
 * Declares the consent layer: showing the detailed consent screen, saving or revoking explicit or
 * implicit consent, and reading the user's decision and controller id. Location, settings and the
 * decision are fetched through suspend calls, and the dismiss callback of the consent screen
 * reports a ConsentResponse.
 */
package com.lanvora.headlines.v2.core.usercentrics

import android.content.Context
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings

interface UserCentrics {
    fun initialize()
    fun showSecondLayer(context: Context, isFromBanner: Boolean, onDismissed: (ConsentResponse) -> Unit)
    fun saveConsent(type: ConsentType): Unit?
    fun revokeConsent(type: ConsentType): Unit?
    suspend fun fetchLocation(): UserCentricsLocation?
    suspend fun fetchSettings(): UsercentricsSettings

    suspend fun getUserDecision(): ConsentResponse
    fun getControllerId(): String
    fun isConsentRequired(): Boolean

    enum class ConsentResponse {
        ACCEPT, DENY, GRANULAR, NO_INTERACTION, UNKNOWN
    }

    data class UserCentricsLocation(
        var regionCode: String,
        var countryCode: String,
        var isInCalifornia: Boolean,
        var isInEU: Boolean,
        var isInUS: Boolean,
    )

    enum class ConsentType {
        EXPLICIT,
        IMPLICIT,
    }
}
