package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularItemModel

/**
 * Immutable screen state. Updates replace it through copy, as updateFeedIfAdsFailed does for
 * feedItems.
 */
data class DiscoveryViewState(
    val snackBarMsgState: SnackBarMsgState,
    val feedItems: List<FeedModularItemModel>,
    val enableBlur: Boolean,
    val isLoading: Boolean,
    val errorState: ErrorType,
    val showCustomizeContentCard: Boolean,
)
