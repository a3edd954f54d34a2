/*
 * Draws the landing screen from a view model's state and turns the view model's side effects into
 * navigation calls. AppLandingScreen collects the state, picks a dark or light
 * GenericLandingScreenStyle, applies its background to the system bars, and hands the state and
 * style to AppLandingView. AppLandingView chooses between the splash, error and content layouts.
 * The content is a description, an optional image and one button per list item. Every user event
 * travels down as a LandingAction callback to viewModel.handleAction, and the view model answers
 * with side effects that the screen maps to LandingNavigation calls.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.core.ui.composables.LogoScreenHeader
import com.lanvora.headlines.v2.core.ui.composables.ScrollableWithFade
import com.lanvora.headlines.v2.core.ui.composables.infoBanner
import com.lanvora.headlines.v2.core.ui.dialog.DialogImageView
import com.lanvora.headlines.v2.core.ui.error.ErrorStateView
import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.AppTypography
import com.lanvora.headlines.v2.core.ui.resources.DisabledButtonColor
import com.lanvora.headlines.v2.core.ui.resources.getDividerGray
import com.lanvora.headlines.v2.core.ui.resources.getGray
import com.lanvora.headlines.v2.core.ui.resources.getGunmetal
import com.lanvora.headlines.v2.core.ui.resources.IconGray
import com.lanvora.headlines.v2.core.ui.resources.getMaterialBlack
import com.lanvora.headlines.v2.core.ui.resources.getNeutralSlate
import com.lanvora.headlines.v2.core.ui.resources.getRadioButtonTextColor
import com.lanvora.headlines.v2.core.ui.resources.DrawableImage
import com.lanvora.headlines.v2.core.ui.resources.UrlImage
import com.lanvora.headlines.v2.core.ui.utils.rememberSystemBarsController
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.core.utils.throttle
import com.lanvora.headlines.v2.features.landing.R
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.model.models.ListItemModel
import com.lanvora.headlines.v2.features.landing.viewmodel.HeadlinesButtonClick
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingItemClick
import com.lanvora.headlines.v2.features.landing.viewmodel.RetryClick
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingNavigation
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToCustomizeContent
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToLockscreen
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToSettings
import com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel

/**
 * Landing screen that renders the state of [GenericLandingViewModel]
 * and forwards its side effects to [landingNavigation].
 */
