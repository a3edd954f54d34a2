/*
 * Decides whether the lock screen may be shown by walking through prioritized rules over remote
 * config, device setup state, stored settings and onboarding progress. The first rule that matches
 * returns, and each decision except the setup-complete guard is logged through the two helpers.
 * The private predicates pair an onboarding repository state with the lockscreen-enabled setting,
 * so rule order alone sets precedence.
 */
package com.lanvora.headlines.v2.utils

import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingCampaignRepository
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository

import timber.log.Timber

class LauncherUtil(
    private val settingsPrefs: CacheSettingsPreferencesDataSource,
    private val onboardingRepository: OnboardingRepository,
    private val onboardingCampaignRepository: OnboardingCampaignRepository,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val deviceInfoUtil: DeviceInfoUtil
) {
    /**
     * Because of the ordering, a hard-disabled user is refused even if onboarding is completed and
     * the lock screen is enabled.
     */
    suspend fun isAllowedToShowLockScreen(): Boolean {
        val disableBeforeUserSetupComplete = remoteConfig.isDisableBeforeUserSetupComplete()
        val userSetupComplete = deviceInfoUtil.isUserSetupComplete()

        Timber.d("disableBeforeUserSetupComplete: $disableBeforeUserSetupComplete, userSetupComplete: $userSetupComplete")

        // if user didn't complete setup process, and the remote config disables it until then
        if (disableBeforeUserSetupComplete && userSetupComplete == false) {
            // Unlike every other branch, this refusal logs no decision message.
            return false
        }

        // Hard-disable outranks every onboarding rule below it.
        if (isHardDisabled()) {
            shouldDontShowLockScreen("show lockscreen: hard disabled")
            return false
        }

        // With the settings read the same way both times, completed onboarding always returns here
        // or at the next rule. The later rules therefore only apply while onboarding is not
        // completed.
        if (isValidToEnableLockScreen()) {
            shouldShowLockScreen("onboarding completed and app enabled")
            return true
        }

        if (isValidToDisableLockScreen()) {
            shouldDontShowLockScreen("show lockscreen: onboarding completed and app disabled")
            return false
        }

        // Works like the completed pair above: when initial onboarding should be displayed, one of
        // these two rules decides.
        if (isInitialOnboardingToEnableLockScreen()) {
            shouldShowLockScreen("initial onboarding should be displayed and app enabled")
            return true
        }

        if (isInitialOnboardingToDisableLockScreen()) {
            shouldDontShowLockScreen("show lockscreen: initial onboarding should be displayed and app disabled")
            return false
        }

        // Requires that the last-time prompt was not yet shown, that the repository says it should
        // be, and that the lock screen is enabled. Nothing here records that it has now been
        // shown.
        if (!onboardingRepository.hasShownOneLastTime() && isUserVisitedLandingThresholdExceeded()) {
            shouldShowLockScreen("threshold exceeded, app enabled and should show one last time")
            return true
        }

        // Unlike the neighbouring rules, this one does not read the lockscreen-enabled setting.
        if (isInitialOnboardingCompleted() && onboardingCampaignRepository.isOnboardingCampaignAvailable()) {
            shouldShowLockScreen("initial onboarding completed and onboarding campaign available")
            return true
        }

        // The predicate's own not-completed check always holds at this point, since completed
        // onboarding already returned earlier.
        if (isWelcomeOnboardingCompleted()) {
            shouldShowLockScreen("onboarding is not completed, welcome onboarding is completed and app enabled")
            return true
        }

        // Fallback reached when no rule matched.
        shouldDontShowLockScreen("unknown")

        return false
    }

    /**
     * Timber.tag only applies to the next log call on this thread, so it must come right before
     * Timber.d.
     */
    private fun shouldDontShowLockScreen(logMessage: String) {
        Timber.tag("Onboarding")
        Timber.d("DON'T $logMessage")
    }

    private fun shouldShowLockScreen(logMessage: String) {
        Timber.tag("Onboarding")
        Timber.d("DO show lockscreen: $logMessage")
    }

    private suspend fun isHardDisabled(): Boolean {
        return settingsPrefs.isHardDisabled()
    }

    private suspend fun isValidToEnableLockScreen(): Boolean =
        onboardingRepository.isOnboardingCompleted() && settingsPrefs.isLockscreenEnabled()

    private suspend fun isValidToDisableLockScreen(): Boolean =
        onboardingRepository.isOnboardingCompleted() && !settingsPrefs.isLockscreenEnabled()

    private suspend fun isInitialOnboardingToEnableLockScreen(): Boolean =
        onboardingRepository.shouldDisplayInitialOnboarding() && settingsPrefs.isLockscreenEnabled()

    private suspend fun isInitialOnboardingToDisableLockScreen(): Boolean =
        onboardingRepository.shouldDisplayInitialOnboarding() && !settingsPrefs.isLockscreenEnabled()

    /**
     * True only when the repository wants the one-last-time prompt and the lock screen is enabled.
     */
    private suspend fun isUserVisitedLandingThresholdExceeded(): Boolean {
        val shouldShowOneLastTime = onboardingRepository.shouldShowOneLastTime()

        return shouldShowOneLastTime && settingsPrefs.isLockscreenEnabled()
    }

    private suspend fun isInitialOnboardingCompleted(): Boolean = onboardingRepository.isInitialOnboardingCompleted()

    private suspend fun isWelcomeOnboardingCompleted(): Boolean {
        return !onboardingRepository.isOnboardingCompleted() &&
            onboardingRepository.isWelcomeOnboardingCompleted() &&
            settingsPrefs.isLockscreenEnabled()
    }
}
