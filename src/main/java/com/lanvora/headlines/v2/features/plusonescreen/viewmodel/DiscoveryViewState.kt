/*
 * Holds the immutable UI state of the discovery screen. The defaults describe a loading screen
 * with no feed, no error, no blur and the customize card hidden. Changes are made through copy, as
 * updateFeedIfAdsFailed does.
 */
package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularItemModel

data class DiscoveryViewState(
    val snackBarMsgState: SnackBarMsgState = SnackBarMsgState(),
    val feedItems: List<FeedModularItemModel> = emptyList(),
    val enableBlur: Boolean = false,
    val isLoading: Boolean = true,
    val errorState: ErrorType = ErrorType.NOTHING,
    val showCustomizeContentCard: Boolean = false,
)
