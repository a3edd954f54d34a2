/*
 * Builds the discovery lock screen in Compose. The root view collects the view model's state,
 * hides the system bars, and lays out the header, chat bar, carousel and unlock controls on top of
 * an unlock gesture. It owns the carousel pager state, whose page count comes from the loading
 * flag and the card list. It also owns a saveable offset that it hands to a one-time effect and
 * resets on stop, and rendering reads that offset. User input goes back to the view model's
 * onAction as LockScreenAction values. The carousel animates its side paddings by page position,
 * reports scroll direction and visible pages, snaps flings to one page and lets a per-gesture
 * block switch pager scrolling off; the shimmer and placeholder cards share the carousel item's
 * size and corner radius.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import android.app.Activity
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.lanvora.headlines.v2.core.ui.composables.ComposableLifecycle
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularGroupShimmerView
import com.lanvora.headlines.v2.core.ui.resources.withAlphaPercent
import com.lanvora.headlines.v2.core.ui.utils.rememberPagerScrollTracker
import com.lanvora.headlines.v2.core.ui.utils.rememberSystemBarsController
import com.lanvora.headlines.v2.core.ui.utils.toPx
import com.lanvora.headlines.v2.features.lockscreen.discovery.DiscoveryLockscreenNavigation
import com.lanvora.headlines.v2.features.lockscreen.discovery.view.resources.getDiscoveryCardRadius
import com.lanvora.headlines.v2.features.lockscreen.discovery.view.resources.getDiscoveryCarouselItemHeight
import com.lanvora.headlines.v2.features.lockscreen.discovery.view.resources.getDiscoveryCarouselItemWidth
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.DiscoveryLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.DiscoveryLockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.OnModularItemChanged
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import com.lanvora.headlines.v2.features.lockscreen.view.resources.carouselPagerDimensions
import com.lanvora.headlines.v2.features.lockscreen.view.setUnlockGesture
import com.lanvora.lib.ads.AdComponentProvider
import com.lanvora.lib.ads.core.actions.AdAction
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Page count used whenever viewState.isLoading is true, whatever the size of the card list.
 */
private const val DISCOVERY_LOCKSCREEN_SHIMMERING_CARDS_COUNT: Int = 5

internal const val DISCOVERY_TRANSITION_DURATION: Int = 600

/**
 * Takes the outer pagerState from the caller and owns the inner carousel pager state; the view
 * model defaults to a Hilt-provided instance, so callers normally pass only the navigation,
 * unlocker and dialog-visibility state.
 */
