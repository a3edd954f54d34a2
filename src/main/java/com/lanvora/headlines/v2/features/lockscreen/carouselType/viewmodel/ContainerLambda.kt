/*
 * Starts the carousel lock screen's work. It loads configuration on the caller's syntax, then
 * starts observers and checks. Many of these run in their own Orbit intents, so long-running
 * collections run apart from each other.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent

internal suspend fun CarouselLockScreenViewModel.runContainer(
    syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>
) {
    // This is called inline, so it finishes before any of the intents below are launched.
    getConfiguration(syntax = syntax)
    intent { ObserveOnBoardingCompleteLambda(this@runContainer)(this) }
    intent { observeStatusBarNotifications(this) }
    observeKebabRedDotState()
    verifyNotificationReadPermissionState()
    intent { getChips(this) }
    verifyInAppUpdateAvailability()
    intent { observeRefreshContentState(this) }
    // Device screen state is collected only while the container has subscribers, and collection
    // starts again on each new subscription.
    intent { repeatOnSubscription { lockScreenStateUtil.observeDeviceScreenState().collect(DeviceScreenCollector(this@intent, this@runContainer)) } }
    // This runs on the caller's syntax rather than in a new intent.
    ResetHeadlinesToggleItemVisibilityStateInSettingsAction(this)(syntax)
    checkInAppReviewLoveDialogAvailability()
    intent { observeConnectivityChanges(this@runContainer) }
    observeGoogleNativeAdClicks()
}
