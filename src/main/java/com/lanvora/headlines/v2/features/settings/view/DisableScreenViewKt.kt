/*
 * Builds the Compose screen that asks for a reason and optional free-text feedback, then offers to
 * cancel or disable. DisablePage collects the view model's state flow and picks a dark or light
 * DisableScreenStyle from isDiscoveryLockscreenVariant. It hands the state, style and scroll
 * position to a ConstraintLayout that stacks a scrollable main section above a fixed bottom bar.
 * User input goes back through view-model callbacks for option selection, text change, cancel and
 * disable, while one-off effects are collected in a LaunchedEffect. Both sections render nothing
 * until the state carries a disableSettingsModel.
 */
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
import com.lanvora.headlines.v2.core.ui.composables.ScrollableWithFade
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
import com.lanvora.headlines.v2.features.settings.view.components.Description
import com.lanvora.headlines.v2.features.settings.view.components.LineDivider
import com.lanvora.headlines.v2.features.settings.view.components.ManualFeedback
import com.lanvora.headlines.v2.features.settings.view.components.Options
import com.lanvora.headlines.v2.features.settings.view.components.RoundedCornerButton
import com.lanvora.headlines.v2.features.settings.view.components.TitleText
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableScreenStyle
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.disableScreenStyleLight

/**
 * These strings are attached with requireTag to the title, description, option list and the two
 * bottom buttons. They are public so code outside this file can match the same values.
 */
const val DISABLE_BTN_TEST_TAG = "DisableBtnTestTag"
const val DISABLE_SCREEN_DESCRIPTION_TEST_TAG = "DisableScreenDescriptionTestTag"
const val DISABLE_SCREEN_TITLE_TEST_TAG = "DisableScreenTitleTestTag"
const val NEVER_MIND_BTN_TEST_TAG = "NeverMindBtnTestTag"
const val OPTION_CONTAINER_TEST_TAG = "OptionContainerTestTag"

