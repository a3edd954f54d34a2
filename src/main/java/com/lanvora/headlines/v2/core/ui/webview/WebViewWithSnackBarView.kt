/*
 * Shows a web page inside a Material 3 Scaffold and, when the incoming snackbar state carries a
 * message resource, shows that message in a snackbar whose colours are the reverse of the page's
 * dark-mode setting. The message is turned into text during composition, then shown from a
 * LaunchedEffect keyed on the state object. A single style object from webViewData is shared by
 * the web view and by an optional box that fills the bottom inset with the navigation bar colour.
 */
package com.lanvora.headlines.v2.core.ui.webview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.resources.snackBarCornerRadius
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState

@Composable
fun WebViewWithSnackBarView(
    state: SnackBarMsgState?,
    webViewData: WebViewData,
    onBack: (WebViewActionType, Boolean) -> Unit,
    webViewCallbacks: WebViewCallbacks?,
    isConnectionAvailableOrNotifyLoss: () -> Boolean,
    isCustomSystemColorSupported: Boolean,
) {
    // remember keeps one SnackbarHostState across recompositions; a fresh host on each pass would
    // lose the snackbar currently on screen.
    val snackBarHostState = remember { SnackbarHostState() }

    // A null state or a null resource id launches no effect, and an earlier effect that leaves
    // composition has its coroutine cancelled.
    val msgId = state?.localizedMessageResId
    msgId?.let {
        // stringResource is composable, so the lookup must run here and not inside the effect's
        // coroutine; the effect captures the resolved text.
        val message = stringResource(it)
        // The effect restarts only when state compares unequal to the previous value, so an equal
        // state does not show the message again.
        LaunchedEffect(state) {
            // showSnackbar suspends until the snackbar is dismissed or times out; a newer state
            // restarts the effect, which cancels this call and shows the new message instead.
            snackBarHostState.showSnackbar(message)
        }
    }

    AppTheme {
        // The snackbar is white on a dark-mode page and black otherwise, with its text in the
        // opposite colour so it stays readable.
        Scaffold(
            snackbarHost = {
                SnackbarHost(
                    hostState = snackBarHostState,
                    snackbar = { data ->
                        Snackbar(
                            modifier = Modifier
                                .padding(
                                    start = AppTheme.dimens.snackBarHorizontalPadding,
                                    end = AppTheme.dimens.snackBarHorizontalPadding,
                                    bottom = AppTheme.dimens.snackBarBottomPadding,
                                ),
                            containerColor = if (webViewData.webViewColorScheme.isDarkMode())
                                Color.White
                            else Color.Black,
                            shape = RoundedCornerShape(snackBarCornerRadius),
                            content = {
                                Text(
                                    modifier = Modifier.defaultMinSize(minHeight = 20.dp),
                                    text = data.visuals.message,
                                    fontSize = FontSize.snackBarTextSize,
                                    lineHeight = FontSize.snackBarLineHeight,
                                    fontWeight = FontWeight.Normal,
                                    color = if (webViewData.webViewColorScheme.isDarkMode())
                                        Color.Black
                                    else Color.White
                                )
                            }
                        )
                    }
                )
            },
            containerColor = Color.Transparent
        ) { innerPadding ->
            Box(Modifier) {
                // Computed once so the web view and the bottom box take the same
                // navigationBarColor.
                val webViewStyle = webViewData.getWebViewStyle()

                WebView(
                    modifier = Modifier.padding(innerPadding),
                    webViewData = webViewData,
                    isCustomSystemColorSupported = isCustomSystemColorSupported,
                    onBack = onBack,
                    callbacks = webViewCallbacks,
                    connectionStatusProvider = isConnectionAvailableOrNotifyLoss,
                    webViewStyle = webViewStyle
                )

                // Fills the area behind the bottom system bar with the page's colour
                if (webViewData.showBottomNavBar) {
                    // Drawn after the WebView, so it sits on top at the bottom edge, with its
                    // height equal to the Scaffold's bottom inset. For example, a 48dp inset gives
                    // a 48dp strip.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .align(Alignment.BottomCenter)
                            .background(webViewStyle.navigationBarColor)
                            .height(innerPadding.calculateBottomPadding())
                    )
                }
            }
        }
    }
}
