/*
 * Turns WebView lifecycle callbacks into view-model tracking calls: loading, finish and error each
 * get a lambda that forwards the WebViewData it receives to the matching method.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel

object WebViewDataDispatcher {
    /**
     * The returned lambda keeps a reference to viewModel, so it calls whatever instance it was
     * given for as long as the lambda is held.
     */
    fun loadingEventDispatcher(viewModel: DefaultLockScreenViewModel): (WebViewData) -> Unit {
        return { data: WebViewData ->
            viewModel.trackWebViewLoading(data = data)
        }
    }

    fun finishEventDispatcher(viewModel: DefaultLockScreenViewModel): (WebViewData) -> Unit {
        return { data: WebViewData ->
            viewModel.trackWebViewLoadFinish(data = data)
        }
    }

    fun errorEventDispatcher(viewModel: DefaultLockScreenViewModel): (WebViewData) -> Unit {
        return { data: WebViewData ->
            viewModel.trackWebViewLoadError(data = data)
        }
    }
}