@Composable
internal fun AppLandingScreen(
    landingNavigation: LandingNavigation,
    viewModel: GenericLandingViewModel = hiltViewModel(),
) {
    // Reading the state through collectAsState recomposes the whole screen, and reselects the
    // style below, whenever the view model emits a new state.
    val state by viewModel.container.stateFlow.collectAsState()

    // A constant key starts this collector once, when the screen enters composition. It is not
    // restarted on recomposition and is cancelled when the screen leaves.
    LaunchedEffect(key1 = null) {
        // Side effects pass through throttle(1000L) before they are mapped, so the navigation
        // callbacks see the throttled stream rather than every raw emission.
        viewModel
            .container
            .sideEffectFlow
            .throttle(1000L)
            .collect {
                // Only these three side effects are mapped to navigation. Each one calls exactly
                // one LandingNavigation method.
                when (it) {
                    MoveToLockscreen -> landingNavigation.onLockscreenClick()
                    MoveToCustomizeContent -> landingNavigation.onTopicsClick()
                    MoveToSettings -> landingNavigation.onSettingsClick()
                }
            }
    }

    // The controller is remembered, so the same instance survives recompositions and the
    // SideEffect below reuses it.
    val controller = rememberSystemBarsController()

    // Dark style for the discovery lockscreen variant, light style otherwise.
    val style = if (state.isDiscoveryLockscreenVariant) {
        // Dark variant: a material black background with white header, description and button, and
        // gray item descriptions. Header and item titles are bold.
        GenericLandingScreenStyle(
            backgroundColor = getMaterialBlack(),
            iconColor = Color.White,
            titleColor = Color.White,
            descriptionColor = Color.White,
            buttonStyle = GenericLandingScreenStyle.ButtonStyle(
                backgroundColor = Color.White,
                onBackgroundColor = getMaterialBlack(),
            ),
            itemStyle = GenericLandingScreenStyle.ItemStyle(
                titleColor = Color.White,
                descriptionColor = getGray(),
            ),
            dividerColor = getGunmetal(),
            headerFontWeight = FontWeight.Bold,
            subtitleFontStyle = AppTypography.subtitle.copy(fontWeight = FontWeight.SemiBold),
            contentItemStyle = GenericLandingScreenStyle.ContentItemStyle(
                titleFontStyle = AppTypography.itemTitle.copy(fontWeight = FontWeight.Bold),
                subtitleFontStyle = AppTypography.itemSubtitle.copy(lineHeight = 18.sp)
            )
        )
    } else {
        // Light variant: a white background with the theme's primary color on the button and
        // regular-weight header text.
        GenericLandingScreenStyle(
            backgroundColor = Color.White,
            iconColor = IconGray,
            titleColor = getNeutralSlate(),
            descriptionColor = getGunmetal(),
            buttonStyle = GenericLandingScreenStyle.ButtonStyle(
                backgroundColor = AppTheme.colors.primary,
                onBackgroundColor = Color.White,
            ),
            itemStyle = GenericLandingScreenStyle.ItemStyle(
                titleColor = getRadioButtonTextColor(),
                descriptionColor = getNeutralSlate(),
            ),
            dividerColor = getDividerGray(),
            headerFontWeight = FontWeight.Normal,
            subtitleFontStyle = AppTypography.body,
            contentItemStyle = GenericLandingScreenStyle.ContentItemStyle(
                titleFontStyle = AppTypography.body,
                subtitleFontStyle = AppTypography.itemSubtitle
            )
        )
    }
    // SideEffect runs after every successful recomposition, so the system bars follow whichever
    // style was chosen for the current state, for example switching to black when the discovery
    // lockscreen variant turns on.
    SideEffect {
        controller.applyAppearance(style.backgroundColor, isColorPresent = true)
    }

    // The trailing lambda is the single path by which UI events reach the view model.
    AppLandingView(
        viewState = state,
        genericLandingScreenStyle = style
    ) {
        viewModel.handleAction(it)
    }
}

/**
 * Stateless renderer for a LandingViewState. It takes all colors and fonts from the given style
 * and reports user events only through doAction, so it can be driven without a view model.
 */
