/*
 * Compose screen that shows a web page with a snackbar overlay and renders whatever state the
 * model's container emits. Each web view event is sent to WebViewModel as an action. Side effects
 * come on a separate flow that is collected once for the screen's lifetime, and CloseWebView pops
 * the screen through WebViewNavigation.
 */
package com.lanvora.headlines.v2.features.webview.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.webview.WebViewCallbacks
import com.lanvora.headlines.v2.core.ui.webview.WebViewWithSnackBarView
import kotlinx.coroutines.flow.debounce
import com.lanvora.headlines.v2.features.webview.viewmodel.CloseWebView
import com.lanvora.headlines.v2.features.webview.viewmodel.OnAIChatPageClose
import com.lanvora.headlines.v2.features.webview.viewmodel.OnPageLoadError
import com.lanvora.headlines.v2.features.webview.viewmodel.OnPageLoadFinish
import com.lanvora.headlines.v2.features.webview.viewmodel.OnPageLoadStarted
import com.lanvora.headlines.v2.features.webview.viewmodel.OnPageNavBack
import com.lanvora.headlines.v2.features.webview.viewmodel.OnWebViewPageClose
import com.lanvora.headlines.v2.features.webview.viewmodel.WebViewModel
import com.lanvora.headlines.v2.features.webview.viewmodel.WebViewNavigation
import timber.log.Timber

@Composable
fun WebViewScreen(
        model: WebViewModel = hiltViewModel(),
        webViewNavigation: WebViewNavigation,
) {
    // Fields of state.value are read below, so each new emission from the state flow recomposes
    // the view.
    val state = model.container.stateFlow.collectAsState()

    // Keyed on Unit, the effect starts once when the screen enters composition and is cancelled
    // when it leaves, so recomposition does not restart the collector.
    LaunchedEffect(key1 = Unit) {
        // A side effect is handled only after 700 ms pass with no newer one. If two arrive 300 ms
        // apart, only the second is handled.
        model.container.sideEffectFlow.debounce(700L).collect {
            when(it) {
                is CloseWebView -> {
                    webViewNavigation.navigateBack()
                }
            }
        }
    }

    AppTheme {
        Box(
                modifier = Modifier.fillMaxSize()
        ) {
            // The connectivity callback returns the current connection state. When there is no
            // connection, it also tells the model about the loss before returning false.
            WebViewWithSnackBarView(
                    state = state.value.snackBarMsgState,
                    webViewData = state.value.webViewData,
                    webViewCallbacks = WebViewCallbacks(
                            onPageLoadFinish = { webViewData -> model.onAction(OnPageLoadFinish(webViewData)) },
                            onPageLoadError = { webViewData -> model.onAction(OnPageLoadError(webViewData)) },
                            onPageStarted = { _,_ -> model.onAction(OnPageLoadStarted) },
                            onPageClosedFromWebView = { model.onAction(OnAIChatPageClose) }
                    ),
                    onBack = { actionType, closePage ->
                        Timber.d("Webview - onBack")
                        if (closePage) {
                            // closePage chooses between closing the whole page and stepping back
                            // in the page history. Both actions carry the actionType passed in by
                            // the view.
                            model.onAction(OnWebViewPageClose(actionType))
                        } else {
                            model.onAction(OnPageNavBack(actionType))
                        }
                    },
                    isConnectionAvailableOrNotifyLoss = {
                        model.connectionTypeUtil.isConnected().also { if (!it) model.internetConnectionLostOnWebView() }
                    },
                    isCustomSystemColorSupported = state.value.isBackgroundImageSupported
            )
        }
    }
}