@Composable
internal fun LockscreenDiscoveryView(
    viewModel: DiscoveryLockScreenViewModel = hiltViewModel(),
    lockScreenNavigation: LockScreenNavigation,
    discoveryLockscreenNavigation: DiscoveryLockscreenNavigation,
    pagerState: PagerState,
    deviceUnlocker: DeviceUnlocker,
    isOnboardingDialogVisible: State<Boolean>,
) {
    // The delegate reads the flow's current value, so the first frame already has a state, and
    // each later state recomposes this view and everything under it.
    val viewState by viewModel.container.refCountStateFlow.collectAsState()
    // Precondition: the hosting context must itself be an Activity, otherwise this cast throws a
    // ClassCastException.
    val activity = LocalContext.current as Activity

    val density = LocalDensity.current

    // Two remembered scopes go to the container block, this one as scope and animationScope as its
    // coroutineScope; both are cancelled when this view leaves composition.
    val scope = rememberCoroutineScope()
    val systemBarsController = rememberSystemBarsController()

    // The offset is saveable so it survives activity recreation. It starts at -1, the effect
    // collector's "not yet slid in" mark, and is reset to 0 on ON_STOP so the carousel is back in
    // place when the screen returns.
    val dragOffset = rememberSaveable { mutableFloatStateOf(-1f) }

    // While loading, a fixed number of shimmering cards is shown; otherwise one extra page follows the cards.
    val pageCount = remember(viewState.cards, viewState.isLoading) {
        // Example: 3 loaded cards give 4 pages, indices 0..3, while any loading state gives 5
        // pages.
        mutableIntStateOf(
            if (viewState.isLoading) {
                DISCOVERY_LOCKSCREEN_SHIMMERING_CARDS_COUNT
            } else {
                viewState.cards.size + 1
            },
        )
    }
    // The pager reads the count through the lambda, so a recomputed count takes effect on the same
    // state without resetting its current page.
    val modularPagerState = rememberPagerState(pageCount = { pageCount.intValue })
    val animationScope = rememberCoroutineScope()
    val animationConfig = viewState.lockscreenCarouselAnimationConfig
    val easing = viewState.lockscreenCarouselAnimationConfig.easing
    // SideEffect runs after every successful recomposition, so the bars are hidden again each time
    // this view recomposes.
    SideEffect {
        systemBarsController.hideSystemBars()
    }
    AppTheme {
        // dragOffset.floatValue is read here during composition, so every write to the offset
        // recomposes this view with the new value.
        LockScreenView(
            modifier = Modifier,
            viewState = viewState,
            modularPagerState = modularPagerState,
            isOnboardingDialogVisible = isOnboardingDialogVisible,
            doAction = { action -> viewModel.onAction(action) },
            verticalOffset = dragOffset.floatValue,
            feedAdActions = viewModel,
            adComponentProvider = viewModel.adComponentProvider,
        )
    }

    // This runs once while the view stays composed, so the side-effect collector keeps the
    // animationConfig and easing from the first composition.
    LaunchedEffect(Unit) {
        // The extra parentheses invoke what LockscreenDiscoveryContainerBlock returns, inside this
        // effect's coroutine, which is cancelled when the view leaves composition.
        LockscreenDiscoveryContainerBlock(
            viewModel = viewModel,
            activity = activity,
            lockScreenNavigation = lockScreenNavigation,
            deviceUnlocker = deviceUnlocker,
            pagerState = pagerState,
            scope = scope,
            discoveryLockscreenNavigation = discoveryLockscreenNavigation,
            animationConfig = animationConfig,
            animationEasing = easing,
            coroutineScope = animationScope,
            modularPagerState = modularPagerState,
            carouselOffsetX = dragOffset,
            density = density,
        )()
    }
    // OnLockScreenActivityResume is sent with shouldTriggerInitialAnimation set to true on every
    // resume, including each return after ON_STOP.
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> viewModel.onAction(LockScreenAction.OnLockScreenActivityResume(shouldTriggerInitialAnimation = true))
            Lifecycle.Event.ON_STOP -> {
                // Because the offset is saveable, an activity recreated after a stop restores 0
                // rather than the initial -1.
                dragOffset.floatValue = 0f
                viewModel.onAction(LockScreenAction.OnLockScreenActivityStop)
            }
            else -> Unit
        }
    }
}

/**
 * Holds no state of its own except the unlock drag offset; everything else comes from parameters.
 */
