/*
 * Shows two small modular cards side by side in a centred row, with a gap of the theme spacing
 * between them. Both cards send clicks to the same onItemClick, and each passes any frontend ad
 * item to onAdItem along with its slot index.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view.cardTypes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import com.lanvora.headlines.v2.core.ui.modularContent.ModularSmallCardView
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.domain.model.models.modular.FrontendAdItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel

@Composable
fun DoubleSmallCardView(
    model: ModularContentItemModel,
    secondModel: ModularContentItemModel,
    modifier: Modifier,
    onItemClick: (ModularContentItemModel, IntSize?) -> Unit,
    enabled: Boolean,
    onAdItem: @Composable (FrontendAdItemModel, Int) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ModularSmallCardView(
            model = model,
            onItemClick = onItemClick,
            isPortrait = enabled,
            frontendContent = { onAdItem(it, 0) }
        )

        // A Spacer with start padding and no size is exactly as wide as the padding, which makes
        // the gap between the cards.
        Spacer(modifier = Modifier.padding(start = AppTheme.dimens.spacing))

        ModularSmallCardView(
            model = secondModel,
            onItemClick = onItemClick,
            isPortrait = enabled,
            frontendContent = { onAdItem(it, 1) }
        )
    }
}
