/*
 * Shows the topic customization screen and connects it to its view model. CustomizeContentScreen
 * collects the view model's state, hands each snapshot to the stateless CustomizeContentView, and
 * separately listens for side effects to navigate home. User input goes back to the view model
 * only as CustomizeAction values passed through doAction. CustomizeContentView handles the
 * snackbar, system bar colors, theme and background. CustomizeContent then fills a four-slot
 * column whose colors and text styles come from the CustomizeScreenStyle picked by the
 * discovery-lockscreen flag.
 */
package com.lanvora.headlines.v2.features.customizeContent.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.core.extensions.empty
import com.lanvora.headlines.v2.core.ui.composables.ChipGroup
import com.lanvora.headlines.v2.core.ui.composables.TitleScreenHeader
import com.lanvora.headlines.v2.core.ui.composables.fullWidthRoundedActionButton
import com.lanvora.headlines.v2.core.ui.composables.screenBackground
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.utils.rememberSystemBarsController
import com.lanvora.headlines.v2.core.utils.throttle
import com.lanvora.headlines.v2.core.utils.model.TopicModel
import com.lanvora.headlines.v2.features.customizeContent.R
import com.lanvora.headlines.v2.features.customizeContent.navigation.CustomizeContentNavigation
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.BackAction
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeAction
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentSideEffect
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentScreenState
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.TopicClick
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.UpdateAction

/**
 * UpdateButton puts this tag on the update button so UI tests can find it.
 */
const val UPDATE_BTN_TEST_TAG = "UpdateBtnTestTag"

@Composable
internal fun CustomizeContentScreen(
    viewModel: CustomizeContentViewModel = hiltViewModel(),
    customizeContentNavigation: CustomizeContentNavigation
) {
    // The ref-counted flow is the subscription that starts the view model's repeatOnSubscription blocks.
    val viewState = viewModel.container.refCountStateFlow.collectAsState()
    // This view gets only a state snapshot and a callback, never the view model, so it renders
    // whatever state it is given.
    CustomizeContentView(
        viewState = viewState.value,
        doAction = viewModel::onAction
    )

    // A constant key starts this effect once and does not restart it on recomposition. The
    // collector runs until the screen leaves composition.
    LaunchedEffect(key1 = null) {
        // Side effects are throttled so repeated taps navigate only once
        viewModel.container.sideEffectFlow.throttle(1000L).collect { sideEffect ->
            when (sideEffect) {
                // Back never asks for a refresh, whichever variant is shown.
                CustomizeContentSideEffect.Back -> customizeContentNavigation.navigateToHomeWithRefresh(refreshOnStart = false)
                CustomizeContentSideEffect.Updated -> {
                    // viewState is the State holder, so this reads the latest flag when the effect
                    // arrives, not the value from launch time.
                    if (viewState.value.isDiscoveryLockscreenVariant) {
                        customizeContentNavigation.navigateToHome()
                    } else {
                        customizeContentNavigation.navigateToHomeWithRefresh(refreshOnStart = true)
                    }
                }
            }
        }
    }
}

