/*
 * Renders a lock screen whose main content is a horizontal carousel of items from the view model's
 * state, with a notifications shortcut, a kebab menu, tooltips, a chips row, an optional adaptive
 * banner, an AI chat bar, error views and an in-app review dialog placed around it in a
 * ConstraintLayout. LockScreenCarouselView owns the dialog, web view and pager state, collects the
 * view model's state flow and passes it down to LockScreenCarouselViewContent, which decides what
 * is visible. User input and lifecycle events flow back as LockScreenAction values through a
 * single doAction callback. The page count is shared state: Carousel writes it during composition
 * and the pager reads it through rememberPagerState.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.lanvora.headlines.v2.core.extensions.empty
import com.lanvora.headlines.v2.core.ui.composables.ComposableLifecycle
import com.lanvora.headlines.v2.core.ui.composables.clickableWithGestureInfo
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.adaptiveBannerHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.adaptiveBannerHorizontalPadding
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.aiChatBarBottomPadding
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.aiChatBarHorizontalPadding
import com.lanvora.headlines.v2.features.lockscreen.model.utils.onAdaptiveBannerOpportunity
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.headlines.v2.features.lockscreen.view.composables.AIChatBar
import com.lanvora.headlines.v2.features.lockscreen.view.composables.InAppUpdateChip
import com.lanvora.headlines.v2.core.ui.resources.getPrimaryColorSkyBlue
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.core.ui.utils.rememberSystemBarsController
import com.lanvora.headlines.v2.core.ui.utils.parseColor
import com.lanvora.headlines.v2.core.ui.utils.rememberPagerScrollTracker
import com.lanvora.headlines.v2.core.ui.utils.toPx
import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.features.lockscreen.view.ErrorView
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockscreenChip
import com.lanvora.headlines.v2.core.ui.webview.WebViewCallbacks
import com.lanvora.headlines.v2.core.ui.webview.WebViewWithSnackBarView
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.KebabMenuItemClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.isConnectionUnstable
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.isOtherError
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.NotificationsClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OnMpuCarouselItemChangeAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.KebabMenuModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ToolTipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemCustomizeTopics
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.view.DynamicNotifications
import com.lanvora.headlines.v2.features.lockscreen.view.KebabMenu
import com.lanvora.headlines.v2.features.lockscreen.view.setUnlockGesture
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CustomizeTopicsToolTipView
import com.lanvora.headlines.v2.features.lockscreen.view.composables.InAppUpdateToolTipView
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NotificationsImageButton
import com.lanvora.headlines.v2.features.inappreview.ui.InAppReviewLoveDialog
import com.lanvora.headlines.v2.features.lockscreen.view.composables.TrackToolTipImpression
import com.lanvora.headlines.v2.features.lockscreen.view.resources.bannerImageAspectRatio
import com.lanvora.headlines.v2.features.lockscreen.view.resources.carouselPagerDimensions
import com.lanvora.headlines.v2.features.lockscreen.view.resources.toolTipHorizontalPadding
import com.lanvora.headlines.v2.navigation.AppNavigator
import timber.log.Timber

const val CAROUSEL_TEST_TAG = "CarouselTestTag"

/**
 * Screen root: wires the view model's state into the content, starts the side-effect collector
 * once, and overlays a web view on top of the content while showWebView is true.
 */
