package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData

/**
 * Callbacks the screen host implements for links, web views, back, settings, tabs and refresh.
 */
interface PlusOneScreenNavigation {

    fun openLink(categoryTitle: String, categoryId: String)
    fun openWebView(webViewData: WebViewData)
    fun navigateBackWithoutTransition()
    fun navigateToSettings()
    fun isEnabled(): Boolean
    fun onTabSelected()
    fun onRefresh()
}
