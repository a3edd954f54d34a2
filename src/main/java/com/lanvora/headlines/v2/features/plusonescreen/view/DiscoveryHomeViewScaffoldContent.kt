/*
 * Wraps the Discover home body in a Material3 `Scaffold`. The snackbar slot shows the caller's
 * `snackBarHostState`. The content slot passes every other argument unchanged to
 * `DiscoveryHomeViewBodyContent`. The caller creates and owns all the states, the scroll behavior
 * and the coroutine scope, and this function only routes them.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.lanvora.headlines.v2.features.plusonescreen.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryHomeViewModel
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryViewState
import kotlinx.coroutines.CoroutineScope

/**
 * Scaffold of the Discover home screen: the snackbar host slot and the
 * [DiscoveryHomeViewBodyContent] as content.
 */
@Composable
internal fun DiscoveryHomeViewScaffoldContent(
    snackBarHostState: SnackbarHostState,
    scrollBehavior: TopAppBarScrollBehavior,
    viewModel: DiscoveryHomeViewModel,
    viewState: State<DiscoveryViewState>,
    isPlusOnePageSelected: MutableState<Boolean>,
    discoveryFeedListState: LazyListState,
    coroutineScope: CoroutineScope,
    topAppBarState: TopAppBarState,
) {
    // The inner padding that `Scaffold` gives its content lambda is not used, so the body is laid
    // out without those insets.
    Scaffold(
        snackbarHost = {
            SnackbarHostContent(snackBarHostState)
        },
        content = {
            DiscoveryHomeViewBodyContent(
                scrollBehavior,
                viewModel,
                viewState,
                isPlusOnePageSelected,
                discoveryFeedListState,
                coroutineScope,
                topAppBarState,
            )
        },
    )
}
