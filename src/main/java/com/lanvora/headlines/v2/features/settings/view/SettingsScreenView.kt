/*
 * Draws the settings screen and sends the view model's side effects back into it. The root
 * composable collects the view model's state, derives a style from two state flags, draws the
 * scaffolded settings list and applies the system-bar appearance. A one-time effect hands two
 * remembered holders, a visibility flag and a URL, to the side-effect collector; when the flag
 * turns true, a full-screen web view for that URL is composed over the list. Back presses are
 * routed depending on which content is showing. The lower composables build the header, the
 * scrolling container and section titles only from the state, style and callbacks passed in.
 */
package com.lanvora.headlines.v2.features.settings.view

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.core.extensions.empty
import com.lanvora.headlines.v2.core.ui.composables.TitleScreenHeader
import com.lanvora.headlines.v2.core.ui.composables.ScrollableWithFade
import com.lanvora.headlines.v2.core.ui.composables.ScrollableWithoutFade
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.getGunmetal
import com.lanvora.headlines.v2.core.ui.utils.rememberSystemBarsController
import com.lanvora.headlines.v2.core.ui.webview.WebView
import com.lanvora.headlines.v2.core.ui.webview.WebViewCallbacks
import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.settings.view.components.SettingsStyle
import com.lanvora.headlines.v2.features.settings.view.components.getSettingsStyle
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState

/**
 * Settings screen.
 *
 * @param finishOnBack flag indicating whether the activity should be finished when the back button is clicked.
 * @param appSettingsNavigation navigation used by the screen's effects.
 * @param model the model which provides the latest state of the screen and handles emitted actions.
 */
@Composable
internal fun SettingsScreenView(
    finishOnBack: Boolean,
    appSettingsNavigation: AppSettingsNavigation,
    model: SettingsViewModel = hiltViewModel(),
) {
    // Each emission of the container's state flow recomposes the screen, and collectAsState starts
    // from the flow's current value.
    val state by model.container.stateFlow.collectAsState()
    val uriHandler = LocalUriHandler.current
    // The context is treated as an Activity so that back presses and header clicks can finish the
    // host.
    val activity = LocalContext.current as Activity
    // These holders are written by collectSettingsSideEffects rather than by this function; here
    // they are only read, to decide whether the web view appears and which URL it loads.
    val showWebView = remember { mutableStateOf(false) }
    val backgroundUrl = remember { mutableStateOf(String.empty()) }

    // The dark style follows the lockscreen-variant flag, not the system theme.
    val style = getSettingsStyle(
        isDark = state.isDiscoveryLockscreenVariant,
        hasBackgroundImage = state.isBackgroundImageSupported,
    )

    val systemBarsController = rememberSystemBarsController()

    SettingsView(
        doAction = model::doAction,
        finishOnBack = finishOnBack,
        viewState = state,
        style = style,
    )

    // SideEffect runs after every successful composition, so the bar colours follow any change in
    // style or in the custom-colour flag.
    SideEffect {
        systemBarsController.applyAppearance(
            color = style.backgroundColor,
            isColorPresent = state.isCustomSystemColorSupported,
        )
    }

    // The key null never changes, so the collector starts once when the screen enters composition
    // and is cancelled when it leaves.
    LaunchedEffect(null) {
        collectSettingsSideEffects(
            viewModel = model,
            appSettingsNavigation = appSettingsNavigation,
            uriHandler = uriHandler,
            showContentOnWebView = showWebView,
            urlToShow = backgroundUrl,
        )
    }
    // The web view is composed after SettingsView rather than instead of it, so it is drawn on top
    // while the list stays in composition underneath.
    if (showWebView.value) {
        val modifier = Modifier.statusBarsPadding().navigationBarsPadding()
        // The page is always shown in the light colour scheme, whatever style the settings list
        // uses.
        WebView(
            modifier = modifier,
            webViewData = WebViewData(
                url = backgroundUrl.value,
                userAgentSuffix = state.userAgentSuffix,
                webViewColorScheme = ColorSchemeModel.LIGHT,
            ),
            isCustomSystemColorSupported = state.isCustomSystemColorSupported,
            onBack = { _, _ -> model.dismissBackgroundOpeningInApp() },
            callbacks = WebViewCallbacks(
                onPageLoadError = remember(model) {
                    { model.doAction(it) }
                },
            ),
        )
        // When several BackHandlers are enabled, the most recently composed one receives the
        // press, so this handler is composed after the web view to take back presses while the
        // page is open.
        BackHandler { model.dismissBackgroundOpeningInApp() }
    } else if (finishOnBack) {
        // Without finishOnBack and with no web view, this screen registers no handler, so back
        // presses go to whatever handler is registered elsewhere.
        BackHandler {
            activity.finish()
        }
    }

}

