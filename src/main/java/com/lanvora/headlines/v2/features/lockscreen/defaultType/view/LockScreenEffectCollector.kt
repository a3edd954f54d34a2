/*
 * Handles lock-screen side effects emitted by a flow and turns each one into a UI action. Some
 * effects navigate directly. Others go through deviceUnlocker.unlockLockscreen with a follow-up
 * action, and the rest only flip the MutableState flags that the surrounding composables read. The
 * state holders, view model and activity are all shared with the caller, so a write here shows up
 * in that UI.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.LockScreenIntentLauncher
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.LockScreenNavigationAction
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.LockScreenUrlHandler
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.CloseWebView
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects.MakePhoneCall
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects.OpenBrowser
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects.OpenCamera
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenCustomizeContent
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenLinkOnBrowser
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenLinkOnLockScreen
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenUriWithSuitableApp
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenVideo
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.Settings
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects.Unlock
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class LockScreenEffectCollector(
    private val scope: CoroutineScope,
    private val deviceUnlocker: DeviceUnlocker,
    private val activity: Activity,
    private val lockScreenNavigation: LockScreenNavigation,
    private val showInstructionDialog: MutableState<Boolean>,
    private val showWebViewOnLockscreen: MutableState<Boolean>,
    private val webViewData: MutableState<WebViewData?>,
    private val shouldReloadContentOnWebViewClose: MutableState<Boolean>,
    private val viewModel: DefaultLockScreenViewModel,
    private val showKebabMenu: MutableState<Boolean>
) : FlowCollector<LockScreenSideEffects> {
    /**
     * Each effect is handled in a single branch; none of them emits further effects or returns a
     * value.
     */
    override suspend fun emit(effect: LockScreenSideEffects) {
        when (effect) {
            OpenCamera -> {
                lockScreenNavigation.openCamera()
            }
            Unlock -> {
                // Unlocks first and then, through the trailing lambda, finishes the activity and
                // removes its task; ExitOnboarding below finishes without unlocking.
                deviceUnlocker.unlockLockscreen(activity, true) { activity.finishAndRemoveTask() }
            }
            MakePhoneCall -> {
                // LockScreenNavigationAction goes in the same slot as a lambda in other branches;
                // this branch and OpenNotificationSettings differ only in its integer argument.
                deviceUnlocker.unlockLockscreen(
                    activity,
                    true,
                    LockScreenNavigationAction(lockScreenNavigation, activity, 2)
                )
            }
            OpenCustomizeContent -> {
                lockScreenNavigation.navigateToWebView()
            }
            is LockScreenSideEffects.OpenNotifications -> {
                // When isNavigateToSettings is true, the instruction dialog is shown instead of
                // navigating to headlines.
                if (effect.isNavigateToSettings) {
                    showInstructionDialog.value = true
                } else {
                    lockScreenNavigation.navigateToHeadlines()
                }
            }
            Settings -> {
                // This is the only unlock call here that passes false as the second argument; the
                // action opens settings.
                deviceUnlocker.unlockLockscreen(activity, false) { lockScreenNavigation.navigateToSettings() }
            }
            is OpenLinkOnLockScreen -> {
                // All three flags are written one after another with no suspension point between
                // them, so the web view data and reload choice are set in the same step that shows
                // the view.
                showWebViewOnLockscreen.value = true
                webViewData.value = effect.webViewData
                shouldReloadContentOnWebViewClose.value =
                    effect.shouldReloadContentOnWebViewClose
            }
            is OpenLinkOnBrowser -> {
                // This branch and OpenUriWithSuitableApp both hand the effect to
                // LockScreenUrlHandler and differ only in its integer argument.
                deviceUnlocker.unlockLockscreen(
                    activity,
                    true,
                    LockScreenUrlHandler(effect, activity, 2)
                )
            }
            is OpenUriWithSuitableApp -> {
                deviceUnlocker.unlockLockscreen(
                    activity,
                    true,
                    LockScreenUrlHandler(effect, activity, 3)
                )
            }
            is OpenVideo -> {
                // This branch and OpenBrowser both use LockScreenIntentLauncher with the shared
                // scope and differ only in its integer argument.
                deviceUnlocker.unlockLockscreen(
                    activity,
                    true,
                    LockScreenIntentLauncher(scope, activity, effect, 1)
                )
            }
            is OpenBrowser -> {
                deviceUnlocker.unlockLockscreen(
                    activity,
                    true,
                    LockScreenIntentLauncher(scope, activity, effect, 2)
                )
            }
            CloseWebView -> {
                showWebViewOnLockscreen.value = false
                // Hiding the web view also clears any pending snack bar message in the view model;
                // shouldReloadContentOnWebViewClose is left as it is.
                viewModel.clearSnackBarMessage()
            }
            is LockScreenSideEffects.ExitOnboarding -> {
                activity.finishAndRemoveTask()
            }

            is LockScreenSideEffects.CloseNotificationDialog -> {
                showInstructionDialog.value = false
            }

            is LockScreenSideEffects.OpenNotificationDialog -> {
                showInstructionDialog.value = true
                // Opening the dialog also closes the kebab menu, so both overlays are never shown
                // together from this path.
                showKebabMenu.value = false
            }

            is LockScreenSideEffects.OpenNotificationSettings -> {
                deviceUnlocker.unlockLockscreen(
                    activity,
                    true,
                    LockScreenNavigationAction(lockScreenNavigation, activity, 3)
                )
                // The dialog flag is cleared as soon as the unlock request is made, not inside the
                // follow-up action.
                showInstructionDialog.value = false
            }
        }
    }
}
