package com.lanvora.headlines.v2.features.webview.viewmodel

/** What the in-app web page reports to [WebViewModel.onAction]. */
sealed class WebViewAction

data object OnPageLoadStarted : WebViewAction()

data object OnAIChatPageClose : WebViewAction()

/** What [WebViewModel] asks the screen to do. */
sealed class WebViewSideEffect

data object CloseWebView : WebViewSideEffect()
