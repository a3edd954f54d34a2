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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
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
import com.lanvora.headlines.v2.core.ui.composables.noRippleClickable
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.LockScreenTheme
import com.lanvora.headlines.v2.core.ui.resources.lockScreenGradient
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.core.ui.utils.rememberSystemBarsController
import com.lanvora.headlines.v2.core.ui.webview.WebViewCallbacks
import com.lanvora.headlines.v2.core.ui.webview.WebViewWithSnackBarView
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.BannerEmptyView
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.BannerLoadingView
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.MpuEmptyView
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine.DefaultNativeAdView
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine.MediaAdView
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article.BannerArticle
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article.MpuArticle
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored.BannerSponsored
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored.MpuSponsored
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.chipsMinScreenHeight
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.defaultLockScreenDimensions
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.loadingContentPadding
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.ContentState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.ErrorState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.asContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemCustomizeTopics
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import com.lanvora.headlines.v2.features.lockscreen.model.utils.onAdContentOpportunity
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.view.DynamicNotificationIcon
import com.lanvora.headlines.v2.features.lockscreen.view.KebabMenu
import com.lanvora.headlines.v2.features.lockscreen.view.LoadingView
import com.lanvora.headlines.v2.features.lockscreen.view.OfflineContentView
import com.lanvora.headlines.v2.features.lockscreen.view.unlockMethod
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.GoogleBannerAdView
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.GoogleMpuAd
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.GoogleNativeAdView
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.GoogleNativeMpuAdView
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusContentModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusBanner
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusMpu
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.MarkupAdView
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.MarkupMpuAdView
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CustomizeTopicsButton
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NotificationsButton
import com.lanvora.headlines.v2.features.lockscreen.view.composables.Tooltip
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
 * Slot indexes are attached to content clicks, sponsored clicks and impressions so the handler can
 * tell the MPU from the banner.
 */
private const val MPU_POSITION = 0

private const val BANNER_POSITION = 1
/**
 * Both slots share this duration, so their fades stay in step.
 */
private const val CONTENT_ANIMATION_DURATION = 400

@Composable
fun BannerView(
    state: LockScreenViewState,
    action1: (model: ContentItemModel, index: Int) -> Unit,
    action2: (model: ContentItemModel) -> Unit,
    trackImpression: (AdContentEvent) -> Unit,
    screenInteractionStore: ScreenInteractionStore
) {
    // The banner slot always renders with the DEFAULT variant.
    val layoutVariant = LayoutVariantModel.DEFAULT
    val contentState = state.bannerContent.asContentType

    // The ad opportunity is reported for the whole slot, including while it is loading.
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
        // Loading is drawn outside the Crossfade, so the switch from loading to content is
        // immediate. Only changes between non-loading content types fade.
        if (state.bannerContent is ContentState.Loading) {
            BannerLoadingView()
        } else {
            // The fade runs whenever contentState is unequal to the previous value. It uses the
            // shared 400 ms linear timing.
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
                    trackImpression
                )
            }
        }
    }
}