@Composable
internal fun LockScreenView(
    modifier: Modifier = Modifier,
    viewState: DiscoveryLockScreenViewState,
    modularPagerState: PagerState,
    isOnboardingDialogVisible: State<Boolean>,
    doAction: (LockScreenAction) -> Unit,
    verticalOffset: Float,
    feedAdActions: AdAction,
    adComponentProvider: AdComponentProvider,
) {
    // The chat bar shows only when at least one card exists and the onboarding dialog is hidden;
    // reading .value here recomposes this view whenever the dialog toggles.
    val showCarousel = viewState.cards.isNotEmpty() && !isOnboardingDialogVisible.value
    val unlockType = viewState.unlockMechanism.unlockType
    // Plain remember, not saveable, so a partial unlock drag is lost on recreation and starts
    // again at 0.
    val unlockDragOffset = remember { mutableFloatStateOf(0f) }
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // Screen height in pixels, the configuration's dp height times the current density; for
    // example 800dp at density 2.75 gives 2200px, which is passed to the unlock gesture.
    val screenHeightPx = with(LocalDensity.current) { screenHeight.toPx() }
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
            .setUnlockGesture(unlockType, unlockDragOffset, screenHeightPx) {
                // Sends the unlock type captured in this composition.
                doAction(LockScreenAction.UnlockAction(unlockType))
            },
    ) {
        // Header with the clock, the AI chat bar over the carousel (while the carousel shows),
        // the error view or the carousel, and the bottom unlock controls.
        LockScreenConstraintContent(
            adComponentProvider = adComponentProvider,
            carouselOffsetX = verticalOffset,
            doAction = doAction,
            feedAdActions = feedAdActions,
            isOnboardingDialogVisible = isOnboardingDialogVisible,
            modularPagerState = modularPagerState,
            scope = this,
            showAIChatBar = showCarousel,
            viewState = viewState,
        )()
    }
}

/**
 * Draws nothing when there are no cards and no shimmer is due. Otherwise it draws a pager of
 * fixed-width pages whose side paddings animate with the position, and whose scrolling a
 * per-gesture block can switch off.
 */
