/*
 * Shows a preview of the modular list. A full-screen box hosts ModularListView, which is fed
 * preview data for a visible group at index 0, empty callbacks, and an ad renderer that draws
 * nothing.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view.modularGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularGroupInfo

/**
 * Ignores both the ad item and its index and emits nothing, so previews show no ad content.
 */
public fun getAdItemLambda(): @Composable (Any, Int) -> Unit = {
		_, _ -> Unit
}
public fun getModularListPreviewLambda(): @Composable () -> Unit = {
	Box(

		modifier        = Modifier
			.fillMaxSize()
			.background(Color.a()),
		contentAlignment = Alignment.TopStart
	) {

		// LazyListState(0, 0) starts the parent list at its first item with no scroll offset. The
		// remember blocks keep the empty callbacks as the same instances across recompositions.
		ModularListView(
			isPlusOnePageSelected = true,
			groupInfo = ModularGroupInfo(
				0,
				isGroupVisible = true,
				contentGroup = getModularListPreviewData()
			),
			parentListState         = LazyListState(0, 0),
			onItemClick             = remember { { _, _ -> } },
			onMoreButtonClick       = remember { {} },
			onItemView              = remember { {} },
			onAdItem                = getAdItemLambda(),
			modifier                = Modifier
				.padding(AppTheme.dimens.contentPadding)
		)
	}
}
