package com.lanvora.headlines.v2.core.cmp

import android.content.Context
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.usercentrics.sdk.CCPAData
import com.usercentrics.sdk.Usercentrics
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.suspendCancellableCoroutine
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume

/**
 * CMPCore over UserCentrics: the user's choice is kept as an analytics flag and a marketing flag in
 * SharedPreferences, and accepting or denying all sets both.
 */
@Singleton
class CMPCoreImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userCentrics: UserCentrics,
) : CMPCore {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override suspend fun loadConsent() {
        userCentrics.initialize()
        applyDecision(userCentrics.getUserDecision())
    }

    override suspend fun showConsentLayer() {
        val response = suspendCancellableCoroutine { continuation ->
            userCentrics.showSecondLayer(context, false) { continuation.resume(it) }
        }
        applyDecision(response)
    }

    override suspend fun saveConsent(analytics: Boolean, marketing: Boolean) {
        prefs.edit().putBoolean(KEY_ANALYTICS, analytics).putBoolean(KEY_MARKETING, marketing).apply()
    }

    override fun isConsentRequired(): Boolean = userCentrics.isConsentRequired()

    /** Notice is given once a choice is stored; the user opted out of sale when marketing is refused. */
    override fun getUsPrivacyString(): String {
        val chosen = prefs.contains(KEY_MARKETING)
        return CCPAData(1, chosen, if (chosen) !prefs.getBoolean(KEY_MARKETING, false) else null, false).uspString
    }

    override suspend fun acceptAllConsents() {
        userCentrics.saveConsent(UserCentrics.ConsentType.EXPLICIT)
        saveConsent(analytics = true, marketing = true)
    }

    /** Forgets the choice here and in the SDK, so consent is asked for again. */
    override suspend fun resetConsent() {
        prefs.edit().clear().apply()
        Usercentrics.reset()
        userCentrics.initialize()
    }

    private suspend fun applyDecision(decision: UserCentrics.ConsentResponse) {
        when (decision) {
            UserCentrics.ConsentResponse.ACCEPT -> saveConsent(analytics = true, marketing = true)
            UserCentrics.ConsentResponse.DENY -> saveConsent(analytics = false, marketing = false)
            else -> Unit
        }
    }

    private companion object {
        const val PREFS_NAME = "cmp_consent"
        const val KEY_ANALYTICS = "analytics"
        const val KEY_MARKETING = "marketing"
    }
}
