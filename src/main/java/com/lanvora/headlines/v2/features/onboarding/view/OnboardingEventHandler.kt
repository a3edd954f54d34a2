/*
 * Adapts the view model to a one-argument function type, so one class can serve several onboarding
 * callbacks, chosen by the integer fixed at construction; each case casts its argument and sends
 * exactly one action to the view model.
 */
package com.lanvora.headlines.v2.features.onboarding.view

import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.features.onboarding.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnCCPAResponse
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnWelcomeContinue

/**
 * One-argument onboarding callbacks forwarded to the view model; [handlerType] selects the action.
 */
class OnboardingEventHandler(
    @JvmField val viewModel: DialogOnboardingViewModel,
    @JvmField val handlerType: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (handlerType) {
            // Only selector 0 expects a consent response; every other value, including
            // out-of-range ones, casts the argument to Boolean and sends OnWelcomeContinue.
            0 -> viewModel.onAction(OnCCPAResponse(p1 as UserCentrics.ConsentResponse))

            1 -> viewModel.onAction(OnWelcomeContinue(p1 as Boolean))

            2 -> viewModel.onAction(OnWelcomeContinue(p1 as Boolean))

            else -> viewModel.onAction(OnWelcomeContinue(p1 as Boolean))
        }
    }
}
