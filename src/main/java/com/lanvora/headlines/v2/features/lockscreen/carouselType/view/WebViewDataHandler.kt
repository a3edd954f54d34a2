/*
 * Forwards a WebViewData to one of CarouselLockScreenViewModel's web view tracking calls, picked
 * by kind: 0 load finish, 1 load error, any other value loading.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel

private class WebViewDataHandler(
    private val viewModel: CarouselLockScreenViewModel,
    private val kind: Int,
) : (Any) -> Unit {
    /**
     * An argument that is not a WebViewData throws on the cast.
     */
    override fun invoke(p1: Any) = when (kind) {
        0 -> viewModel.trackWebViewLoadFinish(p1 as WebViewData)

        1 -> viewModel.trackWebViewLoadError(p1 as WebViewData)

        else -> viewModel.trackWebViewLoading(p1 as WebViewData)
    }
}
