/*
 * Handles a tap on the AI chat bar: it records the click, then, if the current state holds a chat
 * bar config, posts MoveToWebView built from that config's URL and the state's color scheme,
 * marked as an AI chat web view with its title shown.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class AiChatBarClickAction(
    private val viewModel: DiscoveryLockScreenViewModel,
) {
    suspend operator fun invoke(syntax: SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>) {

            viewModel.aiChatEventTracker.trackAiChatBarClick()
            val currentAiChatBarConfig = syntax.state.aiChatBarConfig
            // With no config the click is still tracked, but nothing is posted.
            currentAiChatBarConfig?.let {
                val url = currentAiChatBarConfig.aiChatBarModel.url
                val webViewData = WebViewData(
                    url = url,
                    webViewColorScheme = syntax.state.colorSchemeModel,
                    isAIChatWebView = true,
                    showTitle = true,
                )
                syntax.postSideEffect(MoveToWebView(webViewData))
            }

    }
}