@Composable
fun SettingsView(
    finishOnBack: Boolean,
    viewState: SettingsViewState,
    style: SettingsStyle,
    doAction: (Any) -> Unit,
) {
    val activity = LocalContext.current as Activity
    val snackbarHostState = remember { SnackbarHostState() }
    // The count is passed down to SettingsItems on each click and reset to 0 when the info dialog
    // closes.
    val headerClickCount = remember { mutableIntStateOf(0) }
    // Remembering the lambda keeps its identity stable, so SettingsItems does not see a new
    // callback on every recomposition.
    val onHeaderClick = remember { { headerClickCount.intValue += 1 } }

    val messageRes = viewState.snackBarMsgState.localizedMessageResId
    if (messageRes != null) {
        val message = stringResource(messageRes)
        // The effect is keyed on the message state object, so a new state instance shows the
        // snackbar again even with the same resource. If the resource becomes null, the effect
        // leaves composition and its pending showSnackbar is cancelled.
        LaunchedEffect(viewState.snackBarMsgState) {
            snackbarHostState.showSnackbar(message)
        }
    }

    AppTheme {
        // The header click finishes the activity directly when finishOnBack is set; otherwise it
        // leaves the back navigation to the view model through OnBackClicked.
        Scaffold(
            containerColor = style.backgroundColor,
            snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
            topBar = {
                SettingsHeader(
                    viewState = viewState,
                    backgroundColor = style.backgroundColor,
                    onClick = { if (finishOnBack) activity.finish() else doAction(SettingsAction.OnBackClicked) },
                )
            },
        ) { innerPadding ->
            Scrollable(
                isFadeEnabled = viewState.isBackgroundImageSupported,
                modifier = Modifier.padding(innerPadding),
            ) {
                SettingsItems(
                    viewState = viewState,
                    style = style,
                    headerClickCount = headerClickCount.intValue,
                    onHeaderClick = onHeaderClick,
                    doAction = doAction,
                    onInfoDialogClose = { headerClickCount.intValue = 0 },
                )
            }
        }
    }
}

@Composable
fun Scrollable(
    isFadeEnabled: Boolean,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // The fade variant is used exactly when a background image is supported, the same case in
    // which the header becomes transparent.
    if (isFadeEnabled) {
        ScrollableWithFade(modifier) { content() }
    } else {
        ScrollableWithoutFade(modifier) { content() }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsHeader(
    viewState: SettingsViewState,
    backgroundColor: Color,
    onClick: () -> Unit,
) {
    // The lockscreen variant puts a close icon in the trailing actions slot and leaves the
    // navigation slot empty, with no back arrow.
    if (viewState.isDiscoveryLockscreenVariant) {
        TopAppBar(
            title = { Text(text = viewState.settingsModel.title) },
            navigationIcon = {},
            actions = {
                IconButton(onClick = onClick) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = backgroundColor),
        )
    } else {
        TitleScreenHeader(
            viewState.settingsModel.title,
            // The background image shows through the header when it is supported
            if (viewState.isBackgroundImageSupported) Color.Transparent else backgroundColor,
            onBack = { onClick() },
        )
    }
}

@Composable
fun SettingsSectionTitle(
    groupTitle: String,
    modifier: Modifier,
) {
    // fillMaxWidth is applied before the padding, so the box spans the full width while only the
    // text is inset from the start.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = AppTheme.dimens.horizontalPadding),
    ) {
        // The fixed 18.sp line height and the gunmetal colour replace the values from the theme's
        // section-title style.
        Text(
            text = groupTitle,
            style = AppTheme.typography.sectionTitle.copy(
                color = getGunmetal(),
                lineHeight = 18.sp,
            ),
        )
    }
}