@Composable
internal fun LockScreenCarouselView(
    viewModel: CarouselLockScreenViewModel = hiltViewModel(),
    lockScreenNavigation: AppNavigator,
    deviceUnlocker: DeviceUnlocker,
    layoutVariant: LayoutVariantModel,
    onInstructionsDialogVisibilityChanged: (Boolean) -> Unit,
    onInAppUpdateDialogVisibilityChanged: (Boolean) -> Unit,
    isOnboardingDialogVisible: State<Boolean>,
) {
    // Recomposes the whole screen on every new state emitted by the view model's container flow.
    val uiState = viewModel.container.refCountStateFlow.collectAsState()
    // Assumes the composition is hosted directly by an Activity; any other Context type makes this
    // cast throw.
    val activity = LocalContext.current as Activity
    val systemBarsController = rememberSystemBarsController()

    // The instructions dialog, web view flag and web view data use rememberSaveable so they are
    // restored after a configuration change, while the other flags below start again as false.
    val showInstructionsDialog = rememberSaveable { mutableStateOf(false) }
    val showWebView = rememberSaveable { mutableStateOf(false) }
    val showInAppUpdateDialog = remember { mutableStateOf(false) }
    val showKebabMenu = remember { mutableStateOf(false) }
    val webViewData = rememberSaveable { mutableStateOf(WebViewData()) }
    val showFeedbackDialog = remember { mutableStateOf(false) }
    val isResumed = remember { mutableStateOf(false) }
    // Written by Carousel from the item and shimmer counts; the pager state reads it through the
    // lambda, so the pager's page count follows the list without recreating the state.
    val pageCount = remember { mutableIntStateOf(0) }
    val pagerState = rememberPagerState { pageCount.intValue }

    // Reports each change of the dialog flag to the caller, including the initial false value on
    // first composition.
    LaunchedEffect(showInstructionsDialog.value) {
        onInstructionsDialogVisibilityChanged(showInstructionsDialog.value)
    }

    LaunchedEffect(showInAppUpdateDialog.value) {
        onInAppUpdateDialogVisibilityChanged(showInAppUpdateDialog.value)
    }

    // Keyed on a constant, so the side-effect collector starts once for the lifetime of this
    // composition and is not restarted by recomposition.
    LaunchedEffect(null) {
        observeSideEffects(
            viewModel, activity, lockScreenNavigation, deviceUnlocker, showInstructionsDialog, showWebView,
            webViewData, pagerState, showKebabMenu, showInAppUpdateDialog, showFeedbackDialog, systemBarsController,
        )
    }

    // Runs after every successful recomposition, so the system bars are hidden again if anything
    // has shown them in the meantime.
    SideEffect {
        systemBarsController.hideSystemBars()
    }

    AppTheme {
        LockScreenCarouselViewContent(
            states = LockScreenStates(
                viewState = uiState,
                isOnboardingDialogVisible = isOnboardingDialogVisible,
                showKebabMenu = showKebabMenu,
                showInstructionDialog = showInstructionsDialog,
                showInAppUpdateDialog = showInAppUpdateDialog,
                pageCount = pageCount,
            ),
            pagerState = pagerState,
            layoutVariant = layoutVariant,
            screenInteractionStore = viewModel.screenInteractionStore,
            doAction = viewModel::onAction,
        )
    }

    // The web view is composed after the content, so it draws over the lock screen.
    if (showWebView.value) {
        WebViewWithSnackBarView(
            uiState.value.snackBarMsgState,
            webViewData.value,
            { actionType, closePage ->
                if (closePage) {
                    viewModel.onPageClose(webViewData.value, actionType)
                    showWebView.value = false
                } else {
                    viewModel.onPageBack(webViewData.value, actionType)
                }
            },
            WebViewCallbacks(
                onPageLoadFinish = viewModel::trackWebViewLoadFinish,
                onPageLoadError = viewModel::trackWebViewLoadError,
                onPageStarted = { _, _ -> viewModel.trackWebViewLoading(webViewData.value) },
                onPageClosedFromWebView = viewModel::handleAIChatClosedFromWebView,
            ),
            { viewModel.connectionTypeUtil.isConnected().also { if (!it) viewModel.internetConnectionLostOnWebView() } },
            uiState.value.isCustomSystemColorSupported,
        )
    }

    // Maps activity lifecycle events to view model actions; isResumed mirrors whether the screen
    // is between ON_RESUME and ON_PAUSE.
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                isResumed.value = true
                viewModel.onAction(LockScreenAction.OnLockScreenActivityResume(false))
            }

            Lifecycle.Event.ON_PAUSE -> {
                isResumed.value = false
                viewModel.onAction(LockScreenAction.OnLockScreenActivityPause)
            }

            Lifecycle.Event.ON_STOP -> viewModel.onAction(LockScreenAction.OnLockScreenActivityStop)
            else -> Unit
        }
    }

    // Back presses are consumed while the lock screen is shown.
    BackHandler {}
}

