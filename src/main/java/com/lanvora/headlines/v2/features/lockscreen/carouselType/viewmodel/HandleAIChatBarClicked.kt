/*
 * Turns an AI chat bar tap into a tracked click and a side effect that opens the bar's URL in a
 * lock-screen web view marked as AI chat and styled with the current color scheme.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun CarouselLockScreenViewModel.handleAIChatBarClicked(
    syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
) {
    aiChatEventTracker.trackAiChatBarClick()
    // The click is already logged at this point, so a tap is tracked even when state has no chat
    // bar and nothing opens.
    val aiChatBar = syntax.state.aiChatBar ?: return

    val webViewData = WebViewData(
        url = aiChatBar.url,
        webViewColorScheme = syntax.state.colorSchemeModel,
        isAIChatWebView = true,
    )

    syntax.postSideEffect(LockScreenSideEffects.OpenLinkOnLockScreen(webViewData))
}