/**
 * The counter text "250/250" repeats charLimit, so both must change together.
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
        charLimit = 250,
        placeholderText = "Anything else",
        title = "What we can do",
        feedbackType = "Optional",
        charLimitDisplay = "250/250",
        feedbackText = ""
    ),
    ActionItemConfig("Never mind", "Disable")
)

@Composable
internal fun DisablePage(appSettingsNavigation: AppSettingsNavigation, disableViewModel: DisableSettingsViewModel = hiltViewModel()) {
    val scrollState = rememberScrollState()
    // screenWidthDp is read from the current configuration in dp. For example, 320 gives a true
    // flag below and 360 gives false.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val isDeviceWidthLessThanScreenWidth = screenWidth < 350

    // Reading viewState.value in this function makes it recompose on every emission, so the style
    // and both sections follow the latest state.
    val viewState = disableViewModel.container.stateFlow.collectAsState()
    val systemBarsController = rememberSystemBarsController()

    // When the variant flag is true, an all-dark style is built inline: a black background, white
    // text and radio buttons, and concrete divider, button and counter colours. Any other state
    // uses the shared light style. The style is rebuilt on each recomposition.
    val screenStyle = if (viewState.value.isDiscoveryLockscreenVariant) {
        DisableScreenStyle(
            backgroundColor = getMaterialBlack(),
            onBackgroundColor = Color.White,
            titleColor = Color.White,
            descriptionColor = Color.White,
            radioButtonsStyle = DisableScreenStyle.RadioButtonsStyle(
                selectedColor = Color.White,
                unselectedColor = Color.White,
                textColor = Color.White
            ),
            dividerColor = getConcrete(),
            disableButtonStyle = DisableScreenStyle.DisableButtonStyle(
                backgroundColor = getConcrete(),
                disabledBackgroundColor = Color.White,
                textColor = getMaterialBlack()
            ),
            cancelButtonTextColor = getGunmetal(),
            manualFeedbackStyle = DisableScreenStyle.ManualFeedbackStyle(
                borderAndTextColor = getConcrete(),
                counterTextColor = getConcrete()
            )
        )
    } else {
        disableScreenStyleLight()
    }

    // SideEffect runs after every successful recomposition, so the system bars follow the style
    // whenever the variant flag flips. isColorPresent is the inverse of the flag, so it is false
    // for the dark variant.
    SideEffect {
        systemBarsController.applyAppearance(
            color = screenStyle.backgroundColor,
            isColorPresent = !viewState.value.isDiscoveryLockscreenVariant
        )
    }

    AppTheme {
        // The ConstraintLayoutScope is passed on as this, so DisablePageView can create references
        // and constrain both sections within the full-size layout.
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

    // The key is a constant null, so the effect launches once and is not restarted by
    // recomposition. It keeps the width flag, scroll state and navigation captured on first
    // composition, and it is cancelled when DisablePage leaves composition.
    LaunchedEffect(null) {
        // Screens narrower than 350dp scroll to the bottom after a reason is picked.
        collectDisablePageEffects(disableViewModel, isDeviceWidthLessThanScreenWidth, scrollState, appSettingsNavigation)
    }
}

@Composable
private fun DisablePageView(scope: ConstraintLayoutScope, viewState: DisablePageViewState, viewModel: DisableSettingsViewModel, scrollState: ScrollState, screenStyle: DisableScreenStyle) {
    val (mainSection, _, bottomSection) = scope.createRefs()
    MainSectionView(
        modifier = with(scope) {
            Modifier.constrainAs(mainSection) {
                width = Dimension.fillToConstraints
                // Filling to constraints with the bottom linked to bottomSection.top gives the
                // main section all the height between the parent top and the bottom bar. It
                // shrinks instead of overlapping the bar, and the inner scroll container handles
                // any overflow.
                height = Dimension.fillToConstraints
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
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
            Modifier.constrainAs(bottomSection) {
                // The bar is only pinned to the parent's bottom. Its height comes from the fixed
                // 76dp set inside BottomSectionView.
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
    // While the state has no model, this section emits nothing, not even its background, and the
    // constrained area stays empty.
    viewState.disableSettingsModel?.let { disableSettingsModel ->
        Column(
            modifier = modifier
                .background(screenStyle.backgroundColor),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The width cap of 560dp, centred, keeps the content a single middle column on wide
            // screens; narrower screens use their full width. The scroll state is the one hoisted
            // in DisablePage, which the effect collector also receives.
            ScrollableWithFade(
                modifier = Modifier.sizeIn(maxWidth = 560.dp).align(Alignment.CenterHorizontally),
                state = scrollState
            ) {
                Column {
                    TitleText(Modifier.requireTag(DISABLE_SCREEN_TITLE_TEST_TAG), disableSettingsModel.autoFeedbackModel.titleText, screenStyle.titleColor)
                    Description(Modifier.requireTag(DISABLE_SCREEN_DESCRIPTION_TEST_TAG), disableSettingsModel.autoFeedbackModel.descriptionText, screenStyle.descriptionColor)

                    // Selection is reported to the view model through a method reference; this
                    // file keeps no selection state of its own.
                    Options(Modifier.requireTag(OPTION_CONTAINER_TEST_TAG), disableSettingsModel.autoFeedbackModel.feedbackOptions, screenStyle.radioButtonsStyle, disableViewModel::onFeedbackOptionSelected)

                    // The manual feedback block animates in and out as isActive changes.
                    AnimatedVisibility(visible = viewState.isActive) {
                        // isInputTextEnabled mirrors isActive. While AnimatedVisibility plays its
                        // exit animation after isActive turns false, the field is shown but
                        // disabled. Each text change passes the model's charLimit (250 in the
                        // model above) together with the new value to the view model.
                        ManualFeedback(
                            manualFeedback = disableSettingsModel.manualFeedbackModel,
                            isInputTextEnabled = viewState.isActive,
                            onFeedbackValueChange = { model, value -> disableViewModel.onFeedbackValueChange(model.charLimit, value) },
                            disableScreenStyle = screenStyle
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun BottomSectionView(modifier: Modifier, viewState: DisablePageViewState, viewModel: DisableSettingsViewModel, screenStyle: DisableScreenStyle) {
    // The controller can be null when no software keyboard controller is available. The safe calls
    // below then skip hiding.
    val keyboardController = LocalSoftwareKeyboardController.current
    viewState.disableSettingsModel?.let { feedbackModel ->
        Column(
            modifier = modifier
                .height(76.dp)
                .fillMaxWidth()
                .background(screenStyle.backgroundColor),
            verticalArrangement = Arrangement.Top
        ) {
            Box(modifier = Modifier.wrapContentHeight().fillMaxWidth(), contentAlignment = Alignment.Center) {
                LineDivider(screenStyle.dividerColor, Modifier)
            }
            // The row is centred in both directions and padded by the theme's horizontal screen
            // padding. Both buttons therefore sit as a centred pair below the divider.
            Row(
                modifier = Modifier.fillMaxSize()
                    .padding(start = AppTheme.dimens.screenHorizontalPadding, end = AppTheme.dimens.screenHorizontalPadding)
                    .background(screenStyle.backgroundColor),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The keyboard is hidden before onCancel, so a keyboard opened from the feedback
                // field does not remain over whatever follows.
                Button(
                    onClick = {
                        keyboardController?.hide()
                        viewModel.onCancel()
                    },
                    modifier = Modifier.requireTag(NEVER_MIND_BTN_TEST_TAG),
                    shape = RoundedCornerShape(20)
                ) {
                    // The label comes from the state's actionItemConfig, for example "Never mind"
                    // in the model defined above.
                    Text(text = feedbackModel.actionItemConfig.neverMindButtonText)
                }
                // Enabled once a reason is picked.
                RoundedCornerButton(
                    Modifier
                        .padding(start = AppTheme.dimens.buttonHorizontalPadding, end = AppTheme.dimens.buttonHorizontalPadding)
                        .requireTag(DISABLE_BTN_TEST_TAG),
                    feedbackModel.actionItemConfig.disableButtonText,
                    feedbackModel.selectedReason != null,
                    screenStyle.disableButtonStyle
                ) {
                    // As with the cancel button, the keyboard is hidden first and then onDisable
                    // is called. This lambda only runs while the button is enabled.
                    keyboardController?.hide()
                    viewModel.onDisable()
                }
            }
        }
    }
}