/**
 * Opens an ad URL in whatever activity handles ACTION_VIEW; runCatching turns any exception from
 * parsing or starting the activity (for example when no activity matches) into a log line instead
 * of a crash.
 */
internal fun openMraidUrl(url: String, activity: Activity) {
    runCatching {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // NEW_TASK starts the handling activity in its own task, apart from the lock screen task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
    }.onFailure { e ->
        Timber.e(e, "Cannot start activity for MRAID ad: $url")
    }
}

/**
 * Derives visibility flags from the state and lays out every element of the lock screen; all user
 * input goes out through doAction.
 */
@Composable
internal fun LockScreenCarouselViewContent(
    states: LockScreenStates,
    pagerState: PagerState,
    layoutVariant: LayoutVariantModel,
    screenInteractionStore: ScreenInteractionStore,
    doAction: (LockScreenAction) -> Unit,
) {
    // Vertical drag offset in pixels, updated by the unlock gesture modifier below and read here
    // to fade the carousel.
    val yPosition = remember { mutableFloatStateOf(0f) }
    val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()
    // The full screen height in pixels; the unlock gesture and the fade both use it as their drag
    // scale.
    val dragConsumeSize = LocalDensity.current.run { screenHeight.dp.toPx() }
    // Full opacity while the offset is zero or downward; on an upward drag, e.g. dragConsumeSize
    // 2200 px and offset -300 px, the target is (-300 + 550) / 1000 = 0.25.
    val newValue =
        if (yPosition.floatValue >= 0) 1f else (yPosition.floatValue + (dragConsumeSize / 4)) / 1000

    // Use the `animateFloatAsState` function to animate the float value
    val animatedFloat = animateFloatAsState(targetValue = newValue, label = String.empty())
    val state = states.viewState.value
    val unlockType = state.unlockMechanism.unlockType
    val inAppReviewLoveDialogUiModel = state.inAppReviewLoveDialogUiModel
    val showInAppReviewLoveDialogState = state.showInAppReviewLoveDialog
    val isInAppReviewLove =
        showInAppReviewLoveDialogState && inAppReviewLoveDialogUiModel != null
    val isAdaptiveBannerAdAdded = state.adaptiveBanner != null
    // True while loading as well as when items exist, so the carousel and chips are already shown
    // with placeholder pages during the first load.
    val isMpuLoaded = state.isLoading || !state.mpuList.isNullOrEmpty()
    // Errors are only shown when there are no items to display; a failed refresh with a non-empty
    // list keeps the list on screen.
    val showConnectionError = state.errorState.isConnectionUnstable() && state.mpuList.isNullOrEmpty()
    val showOtherError = state.errorState.isOtherError() && state.mpuList.isNullOrEmpty()
    // The carousel is hidden while the review dialog or the onboarding dialog is up.
    val showMrec = !isInAppReviewLove && !states.isOnboardingDialogVisible.value && isMpuLoaded
    // Chips are hidden whenever a customize-content tooltip is present, so the two never show
    // together.
    val shouldShowLockscreenChips = state.customizeContentToolTip == null && state.lockscreenChips.isNotEmpty() && isMpuLoaded
    // The update chip leads the chips row while the carousel shows.
    val showInAppUpdateChip = state.showInAppUpdateChip && showMrec

    // A tap on any part of the screen not consumed by a child is reported with its gesture info;
    // the unlock gesture updates yPosition and fires UnlockAction for the current unlock type.
    val contentModifier = Modifier
        .fillMaxSize()
        .clickableWithGestureInfo { gestureInfo -> doAction(LockScreenAction.LockScreenClickOnEmptyArea(gestureInfo)) }
        .setUnlockGesture(unlockType, yPosition, dragConsumeSize) { doAction(LockScreenAction.UnlockAction(unlockType)) }

    ConstraintLayout(modifier = contentModifier) {
        val (notificationsRef, kebabMenuRef, customizeToolTipRef, inAppUpdateToolTipRef, carouselRef, errorRef, chipsRef, adaptiveBannerRef, aiChatBarRef) =
            createRefs()

        NotificationsShortcut(
            modifier = Modifier.constrainAs(notificationsRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            carouselState = state,
            onClick = { doAction(NotificationsClick(state.isNavigateToSettings)) },
        )

        TopRightKebabMenu(
            doAction = doAction,
            showMenu = states.showKebabMenu,
            modifier = Modifier.constrainAs(kebabMenuRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            },
            hasNewItems = state.showKebabRedDot,
            isMenuEnabled = !isInAppReviewLove,
            items = (state.topRightActionItemVariant as? ItemKebabMenu)?.items.orEmpty(),
        )

        // The customize and in-app update tooltips share the same anchor below the kebab menu;
        // each one decides on its own whether to draw.
        CustomizeTopicsToolTip(
            carouselState = state,
            doAction = doAction,
            modifier = Modifier.constrainAs(customizeToolTipRef) {
                top.linkTo(kebabMenuRef.bottom)
                end.linkTo(parent.end)
            },
        )

        InAppUpdateToolTip(
            carouselState = state,
            doAction = doAction,
            modifier = Modifier.constrainAs(inAppUpdateToolTipRef) {
                top.linkTo(kebabMenuRef.bottom)
                end.linkTo(parent.end)
            },
        )

        if (showMrec) {
            Carousel(
                modifier = Modifier
                    .constrainAs(carouselRef) {
                        // With an adaptive banner the carousel sits on top of it.
                        bottom.linkTo(if (isAdaptiveBannerAdAdded) adaptiveBannerRef.top else parent.bottom)
                    }
                    .alpha(animatedFloat.value)
                    .testTag(CAROUSEL_TEST_TAG),
                carouselState = CarouselState(
                    pagerState, states.pageCount, state.mpuList, state.usPrivacyString.orEmpty(), state.isLoading,
                    state.placeholderShimmerCount, layoutVariant, state.displayPolicyConfig.snapDistance,
                    state.contentImageSize, state.gestureBlockConfig,
                ),
                doAction = doAction,
                screenInteractionStore = screenInteractionStore,
            )
        }

        state.adaptiveBanner?.let { adaptiveBanner ->
            val onAdaptiveBannerEvent = remember(doAction) { AdaptiveBannerEventListener(doAction) }
            Box(
                modifier = Modifier
                    .onAdaptiveBannerOpportunity(adaptiveBanner, { onAdaptiveBannerEvent(AdaptiveBannerEvent.OnAdaptiveBannerOpportunity(it)) }, screenInteractionStore)
                    .constrainAs(adaptiveBannerRef) { bottom.linkTo(parent.bottom) }
                    .padding(start = adaptiveBannerHorizontalPadding, end = adaptiveBannerHorizontalPadding, bottom = AppTheme.dimens.spaceX2_5)
                    .height(adaptiveBannerHeight)
                    .fillMaxWidth(),
            ) {
                // The slot keeps its place; the banner itself is drawn once the carousel has items, anew for each ad session.
                if (!state.mpuList.isNullOrEmpty()) {
                    // A new ad session id changes the key, which discards the old banner's
                    // composition state and composes a fresh one.
                    key(adaptiveBanner.adSessionId) {
                        AdaptiveBannerView(adaptiveBanner, onAdaptiveBannerEvent)
                    }
                }
            }
        }

        if (showConnectionError || showOtherError) {
            ErrorView(
                errorType = if (showConnectionError) ErrorType.NO_INTERNET_CONNECTION else ErrorType.GENERIC_ERROR,
                modifier = Modifier.constrainAs(errorRef) {
                    bottom.linkTo(parent.bottom)
                },
            )
        }

        // The row's bottom is linked to the carousel's top, so the chips sit directly above the
        // carousel.
        if (shouldShowLockscreenChips || showInAppUpdateChip) {
            Row(
                modifier = Modifier.constrainAs(chipsRef) {
                    bottom.linkTo(carouselRef.top)
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (showInAppUpdateChip) {
                    InAppUpdateChip(Modifier.padding(start = AppTheme.dimens.spaceX1_5), state.inAppUpdateModel) {
                        doAction(LockScreenAction.InAppUpdateChipClicked(it))
                    }
                }
                if (shouldShowLockscreenChips) {
                    LockscreenChips(
                        modifier = Modifier,
                        chips = state.lockscreenChips,
                        isAdaptiveBannerAdded = isAdaptiveBannerAdAdded,
                        doAction = doAction,
                    )
                }
            }
        }

        // The AI chat bar sits over the chips row, or over the carousel when there is none.
        state.aiChatBar?.takeIf { showMrec }?.let { aiChatBar ->
            AIChatBar(
                modifier = Modifier
                    .padding(start = aiChatBarHorizontalPadding, end = aiChatBarHorizontalPadding, bottom = aiChatBarBottomPadding)
                    .constrainAs(aiChatBarRef) {
                        // Anchored to the chips row when that row is composed, otherwise straight
                        // to the carousel's top.
                        bottom.linkTo(if (shouldShowLockscreenChips || showInAppUpdateChip) chipsRef.top else carouselRef.top)
                    },
                imageUrl = aiChatBar.iconUrl,
                title = aiChatBar.title,
                gradientColorList = aiChatBar.gradientColors.mapNotNull { Color.parseColor(it) },
                animated = state.showAIChatBotAnimation,
                onClick = { doAction(LockScreenAction.AIChatBarClicked) },
            )
        }

        // The second null check lets the compiler smart-cast the model; isInAppReviewLove already
        // implies it is non-null.
        if (isInAppReviewLove && inAppReviewLoveDialogUiModel != null) {
            InAppReviewLoveDialog(
                title = inAppReviewLoveDialogUiModel.headline,
                subtitle = inAppReviewLoveDialogUiModel.description,
                positiveButtonText = inAppReviewLoveDialogUiModel.yesButtonConfirmation,
                negativeButtonText = inAppReviewLoveDialogUiModel.noButtonConfirmation,
                onPositiveAction = { doAction(LockScreenAction.InAppReviewDialogPositiveAction) },
                onNegativeAction = { doAction(LockScreenAction.InAppReviewDialogNegativeAction) },
            )
        }
    }
}

/**
 * Builds the pager: works out the page count, edge paddings, fling limit, touch blocking and
 * proximity state, and delegates each page's content to CarouselPageContent.
 */
@Composable
private fun Carousel(
    modifier: Modifier,
    carouselState: CarouselState,
    doAction: (LockScreenAction) -> Unit,
    screenInteractionStore: ScreenInteractionStore,
) {
    val variant = carouselState.layoutVariant
    val mpuList = carouselState.mpuList
    val pagerState = carouselState.pagerState
    val isLoading = carouselState.isLoading
    // Starts as the configured placeholder count and is replaced below by the final page count.
    var shimmerList = carouselState.placeholderShimmerCount
    val dimensions = carouselPagerDimensions(layoutVariantModel = variant)

    Timber.d("Layout Variant is $variant")
    val endPadding = dimensions.leftAlignedPeekSize
    val innerPadding = dimensions.centeredPeekSize
    val pageWidthPx = dimensions.itemWidth.toPx()
    val startPadding = dimensions.startPadding
    // Both paddings start at the edge values and are rewritten by the effect below as the current
    // page changes.
    val endPaddingState = remember { mutableStateOf(endPadding) }
    val startPaddingState = remember { mutableStateOf(startPadding) }

    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    val calculatedAspectRatio = bannerImageAspectRatio
    // DOUBLE_CARD_BOTTOM only switches padding by page on screens wider than 320 dp; narrower
    // screens keep the fixed edge padding. Other variants always switch.
    val shouldUseDynamicPadding = when (variant) {
        LayoutVariantModel.DOUBLE_CARD_BOTTOM -> screenWidthDp > 320
        else -> true
    }
    // Attached to the pager as a nested scroll connection and reports each user scroll with its
    // direction.
    val scrollTracker = rememberPagerScrollTracker(pagerState) { direction ->
        doAction(LockScreenAction.UserScrolled(direction))
    }
    // While loading, loaded items plus placeholders are paged, e.g. 3 items and 2 shimmers give 5
    // pages; a null list while loading gives only the shimmers; once loading ends only real items
    // count, or 0 for a null list.
    shimmerList =
        if (isLoading) {
            mpuList?.let { mpuList ->
                mpuList.size.plus(shimmerList)
            } ?: shimmerList
        } else {
            mpuList?.let { mpuList ->
                mpuList.size
            } ?: 0
        }
    // Written during composition; the pager's page count lambda reads this value on its next use.
    carouselState.pageCount.intValue = shimmerList
    // Visible indices are sorted before being sent, so the action always carries them in ascending
    // order.
    TrackVisibleListItems(pagerState, isLoading, pageWidthPx) { visibleItems ->
        doAction(OnMpuCarouselItemChangeAction(visibleItems.sorted()))
    }

    // Outer pages keep their edge padding, pages in between use the inner padding.
    LaunchedEffect(pagerState, startPadding, endPadding, innerPadding) {
        // Re-emits whenever the current page or page count changes; with 5 pages, page 0 gets the
        // start edge padding, page 4 the end edge padding, and pages 1 to 3 the inner padding on
        // both sides. With one page, both edges are used.
        snapshotFlow { pagerState.currentPage to pagerState.pageCount }.collect { (page, count) ->
            startPaddingState.value = if (page == 0) startPadding else innerPadding
            endPaddingState.value = if (page == count - 1) endPadding else innerPadding
        }
    }

    // A single fling can move at most snapDistance pages.
    val flingBehavior = PagerDefaults.flingBehavior(
        state = pagerState,
        pagerSnapDistance = PagerSnapDistance.atMost(carouselState.snapDistance),
    )
    // A missing gesture block config turns both touch blocking and the proximity check off.
    val isTouchBlocked = carouselState.gestureBlockConfig?.isTouchBlockEnabled ?: false
    // With the proximity check on, isNear follows the proximity sensor; otherwise it is a state
    // that stays false, so pages always receive a MutableState of the same type.
    val isNear: MutableState<Boolean> = if (carouselState.gestureBlockConfig?.isProximityCheckEnabled ?: false) {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        val isNearState = remember { mutableStateOf(false) }
        // Sensor manager and sensor are looked up once per composition; getDefaultSensor returns
        // null on devices without a proximity sensor.
        val sensorManager = remember { context.getSystemService(Context.SENSOR_SERVICE) as SensorManager }
        val proximitySensor = remember { sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY) }
        DisposableEffect(lifecycleOwner) {
            val listener = object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent) {
                    if (proximitySensor != null) {
                        // Near means the reported distance is below the sensor's maximum range; a
                        // reading at the maximum range counts as far.
                        isNearState.value = event.values[0] < proximitySensor.maximumRange
                    }
                }

                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
            }
            // The listener is registered only while the lifecycle is resumed, so the sensor is not
            // read while the screen is paused.
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    sensorManager.registerListener(listener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL)
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    sensorManager.unregisterListener(listener)
                }
            }
            // A newly added observer is brought up to the lifecycle's current state, so if the
            // owner is already resumed it receives ON_RESUME at once and the listener is
            // registered immediately.
            lifecycleOwner.lifecycle.addObserver(observer)
            // Removes the observer and unregisters the listener, so nothing keeps reporting after
            // this part leaves the composition or the lifecycle owner changes.
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
                sensorManager.unregisterListener(listener)
            }
        }
        isNearState
    } else {
        remember { mutableStateOf(false) }
    }

    HorizontalPager(
        state = pagerState,
        modifier = modifier.nestedScroll(scrollTracker),
        contentPadding = if (shouldUseDynamicPadding) {
            PaddingValues(
                start = startPaddingState.value,
                end = endPaddingState.value,
            )
        } else {
            PaddingValues(start = startPadding, end = endPadding)
        },
        pageSize = PageSize.Fixed(dimensions.itemWidth),
        pageSpacing = dimensions.itemSpacing,
        flingBehavior = flingBehavior,
    ) { page ->
        with(CarouselPageContent(mpuList, carouselState, isTouchBlocked, isNear, doAction, variant, screenInteractionStore, isLoading)) {
            invoke(page)
        }
    }
}

