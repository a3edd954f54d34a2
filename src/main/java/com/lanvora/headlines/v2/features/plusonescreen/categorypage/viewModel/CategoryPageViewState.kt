package com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel

import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularItemModel

/**
 * The category page's state: its title, feed items, loading and error state.
 */
data class CategoryPageViewState(
    val isBlurred: Boolean,
    val error: ErrorType,
    val items: List<FeedModularItemModel>,
    val isLoading: Boolean,
    val title: String,
)