@Composable
fun AppLandingView(
    viewState: LandingViewState,
    genericLandingScreenStyle: GenericLandingScreenStyle,
    doAction: (LandingAction) -> Unit,
) {
    AppTheme {
        // The order of the branches sets priority: the splash wins over an error, and an error
        // wins over content.
        when {
            // The splash is shown with loading = false, so this branch shows the splash view
            // without its loading state.
            viewState.shouldShowSplash -> {
                SplashView(
                    loading = false
                )
            }

            viewState.isErrorState -> {
                // Only these two error types draw an error view. Any other errorType leaves the
                // screen empty while isErrorState is true.
                when (viewState.errorType) {
                    ErrorType.GENERIC_ERROR -> ShowErrorView(viewState.errorType, doAction)
                    ErrorType.NO_INTERNET_CONNECTION -> ShowErrorView(viewState.errorType, doAction)
                    else -> { /* No UI change required otherwise */ }
                }
            }

            else -> {
                // With no landing model, the content branch draws nothing.
                viewState.appLanding?.let { appLandingModel ->
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        // The background is applied before systemBarsPadding, so the color also
                        // fills the area behind the system bars while the content stays inside
                        // them.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(color = genericLandingScreenStyle.backgroundColor)
                                .systemBarsPadding()
                        ) {
                            // The header gets the same background as the column, so it blends into
                            // the screen in both variants.
                            LogoScreenHeader(
                                title = appLandingModel.landingTitle,
                                titleWeight = genericLandingScreenStyle.headerFontWeight,
                                background = genericLandingScreenStyle.backgroundColor,
                                textColor = genericLandingScreenStyle.titleColor
                            )
                            // The banner sits between the header and the scrollable content. The
                            // same isWarningVisible flag also decides whether the lockscreen
                            // button is enabled, further down.
                            if (appLandingModel.isWarningVisible) {
                                infoBanner(appLandingModel.warningMessage)
                            }

                            // Only this part scrolls. The header and the banner above it stay
                            // fixed.
                            AppLandingViewContent(
                                appLandingModel = appLandingModel,
                                isDeviceTablet = viewState.isDeviceTablet,
                                genericLandingScreenStyle = genericLandingScreenStyle,
                                doAction = doAction
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Scrollable body of the landing screen: the description, the size-dependent image, then the item
 * buttons. It passes the model's flags through to the item list.
 */
@Composable
fun AppLandingViewContent(
    modifier: Modifier = Modifier,
    appLandingModel: AppLandingModel,
    isDeviceTablet: Boolean,
    genericLandingScreenStyle: GenericLandingScreenStyle,
    doAction: (LandingAction) -> Unit
) {
    // Everything in this column scrolls inside ScrollableWithFade.
    ScrollableWithFade {
        Column(
            modifier = modifier.fillMaxSize()
        ) {

            LandingDescription(
                description = appLandingModel.description,
                descriptionColor = genericLandingScreenStyle.descriptionColor,
                descriptionFontStyle = genericLandingScreenStyle.subtitleFontStyle
            )

            ScreenSizeDependentDialogImageView(
                imageUrl = appLandingModel.imageUrl,
                isDeviceTablet = isDeviceTablet
            )

            // isLockScreenEnabled is passed as hasHeader and isWarningVisible as hasFooter.
            // LandingScreenContentItems then maps them to the lockscreen button's title choice and
            // its enabled state.
            LandingScreenContentItems(
                list = appLandingModel.listItems,
                hasHeader = appLandingModel.isLockScreenEnabled,
                hasFooter = appLandingModel.isWarningVisible,
                style = genericLandingScreenStyle,
                onEvent = doAction
            )
        }
    }
}

/**
 * Shows the dialog image only on screens whose smallest width is above 320 dp. For example, 320
 * hides the image and 360 shows it. isDeviceTablet plays no part in the decision.
 */
@Composable
fun ScreenSizeDependentDialogImageView(imageUrl: String, isDeviceTablet: Boolean) {
    if (LocalConfiguration.current.smallestScreenWidthDp > 320) {
        DialogImageView(imageName = imageUrl)
    }
}

/**
 * Declared on ColumnScope so that the row can use align to center itself horizontally inside the
 * parent column.
 */
@Composable
fun ColumnScope.LandingDescription(
    description: String,
    descriptionColor: Color,
    descriptionFontStyle: TextStyle
) {
    // The width is capped at 400 dp, so on wide screens the centered text wraps into a narrow
    // block instead of spanning the screen.
    Row(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .widthIn(max = 400.dp)
            .padding(
                start = AppTheme.dimens.descriptionHorizontalPadding,
                top = AppTheme.dimens.descriptionTopPadding,
                end = AppTheme.dimens.descriptionHorizontalPadding,
                bottom = AppTheme.dimens.itemSpacing
            )
    ) {
        // The description text carries DESCRIPTION_TEST_TAG, which tests use to find it.
        Text(
            text = description,
            modifier = Modifier.requireTag(DESCRIPTION_TEST_TAG),
            color = descriptionColor,
            textAlign = TextAlign.Center,
            style = descriptionFontStyle
        )
    }
}

/**
 * Pill-shaped button for the lockscreen list item. It shows a tinted icon, a title and a trailing
 * arrow, all colored with buttonStyle.onBackgroundColor so they contrast with the button's
 * container.
 */
@Composable
fun HeadlinesButton(
    isLockScreenEnabled: Boolean,
    isEnabled: Boolean,
    fallbackImage: Int,
    buttonStyle: GenericLandingScreenStyle.ButtonStyle,
    listItemModel: ListItemModel,
    contentItemStyle: GenericLandingScreenStyle.ContentItemStyle,
    onClick: () -> Unit,
) {
    // An 88 dp corner radius is larger than half of the 54 dp height, so the button's ends are
    // fully rounded.
    val shape = RoundedCornerShape(88.dp)
    // The button is enabled only when isEnabled is false. Through LandingScreenContentItems, that
    // means it is disabled while the warning banner is visible. It then uses DisabledButtonColor
    // as its container.
    Button(
        onClick = onClick,
        modifier = Modifier
            .padding(
                top = AppTheme.dimens.iconSize,
                bottom = AppTheme.dimens.contentPadding
            )
            .height(54.dp)
            .requireTag(GO_TO_BUTTON_TEST_TAG),
        enabled = !isEnabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = buttonStyle.backgroundColor,
            disabledContainerColor = DisabledButtonColor
        ),
        contentPadding = PaddingValues(horizontal = AppTheme.dimens.buttonHorizontalPadding)
    ) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon always comes from the item, while the title depends on the lockscreen flag:
            // title when it is enabled, titleWhenDisabled otherwise.
            val icon = listItemModel.imageUrl
            val title =
                if (isLockScreenEnabled) listItemModel.title else listItemModel.titleWhenDisabled
            // fallbackImage is used as the placeholder for the URL image.
            UrlImage(
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.itemSpacing,
                        top = AppTheme.dimens.iconVerticalPadding,
                        bottom = AppTheme.dimens.iconVerticalPadding
                    )
                    .size(AppTheme.dimens.iconSize),
                imageUrl = icon,
                contentDescription = "",
                colorFilter = ColorFilter.tint(buttonStyle.onBackgroundColor),
                placeholderId = fallbackImage
            )
            Text(
                text = title,
                modifier = Modifier.padding(start = AppTheme.dimens.iconSize),
                color = buttonStyle.onBackgroundColor,
                style = contentItemStyle.titleFontStyle
            )
            // The weighted spacer takes all leftover width, pushing the arrow to the right edge
            // whatever the title length.
            Spacer(modifier = Modifier.weight(1f))
            DrawableImage(
                id = R.drawable.ic_arrow_right,
                contentDescription = "",
                modifier = Modifier
                    .padding(
                        top = AppTheme.dimens.iconVerticalPadding,
                        end = AppTheme.dimens.itemSpacing,
                        bottom = AppTheme.dimens.iconVerticalPadding
                    )
                    .size(AppTheme.dimens.smallIconSize),
                alignment = Alignment.CenterEnd,
                colorFilter = ColorFilter.tint(buttonStyle.onBackgroundColor)
            )
        }
    }
}

/**
 * Flat list row with an icon on the left and a title, description and divider stacked on the
 * right.
 */
@Composable
fun TwoRowsImageButton(
    imageUrl: String,
    title: String,
    description: String,
    fallbackImage: Int,
    genericLandingScreenStyle: GenericLandingScreenStyle,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The rectangle shape, the container color equal to the screen background and zero elevation
    // together make the button look like a plain list row rather than a raised button.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RectangleShape,
        colors = ButtonDefaults.buttonColors(containerColor = genericLandingScreenStyle.backgroundColor),
        elevation = ButtonDefaults.buttonElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            focusedElevation = 0.dp
        ),
        contentPadding = PaddingValues(horizontal = AppTheme.dimens.itemHorizontalPadding)
    ) {
        Row(
            modifier = Modifier
        ) {
            UrlImage(
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.smallIconSize,
                        top = AppTheme.dimens.itemSpacing,
                        end = AppTheme.dimens.iconSize
                    )
                    .size(AppTheme.dimens.iconSize),
                imageUrl = imageUrl,
                contentDescription = "",
                colorFilter = ColorFilter.tint(genericLandingScreenStyle.iconColor),
                placeholderId = fallbackImage
            )

            // The divider sits inside this column, so it runs under the text only and starts after
            // the icon.
            Column(
                modifier = Modifier
            ) {
                Text(
                    text = title,
                    color = genericLandingScreenStyle.itemStyle.titleColor,
                    style = genericLandingScreenStyle.contentItemStyle.titleFontStyle,
                    modifier = Modifier.padding(
                        top = AppTheme.dimens.contentPadding,
                        end = AppTheme.dimens.itemSpacing
                    )
                )
                Text(
                    text = description,
                    color = genericLandingScreenStyle.itemStyle.descriptionColor,
                    style = genericLandingScreenStyle.contentItemStyle.subtitleFontStyle,
                    modifier = Modifier.padding(
                        top = AppTheme.dimens.itemTextSpacing,
                        end = AppTheme.dimens.itemSpacing,
                        bottom = AppTheme.dimens.contentPadding
                    )
                )

                Divider(
                    modifier = Modifier,
                    color = genericLandingScreenStyle.dividerColor
                )
            }
        }
    }
}

