@file:JvmName("LockScreenViewKt")

package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.lanvora.headlines.v2.core.extensions.empty
import com.lanvora.headlines.v2.core.ui.composables.ComposableLifecycle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.AdContentEventAction
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.KebabMenuItemClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.MpuClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.NotificationsClick
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItemType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.core.ui.composables.clickableWithoutRipple
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.common.verticalGradientBrush
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.core.ui.utils.rememberSystemBarsController
import com.lanvora.headlines.v2.core.ui.utils.parseColor
import com.lanvora.headlines.v2.core.ui.webview.WebViewCallbacks
import com.lanvora.headlines.v2.core.ui.webview.WebViewWithSnackBarView
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.BannerPlaceholder
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.BannerShimmer
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.MpuPlaceholder
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.ads.valuationengine.native_.CarouselNativeAdView
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.TortaLioLogoClick
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article.BannerArticleLayoutA
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article.MpuArticleLayoutA
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article.MpuArticleLayoutB
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored.BannerSponsoredLayoutA
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored.BannerSponsoredLayoutB
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored.MpuSponsored
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.SmallScreenHeight
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.defaultLockScreenDimensions
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.contentContainerMpuImageRadius
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.ContentState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.ErrorState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.asContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.KebabMenuModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemCustomizeTopics
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import com.lanvora.headlines.v2.features.lockscreen.model.utils.onAdContentOpportunity
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.view.DynamicNotifications
import com.lanvora.headlines.v2.features.lockscreen.view.KebabMenu
import com.lanvora.headlines.v2.features.lockscreen.view.MpuShimmer
import com.lanvora.headlines.v2.features.lockscreen.view.OfflineErrorView
import com.lanvora.headlines.v2.features.lockscreen.view.setUnlockGesture
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.AdMobBanner
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.AdMobMpu
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.GoogleNativeBannerAd
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.DefaultGoogleNativeMpu
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusContentModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusBanner
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusMpu
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.ValuationEngineBanner
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.ValuationEngineMpu
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CustomizeContentImageButton
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NotificationsImageButton
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CustomizeTopicsToolTipView
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenBottomContentStyle
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenBottomContentView
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockscreenChip
import com.lanvora.headlines.v2.features.lockscreen.view.resources.LockscreenActionButtonSize
import com.lanvora.headlines.v2.features.lockscreen.view.resources.bannerAdHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.bannerAdWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.bannerHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.bannerWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.mpuAdHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.mpuAdWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuWidth
import com.lanvora.headlines.v2.navigation.AppNavigator
import timber.log.Timber

/**
 * Slot index sent with MPU clicks and ad content events, so the view model can tell which slot an
 * event came from; the MPU slot is drawn first in MainContent.
 */
private const val MPU_POSITION = 0

/**
 * Slot index for the banner, sent the same way as MPU_POSITION; the two values must stay different
 * or events from both slots look alike.
 */
private const val BANNER_POSITION = 1
/**
 * Crossfade length in milliseconds, shared by the MPU and banner slots and paired with
 * LinearEasing, so both slots fade at the same pace.
 */
private const val CONTENT_ANIMATION_DURATION = 400

/**
 * Banner slot: a fixed-size box that reports ad opportunities for the current content type, shows
 * BannerShimmer while the banner state is Loading, and otherwise crossfades to BannerViewContent.
 * Clicks go to action1 with the item and optional coordinates, logo clicks go to action2, and ad
 * events go to trackImpression.
 */
@Composable
fun BannerView(
    state: LockScreenViewState,
    action1: (model: ContentItemModel, coordinates: LayoutCoordinates?) -> Unit,
    action2: (config: TortaLioConfigModel) -> Unit,
    trackImpression: (AdContentEvent) -> Unit,
    screenInteractionStore: ScreenInteractionStore
) {
    // Every banner renderer below gets this same DEFAULT variant; nothing in this slot varies it.
    val layoutVariant = LayoutVariantModel.DEFAULT
    // One derived value feeds both the opportunity modifier and the Crossfade target, so what is
    // reported and what is shown come from the same ContentType.
    val contentState = state.bannerState.asContentType

    // The box keeps bannerWidth by bannerHeight whatever is inside, so switching between shimmer,
    // placeholder and ads never shifts the layout below. Each opportunity type from the modifier
    // is wrapped in AdContentEvent.OnAdOpportunity before it reaches trackImpression.
    Box(
        modifier = Modifier
            .height(bannerHeight)
            .width(bannerWidth)
            .onAdContentOpportunity(
                type = contentState,
                onAdContentEvent = { type -> trackImpression(AdContentEvent.OnAdOpportunity(type)) },
                screenInteractionStore = screenInteractionStore
            )
    ) {
        // Loading is tested on the raw bannerState, not on contentState, and the shimmer replaces
        // the Crossfade outright. Leaving Loading is therefore a hard swap, while changes between
        // content types fade.
        if (state.bannerState is ContentState.Loading) {
            BannerShimmer()
        } else {
            // Crossfade is keyed on the ContentType value. When it changes, the old and new layers
            // fade over 400 ms, and each layer is drawn from its own contents argument, so
            // BannerViewContent must read only that argument and not state.bannerState.
            Crossfade(
                targetState = contentState,
                animationSpec = tween(
                    durationMillis = CONTENT_ANIMATION_DURATION,
                    easing = LinearEasing
                ),
                label = "fade"
            ) { contents ->
                BannerViewContent(
                    contents,
                    action1,
                    action2,
                    state,
                    layoutVariant,
                    trackImpression,
                    screenInteractionStore
                )
            }
        }
    }
}