@Composable
fun BoxScope.BannerViewContent(
    contents: ContentType?,
    action1: (model: ContentItemModel, index: Int) -> Unit,
    action2: (model: ContentItemModel) -> Unit,
    state: LockScreenViewState,
    layoutVariant: LayoutVariantModel,
    trackImpression: (AdContentEvent) -> Unit
) {
    when (contents) {
        is ContentType.Article -> BannerArticle(
            viewState = contents.item,
            action = action1
        )

        is ContentType.Sponsored -> BannerSponsored(
            viewState = contents.item,
            action = action1,
            completionAction = action2
        )

        is ContentType.Nimbus -> {
            val placeHolder = Modifier
                .width(bannerWidth)
                .height(bannerHeight)
                .background(color = Color.Transparent)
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

        is ContentType.AdMob -> GoogleBannerAdView(
            placeHolderModifier = Modifier
                .width(bannerWidth)
                .height(bannerHeight)
                .background(color = Color.Transparent),
            adsViewModifier = Modifier
                .width(bannerAdWidth)
                .height(bannerAdHeight)
                .align(Alignment.Center),
            googleAdsModel = contents.item,
            positionID = state.positionId,
            onAdDisplayed = trackImpression,
            layoutVariant = layoutVariant
        )

        is ContentType.GoogleNative -> GoogleNativeAdView(
            modifier = Modifier
                .width(bannerWidth)
                .height(bannerHeight),
            nativeAdsModel = contents.item,
            layoutVariant = layoutVariant
        )

        is ContentType.ValuationEngineMarkUpAd -> {
            val placeHolder = Modifier
                .width(bannerWidth)
                .height(bannerHeight)
                .background(color = Color.Transparent)
            // Markup ads take their size from the ad model, not from the fixed banner ad
            // dimensions. The placeholder still reserves the full banner size.
            val adsViewSize = Modifier
                .height(contents.item.adSize.height)
                .width(contents.item.adSize.width)
            MarkupAdView(
                placeHolderModifier = placeHolder,
                adsViewModifier = adsViewSize.align(Alignment.Center),
                markupAdsModel = contents.item,
                onAdDisplayed = trackImpression,
                layoutVariant = layoutVariant
            )
        }

        is ContentType.ValuationEngineNativeAd -> {
            // The native ad's callback is action2, so its clicks reach the handler as
            // SponsoredClick, not ContentClick.
            DefaultNativeAdView(
                nativeAdsModel = contents.item,
                onAdDisplayed = trackImpression,
                action1 = action2,
                layoutVariant = layoutVariant
            )
        }

        is ContentType.NimbusDynamic, null -> {
            // The banner slot has no layout for dynamic Nimbus content, so that type falls back to
            // the same empty view as null.
            BannerEmptyView()
        }
    }
}

@Composable
fun ConstraintLayoutScope.LockScreenChips(
    state: LockScreenViewState,
    showNotifications: Boolean,
    refs: LockScreenRefs,
    doAction: (LockScreenAction) -> Unit
) {
    // Callers pass showChips here. When it is false, refs.chips is never constrained, so
    // WrappedMainContent must receive the same flag to avoid linking below chips that are not
    // there.
    if (!showNotifications) return

    val dimensions = defaultLockScreenDimensions()
    // This must stay identical to the check in LockScreenNotifications. Only then does
    // refs.notifications sit at the top right, next to the action, so the chips can hang below it.
    val hasToolbarAction = state.notificationsEnabled && state.dynamicNotificationsEnabled

    val chipSpacing = Arrangement.spacedBy(
        space = AppTheme.spacing.itemSpacing
    )
    // With the dynamic icon, the chips use the icon's own top padding. Otherwise they use the
    // standard content padding below the top-right action.
    val chipTopPadding = if (hasToolbarAction) dimensions.notificationsTopPadding else AppTheme.spacing.contentPadding

    LazyColumn(
        modifier = Modifier
            .padding(top = chipTopPadding)
            .constrainAs(
                ref = refs.chips,
                constrainBlock = {
                    if (hasToolbarAction) {
                        top.linkTo(refs.notifications.bottom)
                    } else {
                        // Without the dynamic icon the notifications button is at the start edge,
                        // so the chips go under the top-right action instead.
                        top.linkTo(refs.topRightAction.bottom)
                    }
                    start.linkTo(parent.start)
                }
            ),
        verticalArrangement = chipSpacing,
    ) {
        hasChipsView(state, doAction)
    }
}

@Composable
fun LockScreenLifecycleObserver(
    doAction: (LockScreenAction) -> Unit,
    showKebabMenu: MutableState<Boolean>
) {
    // On ON_STOP the kebab menu is closed first. Every lifecycle event, including ON_STOP, is then
    // forwarded.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_STOP) {
            showKebabMenu.value = false
        }
        when (event) {
            Lifecycle.Event.ON_RESUME -> doAction(LockScreenAction.OnLockScreenActivityResume(false))
            Lifecycle.Event.ON_PAUSE -> doAction(LockScreenAction.OnLockScreenActivityPause)
            Lifecycle.Event.ON_STOP -> doAction(LockScreenAction.OnLockScreenActivityStop)
            else -> Unit
        }
    }
}