/**
 * Reports pager pages as they become fully visible, each index at most once for as long as this
 * composable stays in the composition.
 */
@Composable
private fun TrackVisibleListItems(
    pagerState: PagerState,
    isLoading: Boolean,
    pageWidthPx: Float,
    onItemsVisible: (Set<Int>) -> Unit,
) {
    // Kept across restarts of the effect below, so indices already reported are not reported again
    // after loading toggles.
    val trackedItems = remember { mutableStateOf(emptySet<Int>()) }
    LaunchedEffect(
        pagerState,
        isLoading,
    ) {
        // Nothing is tracked while loading; the effect restarts when isLoading changes and begins
        // collecting once it is false.
        if (isLoading) return@LaunchedEffect
        snapshotFlow { pagerState.layoutInfo.visiblePagesInfo }.collect { pages ->
            // Only pages that are fully inside the viewport count as seen.
            val visibleItems = pages
                .filter { it.offset >= 0 && it.offset + pageWidthPx <= pagerState.layoutInfo.viewportEndOffset }
                .map { it.index }
                .toSet()
            // Only indices not seen before are passed on; if none are new, nothing is sent.
            val newItems = visibleItems - trackedItems.value
            if (newItems.isNotEmpty()) {
                trackedItems.value = trackedItems.value + newItems
                onItemsVisible(newItems)
            }
        }
    }
}

