/*
 * Shows the onboarding dialog flow as a dimmed full-screen overlay, driven by a view model's state
 * flow and side-effect flow. The state decides whether a dialog is active, and each change of that
 * is reported to the caller. Side effects set local flags, launch the permission request, open the
 * CCPA second layer or finish the task. Lifecycle events and user input go back to the view model
 * as actions. The block at the end picks one of three things: open an external link, show an
 * in-app web view, or swallow the back press.
 */
package com.lanvora.headlines.v2.features.onboarding.view

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.lanvora.headlines.v2.core.ui.composables.ComposableLifecycle
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.getTransparentBlack_x40
import com.lanvora.headlines.v2.core.ui.utils.rememberSystemBarsController
import com.lanvora.headlines.v2.core.ui.webview.WebView
import com.lanvora.headlines.v2.core.ui.webview.WebViewCallbacks
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogDestination
import com.lanvora.headlines.v2.features.onboarding.viewmodel.CloseActivity
import com.lanvora.headlines.v2.features.onboarding.viewmodel.CloseWebView
import com.lanvora.headlines.v2.features.onboarding.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnBackPressed
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnCloseWebView
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnCCPAResponse
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnCreated
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnMessageReceived
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnOpenedExternalBrowser
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnTelephonyPermissionAccepted
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnTelephonyPermissionDenied
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnUserHomeAction
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnWebPageError
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnWebPageStarted
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OpenLinkOnExternalBrowser
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OpenLinkOnLockscreen
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OpenedExternalBrowser
import com.lanvora.headlines.v2.features.onboarding.viewmodel.RequestTelephonyPermissions
import com.lanvora.headlines.v2.features.onboarding.viewmodel.ShowCCPASecondLayer

