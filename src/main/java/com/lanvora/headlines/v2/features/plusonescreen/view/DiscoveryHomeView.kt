/*
 * Builds the Compose UI for a discovery feed page that sits inside a pager. DiscoveryHomeView
 * collects the view model's state and remembers the list, top bar, snackbar and page-selected
 * state. It also starts effects keyed on the pager's current page, on a flag read from the
 * navigation back stack and on back presses, then hands everything to a scaffold helper inside
 * AppTheme. DiscoveryFeed draws the feed items in a LazyColumn tied to the top bar's scroll
 * behavior, reports newly visible groups, and puts a scroll-to-top button on top of the list. The
 * page-selected flag is one shared mutable state that goes to two effects and to the scaffold.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.lanvora.headlines.v2.features.plusonescreen.view

import android.view.InputEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.lanvora.headlines.v2.core.ui.composables.ScrollableWithoutFade
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ScrollToTopButton
import com.lanvora.headlines.v2.core.ui.modularContent.tracking.TrackVerticallyVisibleItems
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.CommonRes
import com.lanvora.headlines.v2.core.ui.resources.getMaterialBlack
import com.lanvora.headlines.v2.core.ui.utils.LocalBackPressNotifier
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryAction
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryHomeViewModel
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryViewState
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.PlusOneScreenNavigation
import com.lanvora.lib.ads.AdComponentProvider
import com.lanvora.lib.ads.core.actions.AdAction

const val DISCOVERY_TRANSITION_DURATION = 600

/**
 * Key under which a Boolean is read from the current back stack entry's saved state when
 * DiscoveryHomeView first composes.
 */
const val TOPICS_SUCCESSFULLY_SAVED_KEY = "successfully_saved_key"

/**
 * The caller owns the list state and the scroll-to-top action, so scroll position and the real
 * scrolling live outside this composable; it only reads the first visible index and forwards
 * clicks.
 */
@Composable
fun DiscoveryFeed(
    viewState: DiscoveryViewState,
    discoveryFeedListState: LazyListState,
    isPlusOnePageSelected: Boolean,
    modifier: Modifier,
    onItemClick: (ModularItemInfo, InputEvent?) -> Unit,
    onMoreButtonClick: (ModularContentGroupModel, Int) -> Unit,
    onModularGroupsView: (List<Int>) -> Unit,
    onModularItemsView: (List<ModularItemInfo>) -> Unit,
    onCustomizeContentCardClick: () -> Unit,
    onScreenView: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    onScrollToTop: () -> Unit,
    adComponentProvider: AdComponentProvider,
    feedAdActions: AdAction
) {
    val discoveryFeedItems = viewState.feedItems
    // Drives the visibility of the scroll-to-top button
    val isScrollToTopVisible by remember {
        // derivedStateOf makes readers recompose only when the Boolean flips, not on every index
        // change: scrolling from item 3 to item 4 keeps it true and triggers nothing.
        derivedStateOf { discoveryFeedListState.firstVisibleItemIndex > 0 }
    }
    // Group indices already passed to onModularGroupsView, handed to the items builder as
    // itemStates; nothing here clears it, so it lasts while this composable stays composed.
    val reportedVisibleGroups = remember { mutableStateListOf<Int>() }
    // Tracking is allowed only while the page is selected; each new batch goes to the callback
    // first and is then recorded in reportedVisibleGroups.
    TrackVerticallyVisibleItems(
        isTrackingAllowed = isPlusOnePageSelected,
        listState = discoveryFeedListState,
        onNewItemsVisible = {
            onModularGroupsView(it)
            reportedVisibleGroups.addAll(it)
        },
    )

    // Keyed on the flag, so the effect reruns on every change, but onScreenView fires only on the
    // switch to true; swiping away and back reports two screen views.
    LaunchedEffect(isPlusOnePageSelected) {
        if (isPlusOnePageSelected) {
            onScreenView()
        }
    }
    // The Box lets the scroll-to-top button overlay the list at the bottom instead of taking space
    // in it.
    Box(modifier = Modifier.fillMaxSize()) {
        // nestedScroll passes the list's scroll deltas to the same scrollBehavior the top bar
        // uses, so scrolling the feed hides and shows the bar.
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            state = discoveryFeedListState,
            contentPadding = PaddingValues(bottom = CommonRes.discoveryFeedAndCategoryBottomPadding),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        ) {
            // The builder returns a function over the LazyListScope, which is called at once with
            // this to add the feed items; the same modifier is given to both the column and the
            // builder.
            DiscoveryFeedItemsBuilder(
                items = discoveryFeedItems,
                adProvider = adComponentProvider,
                adAction = feedAdActions,
                viewState = viewState,
                onRetryClick = onCustomizeContentCardClick,
                itemStates = reportedVisibleGroups,
                isPlusOnePageSelected = isPlusOnePageSelected,
                onItemClick = onItemClick,
                onVisibleItems = onModularItemsView,
                listState = discoveryFeedListState,
                onGroupMoreButtonClick = onMoreButtonClick,
                modifier = modifier,
            )(this)
        }
        ScrollToTopButton(
            Modifier.align(Alignment.BottomCenter),
            Modifier.padding(top = AppTheme.dimens.topPadding, bottom = AppTheme.dimens.bottomPadding),
            isScrollToTopVisible,
            { onScrollToTop() }
        )
    }
}

