/*
 * Lists the one-off effects a lock screen view model emits for its screen to carry out: showing a
 * link, handing off an Intent, in-app update prompts, notification dialog and settings steps,
 * unlocking, camera, phone calls and leaving onboarding.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import android.content.Intent
import com.lanvora.headlines.v2.core.utils.model.WebViewData

/**
 * Side effects of every lock screen; each variant adds its own in its package, so handlers end in
 * an else branch.
 */
interface LockScreenSideEffects {
    /**
     * Carries WebViewData for a link shown over the lock screen, while OpenBrowser holds a ready
     * Intent instead.
     */
    data class OpenLinkOnLockScreen(val webViewData: WebViewData) : LockScreenSideEffects

    data class OpenBrowser(val intent: Intent) : LockScreenSideEffects

    object ShowInAppUpdateDialog : LockScreenSideEffects

    object OnInAppUpdateNow : LockScreenSideEffects

    object OnInAppUpdateLater : LockScreenSideEffects

    object OpenNotificationDialog : LockScreenSideEffects

    object CloseNotificationDialog : LockScreenSideEffects

    object OpenNotificationSettings : LockScreenSideEffects

    data class OpenNotifications(val isNavigateToSettings: Boolean) : LockScreenSideEffects

    data object Unlock : LockScreenSideEffects

    /**
     * Kept apart from Unlock so a handler can give this unlock its own path.
     */
    data object UnlockForPlayStoreReview : LockScreenSideEffects

    data object FeedbackSurvey : LockScreenSideEffects

    data object OpenCamera : LockScreenSideEffects

    data object MakePhoneCall : LockScreenSideEffects

    object ExitOnboarding : LockScreenSideEffects
}
