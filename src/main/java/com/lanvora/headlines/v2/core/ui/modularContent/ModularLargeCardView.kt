/*
 * Renders one backend-provided content item as a large tappable card. The card shows a cropped
 * image of fixed height, a title and an optional publisher line inside a rounded, lightly tinted,
 * bordered column. ModularLargeCardView takes the backend model out of a modular item and
 * delegates to ModularLargeCardBackendItem. That function resolves the item into content details
 * and draws nothing for chips or for items that yield no details. It also records the card's
 * layout coordinates so the click callback receives the card's last known position.
 */
package com.lanvora.headlines.v2.core.ui.modularContent

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

import com.lanvora.headlines.v2.core.ui.R
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularItemPublisher
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularItemTitle
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.resources.BorderWidth
import com.lanvora.headlines.v2.core.ui.resources.UrlImage
import com.lanvora.headlines.v2.core.ui.resources.withAlphaPercent
import com.lanvora.headlines.v2.domain.model.models.modular.BackendContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.toContentDetails

/**
 * Emits no UI at all when it returns early, so callers placing it in a list must not rely on it
 * taking up space.
 */
@Composable
fun ModularLargeCardBackendItem(
    modifier: Modifier,
    model: BackendContentItemModel,
    onClick: (LayoutCoordinates?) -> Unit,
) {
    // Chip items are never drawn as large cards; the composable returns before building any
    // layout.
    if (model.contentItem is ContentItemModel.ChipItemModel) {
        return
    }

    // Keyed on model, so the details are recomputed only when a different model arrives, not on
    // every recomposition; a null result skips the card entirely.
    val contentDetails = remember(model) { model.contentItem.toContentDetails() }
    contentDetails ?: return

    // Last known layout position of the card, handed to the click callback
    var coordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }

    // Clip comes before background so the 5% black tint follows the rounded corners.
    // onGloballyPositioned updates coordinates after every layout pass, and the click hands over
    // whatever was stored last, which is null until the first pass.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
            .background(withAlphaPercent(5f, Color.Black))
            .border(
                BorderWidth,
                withAlphaPercent(10f, Color.Black),
                RoundedCornerShape(AppTheme.dimens.cornerRadius),
            )
            .onGloballyPositioned { coordinates = it }
            .clickable { onClick(coordinates) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 230dp height includes the top padding, so the image itself is 230dp minus
        // smallPadding tall; there is no bottom padding, and the title's top spacing separates the
        // two.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(230.dp)
                .padding(
                    top = AppTheme.dimens.smallPadding,
                    start = AppTheme.dimens.smallPadding,
                    end = AppTheme.dimens.smallPadding,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Crop fills the whole box while keeping the image's aspect ratio, trimming whatever
            // overflows instead of leaving empty bands.
            UrlImage(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(AppTheme.dimens.smallPadding)),
                imageUrl = contentDetails.imageUrl,
                placeholderId = R.drawable.image_fail_placeholder,
                contentDescription = "",
                contentScale = ContentScale.Crop,
            )
        }
        ModularItemTitle(
            title = contentDetails.title,
            modifier = Modifier.padding(
                start = AppTheme.dimens.smallPadding,
                top = AppTheme.dimens.mediumSpacing,
                end = AppTheme.dimens.smallPadding,
            ),
            fontSize = FontSize.body,
        )
        // When the publisher is null this row is skipped, so the column ends at the title and
        // loses the bottom mediumSpacing the row would add.
        contentDetails.publisher?.let {
            ModularItemPublisher(
                modifier = Modifier.padding(
                    start = AppTheme.dimens.smallPadding,
                    top = AppTheme.dimens.spacing,
                    bottom = AppTheme.dimens.mediumSpacing,
                ),
                publisher = it,
            )
        }
    }
}

@Composable
fun ModularLargeCardView(
    modifier: Modifier,
    item: ModularContentItemModel.BackendItemModel,
    onItemClick: (LayoutCoordinates?) -> Unit,
) {
    // Arguments are passed by position, so their order must stay modifier, model, onClick to match
    // the callee's parameters.
    ModularLargeCardBackendItem(
        modifier,
        item.backendContentItemModel,
        onItemClick,
    )
}
