package com.lanvora.headlines.v2.features.onboarding.model.repository

import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource.Companion as Keys
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.model.onboarding.WelcomeDialogVariantModel
import com.lanvora.headlines.v2.data.network.datasource.onboarding.RemoteOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.features.onboarding.model.factory.FlowConfigFactory
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogDestination
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.repository.mappers.toOnboardingConfigurationEntity
import com.lanvora.headlines.v2.features.onboarding.model.repository.mappers.toOnboardingDialogModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The onboarding configuration (from the server, kept in the cache) and the user's progress
 * through the flow. An attempt is one showing of the welcome dialog that the user left without
 * deciding; attempts are available for the configured display threshold after the first one, and
 * after that one last showing may follow once the display interval has passed.
 */
class OnboardingRepository @Inject constructor(
    cacheSessionDataSource: CacheSessionDataSource,
    private val preferences: CacheOnboardingPreferencesDataSource,
    private val cacheOnboardingConfigurationDataSource: CacheOnboardingConfigurationDataSource,
    private val flowConfigFactory: FlowConfigFactory,
    private val timeUtil: TimeUtil,
    private val remoteOnboardingConfigurationDataSource: RemoteOnboardingConfigurationDataSource,
) : NetworkRepository<Unit>(cacheSessionDataSource) {

    /** Refreshes the configuration from the server (the cached one when that fails) and picks the dialogs to show. */
    suspend fun getOnboardingDialogModel(): OnboardingDialogModel {
        val result = invoke(remoteOnboardingConfigurationDataSource, Unit)
        if (result is NetworkResult.Success) {
            cacheOnboardingConfigurationDataSource.saveOnboardingConfiguration(result.value.toOnboardingConfigurationEntity())
        }
        val model = cacheOnboardingConfigurationDataSource.getOnboardingConfiguration()?.toOnboardingDialogModel()
            ?: OnboardingDialogModel(null, null, null, null, mutableSetOf(), false, false, false, null, WelcomeDialogVariantModel.DEFAULT, false)
        model.onboardingDialogDestinations.addAll(
            flowConfigFactory.createDestinations(
                dialogModel = model,
                isOnboardingComplete = isOnboardingComplete(),
                isUpgradeShown = preferences.getBoolean(Keys.KEY_UPGRADE_SHOWN),
                isCcpaShown = preferences.getBoolean(Keys.KEY_CCPA_SHOWN),
                isProminentDisclosureShown = preferences.getBoolean(Keys.KEY_PROMINENT_DISCLOSURE_SHOWN),
            )
        )
        if (OnboardingDialogDestination.WELCOME in model.onboardingDialogDestinations) {
            preferences.setLong(Keys.KEY_LAST_SHOWN_TIME, timeUtil.getCurrentTimeMillis())
            if (preferences.getBoolean(Keys.KEY_FINAL_ATTEMPT)) preferences.setBoolean(Keys.KEY_SHOWN_ONE_LAST_TIME, true)
        }
        return model
    }

    fun markCcpaConsentShown() = preferences.setBoolean(Keys.KEY_CCPA_SHOWN, true)

    fun markUpgradeShown() = preferences.setBoolean(Keys.KEY_UPGRADE_SHOWN, true)

    fun markProminentDisclosureShown() = preferences.setBoolean(Keys.KEY_PROMINENT_DISCLOSURE_SHOWN, true)

    fun markOptIn() = preferences.setBoolean(Keys.KEY_OPT_IN, true)

    /** A campaign (promo link) keeps its own state, so only the default onboarding is marked dismissed. */
    fun setOnboardDismissedState(isPromoLink: Boolean) {
        if (!isPromoLink) preferences.setBoolean(Keys.KEY_DISMISSED, true)
    }

    /** Records an attempt now; [isDecided] is true when the user opted in or out, which completes the welcome step. */
    fun updateAttemptState(isDecided: Boolean) {
        val now = timeUtil.getCurrentTimeMillis()
        if (preferences.getLong(Keys.KEY_FIRST_ATTEMPT_TIME) == 0L) preferences.setLong(Keys.KEY_FIRST_ATTEMPT_TIME, now)
        preferences.setLong(Keys.KEY_LAST_ATTEMPT_TIME, now)
        preferences.setBoolean(Keys.KEY_WELCOME_COMPLETED, isDecided)
    }

    fun clearOnboardingState() = preferences.remove(
        Keys.KEY_DISMISSED, Keys.KEY_FIRST_ATTEMPT_TIME, Keys.KEY_LAST_ATTEMPT_TIME, Keys.KEY_FINAL_ATTEMPT,
        Keys.KEY_SHOWN_ONE_LAST_TIME, Keys.KEY_WELCOME_COMPLETED,
    )

    fun isFirstAttemptAvailable(): Boolean = preferences.getLong(Keys.KEY_FIRST_ATTEMPT_TIME) == 0L

    /**
     * True before the first attempt, with or without a cached configuration, and within the configured threshold after
     * it; after it, never without a display frequency.
     */
    suspend fun isAttemptAvailable(): Boolean {
        if (isFirstAttemptAvailable()) return true
        val threshold = cacheOnboardingConfigurationDataSource.getOnboardingConfiguration()?.displayFrequency?.thresholdInMinutes
            ?: return false
        return timeUtil.getCurrentTimeMillis() - preferences.getLong(Keys.KEY_FIRST_ATTEMPT_TIME) < timeUtil.minutesToMillis(threshold)
    }

    suspend fun isFinalAttemptEnabled(): Boolean =
        (cacheOnboardingConfigurationDataSource.getOnboardingConfiguration()?.displayFrequency?.intervalInMinutes ?: 0) > 0

    fun setFinalAttemptState(isFinalAttempt: Boolean) = preferences.setBoolean(Keys.KEY_FINAL_ATTEMPT, isFinalAttempt)

    /** The one last showing is due once the display interval has passed since the last attempt. */
    suspend fun shouldShowOneLastTime(): Boolean {
        val interval = cacheOnboardingConfigurationDataSource.getOnboardingConfiguration()?.displayFrequency?.intervalInMinutes
            ?: return false
        return preferences.getBoolean(Keys.KEY_FINAL_ATTEMPT) &&
            timeUtil.getCurrentTimeMillis() - preferences.getLong(Keys.KEY_LAST_ATTEMPT_TIME) >= timeUtil.minutesToMillis(interval)
    }

    fun hasShownOneLastTime(): Boolean = preferences.getBoolean(Keys.KEY_SHOWN_ONE_LAST_TIME)

    fun getLastAttemptTime(): Long? = preferences.getLong(Keys.KEY_LAST_ATTEMPT_TIME).takeIf { it != 0L }

    fun getLastShownTime(): Long? = preferences.getLong(Keys.KEY_LAST_SHOWN_TIME).takeIf { it != 0L }

    fun getIteration(): Int = preferences.getInt(Keys.KEY_ITERATION)

    fun setIteration(iteration: Int) = preferences.setInt(Keys.KEY_ITERATION, iteration)

    fun isOnboardingComplete(): Boolean = preferences.getBoolean(Keys.KEY_ONBOARDING_COMPLETE)

    fun isOnboardingCompleted(): Boolean = isOnboardingComplete()

    fun setOnboardingComplete() = preferences.setBoolean(Keys.KEY_ONBOARDING_COMPLETE, true)

    fun completeOnboarding() = setOnboardingComplete()

    fun getOnboardingCompletedFlow(): Flow<Boolean> = preferences.booleanFlow(Keys.KEY_ONBOARDING_COMPLETE)

    /** The user decided at the welcome dialog (opted in or out). */
    fun isInitialOnboardingCompleted(): Boolean = preferences.getBoolean(Keys.KEY_WELCOME_COMPLETED)

    fun isWelcomeOnboardingCompleted(): Boolean = isInitialOnboardingCompleted() && preferences.getBoolean(Keys.KEY_OPT_IN)

    /** The welcome dialog is still due: onboarding is not complete, the user has not decided, and an attempt is left. */
    suspend fun shouldDisplayInitialOnboarding(): Boolean =
        !isOnboardingComplete() && !isInitialOnboardingCompleted() && isAttemptAvailable()
}
