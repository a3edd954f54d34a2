/*
 * Renders the privacy settings screen from the view model's state flow and sends user taps back to
 * it as actions. PrivacySettingsScreenView collects the state and passes it to the stateless
 * PrivacySettingsView. When dialog navigation is not Nothing, it lays a dialog overlay on top. It
 * also collects one-off side effects to navigate back, open the consent second layer, or show and
 * hide an in-screen WebView. The WebView's visibility and URL live in local remembered state that
 * only those side effects and the WebView callbacks change, and DialogView builds the two-button
 * dialog from a DialogConfig.
 */
package com.lanvora.headlines.v2.features.settings.view

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.core.ui.composables.TitleScreenHeader
import com.lanvora.headlines.v2.core.ui.composables.screenBackground
import com.lanvora.headlines.v2.core.ui.composables.ScrollableWithFade
import com.lanvora.headlines.v2.core.ui.dialog.DialogButton
import com.lanvora.headlines.v2.core.ui.dialog.DialogDescription
import com.lanvora.headlines.v2.core.ui.dialog.DialogFrameView
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.getTransparentGray
import com.lanvora.headlines.v2.core.ui.utils.rememberSystemBarsController
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.core.ui.webview.WebView
import com.lanvora.headlines.v2.core.ui.webview.WebViewCallbacks
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.settings.R
import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig
import com.lanvora.headlines.v2.features.settings.model.models.SettingActionItem
import com.lanvora.headlines.v2.features.settings.view.components.SettingActionItemView
import com.lanvora.headlines.v2.features.settings.view.components.SettingsStyle
import com.lanvora.headlines.v2.features.settings.view.components.getSettingsStyle
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.CloseWebView
import com.lanvora.headlines.v2.features.settings.viewmodel.MoveToUserCentricsSecondLayer
import com.lanvora.headlines.v2.features.settings.viewmodel.NavigateBack
import com.lanvora.headlines.v2.features.settings.viewmodel.OpenLinkOnWebView
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.LinkItemClick
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.DeleteItemClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.DoNotSellDataItemClick
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.OnCCPAResponse
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacyBackClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsDialogNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState

/**
 * Stateful entry point. Everything composed after PrivacySettingsView is drawn above it in this
 * order: first the dialog overlay, then the WebView. So an open WebView covers both the list and
 * any dialog.
 */
@Composable
internal fun PrivacySettingsScreenView(
    appSettingsNavigation: AppSettingsNavigation,
    viewModel: PrivacySettingsViewModel = hiltViewModel(),
    userCentrics: UserCentrics
) {

    // Every read of viewState.value below subscribes this composable to the flow, so any state
    // change recomposes the whole screen, overlay and WebView included.
    val viewState = viewModel.container.stateFlow.collectAsState()

    // The style depends only on these two flags; for example, the lockscreen variant yields the
    // dark style. Its topBarAndHeaderColor is shared by the status bar, the scaffold container and
    // the header.
    val style = getSettingsStyle(
        isDark = viewState.value.isDiscoveryLockscreenVariant,
        hasBackgroundImage = viewState.value.isBackgroundImageSupported
    )

    PrivacySettingsView(
        viewState = viewState.value,
        settingsStyle = style,
        doAction = viewModel::dispatchAction
    )

    // The cast requires the composition's context to be an Activity, because showSecondLayer needs
    // one. Any other context type makes the cast throw.
    val activity = LocalContext.current as Activity
    // Plain remember keeps these values across recompositions but not across recreation of the
    // composition, so an open WebView is dropped in that case.
    val showContentOnWebView = remember { mutableStateOf(false) }
    val urlToShow = remember { mutableStateOf("") }

    val systemBarsController = rememberSystemBarsController()
    // SideEffect runs after every successful recomposition, so the system bars follow style and
    // flag changes without extra keys.
    SideEffect {
        systemBarsController.applyAppearance(
            color = style.topBarAndHeaderColor,
            isColorPresent = viewState.value.isCustomSystemColorSupported
        )
    }

    val settingsModel = viewState.value.privacySettingsModel

    // The overlay exists only while a dialog destination is set; going back to Nothing removes it
    // at once, without the exit animation.
    if (viewState.value.dialogNavigation != PrivacySettingsDialogNavigation.Nothing) {
        AppTheme {
            // A full-size Box fills the screen behind the dialog with a translucent gray backdrop.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(enabled = false, onClick = {})
                    .background(getTransparentGray())
            ) {
                // AnimatedContent fades and scales between destination values. Only
                // MoveToDeleteDataDialog has content, so any other non-Nothing destination shows
                // just the gray backdrop.
                AnimatedContent(
                    targetState = viewState.value.dialogNavigation,
                    transitionSpec = { (fadeIn() + scaleIn()) togetherWith (fadeOut() + scaleOut()) },
                    label = "dialogTransition"
                ) { destination ->
                    if (destination == PrivacySettingsDialogNavigation.MoveToDeleteDataDialog) {
                        // Left cancels and right confirms. The right button's action string is
                        // ignored by this lambda, so confirmDeletingData gets no argument.
                        DialogView(
                            dialogConfig = settingsModel.deleteDataDialogConfig,
                            leftActionButton = viewModel::cancelDeletingData,
                            rightActionButton = { viewModel.confirmDeletingData() }
                        )
                    }
                }
            }
        }
    }

    // A constant key starts the collector once for this composition's lifetime; it is cancelled
    // when the screen leaves composition.
    LaunchedEffect(null) {
        viewModel.container.sideEffectFlow.collect {
            when (it) {
                NavigateBack -> appSettingsNavigation.navigateBack()
                MoveToUserCentricsSecondLayer -> {
                    // The close-button flag is read when the effect arrives. The consent result
                    // comes back through the callback and re-enters the view model as an
                    // OnCCPAResponse action.
                    userCentrics.showSecondLayer(activity, viewState.value.showCloseButtonOnSecondLayer) {
                        viewModel.dispatchAction(OnCCPAResponse(it))
                    }
                }
                is OpenLinkOnWebView -> {
                    // The WebView is shown and given the effect's URL; each new OpenLinkOnWebView
                    // replaces the previous URL.
                    showContentOnWebView.value = true
                    urlToShow.value = it.url
                }
                // Only visibility is reset, so urlToShow keeps the last URL until the next open
                // overwrites it.
                CloseWebView -> showContentOnWebView.value = false
            }
        }
    }

    if (showContentOnWebView.value) {
        // The color scheme is always LIGHT here, whatever the settings style. Back presses inside
        // the page call closeWebView only when the WebView reports close as true.
        WebView(
            modifier = Modifier
                .imePadding()
                .systemBarsPadding(),
            webViewData = WebViewData(
                url = urlToShow.value,
                userAgentSuffix = viewState.value.userAgentSuffix,
                webViewColorScheme = ColorSchemeModel.LIGHT
            ),
            isCustomSystemColorSupported = viewState.value.isCustomSystemColorSupported,
            onBack = { _, close -> if (close) viewModel.closeWebView() },
            callbacks = WebViewCallbacks(
                onPageLoadError = viewModel::logWebViewError,
                onPageStarted = viewModel::onWebViewUrlLoading,
                onRequestIntercepted = viewModel::onWebViewRequest
            )
        )

        // Registered only while the WebView is shown, so system back closes it instead of leaving
        // the screen. Being composed later, it takes precedence over earlier back handlers.
        BackHandler { viewModel.closeWebView() }
    }

}