@Composable
fun ConstraintLayoutScope.LockScreenNotifications(
    state: LockScreenViewState,
    refs: LockScreenRefs,
    doAction: (LockScreenAction) -> Unit
) {
    val dimensions = defaultLockScreenDimensions()
    // Re-created only when the notification tooltip visibility changes
    val onShowDialog = remember(state.showNotificationTooltip) {
        {
            doAction(NotificationsClick(false))
        }
    }
    // The dynamic icon sits left of the top-right action. The plain button is pinned to the start
    // edge instead. Both constrain refs.notifications, so other elements can always link to it.
    val hasToolbarAction = state.notificationsEnabled && state.dynamicNotificationsEnabled

    if (hasToolbarAction) {
        DynamicNotificationIcon(
            modifier = Modifier
                .padding(top = dimensions.notificationsTopPadding)
                .constrainAs(
                    ref = refs.notifications,
                    constrainBlock = {
                        top.linkTo(parent.top)
                        end.linkTo(refs.topRightAction.start)
                    })
                .height(24.dp),
            count = state.notificationCount,
            showNotificationDialog = onShowDialog,
        )
    } else {
        NotificationsButton(
            modifier = Modifier
                .padding(
                    start = AppTheme.spacing.horizontalPadding,
                    top = dimensions.topActionsPadding
                )
                .constrainAs(
                    ref = refs.notifications,
                    constrainBlock = {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                ),
            showNotificationDialog = onShowDialog,
            showNotificationTooltip = state.notificationsEnabled && state.showNotificationTooltip,
        )
    }
}

@Composable
fun ConstraintLayoutScope.LockScreenToolTip(
    state: LockScreenViewState,
    showNotifications: Boolean,
    refs: LockScreenRefs,
    doAction: (LockScreenAction) -> Unit
) {
    // The tooltip shows only when the state asks for it and onboarding is hidden. It also needs a
    // tooltip model for the current top-right item, and any other item type shows nothing.
    if (!state.showToolTip || showNotifications) return

    val tooltipModel = when (state.topRightActionItem) {
        is ItemKebabMenu -> state.kebabMenuToolTip
        is ItemCustomizeTopics -> state.customizeTopicsToolTip
        else -> null
    } ?: return

    val showAction = remember { MutableInteractionSource() }

    // These callbacks are remembered without keys, so the first doAction is kept for the life of
    // this composition.
    val tooltipDismiss = remember {
        {
            doAction(LockScreenAction.UserInteraction)
        }
    }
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

    // This is composed after the dismiss layer at the same zIndex, so it is drawn above it and
    // gets taps first.
    Tooltip(
        modifier = Modifier
            .zIndex(10f)
            .padding(end = AppTheme.spacing.contentPadding)
            .constrainAs(
                ref = refs.toolTip,
                constrainBlock = {
                    top.linkTo(refs.topRightAction.bottom)
                    end.linkTo(parent.end)
                }
            ),
        maxWidth = defaultLockScreenDimensions().toolTipMaxWidth,
        title = tooltipModel.title,
        description = tooltipModel.description,
        titleStyle = AppTheme.typography.tooltipTitle,
        onTooltipClick = tooltipClick
    )
}

@Composable
fun ConstraintLayoutScope.LockScreenTopRightAction(
    state: LockScreenViewState,
    refs: LockScreenRefs,
    doAction: (LockScreenAction) -> Unit,
    showKebabMenu: MutableState<Boolean>,
) {
    val dimensions = defaultLockScreenDimensions()
    when (state.topRightActionItem) {
        is ItemCustomizeTopics -> CustomizeTopicsButton(
            modifier = Modifier
                .constrainAs(
                    ref = refs.topRightAction,
                    constrainBlock = {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                )
                .padding(
                    top = dimensions.topActionsPadding,
                    end = AppTheme.spacing.horizontalPadding
                ),
            onClick = remember {
                {
                    doAction(LockScreenAction.CustomizeContentIconClick)
                }
            }
        )

        is ItemKebabMenu -> KebabMenu(
            modifier = Modifier
                .zIndex(10f)
                .padding(
                    top = AppTheme.spacing.itemSpacing + dimensions.topActionsPadding,
                    end = AppTheme.spacing.horizontalPadding
                )
                .constrainAs(
                    ref = refs.topRightAction,
                    constrainBlock = {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                ),
            kebabMenuItems = (state.topRightActionItem as ItemKebabMenu).items,
            kebabEntryPoint = showKebabMenu,
            showTooltip = state.kebabMenuTooltipEnabled && state.showKebabMenuTooltipDot,
            showTooltipDot = state.showKebabMenuTooltipDot,
            tooltipClick = remember {
                {
                    doAction(LockScreenAction.KebabMenuClick)
                }
            },
            kebabActionItemClick = remember {
                { item: ActionItemType ->
                    doAction(KebabMenuItemClick(item))
                }
            }
        )

        else -> {}
    }
}

@Composable
fun LockScreenView(
    viewModel: DefaultLockScreenViewModel = hiltViewModel(),
    lockScreenNavigation: AppNavigator,
    deviceUnlocker: DeviceUnlocker,
    onInstructionsDialogVisibilityChanged: (Boolean) -> Unit,
    isOnboardingDialogVisible: State<Boolean>
) {
    // The default state is shown until the view model's first emission.
    val viewState by viewModel.viewState.collectAsState(initial = LockScreenViewState())
    // The dialog, web view visibility and web view data survive recreation. The loaded flag and
    // kebab menu state are reset to false.
    val showInstructionsDialog = rememberSaveable { mutableStateOf(false) }
    val showWebView = rememberSaveable { mutableStateOf(false) }
    val webViewLoaded = remember { mutableStateOf(false) }
    // rememberSaveable needs WebViewData to be storable by the default saver, or saving the state
    // fails.
    val webViewData = rememberSaveable { mutableStateOf<WebViewData?>(null) }
    val kebabMenuEntryPoint = remember { mutableStateOf(false) }

    // This also runs on the first composition, so the caller is told the dialog is hidden at
    // start, and again on every change.
    LaunchedEffect(showInstructionsDialog.value) {
        onInstructionsDialogVisibilityChanged(showInstructionsDialog.value)
    }

    val systemBarsController = rememberSystemBarsController()
    // SideEffect runs after every successful recomposition, so the system bars are hidden again
    // each time.
    SideEffect {
        systemBarsController.hide()
    }

    // The cast throws if this composable is hosted by a context that is not an Activity.
    val activity = LocalContext.current as Activity

    // This is keyed on Unit, so collection starts once per composition. It keeps the viewModel,
    // deviceUnlocker and navigator captured at that time, even if new ones are passed later.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            handleLockScreenEvent(
                event = event,
                viewModel = viewModel,
                deviceUnlocker = deviceUnlocker,
                activity = activity,
                lockScreenNavigation = lockScreenNavigation,
                showInstructionsDialog = showInstructionsDialog,
                showWebView = showWebView,
                webViewData = webViewData,
                webViewLoaded = webViewLoaded,
                showKebabMenu = kebabMenuEntryPoint
            )
        }
    }

    LockScreenTheme {
        LockScreenViewContent(
            viewState = viewState,
            doAction = { action -> viewModel.doAction(action) },
            showKebabMenu = kebabMenuEntryPoint,
            isInstructionsDialogVisible = showInstructionsDialog.value,
            isOnboardingDialogVisible = isOnboardingDialogVisible,
            screenInteractionStore = viewModel.screenInteractionStore
        )
    }

    // The web view is composed after the lock screen content, so it is drawn above it.
    if (showWebView.value) {
        WebViewWithSnackBarView(
            viewState.snackBarMsgState,
            webViewData.value,
            { _, _ ->
                webViewData.value = null
                webViewLoaded.value = false
                viewModel.onWebViewClosed()
            },
            WebViewCallbacks(
                { viewModel.onWebViewPageStarted(it) },
                { viewModel.onWebViewPageFinished(it) },
                null,
                { viewModel.onWebViewError(it) }
            ),
            { viewModel.onSnackBarDismissed() },
            true
        )
    }
    // An empty handler consumes back presses, so system back never leaves this screen.
    BackHandler {}
}

