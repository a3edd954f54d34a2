@file:JvmName("DisableScreenViewKt")

package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.core.ui.composables.fullLineDivider
import com.lanvora.headlines.v2.core.ui.composables.scrollableWithFade
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.getMaterialBlack
import com.lanvora.headlines.v2.core.ui.resources.getConcrete
import com.lanvora.headlines.v2.core.ui.resources.getGunmetal
import com.lanvora.headlines.v2.core.ui.utils.rememberSystemBarsController
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.features.settings.model.models.ActionItemConfig
import com.lanvora.headlines.v2.features.settings.model.models.AutoFeedbackModel
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.FeedbackOption
import com.lanvora.headlines.v2.features.settings.model.models.ManualFeedbackModel
import com.lanvora.headlines.v2.features.settings.view.components.showDescriptionText
import com.lanvora.headlines.v2.features.settings.view.components.showDisableButton
import com.lanvora.headlines.v2.features.settings.view.components.showManualFeedback
import com.lanvora.headlines.v2.features.settings.view.components.showOptions
import com.lanvora.headlines.v2.features.settings.view.components.showTitleText
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableScreenStyle
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.disableScreenStyleLight
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * These strings are set as node tags, so any test lookup must use the same values.
 */
const val DISABLE_BTN_TEST_TAG = "DisableBtnTestTag"
const val DISABLE_SCREEN_DESCRIPTION_TEST_TAG = "DisableScreenDescriptionTestTag"
const val DISABLE_SCREEN_TITLE_TEST_TAG = "DisableScreenTitleTestTag"
const val NEVER_MIND_BTN_TEST_TAG = "NeverMindBtnTestTag"
const val OPTION_CONTAINER_TEST_TAG = "OptionContainerTestTag"

/**
 * The counter text "250/250" repeats textLimit, so both must change together.
 */
private val disableSettingsModel = DisableSettingsModel(
    AutoFeedbackModel(
        titleText = "Please help us \nget better",
        descriptionText = "We want to make Headlines better for you. We'd love to hear why you're disabling " +
            "so we can improve our product in the future.",
        feedbackOptions = listOf(
            FeedbackOption("I Prefer my old lockscreen", false),
            FeedbackOption("Device Performance", false),
            FeedbackOption("Content", false),
            FeedbackOption("Customization", false),
            FeedbackOption("Other", false)
        )
    ),
    ManualFeedbackModel(
        textLimit = 250,
        placeholderText = "Anything else",
        bottomText = "What we can do",
        placeHolderSubText = "Optional",
        secondBottomText = "250/250",
        leftText = ""
    ),
    ActionItemConfig("Never mind", "Disable")
)

@Composable
fun DisablePage(appSettingsNavigation: AppSettingsNavigation, disableViewModel: DisableSettingsViewModel = hiltViewModel()) {
    val scrollState = rememberScrollState()
    // The width is in dp, so the 350 threshold below is 350dp, not pixels.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val isDeviceWidthLessThanScreenWidth = screenWidth < 350

    val viewState = disableViewModel.container.b().collectAsState()
    val systemBarsController = rememberSystemBarsController()

    // The style is rebuilt on each recomposition from the current view state. Only the discovery
    // lockscreen variant gets the dark background.
    val screenStyle = if (viewState.value.isDiscoveryLockscreenVariant) {
        DisableScreenStyle(
            backgroundColor = getMaterialBlack(),
            cyanColor = Color.i(),
            whiteColor = Color.i(),
            darkWhiteColor = Color.i(),
            radioButtonStyle = DisableScreenStyle.RadioButtonsStyle(
                radioButtonSelectedColor = Color.i(),
                radioButtonUnselectedColor = Color.i(),
                radioButtonTextColor = Color.i()
            ),
            dividerColor = getConcrete(),
            disableButtonStyle = DisableScreenStyle.DisableButtonStyle(
                disableButtonColor = getConcrete(),
                disableTextColor = Color.i(),
                disableButtonTextColor = getMaterialBlack()
            ),
            leftTextColor = getGunmetal(),
            manualFeedbackStyle = DisableScreenStyle.ManualFeedbackStyle(
                manualFeedbackPlaceHolderColor = getConcrete(),
                manualFeedbackTextColor = getConcrete()
            )
        )
    } else {
        disableScreenStyleLight()
    }

    // Runs after every successful recomposition, so the system bars follow a switch between the
    // two styles. The flag is true only for the light style.
    SideEffect {
        systemBarsController.setSystemBarsColor(
            screenStyle.backgroundColor,
            !viewState.value.isDiscoveryLockscreenVariant
        )
    }

    AppTheme {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            DisablePageView(
                this,
                viewState.value,
                disableViewModel,
                scrollState,
                screenStyle
            )
        }
    }

    // The key is a constant, so this block runs once when DisablePage enters composition. The
    // collection below is launched in the effect's scope and is cancelled when the page leaves
    // composition.
    LaunchedEffect(null) {
        // Screens narrower than 350dp are put into the disable state before any action is handled.
        if (isDeviceWidthLessThanScreenWidth) {
            disableViewModel.setToDisableState()
        }

        // One-off actions arrive as the currentAction field of each emitted state. Values other
        // than the three below are ignored here.
        disableViewModel.container.b().onEach { state ->
            when (state.currentAction) {
                DisableScreenViewAction.NAVIGATE_TO_HOME -> appSettingsNavigation.navigateToHome()
                // maxValue is read when the action is handled, so the scroll reaches the bottom of
                // the content laid out at that moment.
                DisableScreenViewAction.SCROLL_TO_BOTTOM -> scrollState.animateScrollTo(scrollState.maxValue)
                DisableScreenViewAction.DELIVER_COMPLETED -> appSettingsNavigation.navigateBack()
                else -> Unit
            }
        }.launchIn(this)
    }
}

