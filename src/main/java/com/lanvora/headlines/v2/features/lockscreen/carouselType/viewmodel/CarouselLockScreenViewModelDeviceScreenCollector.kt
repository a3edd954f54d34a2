/*
 * Reacts to device screen changes for the carousel lock screen as a FlowCollector of
 * DeviceScreenState. Screen off may post a CloseWebView side effect, and screen on may record a
 * screen-on tracking event; the two checks run independently on every emission.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.CloseWebView
import com.lanvora.headlines.v2.core.models.configuration.DeviceScreenState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import timber.log.Timber

internal class DeviceScreenCollector(
    private val syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
    private val viewModel: CarouselLockScreenViewModel,
) :
    FlowCollector<DeviceScreenState> {

    override suspend fun emit(value: DeviceScreenState) {
        // The WebView is closed only when the current state's closeWebViewWhenScreenOff flag is
        // set.
        if (value == DeviceScreenState.SCREEN_OFF && syntax.state.closeWebViewWhenScreenOff) {
            Timber.d("Screen off -> closing WebView")
            syntax.postSideEffect(CloseWebView)
        }
        // Screen on is tracked only while the view model reports its view as resumed.
        if (value == DeviceScreenState.SCREEN_ON && viewModel.isViewResumed) {
            viewModel.eventsTracker.trackScreenOn()
        }
    }
}