@Composable
internal fun CarouselList(
    viewState: DiscoveryLockScreenViewState,
    modifier: Modifier,
    modularPagerState: PagerState,
    doAction: (LockScreenAction) -> Unit,
    adComponentProvider: AdComponentProvider,
    feedAdActions: AdAction,
) {
    // A shimmer needs all three conditions: still loading, the carousel animation disabled and no
    // cards yet. While loading with the animation enabled, nothing is drawn until cards arrive.
    val shouldDisplayShimmer = viewState.isLoading &&
        !viewState.lockscreenCarouselAnimationConfig.enabled &&
        viewState.cards.isEmpty()
    // Same as cards.isNotEmpty() || shouldDisplayShimmer.
    if ((viewState.cards.isEmpty() && !shouldDisplayShimmer).not()) {
        val cards = viewState.cards
        val layoutVariantModel = viewState.layoutVariantModel
        // The scroll tracker gets a lambda that changes only when doAction changes.
        val doActionRemembered = remember(doAction) {
            { action: LockScreenAction ->
                doAction(action)
            }
        }
        val scrollTracker = rememberPagerScrollTracker(modularPagerState) { direction ->
            doActionRemembered(LockScreenAction.UserScrolled(direction))
        }
        // Passed to the pager as userScrollEnabled, so turning it off stops user drags without
        // touching the pager state.
        var userScrollEnabled by remember { mutableStateOf(value = true) }
        val pagerDimensions = carouselPagerDimensions(layoutVariantModel = layoutVariantModel)
        // On the first page the start padding is startPadding and the end padding is
        // leftAlignedPeekSize; away from it both become centeredPeekSize.
        val endPaddingPx = pagerDimensions.leftAlignedPeekSize.toPx()
        val centeredPaddingPx = pagerDimensions.centeredPeekSize.toPx()
        val startPaddingPx = pagerDimensions.startPadding.toPx()
        val trackedPageWidthPx = pagerDimensions.itemWidth.toPx()
        val pageWidthPx = pagerDimensions.itemWidth.toPx()
        val density = LocalDensity.current
        // Remembered without keys, so the Animatables keep their first-composition start values;
        // later dimension changes reach them only through the animateTo targets.
        val startPadding = remember { Animatable(startPaddingPx) }
        val endPadding = remember { Animatable(endPaddingPx) }
        // Paddings move from the edge values to the centered value once the carousel leaves its first page.
        LaunchedEffect(modularPagerState) {
            // Example: with itemWidth 300px and startPadding 48px, page 0 at fraction 0.1 gives
            // 30px < 48px, so it is at start; at 0.2 it gives 60px, so both paddings move to
            // centered. The flow emits only when the boolean flips, and the collector waits in
            // coroutineScope until both animations finish before it handles the next flip.
            snapshotFlow {
                modularPagerState.currentPage == 0 &&
                    modularPagerState.currentPageOffsetFraction * pageWidthPx < startPaddingPx
            }.collect { isAtStart ->
                coroutineScope {
                    launch { startPadding.animateTo(if (isAtStart) startPaddingPx else centeredPaddingPx) }
                    launch { endPadding.animateTo(if (isAtStart) endPaddingPx else centeredPaddingPx) }
                }
            }
        }
        // Visible-page tracking runs only for real cards, never for shimmer pages.
        if (!shouldDisplayShimmer) {
            // Starts empty and is handed to the tracking block; it survives recomposition but not
            // leaving composition.
            val lastVisibleItems = remember { mutableStateOf(emptySet<Int>()) }
            LaunchedEffect(modularPagerState) {
                TrackVisibleModulesBlock(trackedPageWidthPx, modularPagerState, lastVisibleItems) { visibleModules ->
                    doAction(OnModularItemChanged(visibleModules))
                }()
            }
        }
        // A fling moves at most one page from where the gesture started.
        val pagerDistance = PagerSnapDistance.atMost(pages = 1)
        val pagerFling = PagerDefaults.flingBehavior(state = modularPagerState, pagerSnapDistance = pagerDistance)
        // Built anew on every composition from the ad provider and the ad action handler, then
        // handed to each page.
        val feedAdsViewContract = CarouselListFeedAdsViewContract(adComponentProvider, feedAdActions)
        // As a nested-scroll connection, the tracker sees the pager's scroll deltas and reports
        // UserScrolled with a direction.
        val nestedScrollModifier = modifier.nestedScroll(connection = scrollTracker)
        // Remembered once; writing the delegated state recomposes the pager with the new
        // userScrollEnabled value.
        val scrollEnabledUpdater = remember {
            { enabled: Boolean -> userScrollEnabled = enabled }
        }
        val pagerModifier =
            nestedScrollModifier.disableScrollOnSecondToLastPage(
                pagerState = modularPagerState,
                setUserScrollEnabled = scrollEnabledUpdater,
            )
        val pageSpacing = pagerDimensions.itemSpacing
        // Every page is itemWidth wide; the animated paddings and pageSpacing decide how much of
        // the neighbouring cards shows.
        val pageSize = PageSize.Fixed(
            pageSize = carouselPagerDimensions(layoutVariantModel = layoutVariantModel).itemWidth,
        )
        // Reading the Animatable values here recomposes CarouselList on each animation frame; the
        // pixel values are turned back into dp with the current density.
        val contentPadding =
            PaddingValues(
                start = with(density) { startPadding.value.toDp() },
                end = with(density) { endPadding.value.toDp() },
            )
        // The key holds both the index and the card's hash, so replacing the card at an index
        // gives that page a new key and fresh state; a past-the-end index hashes null to 0.
        HorizontalPager(
            state = modularPagerState,
            modifier = pagerModifier,
            contentPadding = contentPadding,
            pageSize = pageSize,
            pageSpacing = pageSpacing,
            flingBehavior = pagerFling,
            userScrollEnabled = userScrollEnabled,
            // Pages past the last card (and shimmer pages) have no card, so the index keeps keys unique.
            key = { page -> "$page:${cards.getOrNull(page).hashCode()}" },
        ) { page ->
            CarouselListPageContent(
                showLoadingState = shouldDisplayShimmer,
                cards = cards,
                viewState = viewState,
                doAction = doAction,
                feedAdsViewContract = feedAdsViewContract,
            )(this, page)
        }
    }
}

/**
 * A grey rounded surface with the carousel item's width, height and radius, filled with the
 * modular shimmer, so it takes the same space as a real card.
 */