@Composable
fun LockScreenViewContent(
    viewState: LockScreenViewState,
    doAction: (LockScreenAction) -> Unit,
    showKebabMenu: MutableState<Boolean>,
    isInstructionsDialogVisible: Boolean,
    isOnboardingDialogVisible: State<Boolean>,
    screenInteractionStore: ScreenInteractionStore
) {
    val screenScrollOffset = remember { mutableFloatStateOf(0f) }
    // Height comes from the configuration, not the measured layout. For example, 800 dp at density
    // 3 gives 2400 px.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp.dp
    val screenHeightPx = with(LocalDensity.current) { screenHeightDp.toPx() }
    val dimensions = defaultLockScreenDimensions()

    // Chips need a non-empty list, a screen taller than chipsMinScreenHeight, and no onboarding
    // dialog. All three must hold.
    val showChips =
        viewState.chips.isNotEmpty() && screenHeightDp > chipsMinScreenHeight && !isOnboardingDialogVisible.value

    // When the offset is zero or positive the content stays fully opaque. Below zero the value is
    // a quarter of the screen height plus the offset, divided by 1000. With screenHeightPx 2400
    // the quarter is 600: an offset of -200 gives 0.4, and -600 gives 0. Offsets below -600 give a
    // negative value.
    val opacityState = if (screenScrollOffset.floatValue >= 0f) {
        1f
    } else {
        (screenScrollOffset.floatValue + screenHeightPx / 4) / 1000
    }

    val lazyColumnAlpha = animateFloatAsState(
        targetValue = opacityState,
        label = String.empty()
    )

    LockScreenLifecycleObserver(doAction, showKebabMenu)

    Box(
        modifier = Modifier.background(brush = Brush.verticalGradient(*lockScreenGradient))
    ) {
        val contentModifier = Modifier
            .noRippleClickable(remember(showKebabMenu) { { showKebabMenu.value = false } })
            .fillMaxSize()
            .systemBarsPadding()
            .unlockMethod(
                viewState.configuration.unlockType,
                screenScrollOffset,
                screenHeightPx,
                { doAction(LockScreenAction.UnlockAction(viewState.configuration.unlockType)) }
            )

        ConstraintLayout(modifier = contentModifier) {
            // The destructured order must match the LockScreenRefs constructor order. Swapping two
            // names would silently anchor composables to the wrong reference.
            val (chips, mainContent, notifications, toolTip, topRightAction) = createRefs()
            val refs = LockScreenRefs(chips, mainContent, notifications, toolTip, topRightAction)

            LockScreenNotifications(viewState, refs, doAction)
            LockScreenTopRightAction(viewState, refs, doAction, showKebabMenu)
            LockScreenChips(viewState, showChips, refs, doAction)
            // The onboarding flag is passed as showNotifications, so the tooltip and its dismiss
            // layer are not shown while the onboarding dialog is visible.
            LockScreenToolTip(viewState, isOnboardingDialogVisible.value, refs, doAction)
            // The onboarding flag becomes showNimbusWebView, which removes the main content while
            // onboarding is visible. showChips becomes showNotifications, which picks the top
            // anchor.
            WrappedMainContent(
                viewState,
                refs,
                doAction,
                isOnboardingDialogVisible.value,
                showChips,
                screenInteractionStore
            )
        }
    }
}