@Composable
internal fun CustomizeContentView(
    viewState: CustomizeContentScreenState,
    doAction: (CustomizeAction) -> Unit
) {

    // remember keeps one host across recompositions, so a snackbar that is showing is not lost
    // when state changes.
    val snackBarHostState = remember {
        SnackbarHostState()
    }
    val customizeScreenStyle = getCustomizeScreenStyle(viewState.isDiscoveryLockscreenVariant)

    // Resolves the resource id to text. A null id gives null, and then no snackbar is shown.
    val snackBarText = viewState.snackBarMsgState.localizedMessageResId?.let {
        stringResource(id = it)
    }

    // The effect is keyed on the message state, so a new, unequal state restarts it and shows the
    // text. An equal state does not show it again. Restarting cancels the previous showSnackbar
    // call, which suspends until the snackbar is dismissed.
    snackBarText?.let { message ->
        LaunchedEffect(key1 = viewState.snackBarMsgState) {
            snackBarHostState.showSnackbar(message)
        }
    }
    rememberSystemBarsController().apply {
        // SideEffect runs after every successful composition, so the bar color and the support
        // flag are reapplied each time this view recomposes.
        SideEffect {
            applyAppearance(color = customizeScreenStyle.nonEdgeToEdgeStatusBarColor, isColorPresent = viewState.isCustomSystemColorSupported)
        }
    }
    AppTheme {
        // With custom system colors the scaffold is transparent so the content behind it shows
        // through. Otherwise the scaffold is painted with the status bar color.
        val screenBackgroundColor: Color = if (viewState.isCustomSystemColorSupported) {
            Color.Transparent
        } else {
            customizeScreenStyle.nonEdgeToEdgeStatusBarColor
        }
        // The scaffold's content padding is discarded, so the column uses the whole scaffold area.
        Scaffold(
            snackbarHost = {
                SnackbarHost(
                    hostState = snackBarHostState,
                    modifier = Modifier.safeDrawingPadding()

                )
            },
            containerColor = screenBackgroundColor
        ) { _ ->
            if (viewState.isBackgroundImageSupported)
                // The image is drawn before the column. The column gets a solid background only
                // when there is no image, so it never covers the image.
                screenBackground(R.drawable.background_image)

            CustomizeContent(
                modifier = Modifier
                    .fillMaxSize()
                    .then(
                        if (!viewState.isBackgroundImageSupported)
                            Modifier.background(color = customizeScreenStyle.backgroundColor)
                        else Modifier
                    ),
                viewState,
                doAction
            )
        }
    }
}

@Composable
internal fun CustomizeContent(
    modifier: Modifier,
    viewState: CustomizeContentScreenState,
    doAction: (CustomizeAction) -> Unit
) {
    val customizeScreenStyle = getCustomizeScreenStyle(viewState.isDiscoveryLockscreenVariant)
    // Slots are filled in a fixed order. The topics slot is weighted with fill, so it takes the
    // leftover height and keeps the update button at the bottom. On wide screens it is capped at
    // 630 dp.
    CustomizeContentColumn(
        modifier = modifier,
        header = {
            TitleScreenHeader(
                title = viewState.personalizeScreenConfigModel?.headerText ?: String.empty(),
                containerColor =
                if (viewState.isBackgroundImageSupported) Color.Transparent
                else customizeScreenStyle.nonEdgeToEdgeStatusBarColor,
                arrowAndTextColor = customizeScreenStyle.onBackgroundColor,
                onBack = {
                    doAction(BackAction)
                }
            )
        },
        title = {
            if (viewState.isDiscoveryLockscreenVariant) {
                // The lockscreen variant ignores the config texts and shows fixed copy.
                // titleHorizontalPadding goes to textSize, which PickTopicsTitle uses as side
                // padding.
                PickTopicsTitle(
                    title = "Personalize your feed, choose your favorite topics",
                    subtitle = "Minimum of 5 topics",
                    titleStyle = customizeScreenStyle.topicsTitleStyle,
                    textSize = AppTheme.dimens.titleHorizontalPadding
                )
            } else {
                // Other variants read the texts from the config. A null config gives empty strings
                // and the default spacing as side padding.
                PickTopicsTitle(
                    title = viewState.personalizeScreenConfigModel?.titleText ?: String.empty(),
                    subtitle = viewState.personalizeScreenConfigModel?.subtitleText ?: String.empty(),
                    titleStyle = customizeScreenStyle.topicsTitleStyle
                )
            }
        },
        topics = {
            CustomizeTopicsContainer(
                modifier = Modifier
                    .weight(1.0f, true)
                    .align(Alignment.CenterHorizontally)
                    .sizeIn(maxWidth = 630.dp)
                    .padding(horizontal = AppTheme.dimens.topicsHorizontalPadding),
                list = viewState.topics,
                style = customizeScreenStyle
            ) {
                // Each chip selection is sent as TopicClick with the tapped model. The new
                // selection state comes back through viewState.
                doAction(TopicClick(it))
            }
        },
        updateButton = {
            val updateButtonText =
                viewState.personalizeScreenConfigModel?.actionButton?.text ?: String.empty()

            UpdateButton(
                modifier = Modifier
                    .padding(
                        top = AppTheme.dimens.buttonTopPadding,
                        bottom = AppTheme.dimens.itemSpacing
                    ),
                updateButtonText, viewState
                    .isUpdateAvailable,
                customizeScreenStyle
            ) {
                // The button is enabled from isUpdateAvailable, so whether an update can happen
                // depends on the state the view model sets.
                doAction(UpdateAction)
            }
        }
    )
}

