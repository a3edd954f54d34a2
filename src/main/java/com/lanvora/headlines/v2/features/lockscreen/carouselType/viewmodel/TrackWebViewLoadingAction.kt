/*
 * Reports that a web view is loading, for the WebViewData fixed at construction, through the view
 * model's events tracker. Each instance is bound to one page's data.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class TrackWebViewLoadingAction constructor(
    private val viewModel: CarouselLockScreenViewModel,
    private val webViewData: WebViewData
) {
    suspend operator fun invoke(syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>) {
        // The data is passed along as it is.
        viewModel.eventsTracker.trackWebViewLoading(webViewData)
    }
}
