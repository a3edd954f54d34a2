package com.lanvora.headlines.v2.features.plusonescreen.view.modularGroup

import androidx.compose.runtime.Composable

import com.lanvora.headlines.v2.domain.model.models.modular.FrontendAdItemModel

/**
 * Draws nothing; both the ad model and the index are ignored.
 */
public fun getModularSmallCardCarouselLambda(): @Composable (FrontendAdItemModel, Int) -> Unit = {
		_, _ -> Unit
}
