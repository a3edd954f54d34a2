/*
 * Exposes two view model callbacks as extension properties; each getter builds a new lambda that
 * forwards to the view model.
 */
package com.lanvora.headlines.v2.features.plusonescreen.categorypage.view

import com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel.CategoryPageViewModel
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel.CategoryPageViewState
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel.ItemsView
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Wraps the reported indices in an ItemsView action, so [2, 3] is handled as ItemsView([2, 3]).
 */
internal val CategoryPageViewModel.categoryPageFeedUpdatedCallback: (List<Int>) -> Unit
    get() = { indices: List<Int> -> handleAction(ItemsView(indices)) }

/**
 * Returns whatever reduceConnectionError yields for the given Orbit context.
 */
internal val CategoryPageViewModel.categoryPageErrorCallback: (SimpleContext<CategoryPageViewState>) -> Any?
    get() = { reduceConnectionError(it) }
