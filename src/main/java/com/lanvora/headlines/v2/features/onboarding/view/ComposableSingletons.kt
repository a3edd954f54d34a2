/*
 * Holds composable lambdas that draw the onboarding dialogs, each with a fixed model and callbacks
 * that do nothing, plus one public lambda that picks which dialog to draw for an onboarding
 * destination. The destination lambda is an extension on AnimatedContentScope, so it fits as
 * AnimatedContent content keyed by OnboardingDialogDestination. The dialog lambdas share no state,
 * and each builds its model anew every time it runs.
 */
package com.lanvora.headlines.v2.features.onboarding.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.onboarding.model.models.CCPADialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogDestination
import com.lanvora.headlines.v2.features.onboarding.model.models.ProminentDisclosureDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.UpgradeDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogModel

/**
 * Each nested object holds one lambda as a property, so the lambda is created once when that
 * object is first loaded and then reused.
 */
internal object ComposableSingletons {
    object CCPAOnboardingDialogKt {
        /**
         * The links key "privacy policy" appears word for word, in lowercase, inside termsText.
         * Both onLinkClicked arguments are ignored.
         */
        private val cCPADialogLambda: @Composable () -> Unit = {
            CCPADialogView(
                model = CCPADialogModel(
                    imageUrl = "",
                    title = "We care about your privacy",
                    description = "We’re fully committed to protecting your privacy and always keeping you in control. In order to provide you with the very best Headlines experience, we may collect information from you that allows us to deliver you personalized content.",
                    termsText = "For further details regarding our data processes, please consult our privacy policy.",
                    links = mapOf(
                        "privacy policy" to "https://www.youtube.com/watch?v=dQw4w9WgXcQ"
                    ),
                    continueButtonLabel = "CONTINUE",
                ),
                onContinue = {},
                onLinkClicked = { _, _ -> },
            )
        }
    }

    object OnboardingScreenKt {
        /**
         * The dialog composables called here take no arguments, so the destination value alone
         * decides what is drawn.
         */
        val onboardingScreenLambda: @Composable AnimatedContentScope.(OnboardingDialogDestination) -> Unit =
            { destination ->
                when (destination) {
                    // For example, WELCOME draws OnboardingWelcomeDialog and none of the other
                    // dialogs.
                    OnboardingDialogDestination.WELCOME -> OnboardingWelcomeDialog()
                    OnboardingDialogDestination.UPGRADE -> UpgradeDialog()
                    OnboardingDialogDestination.CCPA -> CCPADialog()
                    OnboardingDialogDestination.PROMINENT_DISCLOSURE -> ProminentDisclosureDialog()
                    // NOTHING maps to Unit, so this state draws nothing. This lets the screen show
                    // no dialog without leaving the animated container.
                    OnboardingDialogDestination.NOTHING -> Unit
                }
            }
    }

    object ProminentDisclosureDialogKt {
        /**
         * Built the same way as the CCPA lambda, but with body in place of description. Its one
         * link key also matches a phrase in termsText.
         */
        private val prominentDisclosureLambda: @Composable () -> Unit = {
            ProminentDisclosureView(
                model = ProminentDisclosureDialogModel(
                    imageUrl = "",
                    title = "Permission Request",
                    body = "Headlines app needs your permission to collect your telephone number, carrier name and SIM card identification number in order to identify you as an eligible subscriber. This data is not used for advertising purposes.",
                    termsText = "For further details regarding our data processes, please consult our privacy policy.",
                    links = mapOf(
                        "privacy policy" to "",
                    ),
                    continueButtonLabel = "CONTINUE",
                ),
                onContinue = {},
                onLinkClicked = { _, _ -> },
            )
        }
    }

    object UpgradeDialogKt {
        /**
         * Only a model is passed to UpgradeDialogView. Its single action label is ctaButtonLabel,
         * and it has no link map or callbacks.
         */
        private val upgradeDialogLambda: @Composable () -> Unit = {
            UpgradeDialogView(
                model = UpgradeDialogModel(
                    iconUrl = "",
                    title = "Headlines just got even better",
                    body = "We’ve listened to your feedback and have worked hard to improve your experience. Re-built from the ground up, Headlines comes jam-packed with all-new features and content that we know you'll love!",
                    ctaButtonLabel = "GET STARTED",
                ),
            )
        }
    }

    object WelcomeOnboardingDialogCancellableKt {
        /**
         * The view state comes from calling getPreviewMockedInitialState on every run. Four
         * separate callbacks are passed: continue, cancel, remind me later and link clicks. Each
         * one does nothing.
         */
        private val welcomeOnboardingDialogCancellableLambda: @Composable () -> Unit = {
            OnboardingWelcomeDialogCancellableView(
                viewState = getPreviewMockedInitialState(),
                onContinue = {},
                onCancel = {},
                onRemindMeLater = {},
                onLinkClicked = { _, _ -> },
            )
        }
    }

    object WelcomeOnboardingDialogDNSSKt {
        /**
         * Unlike the cancellable variant, the view state is read from the
         * dnssPreviewMockedInitialState property rather than from a function call. Only the
         * continue and link callbacks are passed.
         */
        private val welcomeOnboardingDialogDNSSLambda: @Composable () -> Unit = {
            OnboardingWelcomeDialogDNSSView(
                viewState = dnssPreviewMockedInitialState,
                onContinue = {},
                onLinkClicked = { _, _ -> },
            )
        }
    }

    /**
     * The close button, checkbox and remind-me-later models are all set to null here. Only
     * onContinue and onLinkClicked are passed, and leftButtonLabel is the only button label that
     * is set.
     */
    object WelcomeOnboardingDialogKt {
        /**
         * The map keys match phrases in the disclaimer text exactly, including case.
         */
        private val welcomeOnboardingDialogLambda: @Composable () -> Unit = {
            OnboardingWelcomeDialogView(
                viewState = WelcomeDialogModel(
                    featureIconUrl = "",
                    imageUrl = "",
                    iconUrl = "",
                    title = "Welcome",
                    body = """Headlines brings you the world’s best journalism and top stories from trusted sources, all in one place and personalized for you, directly on your lock screen.""",
                    termsText = "By continuing, you agree to our Terms of use and Privacy Policy",
                    leftButtonLabel = "CONTINUE",
                    termsAndConditionLinks = mapOf(
                        "Terms of use" to "https://docs.publisher.example/policies/terms_of_use.html",
                        "Privacy Policy" to "https://docs.publisher.example/policies/privacy-policy.html",
                    ),
                    closeButtonModel = null,
                    checkBoxModel = null,
                    remindMeLaterButtonModel = null,
                ),
                onContinue = {},
                onLinkClicked = { _, _ -> },
            )
        }
    }
}
