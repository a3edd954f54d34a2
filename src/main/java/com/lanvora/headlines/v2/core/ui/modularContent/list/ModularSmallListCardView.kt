/*
 * Renders a compact list card with the title and publisher on the left and a cropped thumbnail on
 * the right. ModularSmallListCardView builds the row and passes the text column to
 * ModularListItemContentInfo and the image to ThumbnailImage. ThumbnailImage must be called inside
 * a RowScope because it aligns itself within the row. The card stores its latest layout
 * coordinates in remembered state and hands them to onClick, which receives null if no position
 * has been recorded yet.
 */
package com.lanvora.headlines.v2.core.ui.modularContent.list

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import com.lanvora.headlines.v2.core.ui.R as CoreUiResources
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularItemPublisher
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.CommonRes
import com.lanvora.headlines.v2.core.ui.resources.ConcretePolarBlue
import com.lanvora.headlines.v2.core.ui.resources.getNeutralsClay
import com.lanvora.headlines.v2.core.ui.resources.UrlImage
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.domain.model.models.modular.PublisherModel

@Composable
fun ModularSmallListCardView(
    modifier: Modifier = Modifier,
    title: String,
    imageUrl: String,
    publisher: PublisherModel,
    onClick: (LayoutCoordinates?) -> Unit,
    paddingHorizontal: Dp = AppTheme.dimens.large,
    paddingVertical: Dp = AppTheme.dimens.large,
    @DrawableRes errorRes: Int = CoreUiResources.drawable.image_fail_placeholder,
) {
    // Last known layout coordinates of the card, handed to onClick
    var coordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }

    // Modifier order matters here. Position tracking and click handling come before padding, so
    // the reported coordinates and the tappable area cover the whole padded card. Moving padding
    // earlier would shrink both to the inner content.
    Row(
        modifier =
            modifier
                .onGloballyPositioned { coordinates = it }
                .clickable { onClick(coordinates) }
                .fillMaxWidth(fraction = 1f)
                .padding(horizontal = paddingHorizontal, vertical = paddingVertical),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // A weight of 1f gives the text column all the width left after the spacer and the
        // thumbnail. A long title therefore wraps or ellipsizes instead of pushing the image out
        // of the row.
        ModularListItemContentInfo(
            modifier = Modifier.weight(1f),
            title = title,
            publisher = publisher,
        )

        // This spacer has no size of its own, so its horizontal padding alone sets the gap between
        // text and image: twice extraSmall.
        Spacer(
            modifier = Modifier.padding(horizontal = AppTheme.dimens.extraSmall),
        )

        // The thumbnail height comes from a shared constant, so every small card has the same
        // image height whatever the title length.
        ThumbnailImage(
            imageUrl = imageUrl,
            contentDescriptionRes = CoreUiResources.string.content_list_item_thumbnail,
            height = CommonRes.modularListSmallCardHeight,
            errorRes = errorRes,
        )
    }
}

@Composable
fun ModularListItemContentInfo(
    modifier: Modifier,
    title: String,
    publisher: PublisherModel,
) {
    // SpaceEvenly spreads any spare height in the column around the title, spacer and publisher.
    // Extra height appears when the thumbnail is taller than the text.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is styled from titleMedium but overrides its size, weight and line height. It
        // is capped at two lines, with an ellipsis for anything longer.
        Text(
            modifier = Modifier.requireTag(tag = stringResource(CoreUiResources.string.content_list_item_title)),
            text = title,
            style =
                AppTheme.typography.titleMedium.copy(
                    color = getNeutralsClay(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 20.sp,
                ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        Spacer(
            modifier = Modifier.height(AppTheme.dimens.small),
        )

        // The publisher row is tagged the same way as the title, using a string resource value,
        // and drawn in ConcretePolarBlue.
        ModularItemPublisher(
            modifier = Modifier.requireTag(tag = stringResource(CoreUiResources.string.content_list_item_publisher)),
            publisher = publisher,
            color = ConcretePolarBlue,
        )
    }
}

/**
 * The RowScope receiver is what makes align(Alignment.CenterVertically) available. requiredHeight
 * forces the given height even when the row's constraints are tighter. The corners are clipped at
 * 8 percent, and Crop fills the clipped area.
 */
@Composable
fun RowScope.ThumbnailImage(
    imageUrl: String,
    @StringRes contentDescriptionRes: Int,
    height: Dp,
    modifier: Modifier = Modifier,
    @DrawableRes errorRes: Int,
) {
    val contentDescription = stringResource(contentDescriptionRes)
    UrlImage(
        modifier =
            modifier
                .align(Alignment.CenterVertically)
                .requiredHeight(height = height)
                .clip(RoundedCornerShape(percent = 8)),
        imageUrl = imageUrl,
        contentDescription = contentDescription,
        placeholderId = errorRes,
        contentScale = ContentScale.Crop,
    )
}