/**
 * Adapts the kebab menu to lock screen actions: opening the menu sends KebabMenuClick and choosing
 * an item sends that item's action type.
 */
@Composable
private fun TopRightKebabMenu(
    doAction: (LockScreenAction) -> Unit,
    showMenu: MutableState<Boolean>,
    modifier: Modifier,
    hasNewItems: Boolean,
    isMenuEnabled: Boolean,
    items: List<KebabMenuModel>,
) {
    // Remembered without keys, so this lambda keeps the doAction it captured on first composition.
    val onMenuItemClick = remember<(KebabMenuModel) -> Unit> {
        { item -> doAction(KebabMenuItemClick(item.actionItemType)) }
    }
    KebabMenu(
        modifier,
        items,
        showMenu,
        hasNewItems && isMenuEnabled,
        isMenuEnabled,
        { doAction(LockScreenAction.KebabMenuClick) },
        onMenuItemClick,
    )
}

/**
 * Shows a tooltip below the kebab menu when the state asks for it; which tooltip model is used
 * depends on the top-right item variant.
 */
@Composable
private fun CustomizeTopicsToolTip(carouselState: CarouselLockScreenViewState, doAction: (LockScreenAction) -> Unit, modifier: Modifier) {
    val shouldShowTooltip = carouselState.showCustomizeTopicsToolTip
    if (!shouldShowTooltip) {
        return
    }
    // A kebab menu variant uses the kebab tooltip, a customize topics variant uses the customize
    // content tooltip, and any other variant shows nothing.
    val toolTipModel: ToolTipModel? = when (carouselState.topRightActionItemVariant) {
        is ItemKebabMenu -> carouselState.kebabMenuToolTip
        is ItemCustomizeTopics -> carouselState.customizeContentToolTip
        else -> null
    }
    toolTipModel?.let { toolTip ->
        TrackToolTipImpression(doAction)
        val horizontalPadding = toolTipHorizontalPadding
        val title = toolTip.title
        val descriptionText = toolTip.description
        // Theme-based tooltips take the theme's tooltip background; otherwise the sky-blue primary
        // color is used.
        val descriptionColor = when {
            carouselState.isToolTipThemeBased -> {
                AppTheme.colors.tooltipBackground
            }

            else -> {
                getPrimaryColorSkyBlue()
            }
        }
        CustomizeTopicsToolTipView(
            modifier,
            horizontalPadding,
            title,
            descriptionText,
            descriptionColor,
            { doAction(LockScreenAction.UserInteraction) },
        )
    }
}

