/*
 * Lays out the Discover home body as a full-size black column: the header first, then exactly one
 * of the loading view, the error view or the feed. `isLoading` is checked before `errorState`, so
 * loading wins even when an error is set. Most callbacks are dispatcher objects held in
 * `remember`, keyed on the view model. They keep the same identity across recompositions and are
 * cast to the typed function types that the children expect.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.lanvora.headlines.v2.features.plusonescreen.view

import android.view.InputEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.lanvora.headlines.v2.core.ui.error.ErrorStateView
import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.core.ui.resources.getMaterialBlack
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo
import com.lanvora.headlines.v2.features.plusonescreen.view.resources.discoveryRetryButtonColors
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryAction
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryHomeViewModel
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryViewState
import kotlinx.coroutines.CoroutineScope

/**
 * Body of the Discover home scaffold: header, then either the loading view,
 * the error view, or the scrollable [DiscoveryFeed].
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun DiscoveryHomeViewBodyContent(
    scrollBehavior: TopAppBarScrollBehavior,
    viewModel: DiscoveryHomeViewModel,
    viewState: State<DiscoveryViewState>,
    isPlusOnePageSelected: MutableState<Boolean>,
    discoveryFeedListState: LazyListState,
    coroutineScope: CoroutineScope,
    topAppBarState: TopAppBarState,
) {
    // Centering children horizontally keeps the loading and error views in the middle of the
    // screen width.
    Column(
        Modifier
            .fillMaxSize()
            .background(getMaterialBlack()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Kind 0 forwards any `DiscoveryAction` unchanged. The header gets the same instance each
        // recomposition until `viewModel` changes.
        val onAction = remember(viewModel) {
            DiscoveryActionDispatcher(viewModel, 0)
        } as (DiscoveryAction) -> Unit
        DiscoveryHeaderView(scrollBehavior, onAction)
        // Reading `viewState.value` here subscribes this composable to state changes, so a change
        // in loading or error state switches the branch shown.
        if (viewState.value.isLoading) {
            DiscoveryHomeLoadingStateView()
        } else if (viewState.value.errorState.isOfflineOrErrorState) {
            val errorType: ErrorType = viewState.value.errorState
            // Remembered per `viewModel` like `onAction`, so the error view keeps a stable retry
            // lambda.
            val onRetry = remember(viewModel) { DiscoveryHomeClickAction(viewModel, 1) } as () -> Unit
            ErrorStateView(
                errorType = errorType,
                onRetryAction = onRetry,
                buttonColors = discoveryRetryButtonColors(),
            )
        } else {
            // Links the feed's scrolling to the top app bar's scroll behavior, so scrolling the
            // list can move the bar.
            val feedModifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection)
            val isSelected = isPlusOnePageSelected.value
            // The selection flag and the state are read once per recomposition and passed on as
            // plain values. The feed sees new values only when this function recomposes.
            val capturedViewStates = viewState.value
            // Not remembered, so the provider is fetched again on every recomposition of this
            // branch.
            val provider = viewModel.getAdComponentProvider()
            // Kind 0 sends `ModularItemClick`; `onGroupMoreClick` below uses kind 1, which sends
            // `ModularGroupMoreButtonClick`.
            val onItemClick: (ModularItemInfo, InputEvent?) -> Unit = remember(viewModel) {
                ModularClickDispatcher(viewModel, 0)
            }
            val onGroupMoreClick: (ModularContentGroupModel, Int) -> Unit = remember(viewModel) {
                ModularClickDispatcher(viewModel, 1)
            }
            // Kind 1 wraps the visible group indices in `ModularGroupsView`, and kind 2 below
            // wraps item info in `ModularItemsView`.
            val onVisibleGroups = remember(viewModel) {
                DiscoveryActionDispatcher(viewModel, 1)
            } as (List<Int>) -> Unit
            val onVisibleItems = remember(viewModel) {
                DiscoveryActionDispatcher(viewModel, 2)
            } as (List<ModularItemInfo>) -> Unit
            // These two go to the feed's `onCustomizeContentCardClick` and `onScreenView`
            // parameters.
            val onForYouClick = remember(viewModel) { DiscoveryHomeClickAction(viewModel, 2) } as () -> Unit
            val onPlusOneClick = remember(viewModel) { DiscoveryHomeClickAction(viewModel, 3) } as () -> Unit
            // Keyed on all four inputs, so a new launcher holding the current scope and states is
            // built whenever any of them changes.
            val onGestureShowingHeaders = remember(coroutineScope, viewModel, discoveryFeedListState, topAppBarState) {
                DiscoveryHomeScrollLauncher(coroutineScope, viewModel, discoveryFeedListState, topAppBarState)
            } as () -> Unit
            // The view model itself is passed as `feedAdActions`, so ad actions from the feed go
            // straight to it.
            DiscoveryFeed(
                viewState = capturedViewStates,
                discoveryFeedListState = discoveryFeedListState,
                isPlusOnePageSelected = isSelected,
                modifier = feedModifier,
                onItemClick = onItemClick,
                onMoreButtonClick = onGroupMoreClick,
                onModularGroupsView = onVisibleGroups,
                onModularItemsView = onVisibleItems,
                onCustomizeContentCardClick = onForYouClick,
                onScreenView = onPlusOneClick,
                scrollBehavior = scrollBehavior,
                onScrollToTop = onGestureShowingHeaders,
                adComponentProvider = provider,
                feedAdActions = viewModel,
            )
        }
    }
}
