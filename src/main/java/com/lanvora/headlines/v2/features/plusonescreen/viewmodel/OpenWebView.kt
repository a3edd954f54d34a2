/*
 * Discovery side effect carrying the data needed to open a web view.
 */
package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData

data class OpenWebView(
    val webViewData: WebViewData,
) : DiscoverySideEffects
