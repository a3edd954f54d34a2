package com.lanvora.headlines.v2.features.onboarding.viewmodel

/**
 * What the onboarding flow asks its screen to do; the link and permission effects stand in their own files.
 */
sealed class OnboardingSideEffects

object CloseActivity : OnboardingSideEffects()
object CloseWebView : OnboardingSideEffects()
object OpenedExternalBrowser : OnboardingSideEffects()
class ShowCCPASecondLayer(val isLayer1: Boolean = false) : OnboardingSideEffects()