@Composable
internal fun DiscoveryCarouselItemShimmer() {
    Surface(
        modifier = Modifier
            .width(getDiscoveryCarouselItemWidth())
            .height(getDiscoveryCarouselItemHeight())
            .clip(shape = RoundedCornerShape(size = getDiscoveryCardRadius())),
        color = Color.Gray,
        content = { ModularGroupShimmerView(Modifier.fillMaxSize()) },
    )
}

/**
 * The blurred capture shows only when the flag is set and a capture exists; the dark overlay is
 * drawn either way.
 */
@Composable
internal fun DiscoveryCarouselItemPlaceholder(
    showPlaceholderCapture: Boolean,
    placeholderCapture: ImageBitmap?,
) {
    Box(
        modifier = Modifier
            .width(getDiscoveryCarouselItemWidth())
            .height(getDiscoveryCarouselItemHeight())
            .clip(shape = RoundedCornerShape(size = getDiscoveryCardRadius())),
    ) {
        if (showPlaceholderCapture && placeholderCapture != null) {
            // Sized to the item dimensions, which equal the enclosing Box's size.
            DiscoveryWallpaperBackdropBlur(
                wallpaper = placeholderCapture,
                modifier = Modifier
                    .width(getDiscoveryCarouselItemWidth())
                    .height(getDiscoveryCarouselItemHeight()),
            )
        }
        // Declared after the blur, so it draws on top and darkens the slot with black at 70
        // percent.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = withAlphaPercent(70f, Color.Black)),
        )
    }
}

/**
 * Reports the set of fully visible page indices each time that set changes; pageWidthPx must match
 * the pager's page width for the fit check to hold.
 */
@Composable
private fun TrackVisibleModules(
    pagerState: PagerState,
    pageWidthPx: Float,
    onVisibleModulesChanged: (Set<Int>) -> Unit,
) {
    var visibleModules by remember { mutableStateOf(emptySet<Int>()) }
    LaunchedEffect(pagerState) {
        // A module counts as visible only when its whole page lies inside the viewport.
        snapshotFlow {
            // Example: viewport 0..1080, pageWidthPx 300 and page offsets 40, 356, 672, 988; the
            // last page ends at 1288, past 1080, so only the first three indices are kept. Reading
            // layoutInfo inside snapshotFlow reruns this block after each layout pass.
            val layoutInfo = pagerState.layoutInfo
            layoutInfo.visiblePagesInfo
                .filter { pageInfo ->
                    pageInfo.offset >= layoutInfo.viewportStartOffset &&
                        pageInfo.offset + pageWidthPx <= layoutInfo.viewportEndOffset
                }
                .map { it.index }
                .toSet()
        }.collect { modules ->
            if (modules != visibleModules) {
                // The remembered set survives an effect restart for a new pagerState, so an
                // unchanged set is not reported twice.
                visibleModules = modules
                onVisibleModulesChanged(modules)
            }
        }
    }
}

/**
 * pointerInput is keyed on currentPage, so each page change cancels the handler and starts a fresh
 * one that sees the new page.
 */
private fun Modifier.disableScrollOnSecondToLastPage(
    pagerState: PagerState,
    setUserScrollEnabled: (Boolean) -> Unit,
): Modifier =
    pointerInput(pagerState.currentPage) {
        // awaitEachGesture runs the block once per gesture, from the first down until every
        // pointer is up, and then waits for the next gesture.
        awaitEachGesture {
            // The choice follows the drag direction on every move, and scrolling is enabled again
            // when the finger lifts. When not loading, index pageCount - 2 is the last card (3
            // cards: pages 0..3, blocked on page 2), so only a leftward drag from the last card onto
            // the extra page is blocked; swiping back to earlier cards still works.
            with(DisableScrollOnSecondToLastPageBlock(setUserScrollEnabled, pagerState)) { invoke() }
        }
    }
