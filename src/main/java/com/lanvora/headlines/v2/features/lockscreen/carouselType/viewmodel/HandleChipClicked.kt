/*
 * Handles a chip tap by first logging the click with its position. When state holds an mpuList, it
 * also logs the chip together with the carousel item at lastSeenIndex. It then opens the chip's
 * URL in a lock-screen web view or in the browser, chosen by opensWebView.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenLinkOnBrowser
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import timber.log.Timber

internal suspend fun CarouselLockScreenViewModel.handleChipClicked(
    syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
    chipModel: ChipModel,
    index: Int,
) {
    chipsEventTracker.trackChipClicked(chip = chipModel, position = index)
    syntax.state.mpuList?.let { mpuList ->
        val currentContent = mpuList.getOrNull(lastSeenIndex)
        chipsEventTracker.trackChipContent(
            currentContent?.contentType?.getId(),
            null,
            lastSeenIndex,
            chipModel
        )
    }

    // This WebViewData carries the chip title and, unlike the AI chat bar case, does not set
    // isAIChatWebView.
    if (chipModel.opensWebView) {
        val webViewData = WebViewData(
            url = chipModel.url,
            title = chipModel.title,
            webViewColorScheme = syntax.state.colorSchemeModel,
        )
        Timber.Forest.tag("CarouselLSViewModel")
            .d("Opening WebView on lockscreen for chip click - $webViewData")
        syntax.postSideEffect(LockScreenSideEffects.OpenLinkOnLockScreen(webViewData))
    } else {
        syntax.postSideEffect(OpenLinkOnBrowser(chipModel.url))
    }
}