@Composable
private fun DisablePageView(scope: ConstraintLayoutScope, viewState: DisablePageViewState, viewModel: DisableSettingsViewModel, scrollState: ScrollState, screenStyle: DisableScreenStyle) {
    // Three refs are created but only the first and last are used. The main section is constrained
    // against the bottom section's top.
    val (mainSection, _, bottomSection) = scope.createRefs()
    MainSectionView(
        modifier = with(scope) {
            Modifier.constrainAs(mainSection) {
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                // With fillToConstraints, the main section's height is the space between the
                // parent top and the bottom bar. Scrolling content therefore ends above the 76dp
                // bar.
                bottom.linkTo(bottomSection.top)
            }
        },
        viewState,
        viewModel,
        scrollState,
        screenStyle
    )

    BottomSectionView(
        modifier = with(scope) {
            // Only the bottom edge is linked, so this section keeps the fixed height set inside
            // BottomSectionView.
            Modifier.constrainAs(bottomSection) {
                width = Dimension.fillToConstraints
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }
        },
        viewState,
        viewModel,
        screenStyle
    )
}

@Composable
private fun MainSectionView(modifier: Modifier, viewState: DisablePageViewState, disableViewModel: DisableSettingsViewModel, scrollState: ScrollState, screenStyle: DisableScreenStyle) {
    // When the state has no model yet, this section draws nothing, not even its background.
    viewState.disableSettingsModel?.let { disableSettingsModel ->
        Column(
            modifier = modifier
                .background(screenStyle.backgroundColor),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The content is capped at 560dp wide and centred, so it does not stretch on wide
            // screens.
            scrollableWithFade(
                modifier = Modifier.sizeIn(maxWidth = 560.dp).align(Alignment.CenterHorizontally),
                scrollState = scrollState
            ) {
                Column(modifier = modifier) {
                    showTitleText(DISABLE_SCREEN_TITLE_TEST_TAG, disableSettingsModel.autoFeedbackModel.titleText, screenStyle)
                    showDescriptionText(DISABLE_SCREEN_DESCRIPTION_TEST_TAG, disableSettingsModel.autoFeedbackModel.descriptionText, screenStyle)

                    showOptions(OPTION_CONTAINER_TEST_TAG, screenStyle, disableSettingsModel, disableViewModel)

                    // The manual feedback block animates in and out as showManualFeedBackLayout
                    // changes.
                    AnimatedVisibility(visible = viewState.showManualFeedBackLayout) {
                        disableSettingsModel.manualFeedBackModel.showManualFeedback(screenStyle, disableViewModel, viewState)
                    }
                }
            }
        }
    }
}

@Composable
private fun BottomSectionView(modifier: Modifier, viewState: DisablePageViewState, viewModel: DisableSettingsViewModel, screenStyle: DisableScreenStyle) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Same null rule as the main section: without a model the bottom bar is not drawn.
    viewState.disableSettingsModel?.let { feedbackModel ->
        Column(
            modifier = modifier
                .height(76.dp)
                .fillMaxWidth()
                .background(screenStyle.backgroundColor),
            verticalArrangement = Arrangement.Top
        ) {
            Box(modifier = Modifier.wrapContentHeight().fillMaxWidth(), contentAlignment = Alignment.Center) {
                fullLineDivider(modifier, screenStyle.dividerColor)
            }
            Row(
                modifier = Modifier.fillMaxSize()
                    .padding(start = AppTheme.dimens.screenHorizontalPadding, end = AppTheme.dimens.screenHorizontalPadding)
                    .background(screenStyle.backgroundColor),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The keyboard is hidden before the click reaches the view model. If there is no
                // keyboard controller, the safe call skips that step.
                Button(
                    onClick = {
                        keyboardController?.hide()
                        viewModel.onNeverMindClicked()
                    },
                    modifier = Modifier.requireTag(NEVER_MIND_BTN_TEST_TAG),
                    shape = RoundedCornerShape(20)
                ) {
                    Text(text = feedbackModel.actionItemConfig.neverMindButtonText)
                }
                // Enabled state comes only from isDisableButtonEnabled in the view state.
                showDisableButton(
                    Modifier
                        .padding(start = AppTheme.dimens.buttonHorizontalPadding, end = AppTheme.dimens.buttonHorizontalPadding)
                        .requireTag(DISABLE_BTN_TEST_TAG),
                    feedbackModel.actionItemConfig.disableButtonText,
                    viewState.isDisableButtonEnabled,
                    screenStyle.disableButtonStyle
                ) {
                    // The keyboard is hidden before the disable action is forwarded, as with the
                    // other button.
                    keyboardController?.hide()
                    viewModel.onDisableClicked()
                }
            }
        }
    }
}
