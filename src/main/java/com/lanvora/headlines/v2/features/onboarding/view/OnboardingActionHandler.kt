/*
 * Adapts one view model to Kotlin's two-argument function type, so a single class can stand in for
 * many onboarding callbacks, with the case fixed by the integer given at construction. Each case
 * casts its untyped arguments and then does one of three things: it re-runs a dialog composable,
 * forwards a link click or web view hook to the view model, or turns a lifecycle or boolean signal
 * into a view model action. The arguments mean something different in each case, so callers must
 * pass the types that case casts to, or the cast fails at run time.
 */
package com.lanvora.headlines.v2.features.onboarding.view

import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.Lifecycle
import com.lanvora.headlines.v2.features.onboarding.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnCCPALinkClick
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnCloseWebView
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnProminentDisclosurePrivacyPolicy
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnUserHomeAction
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnWelcomeTermsClicked
import timber.log.Timber

/**
 * Two-argument onboarding callbacks; [handlerType] selects which dialog restart,
 * link click, lifecycle or web view callback is run.
 */
class OnboardingActionHandler(
    @JvmField val viewModel: DialogOnboardingViewModel,
    @JvmField val handlerType: Int
) : (Any?, Any?) -> Unit {

    /**
     * Drops the middle integer and keeps only the view model and the selector.
     */
    constructor(viewModel: DialogOnboardingViewModel, ignored: Int, handlerType: Int) : this(viewModel, handlerType)

    /**
     * Composable cases read only p1, the lifecycle and boolean cases read only p2, and the link
     * and web view cases read both.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Any selector outside 0 to 14, including negative values, shows the welcome dialog.
        when (handlerType) {
            // Restarts the dialog composable with the parent's change flags
            0 -> CCPADialog(viewModel, p1 as Composer, updateChangedFlags(1))

            // Both strings go into the action in argument order.
            1 -> viewModel.onAction(OnCCPALinkClick(p1 as String, p2 as String))

            // Makes the same call as case 0.
            2 -> CCPADialog(viewModel, p1 as Composer, updateChangedFlags(1))

            3 -> {
                // p1 is never read here.
                val event = p2 as Lifecycle.Event
                // Every event other than ON_STOP is ignored, so the action is sent once per stop.
                if (event == Lifecycle.Event.ON_STOP) {
                    Timber.o("Onboarding")
                    Timber.a("onStop - Used for tracking user home action")
                    viewModel.onAction(OnUserHomeAction)
                }
            }
            4 -> {
                // False does nothing, and only true closes the web view.
                if (p2 as Boolean) {
                    viewModel.onAction(OnCloseWebView)
                }
            }

            // The view model's result is dropped, because invoke returns Unit.
            5 -> viewModel.shouldOverrideUrlLoading(p1 as WebView, p2 as String)

            // Any intercepted response is also dropped here.
            6 -> viewModel.interceptWebResourceRequest(p1 as WebView, p2 as WebResourceRequest)

            7 -> ProminentDisclosureDialog(viewModel, p1 as Composer, updateChangedFlags(1))

            8 -> viewModel.onAction(OnProminentDisclosurePrivacyPolicy(p1 as String, p2 as String))

            // Makes the same call as case 7.
            9 -> ProminentDisclosureDialog(viewModel, p1 as Composer, updateChangedFlags(1))

            10 -> UpgradeDialog(viewModel, p1 as Composer, updateChangedFlags(1))

            // Makes the same call as case 10.
            11 -> UpgradeDialog(viewModel, p1 as Composer, updateChangedFlags(1))

            12 -> viewModel.onAction(OnWelcomeTermsClicked(p1 as String, p2 as String))

            // Cases 12, 13 and 14 all send the same welcome terms action.
            13 -> viewModel.onAction(OnWelcomeTermsClicked(p1 as String, p2 as String))

            14 -> viewModel.onAction(OnWelcomeTermsClicked(p1 as String, p2 as String))

            else -> OnboardingWelcomeDialog(viewModel, p1 as Composer, updateChangedFlags(1))
        }
    }
}
