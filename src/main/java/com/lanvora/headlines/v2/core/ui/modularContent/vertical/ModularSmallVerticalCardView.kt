/*
 * Composables that draw a fixed-size small vertical card for backend content items. Frontend ad
 * items produce nothing. The backend view converts the model to content details, paints a
 * background layer and anchors the publisher and title at the bottom. A click reports only the
 * card's last known layout coordinates, so the caller has to know which item the callback belongs
 * to.
 */
package com.lanvora.headlines.v2.core.ui.modularContent.vertical

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.BackendItemBackground
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularItemPublisher
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularItemTitle
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.CommonRes
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.utils.toPx
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.toBackendContentDetails

/**
 * onItemClick receives only coordinates and not the item, so callers usually capture the item in
 * the lambda they pass.
 */
@Composable
fun ModularSmallVerticalCardView(
    modularContentItem: ModularContentItemModel,
    onItemClick: (LayoutCoordinates?) -> Unit,
    darkTheme: Boolean
) {
    when (modularContentItem) {
        is ModularContentItemModel.BackendItemModel -> ModularSmallVerticalCardBackendItem(
            backendContentItemModel = modularContentItem,
            onItemClicked = onItemClick,
            darkTheme = darkTheme
        )

        // Frontend ad items are not shown in this card
        is ModularContentItemModel.FrontendItemModel -> Unit
    }
}

/**
 * The clipped card area records its own coordinates and forwards them on click.
 */
@Composable
internal fun ModularSmallVerticalCardBackendItem(
    backendContentItemModel: ModularContentItemModel.BackendItemModel,
    onItemClicked: (LayoutCoordinates?) -> Unit,
    darkTheme: Boolean,
) {
    // Keyed on the model, so the conversion runs again only when a different model arrives, not on
    // every recomposition.
    val contentItem = remember(backendContentItemModel) { backendContentItemModel.toBackendContentDetails() }
    // Null until the Box is first laid out, so an early click passes null.
    val layoutCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }

    // Both remember calls above run before this check, which keeps their order stable whether or
    // not the details are null. When the details are null, the card draws nothing.
    if (contentItem != null) {
        // Clipping comes before onGloballyPositioned and clickable, so the click area and reported
        // coordinates match the rounded card.
        Box(
            modifier = Modifier
                .width(CommonRes.modularSmallVerticalCardWidth)
                .height(CommonRes.modularSmallVerticalCardHeight)
                .clip(RoundedCornerShape(CommonRes.modularCardRadius))
                .onGloballyPositioned { layoutCoordinates.value = it }
                .clickable(onClick = { onItemClicked(layoutCoordinates.value) })
        ) {
            // Packs width into the high 32 bits and height into the low 32 bits, as in the medium
            // card; for example, 200 px by 250 px gives (200 shl 32) or 250.
            BackendItemBackground(
                size = (CommonRes.modularSmallVerticalCardWidth.toPx().toLong() shl 32) or
                    CommonRes.modularSmallVerticalCardHeight.toPx().toLong(),
                item = backendContentItemModel,
                autoplay = darkTheme,
            )
            // Bottom padding here lifts the publisher and title off the card's bottom edge.
            Column(
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimens.spacing)
                    .padding(bottom = AppTheme.dimens.titleBottom),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Weighted spacer pushes the publisher and title to the bottom of the column.
                Spacer(modifier = Modifier.weight(1f))

                ModularItemPublisher(publisher = contentItem.publisher)

                // The title uses the body font size with a 16 sp line height, smaller than the
                // medium card's 20 sp.
                ModularItemTitle(
                    title = contentItem.title,
                    fontSize = FontSize.body,
                    lineHeight = 16.sp,
                    letterSpacing = 0.12.em,
                )
            }
        }
    }
}
