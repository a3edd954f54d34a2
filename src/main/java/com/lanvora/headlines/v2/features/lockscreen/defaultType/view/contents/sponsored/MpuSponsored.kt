/*
 * Renders the sponsored MPU item on the default lock screen. MpuSponsored picks a layout variant
 * from the model and passes the model and both click callbacks to it. MpuSponsoredContent emits
 * the title, the logo-and-publisher row and a trailing gap, and the caller places them inside its
 * own layout. The item click with optional layout coordinates is forwarded here but never invoked.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.core.ui.sponsored.TortaLioLogo
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.ContentTextColor
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.publisherNameColor

/**
 * Holds no state of its own: its output depends only on mpuModel.layoutVariantType, so a changed
 * variant recomposes into the other layout.
 */
@Composable
fun MpuSponsored(
    mpuModel: ContentItemModel,
    onMpuSponsoredClick: (ContentItemModel, LayoutCoordinates?) -> Unit,
    onTortaLioLogoClick: (TortaLioConfigModel) -> Unit,
) {
    // Each branch passes the same three arguments by position, so both variant composables must
    // keep the order: model, item click, logo click.
    when (mpuModel.layoutVariantType) {
        LayoutItemTypeVariantModel.LayoutB -> MpuSponsoredLayoutB(
            mpuModel,
            onMpuSponsoredClick,
            onTortaLioLogoClick
        )

        LayoutItemTypeVariantModel.LayoutA -> MpuSponsoredLayoutA(
            mpuModel,
            onMpuSponsoredClick,
            onTortaLioLogoClick
        )
    }
}

/**
 * Emits three sibling nodes with no wrapping layout, so the caller's layout scope arranges them.
 * It takes no item-click callback and leaves that to the enclosing variant.
 */
@Composable
fun MpuSponsoredContent(
    mpuModel: ContentItemModel,
    onTortaLioLogoClick: (TortaLioConfigModel) -> Unit,
) {
    // The title is capped at two lines and ends with an ellipsis. Its start padding is
    // contentStartPadding, unlike the row below, which uses rowStartPadding.
    Text(
        modifier = Modifier
            .padding(
                start = AppTheme.dimens.contentStartPadding,
                top = AppTheme.dimens.contentTopPadding,
                end = AppTheme.dimens.contentEndPadding
            )
            .requireTag("MPUTitleTestTag"),
        text = mpuModel.title,
        color = ContentTextColor,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.titleStyle
    )

    // fillMaxWidth lets the row span the available width, and CenterVertically lines the logo up
    // with the one-line publisher text.
    Row(
        modifier = Modifier
            .padding(
                start = AppTheme.dimens.rowStartPadding,
                end = AppTheme.dimens.contentEndPadding
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TortaLioLogo(
            config = mpuModel.tortaLioConfig,
            onTortaLioLogoClick = onTortaLioLogoClick
        )
        // The publisher name is uppercased before display, so "Daily news" shows as "DAILY NEWS",
        // and it is cut to one line. The start padding keeps it apart from the logo.
        Text(
            modifier = Modifier
                .padding(start = AppTheme.dimens.spacing)
                .requireTag("MPUPublisherTestTag"),
            text = mpuModel.publisherName.uppercase(),
            color = publisherNameColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.publisherStyle
        )
    }

    Spacer(modifier = Modifier.size(AppTheme.dimens.spacing))
}