@Composable
fun MainContent(
    viewState: LockScreenViewState,
    onAction: (LockScreenAction) -> Unit,
    screenInteractionStore: ScreenInteractionStore
) {
    // Only ErrorState.None shows the ad slots and bottom components. General renders nothing in
    // this column.
    when (viewState.errorState) {
        ErrorState.Offline -> {
            OfflineContentView()
        }

        ErrorState.None -> {
            MpuView(
                state = viewState,
                action1 = { model, index -> onAction(MpuClick(model, null, MPU_POSITION)) },
                action2 = { model -> onAction(MpuClick(model, null, MPU_POSITION)) },
                trackImpression = { event -> onAction(AdContentEventAction(event, MPU_POSITION)) },
                screenInteractionStore = screenInteractionStore
            )
            Spacer(modifier = Modifier.height(AppTheme.spacing.sectionSpacing))
            BannerView(
                state = viewState,
                action1 = { model, index -> onAction(MpuClick(model, null, BANNER_POSITION)) },
                action2 = { model -> onAction(MpuClick(model, null, BANNER_POSITION)) },
                trackImpression = { event -> onAction(AdContentEventAction(event, BANNER_POSITION)) },
                screenInteractionStore = screenInteractionStore
            )
            Spacer(modifier = Modifier.height(defaultLockScreenDimensions().bannerBottomSpacing))
            LockScreenBottomComponents(
                defaultLockScreenDimensions().componentsSpacing,
                viewState,
                { onAction(LockScreenAction.Retry) }
            )
        }

        ErrorState.General -> {
        }
    }
}

@Composable
fun MpuView(
    state: LockScreenViewState,
    action1: (model: ContentItemModel, index: Int) -> Unit,
    action2: (model: ContentItemModel) -> Unit,
    trackImpression: (AdContentEvent) -> Unit,
    screenInteractionStore: ScreenInteractionStore
) {
    val contentState = state.mpuContent.asContentType
    // Impressions and opportunities from this slot carry MPU_POSITION through the callbacks built
    // in MainContent.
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
        // This works like the banner slot: loading swaps in instantly and is not cross-faded.
        if (state.mpuContent is ContentState.Loading) {
            LoadingView(
                modifier = Modifier
                    .height(MpuHeight)
                    .width(MpuWidth),
                contentPadding = loadingContentPadding,
            )
        } else {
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
                    trackImpression = trackImpression
                )
            }
        }
    }
}

