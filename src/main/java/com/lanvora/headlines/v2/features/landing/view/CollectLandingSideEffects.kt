/*
 * Routes the landing view model's side effects to the matching LandingNavigation callback, one
 * callback per effect type.
 */
package com.lanvora.headlines.v2.features.landing.view

import com.lanvora.headlines.v2.core.utils.throttle
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingNavigation
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToCustomizeContent
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToLockscreen
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToSettings
import com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel

suspend fun collectLandingSideEffects(
    viewModel: CustomLandingViewModel,
    landingNavigation: LandingNavigation,
) {
    // The flow passes through throttle(1000L) before collection. collect suspends while the flow
    // stays open, so run this in a coroutine bound to the screen.
    viewModel.container.refCountSideEffectFlow.throttle(1000L).collect { effects ->
        when (effects) {
            MoveToLockscreen -> landingNavigation.onLockscreenClick()
            MoveToCustomizeContent -> landingNavigation.onTopicsClick()
            MoveToSettings -> landingNavigation.onSettingsClick()
        }
    }
}
