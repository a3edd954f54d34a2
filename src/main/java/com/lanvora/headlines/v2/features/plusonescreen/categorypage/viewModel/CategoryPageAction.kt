/*
 * Defines the category page's inputs as a sealed interface, so handleAction can match them
 * exhaustively.
 */
package com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel

import android.view.InputEvent
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel

/**
 * What CategoryPageView sends to CategoryPageViewModel.handleAction.
 */
sealed interface CategoryPageAction

/**
 * index is the item's position in the list, and inputEvent may be null.
 */
data class ItemClick(val item: ModularContentItemModel, val index: Int, val inputEvent: InputEvent?) : CategoryPageAction

/**
 * indices lists the positions of the items that were seen.
 */
data class ItemsView(val indices: List<Int>) : CategoryPageAction

object OnScrollToTop : CategoryPageAction

object RetryClick : CategoryPageAction