@Composable
fun BoxScope.MpuViewContent(
    contents: ContentType?,
    state: LockScreenViewState,
    action1: (model: ContentItemModel, index: Int) -> Unit,
    action2: (model: ContentItemModel) -> Unit,
    trackImpression: (AdContentEvent) -> Unit
) {
    val layoutVariant = LayoutVariantModel.DEFAULT

    when (contents) {
        is ContentType.Article -> MpuArticle(contents.item, action = action1)

        is ContentType.Sponsored -> MpuSponsored(contents.item, action1, action2)

        is ContentType.Nimbus -> {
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
            val placeHolderModifier = Modifier
                .width(MpuWidth)
                .height(MpuHeight)
                .background(color = Color.Transparent)

            // isFixedSize false marks this model apart from the static Nimbus branch above.
            val nimbusContentModel = NimbusContentModel(contents.item, state.privacyString, false, layoutVariant)

            // The dynamic ad is sized to the whole MPU slot, not to mpuAdWidth and mpuAdHeight
            // like the static Nimbus ad.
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

        is ContentType.AdMob -> GoogleMpuAd(
            placeHolderView = Modifier
                .width(MpuWidth)
                .height(MpuHeight)
                .background(color = Color.Transparent),
            adsViewModifier = Modifier
                .width(mpuAdWidth)
                .height(mpuAdHeight)
                .align(Alignment.Center),
            googleAdsModel = contents.item,
            positionID = state.positionId,
            onAdDisplayed = trackImpression,
            layoutVariant = layoutVariant
        )

        is ContentType.GoogleNative -> GoogleNativeMpuAdView(
            modifier = Modifier
                .width(MpuWidth)
                .height(MpuHeight)
                .background(color = Color.Transparent),
            nativeAdsModel = contents.item,
            layoutVariant = layoutVariant
        )

        is ContentType.ValuationEngineMarkUpAd -> {
            MarkupMpuAdView(
                placeHolderModifier = Modifier
                    .width(MpuWidth)
                    .height(MpuHeight)
                    .background(color = Color.Transparent),
                adsViewModifier = Modifier
                    .height(contents.item.adSize.height)
                    .width(contents.item.adSize.width)
                    .align(Alignment.Center),
                markupAdsModel = contents.item,
                onAdDisplayed = trackImpression,
                layoutVariant = layoutVariant
            )
        }

        is ContentType.ValuationEngineNativeAd -> {
            // As in the banner slot, the native ad reports through action2, so its clicks become
            // SponsoredClick.
            MediaAdView(
                nativeAdsModel = contents.item,
                onAdDisplayed = trackImpression,
                action1 = action2,
                layoutVariant = layoutVariant
            )
        }

        // Unlike the banner slot, NimbusDynamic has its own branch here, so only null reaches the
        // empty view.
        null -> {
            MpuEmptyView()
        }
    }
}

@Composable
fun ConstraintLayoutScope.WrappedMainContent(
    viewState: LockScreenViewState,
    refs: LockScreenRefs,
    onAction: (LockScreenAction) -> Unit,
    showNimbusWebView: Boolean,
    showNotifications: Boolean,
    screenInteractionStore: ScreenInteractionStore
) {
    val spacing = AppTheme.spacing
    val dimensions = defaultLockScreenDimensions()

    // This returns before constrainAs, so refs.mainContent is left unconstrained while the flag is
    // set.
    if (showNimbusWebView) return

    Column(
        modifier = Modifier
            .constrainAs(
                ref = refs.mainContent,
                constrainBlock = {
                    if (showNotifications) {
                        top.linkTo(refs.chips.bottom, margin = spacing.sectionSpacing)
                    } else {
                        top.linkTo(refs.notifications.bottom, margin = dimensions.topActionsPadding)
                    }
                    centerHorizontallyTo(parent)
                })
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MainContent(viewState, onAction, screenInteractionStore)
    }
}

fun openUrl(
    urlToOpen: String,
    context: Activity
) {
    // A malformed URL, or no app able to handle it, ends here. The failure is only logged and
    // nothing is shown to the user.
    runCatching {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(urlToOpen)
        // Assigning flags replaces any flags already on the intent, leaving only NEW_TASK, so the
        // target opens in its own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }.onFailure {
        Timber.d(it, "Cannot start activity for MRAID ad: $urlToOpen")
    }
}