@Composable
fun CustomizeContentColumn(
    modifier: Modifier,
    header: @Composable ColumnScope.() -> Unit,
    title: @Composable ColumnScope.() -> Unit,
    topics: @Composable ColumnScope.() -> Unit,
    updateButton: @Composable ColumnScope.() -> Unit
) {
    // The column just stacks its slots top to bottom. Sizing rules come from each slot's own
    // modifier.
    Column(
        modifier,
        verticalArrangement = Arrangement.Top
    ) {
        header()
        title()
        topics()
        updateButton()
    }
}

@Composable
fun CustomizeTopicsContainer(
    modifier: Modifier,
    list: List<TopicModel>,
    style: CustomizeScreenStyle,
    onTopicClick: (TopicModel) -> Unit
) {
    // An empty list emits nothing, so no weighted child exists. The update button then sits right
    // under the title instead of at the bottom.
    if (list.isNotEmpty()) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center
        ) {
            ChipGroup(
                topics = list,
                chipStatesStyles = style.chipStatesStyles,
                onSelectionChanged = { onTopicClick(it) }
            )
        }
    }
}

@Composable
fun ColumnScope.PickTopicsTitle(
    modifier: Modifier = Modifier,
    title: String,
    titleStyle: CustomizeScreenStyle.TopicsTitleStyle,
    subtitle: String?,
    textSize: Dp = AppTheme.dimens.spacing
) {
    // textSize is used as start and end padding, not as a font size. For example, the lockscreen
    // call passes titleHorizontalPadding here.
    Column(
        modifier =
            modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = textSize, top = AppTheme.dimens.titleTopPadding,
                    end = textSize, bottom = AppTheme.dimens.titleBottomPadding
                ),
        verticalArrangement = Arrangement.Top
    ) {
        // The title is parsed as HTML, so tags in the text become styling spans, and plain text
        // shows as is.
        Text(
            text = AnnotatedString.fromHtml(title),
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            color = titleStyle.titleColor,
            style = AppTheme.typography.title.copy(fontSize = FontSize.title, lineHeight = 24.sp),
            textAlign = TextAlign.Start
        )
        // A null subtitle leaves out the second Text. An empty string still adds it, together with
        // its top padding. Both callers in this file pass non-null strings.
        subtitle?.let {
            Text(
                text = AnnotatedString.fromHtml(it),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = AppTheme.dimens.itemSpacing),
                color = titleStyle.subtitleColor,
                style = AppTheme.typography.subtitle.copy(
                    fontSize = FontSize.subtitle,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 16.sp
                ),
                textAlign = TextAlign.Start
            )
        }
    }
}

@Composable
fun UpdateButton(
    modifier: Modifier,
    updateButtonText: String,
    isUpdateAvailable: Boolean,
    customizeScreenStyle: CustomizeScreenStyle,
    onClick: () -> Unit
) {
    // The Box fills the width, and the caller's modifier (its padding) is applied to the centered
    // button, not to the Box.
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The button's look for each state comes from buttonStatesStyles, and the test tag is
        // attached here.
        fullWidthRoundedActionButton(
            modifier = modifier.align(Alignment.Center),
            text = updateButtonText,
            enabled = isUpdateAvailable,
            buttonStatesStyles = customizeScreenStyle.buttonStatesStyles,
            testTag = UPDATE_BTN_TEST_TAG,
            onClick = onClick
        )
    }
}