/**
 * Maps one ContentType to the matching banner renderer. The BoxScope receiver lets the ad branches
 * use align(Alignment.Center), which centres the smaller ad view inside the banner-sized
 * container.
 */
@Composable
fun BoxScope.BannerViewContent(
    contents: ContentType?,
    action1: (model: ContentItemModel, coordinates: LayoutCoordinates?) -> Unit,
    action2: (config: TortaLioConfigModel) -> Unit,
    state: LockScreenViewState,
    layoutVariant: LayoutVariantModel,
    trackImpression: (AdContentEvent) -> Unit,
    screenInteractionStore: ScreenInteractionStore
) {
    // Every case is handled, including null. In this slot NimbusDynamic falls back to the
    // placeholder, while MpuViewContent renders it.
    when (contents) {
        is ContentType.Article -> BannerArticleLayoutA(
            bannerModel = contents.item,
            onBannerArticleClick = action1
        )

        is ContentType.Sponsored -> if (contents.item.layoutVariantType == LayoutItemTypeVariantModel.LayoutB) {
            // BannerSponsoredLayoutB's click callback takes (coordinates, model), so this lambda
            // swaps the arguments into action1's (model, coordinates) order. Any other variant
            // uses layout A, which takes action1 directly.
            BannerSponsoredLayoutB(contents.item, { coordinates, model -> action1(model, coordinates) }, action2)
        } else {
            BannerSponsoredLayoutA(contents.item, action1, action2)
        }

        is ContentType.Nimbus -> {
            // The outer modifier fills the whole banner slot with a transparent background; the
            // inner content modifier below uses the smaller bannerAdWidth by bannerAdHeight and
            // centres it.
            val placeHolder = Modifier
                .width(bannerWidth)
                .height(bannerHeight)
                .background(color = Color.Transparent)
            // The third NimbusContentModel argument is true here, the fixed-size case; the
            // NimbusDynamic branch in the MPU slot passes false.
            NimbusBanner(
                modifier = placeHolder,
                contentModifier = Modifier
                    .width(bannerAdWidth)
                    .height(bannerAdHeight)
                    .align(Alignment.Center),
                model = NimbusContentModel(contents.item, state.privacyString, true, layoutVariant),
                onAdContentEvent = trackImpression
            )
        }

        is ContentType.AdMob -> AdMobBanner(
            modifier = Modifier
                .width(bannerWidth)
                .height(bannerHeight)
                .background(color = Color.Transparent),
            contentModifier = Modifier
                .width(bannerAdWidth)
                .height(bannerAdHeight)
                .align(Alignment.Center),
            sdkAdContentItem = contents.item,
            usPrivacyString = state.privacyString,
            onAdContentEvent = trackImpression,
            layoutVariantModel = layoutVariant
        )

        is ContentType.GoogleNative -> GoogleNativeBannerAd(
            modifier = Modifier
                .width(bannerWidth)
                .height(bannerHeight),
            sdkAdContentItem = contents.item,
            layoutVariantModel = layoutVariant
        )

        is ContentType.ValuationEngineMarkUpAd -> {
            // Slot-sized transparent container, as in the Nimbus branch, so the slot keeps its
            // size whatever the ad reports.
            val placeHolder = Modifier
                .width(bannerWidth)
                .height(bannerHeight)
                .background(color = Color.Transparent)
            // The ad view is sized from the item's own adSize rather than from bannerAdWidth and
            // bannerAdHeight, and it is centred inside the slot-sized placeholder.
            val adsViewSize = Modifier
                .height(contents.item.adSize.height)
                .width(contents.item.adSize.width)
            // The ad is drawn inside the placeholder modifier, and its events are forwarded to
            // trackImpression with the DEFAULT variant.
            ValuationEngineBanner(
                modifier = placeHolder,
                bannerModifier = adsViewSize.align(Alignment.Center),
                markupAdContentItem = contents.item,
                onAdContentEvent = trackImpression,
                layoutVariantModel = layoutVariant
            )
        }

        is ContentType.ValuationEngineNativeAd -> {
            // The native ad's logo click goes through action2.
            CarouselNativeAdView(
                itemModel = contents.item,
                onAdContentEvent = trackImpression,
                onTortaLioLogoClick = action2,
                layoutVariant = layoutVariant,
                screenInteractionStore = screenInteractionStore
            )
        }

        is ContentType.NimbusDynamic, null -> {
            // Shown when no content is resolved and for NimbusDynamic, which this slot does not
            // render.
            BannerPlaceholder()
        }
    }
}

/**
 * Draws the chip list under either the dynamic notifications view or the top-right action,
 * depending on the same hasToolbarAction test used by LockScreenNotifications. Each tap is sent as
 * a ChipClicked action carrying the chip and its index.
 */