/**
 * Shows the in-app update tooltip when the state flag is set and the update model carries a
 * tooltip.
 */
@Composable
private fun InAppUpdateToolTip(carouselState: CarouselLockScreenViewState, doAction: (LockScreenAction) -> Unit, modifier: Modifier) {
    // Despite its name, this value is true when the tooltip must not be shown, which is why a true
    // value returns early.
    val shouldShowTooltip = carouselState.showInAppUpdateTooltip.not()
    if (shouldShowTooltip) {
        return
    }
    carouselState.inAppUpdateModel.toolTip?.let { toolTip ->
        TrackToolTipImpression(doAction)
        val horizontalPadding = toolTipHorizontalPadding
        // Missing title or description text is shown as empty text.
        val title = toolTip.title.orEmpty()
        val descriptionText = toolTip.description.orEmpty()
        val descriptionColor = AppTheme.colors.tooltipBackground
        InAppUpdateToolTipView(
            modifier,
            horizontalPadding,
            title,
            descriptionText,
            descriptionColor,
            { doAction(LockScreenAction.InAppUpdateToolTipClick(carouselState.inAppUpdateModel)) },
        )
    }
}

/**
 * Shows live notification icons when the shortcut is enabled and permission is granted; in every
 * other case shows a plain notifications button.
 */