@Composable
fun OnboardingDialogFlow(
    viewModel: DialogOnboardingViewModel = hiltViewModel(),
    userCentrics: UserCentrics,
    onDialogVisibilityChanged: (Boolean) -> Unit,
    isPermissionRequestShown: MutableState<Boolean>,
) {
    // Every new state emitted by the container recomposes this function, so each value below is
    // derived fresh from the latest state.
    val state = viewModel.container.stateFlow.collectAsState()

    // Both conditions must hold. For example, isLoading true with any destination, or isLoading
    // false with destination NOTHING, both count as no dialog.
    val isActiveDialog = !state.value.isLoading && state.value.destination != OnboardingDialogDestination.NOTHING
    // Keyed on the boolean, so the callback fires on first composition and then only when the
    // value flips, not on every recomposition.
    LaunchedEffect(isActiveDialog) {
        onDialogVisibilityChanged(isActiveDialog)
    }

    // Returning early skips everything below while no dialog is active, including the launcher,
    // the lifecycle observer and the side-effect collector. The remembered flags below leave
    // composition and start fresh next time.
    if (!isActiveDialog) return

    val context = LocalContext.current
    // These flags and the URL are written only by the side-effect collector. They are read by the
    // branch at the end of the function.
    val showContentOnWebView = remember { mutableStateOf(false) }
    val showLinkExternally = remember { mutableStateOf(false) }
    val urlToShow = remember { mutableStateOf("") }
    val userAgentSuffix = remember { mutableStateOf<String?>(null) }

    // Created before the collector that uses it, because RequestTelephonyPermissions calls launch
    // on this instance.
    val requestPermissionLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissions ->
            val allPermissionsGranted = permissions.all { it.value }
            // Any denied permission reports OnTelephonyPermissionDenied. An empty result map counts as
            // granted, because all() is true on an empty collection.
            viewModel.onAction(
                if (allPermissionsGranted) {
                    OnTelephonyPermissionAccepted
                } else {
                    OnTelephonyPermissionDenied
                },
            )
        }

    // SideEffect runs after every successful recomposition. The bars are hidden while a permission
    // request is shown or the destination is floating, and shown again as soon as neither holds.
    val systemBarsController = rememberSystemBarsController()
    SideEffect {
        systemBarsController.setHidden(isPermissionRequestShown.value || state.value.destination.isFloatingScreen)
    }

    AppTheme {
        val currentState = state.value.destination

        // The empty clickable consumes taps on the dimmed backdrop, so they do not reach content
        // behind the overlay.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable {}
                .background(getTransparentBlack_x40()),
            contentAlignment = Alignment.Center,
        ) {
            // Cross-fades whenever the destination changes. The content is chosen from the
            // destination that AnimatedContent passes in.
            AnimatedContent(
                targetState = currentState,
                transitionSpec = { fadeIn().togetherWith(fadeOut()) },
                label = "dialogTransition",
                content = ComposableSingletons.OnboardingScreenKt.onboardingScreenLambda,
            )
        }
    }

    // The null key never changes, so this observer is registered once per entry into composition.
    // A stop while a dialog is shown is the user leaving by the home button.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_CREATE) {
            // Only ON_CREATE and ON_STOP produce actions; every other lifecycle event is ignored.
            viewModel.onAction(OnCreated)
        } else if (event == Lifecycle.Event.ON_STOP) {
            viewModel.onAction(OnUserHomeAction)
        }
    }

    // The constant key starts one collector per entry into composition. It is cancelled when the
    // function leaves composition, for example when no dialog is active.
    LaunchedEffect(null) {
        viewModel.container.sideEffectFlow.collect { sideEffect ->
            when (sideEffect) {
                is CloseActivity -> (context as? Activity)?.finishAndRemoveTask()
                is OpenLinkOnLockscreen -> {
                    // The flag, URL and user-agent suffix are set together, and the web view
                    // branch below reads all three.
                    showContentOnWebView.value = true
                    urlToShow.value = sideEffect.url
                    userAgentSuffix.value = sideEffect.userAgentSuffix
                }
                is OpenLinkOnExternalBrowser -> {
                    // The URL must be non-empty for the external branch to run. An empty URL sets
                    // the flag but opens nothing.
                    showLinkExternally.value = true
                    urlToShow.value = sideEffect.url
                }
                is ShowCCPASecondLayer ->
                    userCentrics.showSecondLayer(
                        context,
                        sideEffect.isLayer1,
                        onDismissed = { response ->
                            viewModel.onAction(
                                OnCCPAResponse(response),
                            )
                        },
                    )
                is CloseWebView -> showContentOnWebView.value = false
                is OpenedExternalBrowser -> {
                    // Only the flag is cleared. urlToShow keeps its value, so a later
                    // OpenLinkOnLockscreen replaces it before the web view reads it.
                    showLinkExternally.value = false
                }
                is RequestTelephonyPermissions ->
                    requestPermissionLauncher.launch(
                        sideEffect.permissions.toTypedArray(),
                    )
            }
        }
    }

    // The URI is opened once from an effect, not on each recomposition, and stays requested
    // until an OpenedExternalBrowser side effect clears the flag.
    if (showLinkExternally.value && urlToShow.value.isNotEmpty()) {
        val uriHandler = LocalUriHandler.current
        // Keyed on the URL: the same URL requested again while the flag is still set does not open
        // a second time.
        LaunchedEffect(urlToShow.value) {
            uriHandler.openUri(urlToShow.value)
            // Sent only after openUri returns, telling the view model the link was handed to the
            // platform.
            viewModel.onAction(OnOpenedExternalBrowser)
        }
    } else if (showContentOnWebView.value) {
        // The URL and suffix come from the local state, but the full-screen setting is read from
        // the view model's current state on each recomposition.
        WebView(
            modifier = Modifier.statusBarsPadding().navigationBarsPadding(),
            webViewData = WebViewData(url = urlToShow.value, userAgentSuffix = userAgentSuffix.value, webViewColorScheme = ColorSchemeModel.LIGHT, isFullScreenWebView = state.value.isFullScreen),
            // The web view goes back in its own history first; only a back with nowhere to go closes it.
            onBack = { _, close -> if (close) viewModel.onAction(OnCloseWebView) },
            callbacks = WebViewCallbacks(
                onPageLoadError = { viewModel.onAction(OnWebPageError(it.error)) },
                onPageStarted = { _, url ->
                    viewModel.onAction(OnWebPageStarted(url))
                },
                onRequestIntercepted = viewModel::interceptWebResourceRequest,
            ),
        )
        // While the web view is shown, system back goes to the view model as OnBackPressed.
        // Otherwise the empty handler in the else branch consumes back, so a press does nothing
        // while a dialog is active.
        BackHandler(onBack = { viewModel.onAction(OnBackPressed) })
    } else { BackHandler(onBack = { }) }
}