@Composable
fun ConstraintLayoutScope.LockScreenChips(
    state: LockScreenViewState,
    showNotifications: Boolean,
    refs: LockScreenRefs,
    doAction: (LockScreenAction) -> Unit
) {
    // Callers pass showChips here. When it is false, refs.lockscreenChips is never constrained, so
    // WrappedMainContent must receive the same flag to avoid linking below chips that are not
    // there.
    if (!showNotifications) return

    // Read here for the vertical padding used when the chips sit below the notifications view.
    val dimensions = defaultLockScreenDimensions()
    // This must stay identical to the check in LockScreenNotifications. Only then does
    // refs.notificationView sit at the top right, next to the action, so the chips can hang below it.
    val hasToolbarAction = state.notificationsEnabled && state.dynamicNotificationsEnabled

    // Sets a fixed gap of the theme's itemSpacing between chips.
    val chipSpacing = Arrangement.spacedBy(
        space = AppTheme.spacing.itemSpacing
    )
    // The top padding follows the anchor: notificationsVerticalPadding when the chips hang below
    // notificationView, contentPadding when they hang below topRightActionView.
    val chipTopPadding = if (hasToolbarAction) dimensions.notificationsVerticalPadding else AppTheme.spacing.contentPadding

    // This LazyColumn is the only place that constrains refs.lockscreenChips, so
    // WrappedMainContent's link to its bottom only works when this code runs.
    LazyColumn(
        modifier = Modifier
            .padding(top = chipTopPadding)
            .constrainAs(
                ref = refs.lockscreenChips,
                constrainBlock = {
                    if (hasToolbarAction) {
                        // In this case notificationView is the dynamic icon that
                        // LockScreenNotifications places at the top right.
                        top.linkTo(refs.notificationView.bottom)
                    } else {
                        // In this case notificationView is the plain button pinned to the start
                        // edge, so the chips hang below the top-right action instead.
                        top.linkTo(refs.topRightActionView.bottom)
                    }
                    start.linkTo(parent.start)
                }
            ),
        verticalArrangement = chipSpacing,
    ) {
        // The index passed to ChipClicked is the chip's position in state.chips. Gradient strings
        // for which parseColor returns null are dropped by mapNotNull, so the list can be shorter
        // than chipGradientColors.
        itemsIndexed(state.chips) { index, chip ->
            LockscreenChip(
                imageUrl = chip.iconUrl,
                title = chip.title,
                gradientColorList = chip.chipGradientColors.mapNotNull { Color.parseColor(it) },
                isBorderAnimated = false,
                onChipClicked = { doAction(LockScreenAction.ChipClicked(chip, index)) }
            )
        }
    }
}

/**
 * Turns lifecycle events into lock screen actions and closes the kebab menu when the screen stops.
 */
@Composable
fun LockScreenLifecycleObserver(
    doAction: (LockScreenAction) -> Unit,
    showKebabMenu: MutableState<Boolean>
) {
    // The callback receives every lifecycle event; only resume, pause and stop are handled, and
    // all other events are ignored.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_STOP) {
            // Closing the menu on stop means it is not still open when the screen comes back; this
            // happens before the stop action is sent.
            showKebabMenu.value = false
        }
        when (event) {
            // Resume always sends false in OnLockScreenActivityResume from this observer.
            Lifecycle.Event.ON_RESUME -> doAction(LockScreenAction.OnLockScreenActivityResume(false))
            // Pause is forwarded with no extra data.
            Lifecycle.Event.ON_PAUSE -> doAction(LockScreenAction.OnLockScreenActivityPause)
            // Sent after the kebab menu flag has already been cleared above.
            Lifecycle.Event.ON_STOP -> doAction(LockScreenAction.OnLockScreenActivityStop)
            else -> Unit
        }
    }
}

/**
 * Places refs.notificationView as either the dynamic notification icons beside the top-right
 * action or a plain notifications button at the top-left. Both forms send
 * NotificationsClick(false) when tapped.
 */
