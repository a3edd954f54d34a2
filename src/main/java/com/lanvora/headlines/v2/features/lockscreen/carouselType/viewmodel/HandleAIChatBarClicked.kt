package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun CarouselLockScreenViewModel.handleAIChatBarClicked(
    syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
) {
    // The click is tracked before the null check, so it is counted even when the state holds no
    // chat bar and nothing opens.
    aiChatEventTracker.trackAIChatBarClicked()
    val aiChatBar = syntax.state.aiChatBar ?: return

    val webViewData = WebViewData(
        gatsbyUrl = aiChatBar.url,
        isForSingleLinkView = true,
        colorSchemeModel = syntax.state.colorSchemeModel,
        showAsLockScreen = true,
        showBackButtonOnWebView = true,
        appVersionCode = deviceInfoUtil.getVersionCode(),
    )

    handleOpenLinkOnLockScreen(syntax, webViewData)
}
