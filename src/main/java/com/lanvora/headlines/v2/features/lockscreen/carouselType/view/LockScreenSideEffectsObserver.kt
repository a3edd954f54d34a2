/*
 * Turns side effects emitted by the carousel lock screen view model into UI changes, navigation
 * and activity launches. Effects come from the view model's container, pass through a per-type
 * debounce, and go to handleSideEffect together with a block that switches on the effect type. The
 * dialog, menu and web view flags are MutableState holders owned by the caller; this code only
 * writes them. Effects that leave the lock screen act inside the callback of
 * deviceUnlocker.unlockLockscreen. The function suspends while collecting, so it must run in a
 * coroutine.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.lanvora.headlines.v2.core.ui.utils.SystemBarsController
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.CloseWebView
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenCustomizeContent
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenLinkOnBrowser
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.Settings
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenUriWithSuitableApp
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.ScrollToCarouselItem
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import com.lanvora.headlines.v2.features.lockscreen.view.handleSideEffect
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * The FlowPreview opt-in is needed for debounce with a per-value timeout. A pending effect is
 * dropped if another arrives before its timeout ends, so of three ScrollToCarouselItem effects 200
 * ms apart, only the last reaches the pager.
 */
@OptIn(FlowPreview::class)
internal suspend fun CoroutineScope.observeSideEffects(
    viewModel: CarouselLockScreenViewModel,
    activity: Activity,
    lockScreenNavigation: LockScreenNavigation,
    deviceUnlocker: DeviceUnlocker,
    showInstructionDialog: MutableState<Boolean>,
    showWebViewOnLockscreen: MutableState<Boolean>,
    webViewData: MutableState<WebViewData>,
    pagerState: PagerState,
    showKebabMenu: MutableState<Boolean>,
    showInAppUpdateDialog: MutableState<Boolean>,
    showFeedbackDialog: MutableState<Boolean>,
    systemBarsController: SystemBarsController,
) {
    // Only OpenNotifications and ScrollToCarouselItem are debounced by 700 ms; the others pass at
    // once. Collection is sequential, so a suspending branch holds back the effects after it.
    viewModel.container.sideEffectFlow.debounce { effects ->
        if (effects is LockScreenSideEffects.OpenNotifications || effects is ScrollToCarouselItem) 700L else 0L
    }.collect { effects ->
        activity.handleSideEffect(effects, lockScreenNavigation, deviceUnlocker) {
            // This block is passed to handleSideEffect along with the navigation and the unlocker;
            // each branch maps one effect type to its UI action.
            when (effects) {
                OpenCustomizeContent -> {
                    lockScreenNavigation.navigateToWebView()
                }
                is LockScreenSideEffects.OpenNotifications -> {
                    // isNavigateToSettings chooses between showing the instruction dialog and
                    // going straight to the headlines screen.
                    if (effects.isNavigateToSettings) {
                        showInstructionDialog.value = true
                    } else {
                        lockScreenNavigation.navigateToHeadlines()
                    }
                }
                Settings -> {
                    // Navigation to settings happens only inside the unlock callback, so it waits
                    // for unlockLockscreen to invoke it.
                    deviceUnlocker.unlockLockscreen(activity, false) {
                        lockScreenNavigation.navigateToSettings()
                    }
                }
                is LockScreenSideEffects.OpenBrowser -> {
                    deviceUnlocker.unlockLockscreen(activity, true) {
                        // The intent is started from a coroutine created with launch inside the
                        // unlock callback, unlike the other launch branches, which call
                        // startActivity directly.
                        launch {
                            activity.startActivity(effects.intent)
                        }
                    }
                }
                is LockScreenSideEffects.OpenLinkOnLockScreen -> {
                    // No unlock happens here: the link opens in the web view overlay on the lock
                    // screen, and the effect's data is stored for that overlay to read.
                    showWebViewOnLockscreen.value = true
                    webViewData.value = effects.webViewData
                }
                is OpenUriWithSuitableApp -> {
                    deviceUnlocker.unlockLockscreen(activity, true) {
                        // ACTION_VIEW lets the system choose an app for the parsed URL, and
                        // FLAG_ACTIVITY_NEW_TASK starts it in its own task; the OpenLinkOnBrowser
                        // branch builds the same intent.
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effects.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                }
                is OpenLinkOnBrowser -> {
                    deviceUnlocker.unlockLockscreen(activity, true) {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effects.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                }
                is CloseWebView -> {
                    showWebViewOnLockscreen.value = false
                    // Closing the web view also clears any pending snackbar message in the view
                    // model.
                    viewModel.clearSnackBarMessage()
                }
                is LockScreenSideEffects.ExitOnboarding -> activity.finishAndRemoveTask()
                is ScrollToCarouselItem -> {
                    // scrollToPage jumps to the effect's page without animation and suspends while
                    // the pager moves.
                    pagerState.scrollToPage(effects.page)
                }
                is LockScreenSideEffects.OpenNotificationDialog -> {
                    showInstructionDialog.value = true
                    // Opening the notification dialog also closes the kebab menu, so the two are
                    // not shown together.
                    showKebabMenu.value = false
                }
                is LockScreenSideEffects.OpenNotificationSettings -> {
                    deviceUnlocker.unlockLockscreen(activity, true) {
                        lockScreenNavigation.navigateToNotificationSettings()
                    }
                    // The flag is cleared right after unlockLockscreen returns, not inside its
                    // callback, so hiding the dialog does not depend on the callback running.
                    showInstructionDialog.value = false
                }
                is LockScreenSideEffects.CloseNotificationDialog -> {
                    showInstructionDialog.value = false
                }
                is LockScreenSideEffects.ShowInAppUpdateDialog -> {
                    showInAppUpdateDialog.value = true
                }
                is LockScreenSideEffects.OnInAppUpdateLater -> {
                    showInAppUpdateDialog.value = false
                }
                is LockScreenSideEffects.OnInAppUpdateNow -> {
                    // The update dialog is hidden before unlocking; only the navigation to the
                    // update screen waits for the unlock callback.
                    showInAppUpdateDialog.value = false
                    deviceUnlocker.unlockLockscreen(activity, false) {
                        lockScreenNavigation.navigateToInAppUpdate()
                    }
                }
                is LockScreenSideEffects.FeedbackSurvey -> {
                    // The flag is set before the love dialog is requested; the rating listener
                    // clears it and calls setHidden(false) on the system bars controller.
                    showFeedbackDialog.value = true
                    viewModel.inAppReviewLoveDialogManager.showLoveDialog(
                        context = activity,
                        ratingListener = {
                            showFeedbackDialog.value = false
                            systemBarsController.setHidden(false)
                        },
                    )
                }
                is LockScreenSideEffects.UnlockForPlayStoreReview -> {
                    // The Play Store review is launched only from the unlock callback, after
                    // unlockLockscreen invokes it.
                    deviceUnlocker.unlockLockscreen(activity, false) {
                        viewModel.inAppReviewLoveDialogManager.launchPlayStoreReview(activity)
                    }
                }
            }
        }
    }
}