@Composable
private fun NotificationsShortcut(modifier: Modifier, carouselState: CarouselLockScreenViewState, onClick: () -> Unit) {
    val isShortcutEnabled = carouselState.displayStatusBarNotificationsShortcut
    if (isShortcutEnabled && carouselState.grantedPermission) {
        val paddingModifier = modifier.padding(start = AppTheme.spacing.medium)
        DynamicNotifications(
            paddingModifier,
            carouselState.statusBarNotificationIcons,
            { onClick() },
        )
    } else {
        val paddingModifier = modifier.padding(start = AppTheme.spacing.medium)
        NotificationsImageButton(
            paddingModifier,
            { onClick() },
            carouselState.isNavigateToSettings && carouselState.displayStatusBarNotificationsShortcut,
        )
    }
}

/** The chips row above the carousel (it sits there with or without the adaptive banner); a click sends the chip and its position. */
@Suppress("UNUSED_PARAMETER")
@Composable
private fun LockscreenChips(
    modifier: Modifier,
    chips: List<ChipModel>,
    isAdaptiveBannerAdded: Boolean,
    doAction: (LockScreenAction) -> Unit,
) {
    // Each chip is sent with its index in the list, so the action knows the chip's position in the
    // row.
    LazyRow(modifier = modifier) {
        itemsIndexed(chips) { index, chip ->
            LockscreenChip(
                modifier = Modifier.padding(end = AppTheme.dimens.spaceX1),
                imageUrl = chip.iconUrl,
                title = chip.title,
                gradientColorList = chip.chipGradientColors.mapNotNull { Color.parseColor(it) },
                isBorderAnimated = false,
                onChipClicked = { doAction(LockScreenAction.ChipClicked(chip, index)) },
            )
        }
    }
}
