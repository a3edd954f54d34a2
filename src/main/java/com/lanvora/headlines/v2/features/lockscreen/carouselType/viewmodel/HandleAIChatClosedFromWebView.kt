/*
 * Handles the AI chat web view being closed from inside it by logging the close with a null
 * argument and then posting the CloseWebView side effect.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.CloseWebView
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun CarouselLockScreenViewModel.handleAIChatClosedFromWebView(
    syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
) {
    aiChatEventTracker.trackClosed(null)
    syntax.postSideEffect(CloseWebView)
}
