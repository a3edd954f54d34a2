/*
 * Routes lifecycle and web view callbacks from the carousel lock screen to
 * CarouselLockScreenViewModel, sharing one MutableState: the lifecycle branch writes false to it
 * on pause, while the web view branch reads it as the current WebViewData.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

// kind 0 handles lifecycle events, any other kind handles web view close/back actions.
private class LifecycleWebViewHandler(
    private val viewModel: CarouselLockScreenViewModel,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any) {
        when (kind) {
            // Only the second argument is used here; lifecycle events other than pause, stop and
            // resume are ignored.
            0 -> when (p2 as Lifecycle.Event) {
                Lifecycle.Event.ON_PAUSE -> {
                    // Pause is the only event in this handler that writes the shared state.
                    viewModel.onAction(LockScreenAction.OnLockScreenActivityPause); state.value = false
                }

                Lifecycle.Event.ON_STOP -> viewModel.onAction(LockScreenAction.OnLockScreenActivityStop)
                // Resume always passes false to OnLockScreenActivityResume.
                Lifecycle.Event.ON_RESUME -> viewModel.onAction(LockScreenAction.OnLockScreenActivityResume(false))
                else -> Unit
            }

            else -> {
                // A true second argument closes the page and false goes back; both pass the first
                // argument as the WebViewActionType, and the state must hold WebViewData or the
                // cast throws.
                if (p2 as Boolean)
                    viewModel.onPageClose(
                        state.value as WebViewData,
                        p1 as WebViewActionType
                    )
                else
                    viewModel.onPageBack(
                        state.value as WebViewData,
                        p1 as WebViewActionType
                    )
            }
        }
    }
}
