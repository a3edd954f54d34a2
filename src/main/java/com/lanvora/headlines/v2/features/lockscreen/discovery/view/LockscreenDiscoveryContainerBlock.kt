/*
 * Routes the discovery view model's side effects to one effect handler. The shared side-effect
 * flow is passed through the throttle helper with a 700 ms period. Each effect that comes through
 * goes to a single LockscreenDiscoveryViewEffectCollector built once per invoke. That collector
 * receives every navigation, pager, animation and layout dependency this class holds. No
 * dependency is read or changed here: each is forwarded unchanged.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import android.app.Activity
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.Density
import com.lanvora.headlines.v2.core.utils.throttle
import com.lanvora.headlines.v2.features.lockscreen.discovery.DiscoveryLockscreenNavigation
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.DiscoveryLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.animation.LockscreenCarouselAnimationConfig
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import kotlinx.coroutines.CoroutineScope

/**
 * Both pager states and both coroutine scopes are separate constructor values and are handed on
 * under their own names, so callers must not swap them.
 */
internal class LockscreenDiscoveryContainerBlock(
    private val viewModel: DiscoveryLockScreenViewModel,
    private val activity: Activity,
    private val lockScreenNavigation: LockScreenNavigation,
    private val deviceUnlocker: DeviceUnlocker,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val discoveryLockscreenNavigation: DiscoveryLockscreenNavigation,
    private val animationConfig: LockscreenCarouselAnimationConfig,
    private val animationEasing: Easing?,
    private val coroutineScope: CoroutineScope,
    private val modularPagerState: PagerState,
    private val carouselOffsetX: MutableFloatState,
    private val density: Density,
) {

    /**
     * Suspends for as long as the flow is collected, so it belongs in a coroutine tied to the
     * screen's lifetime. Cancelling that coroutine stops effect handling.
     */
    suspend operator fun invoke() {
        // The collector is created once here, so any state it keeps lasts across all effects of
        // this collection.
        viewModel.container.refCountSideEffectFlow
            .throttle(periodMillis = THROTTLE_DURATION)
            .collect(
                LockscreenDiscoveryViewEffectCollector(
                    activity = activity,
                    viewModel = viewModel,
                    lockScreenNavigation = lockScreenNavigation,
                    deviceUnlocker = deviceUnlocker,
                    pagerState = pagerState,
                    scope = scope,
                    discoveryLockscreenNavigation = discoveryLockscreenNavigation,
                    animationConfig = animationConfig,
                    animationEasing = animationEasing,
                    coroutineScope = coroutineScope,
                    modularPagerState = modularPagerState,
                    carouselOffsetX = carouselOffsetX,
                    density = density,
                ),
            )
    }

    companion object {
        /**
         * Period in milliseconds given to throttle, which limits how close together effects reach
         * the collector.
         */
        private const val THROTTLE_DURATION = 700L
    }
}