/**
 * A stateless screen body. Every user interaction leaves through doAction, so it can be driven
 * with any state and action sink.
 */
@Composable
fun PrivacySettingsView(
    viewState: PrivacySettingsViewState,
    settingsStyle: SettingsStyle,
    doAction: (SettingsAction) -> Unit,
) {

    // The host state is remembered so a snackbar already showing survives recompositions.
    val scaffoldHostState = remember { SnackbarHostState() }

    // The string is resolved during composition because stringResource cannot be called inside the
    // coroutine. No snackbar is shown when the resource id is null.
    viewState.snackBarMsgState.localizedMessageResId?.let { resId ->
        val message = stringResource(resId)
        // The key is the whole message state, so the snackbar relaunches only when that state
        // changes by equality, not on every recomposition.
        LaunchedEffect(viewState.snackBarMsgState) {
            scaffoldHostState.showSnackbar(message)
        }
    }

    AppTheme {

        // The scaffold's content padding is ignored; each child manages its own insets.
        Scaffold(
            snackbarHost = {
                SnackbarHost(
                    hostState = scaffoldHostState,
                    modifier = Modifier.systemBarsPadding()
                )
            },
            containerColor = settingsStyle.topBarAndHeaderColor
        ) { _ ->

            SetBackgroundImage(showImage = viewState.isBackgroundImageSupported)

            Surface(
                modifier = Modifier.fillMaxSize(),
                color = AppTheme.colors.background
            ) {

                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top
                ) {

                    TitleScreenHeader(
                        title = viewState.privacySettingsModel.headerTitle,
                        containerColor = settingsStyle.topBarAndHeaderColor,
                        arrowAndTextColor = settingsStyle.onBackgroundColor,
                        onBack = { doAction(PrivacyBackClicked) }
                    )

                    // The header stays fixed above this area while the item list scrolls.
                    ScrollableWithFade {

                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Top
                        ) {

                            // Each tap is mapped by item type: a dialog item asks for the delete
                            // dialog, an in-app destination item requests do-not-sell, and a link
                            // item requests the link. Any other item type is ignored.
                            SettingActionItemView(viewState.privacySettingsModel.actionItems, viewState, settingsStyle) { item ->
                                when (item) {
                                    is SettingActionItem.DialogItem -> doAction(DeleteItemClicked(item))
                                    is SettingActionItem.InAppDestinationItem -> doAction(DoNotSellDataItemClick(item))
                                    is SettingActionItem.LinkItem -> doAction(LinkItemClick(item))
                                    else -> Unit
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The image is drawn only when the flag is true; otherwise nothing is composed.
 */
@Composable
fun SetBackgroundImage(showImage: Boolean) {

    if (showImage) {
        screenBackground(R.drawable.background_image)
    }
}

/**
 * The right button passes the config's action string to its callback, while the left button's
 * callback takes none, so only confirmations carry data.
 */
@Composable
fun DialogView(
    dialogConfig: DialogConfig,
    leftActionButton: () -> Unit,
    rightActionButton: (String) -> Unit,
) {

    DialogFrameView(
        rightActionButton = {
            DialogButton(
                buttonAction = { rightActionButton(dialogConfig.rightButton.action) },
                btnColor = AppTheme.colors.dialogButtonText,
                btnText = dialogConfig.rightButton.text,
                modifier = Modifier.requireTag("RightActionButtonTestTag")
            )
        },
        leftActionButton = {
            DialogButton(
                buttonAction = { leftActionButton() },
                btnColor = AppTheme.colors.dialogButtonText,
                btnText = dialogConfig.leftButton.text,
                modifier = Modifier.requireTag("LeftActionButtonTestTag")
            )
        },
        title = dialogConfig.title,
        content = {
            // Each description line is followed by a spacer
            dialogConfig.descriptions.forEach { description ->
                DialogDescription(description)
                // The spacer also follows the last line, so the dialog content always ends with a
                // trailing gap.
                Spacer(Modifier.height(AppTheme.dimens.mediumSpacing))
            }
        }
    )
}
