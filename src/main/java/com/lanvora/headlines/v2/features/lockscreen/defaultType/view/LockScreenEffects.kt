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
 * Suspends for as long as the collection runs, because collect only returns when the flow
 * completes or this scope is cancelled.
 */
internal suspend fun CoroutineScope.collectLockScreenEffects(
    viewModel: DefaultLockScreenViewModel,
    deviceUnlocker: DeviceUnlocker,
    activity: Activity,
    lockScreenNavigation: LockScreenNavigation,
    showInstructionDialog: MutableState<Boolean>,
    showWebViewOnLockscreen: MutableState<Boolean>,
    webViewData: MutableState<WebViewData>,
    shouldReloadContentOnWebViewClose: MutableState<Boolean>,
    showKebabMenu: MutableState<Boolean>,
) {
    // The throttle gets 700 and a predicate that is true only for states with a non-empty effects
    // list.
    viewModel.container.d()
        .throttle(700) { it.effects.isNotEmpty() }
        .collect(
            LockScreenEffectCollector(
                lockScreenScope = this,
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