/**
 * Builds one button per list item, in list order, inside a centered column at most 800 dp wide. An
 * empty list yields an empty column.
 */
@Composable
fun ColumnScope.LandingScreenContentItems(
    list: List<ListItemModel>,
    hasHeader: Boolean,
    hasFooter: Boolean,
    style: GenericLandingScreenStyle,
    onEvent: (LandingAction) -> Unit
) {
    // Column returns Unit, so this return only ends the function after the column has been
    // emitted.
    return Column(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .fillMaxHeight()
            .padding(
                start = AppTheme.dimens.contentPadding,
                end = AppTheme.dimens.contentPadding
            )
            .widthIn(max = 800.dp)
    ) {
        for (i in list) {
            // Each item with ACTION_LOCKSCREEN becomes a HeadlinesButton, and every other action
            // becomes a TwoRowsImageButton. Two lockscreen items would produce two pill buttons.
            when (i.action) {
                ItemAction.ACTION_LOCKSCREEN -> {
                    HeadlinesButton(
                        isLockScreenEnabled = hasHeader,
                        isEnabled = hasFooter,
                        fallbackImage = i.fallbackImage,
                        buttonStyle = style.buttonStyle,
                        listItemModel = i,
                        contentItemStyle = style.contentItemStyle,
                    ) {
                        // The click carries hasHeader, so the view model learns whether the
                        // lockscreen was enabled at the moment of the tap.
                        onEvent(HeadlinesButtonClick(hasHeader))
                    }
                }

                else -> {
                    // Every non-lockscreen row shares LIST_ITEM_BUTTON_TEST_TAG, so tests that
                    // look up this tag match one node per such item.
                    TwoRowsImageButton(
                        imageUrl = i.imageUrl,
                        modifier = Modifier.requireTag(LIST_ITEM_BUTTON_TEST_TAG),
                        title = i.title,
                        description = i.description,
                        fallbackImage = i.fallbackImage,
                        genericLandingScreenStyle = style,
                        onClick = { onEvent(LandingItemClick(i.action, i.title)) }
                    )
                }
            }
        }
    }
}

@Composable
fun ShowErrorView(type: ErrorType, onEvent: (LandingAction) -> Unit) {
    // The colors are fixed here and do not follow the dark or light style. Retry is reported as
    // RetryClick through the same action callback as the other events.
    ErrorStateView(
        errorType = type,
        onRetryAction = { onEvent(RetryClick) },
        primaryColor = Color.White,
        secondaryColor = getMaterialBlack(),
        tertiaryColor = AppTheme.colors.primary,
        accentColor = getGunmetal(),
        buttonColors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.primary,
            contentColor = Color.White
        )
    )
}

/**
 * The tag values are attached with requireTag above and are public so that tests can look the
 * nodes up.
 */
const val DESCRIPTION_TEST_TAG = "DescriptionTestTag"
const val LIST_ITEM_BUTTON_TEST_TAG = "ListItemButtonTestTag"
const val GO_TO_BUTTON_TEST_TAG = "GoToButtonTestTag"
