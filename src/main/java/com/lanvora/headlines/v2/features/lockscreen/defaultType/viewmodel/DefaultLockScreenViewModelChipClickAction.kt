/*
 * Handles a tap on a lock screen chip. It tracks the click with the chip and its position, then
 * posts exactly one Orbit side effect. That effect either opens the chip's URL in a WebView on the
 * lock screen, carrying the current color scheme, or hands the URL to the browser.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import timber.log.Timber

internal class DefaultLockScreenViewModelChipClickAction(
    private val viewModel: DefaultLockScreenViewModel,
    private val chipModel: ChipModel,
    private val index: Int,
) {

    /**
     * The click is tracked before any link is opened, whichever way the chip opens.
     */
    suspend operator fun invoke(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        viewModel.chipsEventTracker.trackChipClicked(chipModel, index)
        // The chip's own flag picks the path, and both paths open the same URL.
        if (chipModel.opensWebView) {
            val webViewData = WebViewData(
                url = chipModel.url,
                webViewColorScheme = syntax.state.colorSchemeModel
            )

            Timber.tag("DefaultLSViewModel")
            Timber.d("Opening WebView on lockscreen for chip click - $webViewData")
            syntax.postSideEffect(OpenLinkOnLockScreen(webViewData))
        } else {
            syntax.postSideEffect(OpenLinkOnBrowser(chipModel.url))
        }
    }
}
