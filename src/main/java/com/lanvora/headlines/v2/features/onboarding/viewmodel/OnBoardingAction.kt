/*
 * Gathers every input of the onboarding flow under one sealed class, so a when over
 * OnBoardingAction can be exhaustive. The inputs include button presses on each dialog, link
 * clicks carrying a title and url, consent and telephony permission answers, web view events and
 * screen lifecycle events.
 */
package com.lanvora.headlines.v2.features.onboarding.viewmodel

import com.lanvora.headlines.v2.core.usercentrics.UserCentrics

/**
 * What the onboarding dialogs and the flow's screen send to [DialogOnboardingViewModel.onAction].
 */
sealed class OnBoardingAction

/**
 * isChecked is the checkbox state at the moment the user continued.
 */
class OnWelcomeContinue(val isChecked: Boolean) : OnBoardingAction()
class OnWelcomeTermsClicked(val title: String, val url: String) : OnBoardingAction()
object OnWelcomeCancelled : OnBoardingAction()
object OnWelcomeRemindMeLater : OnBoardingAction()
object OnUpgradeContinue : OnBoardingAction()
object OnCCPAContinue : OnBoardingAction()
class OnCCPALinkClick(val title: String, val url: String) : OnBoardingAction()
/**
 * Wraps the consent response produced by the UserCentrics layer.
 */
class OnCCPAResponse(val response: UserCentrics.ConsentResponse) : OnBoardingAction()
class OnProminentDisclosurePrivacyPolicy(val title: String, val url: String) : OnBoardingAction()
object OnProminentDisclosureContinue : OnBoardingAction()
object OnTelephonyPermissionAccepted : OnBoardingAction()
object OnTelephonyPermissionDenied : OnBoardingAction()
object OnCloseWebView : OnBoardingAction()
object OnOpenedExternalBrowser : OnBoardingAction()
object OnUserHomeAction : OnBoardingAction()
object OnCreated : OnBoardingAction()
object OnBackPressed : OnBoardingAction()
class OnMessageReceived(val message: String) : OnBoardingAction()
class OnWebPageStarted(val url: String?) : OnBoardingAction()
/**
 * error is typed Any?, so a handler must check its type before use.
 */
class OnWebPageError(val error: Any?) : OnBoardingAction()
