/*
 * Renders a fixed-size small card for a modular content item. Backend items become a clickable
 * card with a background image, an optional sponsor logo in the top corner, and publisher and
 * title text at the bottom. Frontend ad items are passed to a slot supplied by the caller. The
 * card records its measured size in state so the click callback can receive it.
 */
package com.lanvora.headlines.v2.core.ui.modularContent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.BackendItemBackground
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularItemPublisher
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularItemTitle
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.CommonRes
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.sponsored.TortaLioLogo
import com.lanvora.headlines.v2.core.ui.utils.toPx
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.domain.model.models.modular.ContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.FrontendAdItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.toBackendContentDetails

/**
 * Chooses how to draw an item by its subtype. Only backend items get the card layout and click
 * handling here; frontend items are drawn entirely by the caller's frontendContent.
 */
@Composable
fun ModularSmallCardView(
    model: ModularContentItemModel,
    onItemClick: (ModularContentItemModel, IntSize?) -> Unit,
    isPortrait: Boolean,
    frontendContent: @Composable (FrontendAdItemModel) -> Unit,
) {
    when (model) {
        is ModularContentItemModel.BackendItemModel -> ModularSmallCardBackendItem(model, onItemClick, isPortrait)
        is ModularContentItemModel.FrontendItemModel -> frontendContent(model.frontendAdItemModel)
    }
}

@Composable
fun ModularSmallCardBackendItem(
    model: ModularContentItemModel.BackendItemModel,
    onItemClick: (ModularContentItemModel, IntSize?) -> Unit,
    isPortrait: Boolean
) {
    // If the model yields no content details, the composable returns early and draws nothing,
    // including no click target.
    val itemContent = model.toBackendContentDetails() ?: return
    // Last measured size of the card, handed to the click callback
    var contentDetailsSize by remember { mutableStateOf<IntSize?>(null) }

    // The width and height are fixed from CommonRes. The clip applies the rounded corners to every
    // child. onSizeChanged writes the size into state on each layout pass.
    val finalModifier: Modifier = Modifier
        .width(CommonRes.modularSmallCardWidth)
        .height(CommonRes.modularSmallCardHeight)
        .clip(RoundedCornerShape(CommonRes.modularCardRadius))
        .onSizeChanged { intSize -> contentDetailsSize = intSize }

    // The lambda is remembered with onItemClick and model as keys, so it is rebuilt only when one
    // of them changes. It reads contentDetailsSize when the click happens, so it receives the
    // latest measured size, or null if no layout has reported a size yet.
    Box(
        modifier = finalModifier.clickable(onClick = remember(onItemClick, model) {
            { onItemClick(model, contentDetailsSize) }
        })
    ) {
        // The size given here comes from the fixed dp dimensions converted to pixels, not from the
        // measured size.
        // Packed as loadBitmapFromCoil reads it: width in the high 32 bits, height in the low.
        BackendItemBackground(
            (CommonRes.modularSmallCardWidth.toPx().toLong() shl 32) or
                CommonRes.modularSmallCardHeight.toPx().toLong(),
            model,
            isPortrait,
        )
        // Box stacks its children in call order, so the sponsor logo is drawn over the background
        // and under the text column.
        SponsoredIcon(model.backendContentItemModel.contentItem)

        Column(
            modifier = Modifier.padding(
                horizontal = AppTheme.dimens.spacing,
            ).padding(bottom = AppTheme.dimens.cardBottomPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The weighted spacer takes the height left over in the column, which pushes the
            // publisher and title to the bottom of the card.
            Spacer(modifier = Modifier.weight(1f))

            ModularItemPublisher(
                publisher = itemContent.publisher,
            )

            ModularItemTitle(
                title = itemContent.title,
                modifier = Modifier.padding(top = AppTheme.dimens.cardTitleTopPadding),
                fontSize = FontSize.modularTitle,
                lineHeight = 16.sp,
                letterSpacing = 0.12.em,
            )
        }
    }
}

/**
 * Emits nothing unless the item is sponsored; otherwise it draws the sponsor logo row.
 */
@Composable
fun SponsoredIcon(contentItem: ContentItemModel) {
    if (contentItem is ContentItemModel.SponsoredItemModel) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted spacer fills the row's free width, so the logo sits at the end edge.
            Spacer(modifier = Modifier.weight(1f))
            // Only the top-end corner is rounded, using the card's radius, so the logo follows the
            // card's top-right corner. The click handler is a remembered empty lambda, so tapping
            // the logo does nothing here.
            TortaLioLogo(
                modifier = Modifier.clip(RoundedCornerShape(topEnd = CommonRes.modularCardRadius)),
                config = TortaLioConfigModel(
                    tortaLioUrl = contentItem.tortaLioConfig.tortaLioUrl,
                    showOnLockscreen = false
                ),
                color = Color.White,
                size = CommonRes.modularSmallCardSponsoredLogoSize,
                onTortaLioLogoClick = remember { { } },
            )
        }
    }
}
