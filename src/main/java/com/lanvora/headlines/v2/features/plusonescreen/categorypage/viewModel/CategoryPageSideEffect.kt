package com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel

import com.lanvora.headlines.v2.core.utils.model.WebViewData

/**
 * What CategoryPageViewModel posts for CategoryPageView to carry out.
 */
sealed interface CategoryPageSideEffect {
    object NavigateBack : CategoryPageSideEffect

    data class OpenWebView(val data: WebViewData) : CategoryPageSideEffect
}
