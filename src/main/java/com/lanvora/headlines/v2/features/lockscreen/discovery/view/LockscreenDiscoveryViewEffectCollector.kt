/*
 * Handles side effects emitted by the lock screen view model. Each effect first goes to
 * activity.handleSideEffect with the shared navigation and unlocker, and effects routed to its
 * onOtherEffect callback are matched here by type. These either move the outer pager (pagerState,
 * with scope) to page 1, open a category link or web view and then jump to page 1, move the module
 * pager (modularPagerState, with coroutineScope) to a module, or run the carousel's first
 * slide-in. This class writes carouselOffsetX, and the content lambda reads it while drawing.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import android.app.Activity
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.Density
import com.lanvora.headlines.v2.core.ui.common.animateToPage
import com.lanvora.headlines.v2.features.lockscreen.discovery.DiscoveryLockscreenNavigation
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.DiscoveryLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.InitialAnimationScroll
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.MoveToCategoryPage
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.MoveToPlusOneScreen
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.MoveToWebView
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.ScrollToNextModule
import com.lanvora.headlines.v2.features.lockscreen.model.models.animation.LockscreenCarouselAnimationConfig
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import com.lanvora.headlines.v2.features.lockscreen.view.handleSideEffect
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DiscoveryCardItemWidth
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * A null animationEasing turns off every animated branch below, even when animationConfig.enabled
 * is true.
 */
internal class LockscreenDiscoveryViewEffectCollector(
    private val activity: Activity,
    private val viewModel: DiscoveryLockScreenViewModel,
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
) : FlowCollector<LockScreenSideEffects> {
    override suspend fun emit(value: LockScreenSideEffects) {
        // The when inside the callback matches on the value passed to emit, not on a callback
        // argument.
        activity.handleSideEffect(
            sideEffect = value,
            navigation = lockScreenNavigation,
            unlocker = deviceUnlocker,
            onOtherEffect = {
                when (value) {
                    is MoveToPlusOneScreen -> pagerState.animateToPage(page = 1, scope = scope)
                    is MoveToCategoryPage -> {
                        discoveryLockscreenNavigation.openLink(
                            categoryTitle = value.categoryModel.name,
                            categoryId = value.categoryModel.id
                        )
                        // The jump to page 1 waits 600 ms after openLink returns and uses
                        // scrollToPage, so it happens without animation and after navigation has
                        // started.
                        delay(600)
                        pagerState.scrollToPage(1)

                    }
                    is MoveToWebView -> {
                        // This follows the same order as the category case: navigate first, then
                        // wait 600 ms, then jump to page 1 without animation.
                        discoveryLockscreenNavigation.openWebView(value.webViewData)
                        delay(600)
                        pagerState.scrollToPage(1)
                    }
                    is ScrollToNextModule -> {
                        // Only the upper bound is checked: with cardsCount 5, index 4 scrolls and
                        // index 5 is ignored.
                        if (value.moduleIndex <= value.cardsCount - 1) {
                            // Copying the nullable property into a local value lets the null check
                            // smart-cast it to Easing inside the lambda.
                            val easing = animationEasing
                            if (animationConfig.enabled && easing != null) {
                                // The animated scroll is launched, so emit returns before it ends;
                                // the plain scrollToPage branch instead suspends emit until the
                                // jump is done.
                                coroutineScope.launch {
                                    modularPagerState.animateScrollToPage(
                                        page = value.moduleIndex,
                                        animationSpec = tween(
                                            durationMillis = animationConfig.durationInMillis,
                                            easing = easing
                                        )
                                    )
                                }
                            } else {
                                modularPagerState.scrollToPage(value.moduleIndex)
                            }
                        }
                    }


                    is InitialAnimationScroll -> {
                        val easing = animationEasing
                        if (animationConfig.enabled && easing != null) {
                            // carouselOffsetX == -1f is a sentinel for "not yet animating".
                            // Once it is set to the card width here, later InitialAnimationScroll
                            // emissions are no-ops.
                            if (carouselOffsetX.floatValue == -1f) {
                                // DiscoveryCardItemWidth is converted from dp to pixels, because
                                // carouselOffsetX holds a pixel offset.
                                val width = with(density) { DiscoveryCardItemWidth.toPx() }
                                // Setting the width before launching clears the -1f sentinel at
                                // once, so an InitialAnimationScroll arriving while the animation
                                // runs does not start a second one.
                                carouselOffsetX.floatValue = width
                                coroutineScope.launch {
                                    // This writes every frame's value into carouselOffsetX. With a
                                    // 300 px card, the offset goes from 300 to 0 over
                                    // initialSlideInDurationInMillis, sliding the carousel in from
                                    // the right.
                                    animate(
                                        initialValue = width,
                                        targetValue = 0f,
                                        animationSpec = tween(
                                            durationMillis = animationConfig.initialSlideInDurationInMillis,
                                            easing = easing
                                        ),
                                        block = { offset, _ -> carouselOffsetX.floatValue = offset }
                                    )
                                }
                            }
                        } else {
                            // Without animation, the offset goes straight to its final 0, which
                            // also replaces the -1f sentinel.
                            carouselOffsetX.floatValue = 0f
                        }
                    }

                    else -> {
                        // Any other effect that reaches this callback moves the outer pager to
                        // page 1 with animation, the same as MoveToPlusOneScreen.
                        pagerState.animateToPage(page = 1, scope = scope)
                    }
                }
            }
        )
    }

}
