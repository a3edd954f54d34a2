package com.lanvora.headlines.v2.features.onboarding.viewmodel

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.intent

class DialogOnboardingViewModel() : BaseOnboardingViewModel() {

    fun onAction(action: OnBoardingAction) = intent {
        when (action) {
            is OnWelcomeContinue -> {
                // The checkbox state is stored before onContinue runs, inside the same intent.
                onWelcomeContinue(isChecked = action.isChecked)
                onContinue()
            }
            is OnWelcomeTermsClicked -> {
                onWelcomeTermsClicked(title = action.title, url = action.url)
            }
            is OnWelcomeCancelled -> {
                onWelcomeCancelled()
            }
            is OnWelcomeRemindMeLater -> {
                onWelcomeRemindMeLater()
            }
            is OnUpgradeContinue -> {
                onUpgradeContinue()
                onContinue()
            }
            is OnCCPAContinue -> {
                // Both CCPA paths finish with onCCPAContinue; this button records the
                // no-explicit-consent outcome first, and an explicit response is recorded at
                // OnCCPAResponse.
                onCCPAWithoutExplicitConsent()
                onCCPAContinue()
            }
            is OnCCPALinkClick -> {
                onCCPALinkClick(title = action.title, url = action.url)
            }
            is OnProminentDisclosurePrivacyPolicy -> {
                onProminentDisclosurePrivacyPolicy(
                    title = action.title,
                    url = action.url
                )
            }
            is OnProminentDisclosureContinue -> {
                onProminentDisclosureContinue()
            }
            is OnTelephonyPermissionAccepted -> {
                // Permission accepted marks CCPA as shown before continuing, while denial marks
                // the prominent disclosure as shown instead.
                onCCPAShown()
                onContinue()
            }
            is OnTelephonyPermissionDenied -> {
                onProminentDisclosureShown()
                onContinue()
            }
            is OnCloseWebView -> {
                // Web view actions change no state here and are only forwarded as side effects.
                postSideEffect(CloseWebView)
            }
            is OnOpenedExternalBrowser -> {
                postSideEffect(OpenedExternalBrowser)
            }
            is OnCCPAResponse -> {
                onCCPAConsentResponse(response = action.response)
                onCCPAContinue()
            }

            is OnUserHomeAction -> {
                onUserHomeDismiss()
            }
        }
    }

    // Intended for use in automated tests only
    fun onContinueForTest() = intent {
        onContinue()
    }
}
