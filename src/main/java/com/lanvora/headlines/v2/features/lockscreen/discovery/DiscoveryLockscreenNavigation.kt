package com.lanvora.headlines.v2.features.lockscreen.discovery

import com.lanvora.headlines.v2.core.utils.model.WebViewData

/**
 * Navigation contract for the Discovery Lockscreen feature.
 */
interface DiscoveryLockscreenNavigation {

    /**
     * Opens the category page of [categoryId] under its [categoryTitle].
     */
    fun openLink(categoryTitle: String, categoryId: String)

    /**
     * Opens a WebView with the provided [data].
     */
    fun openWebView(data: WebViewData)
}
