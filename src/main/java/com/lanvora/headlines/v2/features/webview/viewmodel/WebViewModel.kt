/*
 * Builds the web page screen's state from navigation arguments in SavedStateHandle, then turns
 * page and user events into analytics calls and a close side effect. The arguments are read once,
 * at construction, into a WebViewData. That data is wrapped in a WebViewScreenState and handed to
 * OrbitContainerFactory. Back and close actions run a nested intent that reads the current state,
 * while page-load events are tracked directly. Both close actions end by posting CloseWebView.
 */
package com.lanvora.headlines.v2.features.webview.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.core.ui.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.tracking.analytics.AIChatEventTracker
import com.lanvora.headlines.v2.tracking.analytics.webview.WebViewEventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class WebViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    appInfoUtil: AppInfoUtil,
    private val snackBarMsgStateProvider: SnackBarMsgStateProvider,
    private val webViewEventTracker: WebViewEventTracker,
    private val aiChatEventTracker: AIChatEventTracker,
    val connectionTypeUtil: ConnectionTypeUtil
) : ViewModel(), ContainerHost<WebViewScreenState, WebViewSideEffect> {

    override val container: Container<WebViewScreenState, WebViewSideEffect> = run {
        // Missing arguments never fail here: the url becomes an empty string, the flags become
        // false, the status bar height becomes 0 and the color scheme becomes UNSPECIFIED.
        val webViewUrl = savedStateHandle.get<String>("url_key").orEmpty()
        val isFullscreenWebView = savedStateHandle.get<Boolean>("is_fullscreen_webview") ?: false
        val webViewColorScheme = savedStateHandle.get<ColorSchemeModel>("webview_color_scheme")
            ?: ColorSchemeModel.UNSPECIFIED
        val isAIChatWebView = savedStateHandle.get<Boolean>("is_aichat_webview") ?: false
        val isShowTitle = savedStateHandle.get<Boolean>("is_show_title") ?: false
        val personalisedStatusBarHeight = savedStateHandle.get<Int>("status_bar_height") ?: 0

        // The tracking fields are read the same way, so none of them is null in WebViewData,
        // though any may be empty.
        val source = savedStateHandle.get<String>("source").orEmpty()
        val publisher = savedStateHandle.get<String>("publisher").orEmpty()
        val category = savedStateHandle.get<String>("category").orEmpty()
        val id = savedStateHandle.get<String>("id").orEmpty()
        val title = savedStateHandle.get<String>("title").orEmpty()
        val webViewInfo = WebViewData(
            id = id,
            url = webViewUrl,
            category = category,
            publisher = publisher,
            source = source,
            title = title,
            isFullScreenWebView = isFullscreenWebView,
            isAIChatWebView = isAIChatWebView,
            showTitle = isShowTitle,
            statusBarHeight = personalisedStatusBarHeight,
            webViewColorScheme = webViewColorScheme
        )
        // Nothing in this class later changes isBackgroundImageSupported, so it stays false.
        val stateData = WebViewScreenState(
            webViewData = webViewInfo,
            isBackgroundImageSupported = false,
            snackBarMsgState = SnackBarMsgState()
        )

        // The same SavedStateHandle goes to the factory along with the initial state, and the
        // trailing lambda passed to it is empty.
        OrbitContainerFactory.createSavedStateContainer(
            viewModel = this@WebViewModel,
            initialState = stateData,
            savedStateHandle = savedStateHandle
        ) { }
    }

    fun internetConnectionLostOnWebView() = intent(
        registerIdling = true,
    ) {
        // Show the offline snack bar in the screen state
        reduce {
            // Only the snack bar changes, because copy keeps webViewData and the background flag
            // as they were.
            state.copy(snackBarMsgState = snackBarMsgStateProvider.getOfflineSnackBarMsgState())
        }
    }


    fun onAction(action: WebViewAction) = intent(
        registerIdling = true,
    ) {
        when (action) {
            is OnPageNavBack -> {
                // Back navigation only records the event, using the current webViewData and the
                // action's type, and posts no side effect here.
                intent(
                    registerIdling = true,
                ) {
                    val actionType = action.actionType

                    webViewEventTracker.trackBack(
                        webViewData = state.webViewData,
                        pageNavBack = actionType

                    )
                }
            }

            is OnAIChatPageClose -> {
                intent(
                    registerIdling = true,
                ) {
                    // The AI chat close is tracked with a null pageClose, unlike
                    // OnWebViewPageClose, which passes the action's type.
                    aiChatEventTracker.trackClose(
                        pageClose = null,
                    )
                    postSideEffect(CloseWebView)
                }
            }

            is OnWebViewPageClose -> intent(
                registerIdling = true,
            ) {
                val actionType = action.actionType

                // The flag comes from the is_aichat_webview argument, so one close action reaches
                // a different tracker depending on how the screen was opened.
                if (state.webViewData.isAIChatWebView) {
                    //AI Chat tracking
                    aiChatEventTracker.trackClose(actionType)
                } else {
                    webViewEventTracker.trackClose(
                        webViewData = state.webViewData,
                        pageClose = actionType
                    )
                }
                // This is posted after either tracking call, so the close is reported before the
                // screen is told to close.
                postSideEffect(CloseWebView)
            }

            is OnPageLoadError -> {
                // Error and finish events use the WebViewData carried by the action, not
                // state.webViewData.
                webViewEventTracker.onPageLoadError(webViewData = action.webViewData)
            }

            is OnPageLoadFinish -> {
                webViewEventTracker.onPageLoadFinish(webViewData = action.webViewData)
            }

            // This branch matches by equality rather than type, and since the action carries no
            // data, tracking falls back to the state built from the arguments.
            OnPageLoadStarted -> {
                webViewEventTracker.onPageLoadStarted(webViewData = state.webViewData)
            }
        }
    }
}
