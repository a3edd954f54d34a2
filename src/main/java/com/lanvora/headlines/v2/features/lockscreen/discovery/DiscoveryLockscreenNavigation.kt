package com.lanvora.headlines.v2.features.lockscreen.discovery

import com.lanvora.headlines.v2.core.utils.model.WebViewData

/**
 * Navigation contract for the Discovery Lockscreen feature.
 */
interface DiscoveryLockscreenNavigation {

    /**
     * Opens the given [link] together with its [title].
     */
    fun openLink(link: String, title: String)

    /**
     * Opens a WebView with the provided [data].
     */
    fun openWebView(data: WebViewData)
}
