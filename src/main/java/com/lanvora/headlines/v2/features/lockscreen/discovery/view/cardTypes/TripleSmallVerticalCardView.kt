/*
 * Lays out three small vertical cards in one centred row, with a gap of the theme spacing between
 * neighbours. The caller's onItemClick takes both the item and the layout coordinates, but each
 * card supplies only coordinates, so each card gets its own lambda that binds its model. enabled
 * is passed to every card as darkTheme.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view.cardTypes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import com.lanvora.headlines.v2.core.ui.modularContent.vertical.ModularSmallVerticalCardView
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel

@Composable
fun TripleSmallVerticalCardView(
    firstModel: ModularContentItemModel,
    secondModel: ModularContentItemModel,
    thirdModel: ModularContentItemModel,
    modifier: Modifier,
    onItemClick: (ModularContentItemModel, LayoutCoordinates?) -> Unit,
    enabled: Boolean,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // remember keyed on onItemClick and firstModel keeps the same lambda across recompositions
        // until either key changes. The card therefore does not get a new click parameter on every
        // recomposition, and a new model or callback rebuilds the lambda.
        val firstClickHandler: (LayoutCoordinates?) -> Unit = remember(onItemClick, firstModel) { { onItemClick(firstModel, it) } }
        ModularSmallVerticalCardView(
            modularContentItem = firstModel,
            onItemClick = firstClickHandler,
            darkTheme = enabled
        )

        // Gaps sit only between the cards, so three cards need two spacers and the row edges get
        // no padding.
        Spacer(modifier = Modifier.padding(start = AppTheme.dimens.spacing))

        val secondClickHandler: (LayoutCoordinates?) -> Unit = remember(onItemClick, secondModel) { { onItemClick(secondModel, it) } }
        ModularSmallVerticalCardView(
            modularContentItem = secondModel,
            onItemClick = secondClickHandler,
            darkTheme = enabled
        )

        Spacer(modifier = Modifier.padding(start = AppTheme.dimens.spacing))

        // This binds the click the same way as the first card. thirdModel must stay a key, or
        // after the model changes a click would report the old item.
        val thirdClickHandler: (LayoutCoordinates?) -> Unit = remember(onItemClick, thirdModel) { { onItemClick(thirdModel, it) } }
        ModularSmallVerticalCardView(
            modularContentItem = thirdModel,
            onItemClick = thirdClickHandler,
            darkTheme = enabled
        )
    }
}
