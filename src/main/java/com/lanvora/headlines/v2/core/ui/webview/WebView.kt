/*
 * Hosts an Android WebView inside Compose, with a toolbar, a loading overlay, an error screen with
 * retry, and handling of the system bars. The loading, error and off-host navigation state is
 * created here and passed to WebViewFactory, which creates the view; this composable reads that
 * state to choose overlays and whether the page takes the full screen. The created WebView is
 * stored through the AndroidView update callback, so back presses, lifecycle pause and resume, and
 * retry can act on it. Navigation bars are hidden on resume for full-screen pages and shown again
 * on pause and on disposal.
 */
package com.lanvora.headlines.v2.core.ui.webview

import android.app.Activity
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.ui.composables.ComposableLifecycle
import com.lanvora.headlines.v2.core.ui.error.ErrorStateView
import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.core.ui.utils.ignorePointerBehind
import com.lanvora.headlines.v2.core.ui.utils.rememberSystemBarsController
import com.lanvora.headlines.v2.core.utils.model.WebViewData

internal const val JAVASCRIPT_INTERFACE_NAME = "HeadlinesAIChat"

@Composable
fun WebView(
    modifier: Modifier,
    webViewData: WebViewData,
    showControls: Boolean = true,
    onBack: (WebViewActionType, Boolean) -> Unit,
    callbacks: WebViewCallbacks?,
    onLoadFinished: (() -> Unit)? = null,
    webViewStyle: WebViewStyle = webViewData.getWebViewStyle(),
    isCustomSystemColorSupported: Boolean = true,
    connectionStatusProvider: (() -> Boolean)? = null,
) {
    val style = webViewStyle
    // Starts true, so the loading overlay covers the web content from the first frame; in this
    // function only the retry action sets it again.
    val isLoading = remember { mutableStateOf(true) }
    // Stays null until AndroidView's update callback runs; every use below is null-safe, so back
    // and retry do nothing to a view that does not exist yet.
    val webview = remember { mutableStateOf<WebView?>(null) }
    val errorType = remember { mutableStateOf(ErrorType.NOTHING) }
    val hasNavigatedOutsideOriginalHost = remember { mutableStateOf(false) }
    // Holds the raw flag until the LaunchedEffect below first recomputes it after composition.
    val isFullScreenWebViewAllowed =
        remember { mutableStateOf(webViewData.isFullScreenWebView) }
    val context = LocalContext.current
    // The composition's context must be an Activity; any other context throws ClassCastException
    // here.
    val activity = context as Activity
    val appFullScreen by isFullScreenWebViewAllowed
    val systemBarsController = rememberSystemBarsController()
    // Transparent in full-screen mode, so page content shows behind the status bar instead of a
    // solid strip.
    val systemBarsBackgroundColor =
        if (appFullScreen) Color.Transparent else style.backgroundColor

    // Recompute whether the web view may take the full screen
    LaunchedEffect(errorType.value, hasNavigatedOutsideOriginalHost.value) {
        // Example: an AI chat page on its original host with no error gives true. After the user
        // leaves the host, or an offline or error state appears, it becomes false and the toolbar
        // moves back above the content. Pages that are not AI chat just follow
        // isFullScreenWebView.
        isFullScreenWebViewAllowed.value =
            (webViewData.isAIChatWebView &&
                    !hasNavigatedOutsideOriginalHost.value &&
                    !errorType.value.isOfflineOrErrorState) ||
                    (webViewData.isFullScreenWebView && !webViewData.isAIChatWebView)
    }

    // With web history, the view goes back, onBack gets false (stay on screen) and any error
    // overlay is cleared. With no history, or no WebView yet, onBack gets true so the caller can
    // close the screen.
    fun handleBackPress(type: WebViewActionType = WebViewActionType.NOTHING) {
        if (webview.value?.canGoBack() == true) {
            webview.value?.goBack()
            onBack(type, false)
            errorType.value = ErrorType.NOTHING
        } else {
            onBack(type, true)
        }
    }

    // The status bar inset height sizes the background box below and is also handed to the
    // factory.
    val topPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the lifecycle owner, so the observer is removed and added again if the owner
    // changes.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Uses the static isFullScreenWebView flag, not the recomputed full-screen state.
                Lifecycle.Event.ON_RESUME ->
                    activity.setNavigationBarsHidden(webViewData.isFullScreenWebView)
                // Showing the bars on pause keeps other screens from inheriting hidden navigation
                // bars.
                Lifecycle.Event.ON_PAUSE -> activity.setNavigationBarsHidden(false)
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            // Restores the navigation bars when this composable leaves composition, even if no
            // pause event was seen.
            activity.setNavigationBarsHidden(false)
        }
    }

    // Runs after every successful recomposition, so the status bar color and appearance follow
    // switches into and out of full-screen mode.
    SideEffect {
        if (isCustomSystemColorSupported) {
            systemBarsController.setStatusBarColor(systemBarsBackgroundColor)
            systemBarsController.applyAppearance(color = systemBarsBackgroundColor, isColorPresent = showControls)
        }
    }

    // AI chat pages get their own controls only when not full-screen, other pages always get
    // WebViewControls, and a full-screen AI chat page gets none. zIndex 1000 puts the controls
    // above the status bar box at 100.
    val webViewControls = @Composable {
        if (webViewData.isAIChatWebView && !isFullScreenWebViewAllowed.value) {
            AIChatWebViewControls(
                webViewStyle = style,
                modifier = Modifier.zIndex(1000f)
            ) { handleBackPress(WebViewActionType.TOOLBAR_ACTION_BACK) }
        } else if (!webViewData.isAIChatWebView) {
            WebViewControls(
                modifier = Modifier.zIndex(1000f),
                webViewData = webViewData,
                webViewStyle = style
            ) { handleBackPress(WebViewActionType.TOOLBAR_ACTION_BACK) }
        }
    }

    // Status bar background
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(topPadding)
            .background(systemBarsBackgroundColor)
            .zIndex(100f)
    )

    // In full-screen mode the caller's modifier is dropped, so its size and background no longer
    // apply.
    Column(
        modifier = if (isFullScreenWebViewAllowed.value) {
            Modifier
        } else {
            modifier
                .fillMaxSize()
                .ignorePointerBehind()
                .then(
                    if (isFullScreenWebViewAllowed.value) {
                        Modifier.background(Color.Transparent)
                    } else if (showControls) {
                        Modifier.background(systemBarsBackgroundColor)
                    } else {
                        Modifier
                    }
                )
        },
        verticalArrangement = Arrangement.Top
    ) {
        // When not full-screen, the controls sit inside the column above the web content; the key
        // gives them a fresh composition each time placement changes.
        key(isFullScreenWebViewAllowed.value) {
            if (!isFullScreenWebViewAllowed.value) {
                webViewControls()
            }
        }
        // Forwards screen pause and resume to the WebView so its own processing pauses and resumes
        // with the screen.
        ComposableLifecycle(lifecycleOwner) { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> webview.value?.onResume()
                Lifecycle.Event.ON_PAUSE -> webview.value?.onPause()
                else -> Unit
            }
        }
        Box(
            modifier = Modifier
                .background(style.backgroundColor)
                .statusBarsPadding()
                .fillMaxWidth()
                .weight(1f)
                .then(if (isFullScreenWebViewAllowed.value) Modifier.fillMaxHeight() else Modifier)
        ) {
            // The factory builds the WebView once and writes loading, error and navigation state
            // back through the state objects it receives; a null callbacks argument becomes an
            // empty WebViewCallbacks.
            AndroidView(
                factory = WebViewFactory(
                    activity = activity,
                    webViewData = webViewData,
                    callbacks = callbacks ?: WebViewCallbacks(),
                    connectionStatusProvider = connectionStatusProvider,
                    onLoadFinished = onLoadFinished,
                    topPadding = topPadding,
                    isLoading = isLoading,
                    errorType = errorType,
                    hasNavigatedOutsideOriginalHost = hasNavigatedOutsideOriginalHost
                ),
                modifier = Modifier.fillMaxSize(),
                onRelease = { webView -> webView.destroy() },
                update = { webView ->
                    webview.value = webView
                },
            )

            // Loading overlay
            if (isLoading.value) {
                // Drawn after the AndroidView in the same Box, so it covers the page until
                // isLoading turns false.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(style.backgroundColor)
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = style.primaryColor
                    )
                }
            }
            when (errorType.value) {
                ErrorType.GENERIC_ERROR, ErrorType.NO_INTERNET_CONNECTION -> {
                    // The error screen is drawn over the web content, and retry is its only exit
                    // from here apart from a back press.
                    ShowErrorView(
                        errorType.value,
                        style
                    ) {
                        // Loading is set before reload so the overlay appears at once instead of
                        // showing the stale error page.
                        isLoading.value = true
                        errorType.value = ErrorType.NOTHING
                        webview.value?.reload()
                    }
                }
                ErrorType.NOTHING -> Unit
            }
        }
    }
    // In full-screen mode the controls are composed after the column, so they are drawn over the
    // page.
    key(isFullScreenWebViewAllowed.value) {
        if (isFullScreenWebViewAllowed.value) {
            webViewControls()
        }
    }

    // Takes over the system back press and reports it as a device action.
    BackHandler {
        handleBackPress(WebViewActionType.DEVICE_ACTION_BACK)
    }
}

/**
 * Maps the web view style onto the error screen's colors; the retry button uses the primary color
 * as its fill and the background color for its text.
 */
@Composable
fun ShowErrorView(
    type: ErrorType, style: WebViewStyle,
    onRetry: () -> Unit
) {
    ErrorStateView(
        errorType = type,
        onRetryAction = onRetry,
        primaryColor = style.backgroundColor,
        secondaryColor = style.errorIconColor,
        tertiaryColor = style.onBackgroundColor,
        accentColor = style.errorDescriptionColor,
        buttonColors = ButtonDefaults.buttonColors(
            containerColor = style.primaryColor,
            contentColor = style.backgroundColor
        )
    )
}

/**
 * Uses WindowInsetsControllerCompat on the activity window to hide or show only the navigation
 * bars, leaving the status bar as it is.
 */
private fun Activity.setNavigationBarsHidden(hidden: Boolean) {
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    if (hidden) controller.hide(WindowInsetsCompat.Type.navigationBars())
    else controller.show(WindowInsetsCompat.Type.navigationBars())
}
