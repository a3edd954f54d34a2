/*
 * Collects the view model's side effects for the lock screen and passes the throttled flow to a
 * LockScreenEffectCollector. The collector gets the activity, navigation, device unlocker and view
 * model. It also gets the MutableState flags that drive the dialog, kebab menu and web view, so
 * effects act on the screen through them.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.core.utils.throttle
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import kotlinx.coroutines.CoroutineScope

/**
 * Being suspend, this runs until the side-effect flow completes or the calling coroutine is
 * cancelled; the receiver scope is handed to the collector as scope.
 */
internal suspend fun CoroutineScope.collectLockScreenEffects(
    viewModel: DefaultLockScreenViewModel,
    deviceUnlocker: DeviceUnlocker,
    activity: Activity,
    lockScreenNavigation: LockScreenNavigation,
    showInstructionDialog: MutableState<Boolean>,
    showWebViewOnLockscreen: MutableState<Boolean>,
    webViewData: MutableState<WebViewData?>,
    shouldReloadContentOnWebViewClose: MutableState<Boolean>,
    showKebabMenu: MutableState<Boolean>,
) {
    // An effect that follows the last handled one within 700 ms is dropped.
    viewModel.container.sideEffectFlow
        .throttle(700)
        .collect(
            LockScreenEffectCollector(
                scope = this,
                deviceUnlocker = deviceUnlocker,
                activity = activity,
                lockScreenNavigation = lockScreenNavigation,
                showInstructionDialog = showInstructionDialog,
                showWebViewOnLockscreen = showWebViewOnLockscreen,
                webViewData = webViewData,
                shouldReloadContentOnWebViewClose = shouldReloadContentOnWebViewClose,
                viewModel = viewModel,
                showKebabMenu = showKebabMenu,
            ),
        )
}
