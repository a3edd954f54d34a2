/*
 * Parcelable set of arguments that describes a web page to open and how its screen should behave,
 * so it can be passed between Android components.
 */
package com.lanvora.headlines.v2.core.utils.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WebViewData(
    val id: String = "",
    val url: String = "",
    val category: String = "",
    val publisher: String = "",
    val source: String = "",
    val title: String = "",
    val error: String = "",
    val userAgentSuffix: String? = null,
    val isAdsEnabled: Boolean = false,
    val showTitle: Boolean = false,
    val webViewColorScheme: ColorSchemeModel = ColorSchemeModel.UNSPECIFIED,
    val isFastClickEnabled: Boolean = false,
    val shouldRefreshContentOnClose: Boolean = false,
    val isFullScreenWebView: Boolean = false,
    val isAIChatWebView: Boolean = false,
    val showBottomNavBar: Boolean = false,
    val statusBarHeight: Int = 0
) : Parcelable