@Composable
internal fun DiscoveryHeaderView(
    scrollBehavior: TopAppBarScrollBehavior, onPreferencesClicked: (DiscoveryAction) -> Unit
) {
    // Both colors are black, so the bar keeps its color when content scrolls under it.
    TopAppBar(
        modifier = Modifier.padding(horizontal = AppTheme.dimens.itemSpacing),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = getMaterialBlack(), scrolledContainerColor = getMaterialBlack()
        ),
        title = { DiscoveryHomeViewSingletons.titleLambda() },
        navigationIcon = { DiscoveryHeaderMenuIcon(onAction = onPreferencesClicked)() },
        actions = { DiscoveryHeaderViewAction(onAction = onPreferencesClicked) },
        scrollBehavior = scrollBehavior,
    )
}

@Composable
fun DiscoveryHomeLoadingStateView() {
    ScrollableWithoutFade(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.itemSpacing, vertical = 0.dp),
    ) {
        DiscoveryHomeViewSingletons.cardsLambda()
    }
}

@Composable
fun DiscoveryHomeView(
    viewModel: DiscoveryHomeViewModel = hiltViewModel(),
    pagerState: PagerState,
    plusOneScreenNavigation: PlusOneScreenNavigation,
    navController: NavHostController,
) {
    // Passed down as State rather than its value, so only composables that read it recompose on
    // each emission. The counted flow starts the view model's repeatOnSubscription blocks (network,
    // ad failures) while the page is shown.
    val discoveryViewState = viewModel.container.refCountStateFlow.collectAsState()
    // Two separate remembered scopes: coroutineScope goes to discoveryFlowEffect and uiScope to
    // the scaffold; both are cancelled when this view leaves composition.
    val oemContext = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val onBackPressed = LocalBackPressNotifier.current
    val uiScope = rememberCoroutineScope()
    val snackBarHostState = remember { SnackbarHostState() }

    val topAppBarState = rememberTopAppBarState()
    // Read once and remembered; it is null when there is no back stack entry or the key was never
    // set, and the effect keyed on it then gets null.
    val lastArticleLiked = remember { navController.currentBackStackEntry?.savedStateHandle?.get<Boolean>(TOPICS_SUCCESSFULLY_SAVED_KEY) }
    // With enterAlways the bar collapses while scrolling down and comes back on any upward scroll,
    // not only at the top of the list.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(topAppBarState)
    val listState = rememberLazyListState()
    // Starts false every time this view enters composition, whatever page the pager is on.
    val isPlusOnePageSelected = remember { mutableStateOf(false) }
    // currentPage is read during composition, so each page change recomposes this view and
    // restarts the effect below, cancelling the run started for the previous page.
    val isCategoryActionsRequired = pagerState.currentPage
    LaunchedEffect(isCategoryActionsRequired) {
        plusOneSelectionEffect(
            isPlusOnePageSelected = isPlusOnePageSelected,
            pagerState = pagerState,
            viewModel = viewModel,
            plusOneScreenNavigation = plusOneScreenNavigation,
        )
    }

    LaunchedEffect(lastArticleLiked) {
        topicsSavedEffect(
            topicsSavedResult = lastArticleLiked,
            snackBarHostState = snackBarHostState,
            context = oemContext,
            navController = navController,
        )
    }

    // A constant key, null here and Unit below, means the effect starts once when the view enters
    // composition and is never restarted by recomposition.
    LaunchedEffect(null) {
        discoveryFlowEffect(
            viewModel = viewModel,
            plusOneScreenNavigation = plusOneScreenNavigation,
            isPlusOnePageSelected = isPlusOnePageSelected,
            pagerState = pagerState,
            scope = coroutineScope,
        )
    }

    LaunchedEffect(Unit) {
        // If no back-press notifier is provided through the composition local, no back-press
        // effect starts.
        onBackPressed?.let { backPressEffect(backPressNotifier = it, viewModel = viewModel) }
    }
    AppTheme {
        DiscoveryHomeViewScaffoldContent(
            snackBarHostState = snackBarHostState,
            scrollBehavior = scrollBehavior,
            viewModel = viewModel,
            viewState = discoveryViewState,
            isPlusOnePageSelected = isPlusOnePageSelected,
            discoveryFeedListState = listState,
            coroutineScope = uiScope,
            topAppBarState = topAppBarState
        )
    }
}
