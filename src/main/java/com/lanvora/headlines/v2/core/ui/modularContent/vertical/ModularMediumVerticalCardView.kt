/*
 * Composables that draw a fixed-size medium vertical card for one modular content item.
 * ModularMediumVerticalCardView routes backend items to the internal backend view and hands
 * frontend ad items to a caller-supplied slot. The backend view paints a background layer and
 * overlays an optional category at the top and the title at the bottom. It records the card's
 * layout coordinates so that a click reports both the item and where the card sits on screen.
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
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularItemCategory
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularItemTitle
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.CommonRes
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.utils.toPx
import com.lanvora.headlines.v2.domain.model.models.modular.FrontendAdItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.toContentDetails

@Composable
fun ModularMediumVerticalCardView(
    item: ModularContentItemModel,
    onClick: (ModularContentItemModel, LayoutCoordinates?) -> Unit,
    darkTheme: Boolean,
    adCardContent: @Composable (FrontendAdItemModel) -> Unit
) {
    // Backend items get the built-in card, while ad items are drawn by whatever adCardContent the
    // caller passes.
    when (item) {
        is ModularContentItemModel.BackendItemModel -> ModularMediumVerticalCardBackendItemView(
            model = item,
            onItemClicked = onClick,
            darkTheme = darkTheme
        )

        is ModularContentItemModel.FrontendItemModel -> adCardContent(item.frontendAdItemModel)
    }
}

/**
 * Clicks pass the model along with the last recorded coordinates, so the caller learns which item
 * was tapped and where.
 */
@Composable
internal fun ModularMediumVerticalCardBackendItemView(
    model: ModularContentItemModel.BackendItemModel,
    onItemClicked: (ModularContentItemModel, LayoutCoordinates?) -> Unit,
    darkTheme: Boolean,
) {
    // When the item cannot be converted to content details, the function returns here and the card
    // draws nothing at all.
    val prefEntity = model.backendContentItemModel.contentItem.toContentDetails() ?: return
    // Remembered across recompositions and null until the first layout pass, so a click that lands
    // before positioning reports null coordinates.
    val layoutCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Modifier order matters: the card is sized and clipped to rounded corners first, so the
    // recorded coordinates and the click area both cover the clipped card.
    Box(
        modifier = Modifier
            .width(CommonRes.modularMediumVerticalCardWidth)
            .height(CommonRes.modularMediumVerticalCardHeight)
            .clip(RoundedCornerShape(CommonRes.modularMediumVerticalCardRoundedCornerSize))
            .onGloballyPositioned { layoutCoordinates.value = it }
            .clickable(onClick = {
                onItemClicked(model, layoutCoordinates.value)
            })
    ) {
        // Width goes in the high 32 bits and height in the low 32 bits of one Long; for example,
        // 300 px by 400 px packs as (300 shl 32) or 400. Each pixel value is truncated by toLong.
        // Autoplay follows the darkTheme flag.
        BackendItemBackground(
            size = (CommonRes.modularMediumVerticalCardWidth.toPx().toLong() shl 32) or
                CommonRes.modularMediumVerticalCardHeight.toPx().toLong(),
            item = model,
            autoplay = darkTheme
        )
        // The column stacks on top of the background inside the Box and has only horizontal
        // padding.
        Column(
            modifier = Modifier.padding(horizontal = AppTheme.dimens.spacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The category chip appears only when the details carry a category, and it is blurred
            // when darkTheme is set.
            prefEntity.category?.let {
                ModularItemCategory(
                    blurImageUrl = prefEntity.imageUrl,
                    blurRadius = CommonRes.modularMediumVerticalCardWidth.value,
                    cornerRadius = CommonRes.modularMediumVerticalCardHeight.value,
                    category = it,
                    blurred = darkTheme
                )
            }

            // Weighted spacer takes up the leftover height, which pushes the title to the bottom
            // edge while the category stays at the top.
            Spacer(modifier = Modifier.weight(1f))

            // The title uses the title font size with a fixed 20 sp line height and its own top
            // and bottom padding.
            ModularItemTitle(
                title = prefEntity.title,
                fontSize = FontSize.title,
                lineHeight = 20.sp,
                letterSpacing = 0.12.em,
                modifier = Modifier.padding(top = AppTheme.dimens.titleTop, bottom = AppTheme.dimens.titleBottom)
            )
        }
    }
}
