/*
 * Holds two composable lambdas for a discovery home screen, one drawing a column of shimmer
 * placeholders while content loads and one drawing the title. Because they are object properties,
 * every caller gets the same lambda instance.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularGroupShimmerView
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.features.plusonescreen.R

internal object DiscoveryHomeViewSingletons {

    /**
     * Placeholders stack top to bottom, separated by the theme's top spacing and centred
     * horizontally.
     */
    val cardsLambda: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.topSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Height follows width here: at 0.96 a 360 dp wide slot gives about 375 dp.
            ModularGroupShimmerView(Modifier.aspectRatio(0.96f))
            ModularGroupShimmerView(Modifier.fillMaxWidth().height(235.dp))
            ModularGroupShimmerView(Modifier.fillMaxWidth().height(235.dp))
            ModularGroupShimmerView(Modifier.fillMaxWidth().height(558.dp))
            // Padding comes after height, so the bottom spacing is taken out of the 235 dp rather
            // than added to it.
            ModularGroupShimmerView(Modifier.fillMaxWidth().height(235.dp).padding(bottom = AppTheme.dimens.bottomSpacing))
        }
    }

    /**
     * The Unspecified colour overrides the theme title colour, so Text falls back to the
     * surrounding content colour.
     */
    val titleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.discovery_home_title),
            modifier = Modifier.padding(start = AppTheme.dimens.topSpacing),
            style = AppTheme.typography.titleLarge.copy(color = Color.Unspecified)
        )
    }
}