@Composable
fun ConstraintLayoutScope.LockScreenNotifications(
    state: LockScreenViewState,
    refs: LockScreenRefs,
    doAction: (LockScreenAction) -> Unit
) {
    // Read for the top padding of the dynamic icon row.
    val dimensions = defaultLockScreenDimensions()
    // Re-created only when the notification tooltip visibility changes
    val onShowDialog = remember(state.showNotificationTooltip) {
        {
            // Both forms of the control send the same action, with false as its argument.
            doAction(NotificationsClick(false))
        }
    }
    // The dynamic icon sits left of the top-right action. The plain button is pinned to the start
    // edge instead. Both constrain refs.notificationView, so other elements can always link to it.
    val hasToolbarAction = state.notificationsEnabled && state.dynamicNotificationsEnabled

    // Must match the test in LockScreenChips, because the chips link below notificationView only
    // in this branch.
    if (hasToolbarAction) {
        // The dynamic row has a fixed 24 dp height, and its end links to topRightActionView.start.
        // It is placed correctly only when LockScreenTopRightAction has constrained that ref.
        DynamicNotifications(
            modifier = Modifier
                .padding(top = dimensions.notificationsVerticalPadding)
                .constrainAs(
                    ref = refs.notificationView,
                    constrainBlock = {
                        top.linkTo(parent.top)
                        end.linkTo(refs.topRightActionView.start)
                    })
                .height(24.dp),
            drawables = state.statusBarNotificationIcons,
            onNotificationsClick = onShowDialog,
        )
    } else {
        // The plain button shows its indicator only when notifications are enabled and the tooltip
        // flag is set; it uses topMargin rather than notificationsVerticalPadding for its top
        // offset.
        NotificationsImageButton(
            modifier = Modifier
                .padding(
                    start = AppTheme.spacing.horizontalPadding,
                    top = dimensions.topMargin
                )
                .constrainAs(
                    ref = refs.notificationView,
                    constrainBlock = {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                ),
            onNotificationsClick = onShowDialog,
            hasNotification = state.notificationsEnabled && state.showNotificationTooltip,
        )
    }
}

/**
 * Shows the tooltip for the current top-right action, with a full-screen transparent layer behind
 * it that catches taps to dismiss it. A tap on the layer sends UserInteraction, and a tap on the
 * tooltip sends CustomizeTopicsToolTipClick.
 */
@Composable
fun ConstraintLayoutScope.LockScreenToolTip(
    state: LockScreenViewState,
    showNotifications: Boolean,
    refs: LockScreenRefs,
    doAction: (LockScreenAction) -> Unit
) {
    // The caller passes the onboarding dialog flag as showNotifications, so the tooltip is hidden
    // while that dialog is visible, and also whenever showToolTip is false.
    if (!state.showToolTip || showNotifications) return

    // The tooltip text comes from the top-right action type. Any other type, or a null model for a
    // matching type, returns before anything is drawn, so refs.tooltip stays unconstrained.
    val tooltipModel = when (state.topRightActionItem) {
        is ItemKebabMenu -> state.kebabMenuToolTip
        is ItemCustomizeTopics -> state.customizeTopicsToolTip
        else -> null
    } ?: return

    // A remembered interaction source paired with indication = null lets the dismiss layer take
    // taps without a ripple.
    val showAction = remember { MutableInteractionSource() }

    // Any tap outside the tooltip reports a user interaction, which the view model handles as the
    // dismissal.
    val tooltipDismiss = remember {
        {
            doAction(LockScreenAction.UserInteraction)
        }
    }
    // The tooltip itself sends this action whether its text came from the kebab menu or from the
    // customize-topics model.
    val tooltipClick = remember {
        {
            doAction(LockScreenAction.CustomizeTopicsToolTipClick)
        }
    }

    // Full-screen transparent layer that dismisses the tooltip on tap
    Box(
        modifier = Modifier
            .zIndex(10f)
            .fillMaxSize()
            .clickable(
                interactionSource = showAction,
                indication = null,
                onClick = tooltipDismiss
            )
    )

    // zIndex 10 matches the dismiss layer and the kebab menu, which lifts the tooltip above the
    // rest of the layout; it hangs below topRightActionView at the end edge.
    CustomizeTopicsToolTipView(
        modifier = Modifier
            .zIndex(10f)
            .padding(end = AppTheme.spacing.contentPadding)
            .constrainAs(
                ref = refs.tooltip,
                constrainBlock = {
                    top.linkTo(refs.topRightActionView.bottom)
                    end.linkTo(parent.end)
                }
            ),
        tooltipWidth = defaultLockScreenDimensions().maxToolTipWidth,
        title = tooltipModel.title,
        message = tooltipModel.description,
        color = AppTheme.colors.tooltipBackground,
        onClick = tooltipClick
    )
}

/**
 * Draws the top-right control and constrains refs.topRightActionView to the top-end corner. The
 * control is either a customize-content button or a kebab menu, chosen by the type of
 * state.topRightActionItem.
 */
@Composable
fun ConstraintLayoutScope.LockScreenTopRightAction(
    state: LockScreenViewState,
    refs: LockScreenRefs,
    doAction: (LockScreenAction) -> Unit,
    showKebabMenu: MutableState<Boolean>,
) {
    // Read for the top margin used by both forms of the control.
    val dimensions = defaultLockScreenDimensions()
    // For any other type nothing is drawn and topRightActionView stays unconstrained, although the
    // notifications row and the chips may still link to it.
    when (state.topRightActionItem) {
        is ItemCustomizeTopics -> CustomizeContentImageButton(
            modifier = Modifier
                .constrainAs(
                    ref = refs.topRightActionView,
                    constrainBlock = {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                )
                .padding(
                    top = dimensions.topMargin,
                    end = AppTheme.spacing.horizontalPadding
                ),
            onCustomizeContentClick = remember {
                {
                    // The customize-content button sends only this action; no extra data is
                    // passed.
                    doAction(LockScreenAction.CustomizeContentIconClick)
                }
            }
        )

        is ItemKebabMenu -> KebabMenu(
            modifier = Modifier
                .zIndex(10f)
                .padding(
                    top = AppTheme.spacing.itemSpacing + dimensions.topMargin,
                    end = AppTheme.spacing.horizontalPadding
                )
                .constrainAs(
                    ref = refs.topRightActionView,
                    constrainBlock = {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                ),
            menuModel = (state.topRightActionItem as ItemKebabMenu).items,
            showMenu = showKebabMenu,
            showRedDot = state.showKebabRedDot,
            includeDialogItems = state.showKebabRedDot,
            onKebabClicked = remember {
                {
                    // Opening the menu is reported to the view model. Visibility itself lives in
                    // showKebabMenu, which KebabMenu receives directly, and each menu item is sent
                    // as KebabMenuItemClick with its actionItemType.
                    doAction(LockScreenAction.KebabMenuClick)
                }
            },
            onMenuItemClick = remember {
                { item: KebabMenuModel ->
                    doAction(KebabMenuItemClick(item.actionItemType))
                }
            }
        )

        else -> {}
    }
}

/**
 * Entry composable for the default lock screen. It wires the Hilt view model, the effect collector
 * and the web view overlay around LockScreenViewContent, and reports instruction dialog visibility
 * to the host through onInstructionsDialogVisibilityChanged.
 */
@Composable
internal fun LockScreenView(
    viewModel: DefaultLockScreenViewModel = hiltViewModel(),
    lockScreenNavigation: AppNavigator,
    deviceUnlocker: DeviceUnlocker,
    onInstructionsDialogVisibilityChanged: (Boolean) -> Unit,
    isOnboardingDialogVisible: State<Boolean>
) {
    // Until the debounced flow emits, the screen renders from a default LockScreenViewState.
    val viewState by viewModel.debouncedViewState.collectAsState(initial = LockScreenViewState())
    // The dialog flag, the web view flag and the web view data use rememberSaveable, so they
    // survive recreation; webViewLoaded and the kebab flag use plain remember and reset to false.
    val showInstructionsDialog = rememberSaveable { mutableStateOf(false) }
    val showWebView = rememberSaveable { mutableStateOf(false) }
    // Handed to the effect collector as shouldReloadContentOnWebViewClose, and cleared here when
    // the page is closed.
    val webViewLoaded = remember { mutableStateOf(false) }
    val webViewData = rememberSaveable { mutableStateOf<WebViewData?>(null) }
    // The same MutableState is shared by the effect collector, the lifecycle observer, the
    // tap-to-close modifier and KebabMenu, so any of them can open or close the menu.
    val kebabMenuEntryPoint = remember { mutableStateOf(false) }

    // Keyed on the flag, so the host hears each change, including the first value false at first
    // composition.
    LaunchedEffect(showInstructionsDialog.value) {
        onInstructionsDialogVisibilityChanged(showInstructionsDialog.value)
    }

    // The controller is obtained during composition and used in the SideEffect below.
    val systemBarsController = rememberSystemBarsController()
    // SideEffect runs after every successful recomposition, so the bars are hidden again each time
    // the screen recomposes.
    SideEffect {
        systemBarsController.hideSystemBars()
    }

    // The cast throws ClassCastException if the composition is hosted by a context that is not an
    // Activity.
    val activity = LocalContext.current as Activity

    // Keyed on Unit, so it starts once per composition lifetime; the collector writes into the
    // states passed here to open dialogs, the web view and the kebab menu.
    LaunchedEffect(Unit) {
        collectLockScreenEffects(
            viewModel = viewModel,
            deviceUnlocker = deviceUnlocker,
            activity = activity,
            lockScreenNavigation = lockScreenNavigation,
            showInstructionDialog = showInstructionsDialog,
            showWebViewOnLockscreen = showWebView,
            webViewData = webViewData,
            shouldReloadContentOnWebViewClose = webViewLoaded,
            showKebabMenu = kebabMenuEntryPoint
        )
    }

    // Only the lock screen content is wrapped in AppTheme; the web view below is emitted outside
    // it.
    AppTheme {
        // The view model's screen interaction store is handed down so both ad slots can report
        // opportunities to it.
        LockScreenViewContent(
            viewState = viewState,
            doAction = { action -> viewModel.onAction(action) },
            showKebabMenu = kebabMenuEntryPoint,
            isInstructionsDialogVisible = showInstructionsDialog.value,
            isOnboardingDialogVisible = isOnboardingDialogVisible,
            screenInteractionStore = viewModel.getScreenInteractionStore()
        )
    }

    // The overlay shows whenever the effect collector has set the flag; if the data is null, an
    // empty WebViewData is used.
    if (showWebView.value) {
        WebViewWithSnackBarView(
            viewState.snackBarMessage,
            webViewData.value ?: WebViewData(),
            { actionType, closePage ->
                val data = webViewData.value ?: WebViewData()
                // The data is read before it is cleared, so onPageClose still receives the page
                // that was open; all three states are then reset and the overlay disappears.
                if (closePage) {
                    webViewData.value = null
                    webViewLoaded.value = false
                    showWebView.value = false
                    viewModel.onPageClose(data, actionType, false)
                } else {
                    // When closePage is false the web view stays open, and the back step is
                    // reported with the current data.
                    viewModel.onPageBack(data, actionType)
                }
            },
            WebViewCallbacks(
                onPageStarted = { _, _ -> viewModel.trackWebViewLoading(webViewData.value ?: WebViewData()) },
                onPageLoadFinish = viewModel::trackWebViewLoadFinish,
                onPageLoadError = viewModel::trackWebViewLoadError
            ),
            { viewModel.getConnectionTypeUtil().isConnected().also { if (!it) viewModel.internetConnectionLostOnWebView() } },
            true
        )
    }
    // An empty handler consumes system back presses, so back does nothing on this screen, web view
    // overlay included.
    BackHandler {}
}

/**
 * Lays out the whole lock screen from viewState. Unlock drag feedback is tracked in
 * screenScrollOffset and turned into an animated alpha for the unlock label.
 */
@Composable
fun LockScreenViewContent(
    viewState: LockScreenViewState,
    doAction: (LockScreenAction) -> Unit,
    showKebabMenu: MutableState<Boolean>,
    isInstructionsDialogVisible: Boolean,
    isOnboardingDialogVisible: State<Boolean>,
    screenInteractionStore: ScreenInteractionStore
) {
    // The unlock gesture modifier writes the drag offset here; 0 means no drag.
    val screenScrollOffset = remember { mutableFloatStateOf(0f) }
    // The screen height in dp drives the small-screen check for chips, and its pixel value feeds
    // the unlock gesture and the alpha formula.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp.dp
    val screenHeightPx = with(LocalDensity.current) { screenHeightDp.toPx() }
    val dimensions = defaultLockScreenDimensions()

    // Chips show only when there are some, the screen is taller than SmallScreenHeight, and the
    // onboarding dialog is hidden. This one flag decides both whether chips are drawn and whether
    // the middle section links below them.
    val showChips =
        viewState.chips.isNotEmpty() && screenHeightDp > SmallScreenHeight.dp && !isOnboardingDialogVisible.value

    // With no drag or a positive offset the label is fully opaque. For a negative offset the alpha
    // is (offset + screenHeightPx / 4) / 1000. For example, with a height of 2400 px an offset of
    // -100 gives (−100 + 600) / 1000 = 0.5, and -600 gives 0.
    val opacityState = if (screenScrollOffset.floatValue >= 0f) {
        1f
    } else {
        (screenScrollOffset.floatValue + screenHeightPx / 4) / 1000
    }

    // Eases the label toward the computed opacity with the default animation spec instead of
    // jumping as the offset changes.
    val lazyColumnAlpha = animateFloatAsState(
        targetValue = opacityState,
        label = String.empty()
    )

    // Registered inside the content, so lifecycle actions and closing the kebab menu work however
    // this composable is hosted.
    LockScreenLifecycleObserver(doAction, showKebabMenu)

    // The gradient sits behind the whole screen, outside the system bar padding.
    Box(
        modifier = Modifier.background(brush = verticalGradientBrush)
    ) {
        // A tap anywhere on the content closes the kebab menu, and the lambda is remembered per
        // state object. The unlock modifier gets the current unlock type, the offset state, the
        // screen height in px and a callback that sends UnlockAction with that type.
        val contentModifier = Modifier
            .clickableWithoutRipple(remember(showKebabMenu) { { showKebabMenu.value = false } })
            .fillMaxSize()
            .systemBarsPadding()
            .setUnlockGesture(
                viewState.unlockMechanism.unlockType,
                screenScrollOffset,
                screenHeightPx,
                { doAction(LockScreenAction.UnlockAction(viewState.unlockMechanism.unlockType)) }
            )

        // The children below all share these refs; each child constrains its own ref and links to
        // the others.
        ConstraintLayout(modifier = contentModifier) {
            // One set of references for the whole layout; a second create would give anchors that
            // no composable uses.
            val refs = with(LockScreenRefs) { create() }

            // Clock and date are pinned to the top and centred across the full width; they are the
            // anchor the middle section uses when there are no chips.
            TimeAndDate(
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.spaceX1_5,
                        top = dimensions.topMargin,
                        end = AppTheme.dimens.spaceX1_5
                    )
                    .constrainAs(refs.timeAndDateView) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )
            // Called before the chips and the middle section, which may link to the
            // notificationView ref it constrains.
            LockScreenNotifications(viewState, refs, doAction)
            // Constrains topRightActionView, which the notifications row, the chips and the
            // tooltip may link to.
            LockScreenTopRightAction(viewState, refs, doAction, showKebabMenu)
            // showChips is passed as the showNotifications parameter; the same value is passed to
            // WrappedMainContent below.
            LockScreenChips(viewState, showChips, refs, doAction)
            // The onboarding dialog flag fills the showNotifications parameter here.
            LockScreenToolTip(viewState, isOnboardingDialogVisible.value, refs, doAction)
            // The onboarding flag fills showNimbusWebView and showChips fills showNotifications,
            // so the middle section disappears during onboarding and links below the chips only
            // when they are drawn.
            WrappedMainContent(
                viewState,
                refs,
                doAction,
                isOnboardingDialogVisible.value,
                showChips,
                screenInteractionStore
            )
            // The unlock label fades with the same alpha as the swipe-up feedback.
            LockScreenBottomContentView(
                modifier = Modifier
                    .padding(bottom = dimensions.bottomMargin)
                    .constrainAs(refs.bottomSection) {
                        // The unlock area is pinned to the bottom edge and spans the full width
                        // between both sides.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth(),
                unlockMechanismModel = viewState.unlockMechanism,
                style = LockScreenBottomContentStyle(
                    LockScreenBottomContentStyle.LabelStyle(FontSize.unlock, lazyColumnAlpha.value),
                    LockScreenBottomContentStyle.ButtonStyle(
                        LockscreenActionButtonSize,
                        AppTheme.dimens.spaceX1_5,
                        AppTheme.colors.iconBackgroundColor,
                        null
                    )
                ),
                doAction = remember { doAction }
            )
        }
    }
}

/**
 * Middle section body. Offline shows the offline error view, None shows the MPU slot, the banner
 * slot and the more-news button, and General draws nothing.
 */
@Composable
fun MainContent(
    viewState: LockScreenViewState,
    onAction: (LockScreenAction) -> Unit,
    screenInteractionStore: ScreenInteractionStore
) {
    // Chosen from errorState alone; the slots are only composed when there is no error.
    when (viewState.errorState) {
        ErrorState.Offline -> {
            // Draws only the offline error view; the ad slots are not composed.
            OfflineErrorView()
        }

        ErrorState.None -> {
            // Clicks from this slot drop the coordinates and send MpuClick with null and
            // MPU_POSITION; logo clicks and ad events are routed the same way.
            MpuView(
                state = viewState,
                action1 = { model, _ -> onAction(MpuClick(model, null, MPU_POSITION)) },
                action2 = { config -> onAction(TortaLioLogoClick(config)) },
                trackImpression = { event -> onAction(AdContentEventAction(event, MPU_POSITION)) },
                screenInteractionStore = screenInteractionStore
            )
            // Vertical gap between the MPU and banner slots, taken from the theme's
            // sectionSpacing.
            Spacer(modifier = Modifier.height(AppTheme.spacing.sectionSpacing))
            // Same wiring as the MPU slot, but every action carries BANNER_POSITION, so clicks
            // from both slots use MpuClick and differ only by that index.
            BannerView(
                state = viewState,
                action1 = { model, _ -> onAction(MpuClick(model, null, BANNER_POSITION)) },
                action2 = { config -> onAction(TortaLioLogoClick(config)) },
                trackImpression = { event -> onAction(AdContentEventAction(event, BANNER_POSITION)) },
                screenInteractionStore = screenInteractionStore
            )
            // The spacer and the button height both come from defaultLockScreenDimensions, so
            // changing the screen dimensions moves the button with them.
            Spacer(modifier = Modifier.height(defaultLockScreenDimensions().moreNewsSpacer))
            MoreNewsButton(
                defaultLockScreenDimensions().moreNewsButtonHeight,
                viewState,
                { onAction(LockScreenAction.MoreNewsClick) }
            )
        }

        // Nothing is drawn, so the middle section collapses to zero height while the rest of the
        // screen stays.
        ErrorState.General -> {
        }
    }
}

/**
 * MPU slot, built like BannerView but with MPU sizes. It shows a rounded MpuShimmer while loading
 * and otherwise crossfades to MpuViewContent.
 */
@Composable
fun MpuView(
    state: LockScreenViewState,
    action1: (model: ContentItemModel, coordinates: LayoutCoordinates?) -> Unit,
    action2: (config: TortaLioConfigModel) -> Unit,
    trackImpression: (AdContentEvent) -> Unit,
    screenInteractionStore: ScreenInteractionStore
) {
    // Same pattern as the banner slot: one value drives both opportunity reporting and the
    // crossfade.
    val contentState = state.mpuState.asContentType
    Box(
        modifier = Modifier
            .height(MpuHeight)
            .width(MpuWidth)
            .onAdContentOpportunity(
                type = contentState,
                onAdContentEvent = { type -> trackImpression(AdContentEvent.OnAdOpportunity(type)) },
                screenInteractionStore = screenInteractionStore
            )
    ) {
        // Loading is tested on the raw mpuState, so leaving Loading swaps the shimmer for content
        // without fading.
        if (state.mpuState is ContentState.Loading) {
            MpuShimmer(
                modifier = Modifier
                    .height(MpuHeight)
                    .width(MpuWidth),
                radius = contentContainerMpuImageRadius,
            )
        } else {
            // Each fading layer is drawn from its own contents value; MpuViewContent must not read
            // mpuState directly.
            Crossfade(
                targetState = contentState,
                animationSpec = tween(
                    durationMillis = CONTENT_ANIMATION_DURATION,
                    easing = LinearEasing
                ),
                label = "fade"
            ) { contents ->
                MpuViewContent(
                    contents = contents,
                    state = state,
                    action1 = action1,
                    action2 = action2,
                    trackImpression = trackImpression,
                    screenInteractionStore = screenInteractionStore
                )
            }
        }
    }
}

/**
 * Maps one ContentType to the matching MPU renderer. Unlike the banner slot, articles choose
 * between layouts A and B, and NimbusDynamic is rendered.
 */
@Composable
fun BoxScope.MpuViewContent(
    contents: ContentType?,
    state: LockScreenViewState,
    action1: (model: ContentItemModel, coordinates: LayoutCoordinates?) -> Unit,
    action2: (config: TortaLioConfigModel) -> Unit,
    trackImpression: (AdContentEvent) -> Unit,
    screenInteractionStore: ScreenInteractionStore
) {
    // Every MPU renderer here gets the DEFAULT variant, as in the banner slot.
    val layoutVariant = LayoutVariantModel.DEFAULT

    // Null is the only case without content and falls through to the placeholder.
    when (contents) {
        is ContentType.Article -> if (contents.item.layoutVariantType == LayoutItemTypeVariantModel.LayoutB) {
            // LayoutB picks the alternate article layout; any other variant type uses layout A.
            MpuArticleLayoutB(contents.item, action1)
        } else {
            MpuArticleLayoutA(contents.item, action1)
        }

        is ContentType.Sponsored -> MpuSponsored(contents.item, action1, action2)

        is ContentType.Nimbus -> {
            // Slot-sized transparent container; the Nimbus ad inside uses the smaller mpuAdWidth
            // by mpuAdHeight, centred.
            val placeHolder = Modifier
                .width(MpuWidth)
                .height(MpuHeight)
                .background(color = Color.Transparent)
            NimbusMpu(
                modifier = placeHolder,
                contentModifier = Modifier
                    .width(mpuAdWidth)
                    .height(mpuAdHeight)
                    .align(Alignment.Center),
                model = NimbusContentModel(contents.item, state.privacyString, true, layoutVariant),
                onAdContentEvent = trackImpression
            )
        }

        is ContentType.NimbusDynamic -> {
            // The container again matches the full MPU slot so the layout does not move.
            val placeHolderModifier = Modifier
                .width(MpuWidth)
                .height(MpuHeight)
                .background(color = Color.Transparent)

            // isFixedSize false marks this model apart from the static Nimbus branch above.
            val nimbusContentModel = NimbusContentModel(contents.item, state.privacyString, false, layoutVariant)

            // Unlike the static Nimbus branch, the content modifier uses the full MpuWidth by
            // MpuHeight rather than the ad size.
            NimbusMpu(
                modifier = placeHolderModifier,
                contentModifier = Modifier
                    .width(MpuWidth)
                    .height(MpuHeight)
                    .align(Alignment.Center),
                model = nimbusContentModel,
                onAdContentEvent = trackImpression
            )
        }

        is ContentType.AdMob -> AdMobMpu(
            modifier = Modifier
                .width(MpuWidth)
                .height(MpuHeight)
                .background(color = Color.Transparent),
            contentModifier = Modifier
                .width(mpuAdWidth)
                .height(mpuAdHeight)
                .align(Alignment.Center),
            sdkAdContentItem = contents.item,
            usPrivacyString = state.privacyString,
            onAdContentEvent = trackImpression,
            layoutVariantModel = layoutVariant
        )

        is ContentType.GoogleNative -> DefaultGoogleNativeMpu(
            modifier = Modifier
                .width(MpuWidth)
                .height(MpuHeight)
                .background(color = Color.Transparent),
            sdkAdContentItem = contents.item,
            layoutVariantModel = layoutVariant
        )

        is ContentType.ValuationEngineMarkUpAd -> {
            // The outer modifier keeps the slot size, while the ad view takes the item's adSize
            // and is centred inside it.
            ValuationEngineMpu(
                modifier = Modifier
                    .width(MpuWidth)
                    .height(MpuHeight)
                    .background(color = Color.Transparent),
                bannerModifier = Modifier
                    .height(contents.item.adSize.height)
                    .width(contents.item.adSize.width)
                    .align(Alignment.Center),
                markupAdContentItem = contents.item,
                onAdContentEvent = trackImpression,
                layoutVariantModel = layoutVariant
            )
        }

        is ContentType.ValuationEngineNativeAd -> {
            // As in the banner slot, the native ad's logo click goes through action2.
            CarouselNativeAdView(
                itemModel = contents.item,
                onAdContentEvent = trackImpression,
                onTortaLioLogoClick = action2,
                layoutVariant = layoutVariant,
                screenInteractionStore = screenInteractionStore
            )
        }

        // Shown when no content type could be resolved.
        null -> {
            // Keeps the slot filled at its fixed size when there is nothing to show.
            MpuPlaceholder()
        }
    }
}

/**
 * Places the middle section in the ConstraintLayout and fills it with MainContent. Where it sits
 * depends on whether chips are shown.
 */
@Composable
fun ConstraintLayoutScope.WrappedMainContent(
    viewState: LockScreenViewState,
    refs: LockScreenRefs,
    onAction: (LockScreenAction) -> Unit,
    showNimbusWebView: Boolean,
    showNotifications: Boolean,
    screenInteractionStore: ScreenInteractionStore
) {
    // Read once so the constraint block can use sectionSpacing.
    val spacing = AppTheme.spacing
    // Supplies topAndMiddleSectionDistance for the case without chips.
    val dimensions = defaultLockScreenDimensions()

    // This returns before constrainAs, so refs.middleSection is left unconstrained while the flag is
    // set.
    if (showNimbusWebView) return

    // The column is centred horizontally and wraps its height, so its size follows MainContent;
    // Offline, None and General give different heights.
    Column(
        modifier = Modifier
            .constrainAs(
                ref = refs.middleSection,
                constrainBlock = {
                    if (showNotifications) {
                        // Links to the chips' bottom; this is only correct because the caller
                        // passes the same showChips value that made LockScreenChips constrain that
                        // ref.
                        top.linkTo(refs.lockscreenChips.bottom, margin = spacing.sectionSpacing)
                    } else {
                        // Without chips the section hangs below the clock, spaced by
                        // topAndMiddleSectionDistance.
                        top.linkTo(refs.timeAndDateView.bottom, margin = dimensions.topAndMiddleSectionDistance)
                    }
                    centerHorizontallyTo(parent)
                })
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Clicks, logo clicks and ad events from the slots all go out through onAction.
        MainContent(viewState, onAction, screenInteractionStore)
    }
}

/**
 * Opens urlToOpen in whatever app handles ACTION_VIEW, started as a new task. Any failure is
 * logged at debug level and not rethrown, so callers get no signal that nothing opened.
 */
fun openUrl(
    urlToOpen: String,
    context: Activity
) {
    // runCatching covers parsing, building the intent and starting the activity, so any exception
    // thrown there, for example when no activity can handle the URL, ends in onFailure.
    runCatching {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(urlToOpen)
        // Assigning flags replaces any existing ones on the intent, so it carries only
        // FLAG_ACTIVITY_NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }.onFailure {
        // The throwable and the URL are logged together, and the function returns normally after
        // logging.
        Timber.d(it, "Cannot start activity for MRAID ad: $urlToOpen")
    }
}
