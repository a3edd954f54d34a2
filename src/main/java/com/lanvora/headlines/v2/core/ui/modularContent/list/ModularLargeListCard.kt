/*
 * Draws a full-width, fixed-height card with rounded corners. Its background is an image under a
 * vertical gradient, with a centred column showing the publisher above the title. The card stores
 * its layout coordinates whenever it is positioned and passes the latest ones to onClick, so the
 * caller can learn where the tapped card sits on screen. A preview shows it inside the app theme.
 */
package com.lanvora.headlines.v2.core.ui.modularContent.list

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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.R
import com.lanvora.headlines.v2.core.ui.common.verticalGradientBrush
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularItemBackground
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularItemPublisher
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularItemTitle
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.CommonRes
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.domain.model.models.modular.PublisherModel

/**
 * The top padding defaults to zero while the bottom is always paddingMedium, so stacked cards are
 * one medium gap apart. onClick gets the last stored coordinates, which are null until the first
 * positioning pass.
 */
@Composable
fun ModularLargeListCard(
    title: String,
    imageUrl: String,
    publisher: PublisherModel,
    modifier: Modifier = Modifier,
    onClick: (LayoutCoordinates?) -> Unit,
    verticalPadding: Dp = 0.dp,
    horizontalPadding: Dp = AppTheme.dimens.paddingMedium,
) {
    // Last known position of the card, handed to the click callback
    val cardCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Padding comes first, so the clip, size and click area all lie inside the margins.
    // RoundedCornerShape(12) rounds each corner by 12 percent of the shorter side. The click
    // lambda reads cardCoordinates.value when the tap happens, so it gets the newest position.
    Box(
        modifier = modifier
            .padding(start = horizontalPadding, top = verticalPadding, end = horizontalPadding, bottom = AppTheme.dimens.paddingMedium)
            .clip(shape = RoundedCornerShape(12))
            .fillMaxWidth(1f)
            .height(CommonRes.modularListLargeCardHeight)
            .onGloballyPositioned { cardCoordinates.value = it }
            .clickable { onClick(cardCoordinates.value) }
    ) {
        // Fills the card beneath the text, and cropping keeps the image covering the fixed height.
        ModularItemBackground(
            imageUrl = imageUrl,
            modifier = Modifier.fillMaxSize(),
            brush = verticalGradientBrush,
            fallbackText = stringResource(R.string.content_list_header_title),
            contentScale = ContentScale.Crop
        )

        // Declared after the background, so it draws on top, centred in the card.
        Box(modifier = Modifier.align(Alignment.Center)) {
            // The bottom-only padding lifts the centred block slightly upward.
            Column(modifier = Modifier.padding(start = AppTheme.dimens.paddingLarge, end = AppTheme.dimens.paddingLarge, bottom = AppTheme.dimens.paddingLarge), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
                ModularItemPublisher(publisher = publisher)
                ModularItemTitle(
                    title,
                    Modifier.padding(top = AppTheme.dimens.paddingSmall),
                    FontSize.large,
                    lineHeight = FontSize.largeLineHeight
                )

            }
        }
    }
}

@Preview
@Composable
private fun ModularLargeListCardPreview() = AppTheme {
    // Only the required arguments are given, so both paddings use their defaults and a click does
    // nothing.
    ModularLargeListCard(
        imageUrl = "https://s3-alpha-sig.figma.com/img/32e2/85fa/37a69727a59d96b00f31c36744f89bab?Expires=1735516800&Key-Pair-Id=YOUR_KEY_PAIR_ID&Signature=YOUR_SIGNATURE",
        title = "Travis Hunter picks up multiple All-American honors from USA TODAY Sports",
        publisher = PublisherModel("AI News", ""),
        onClick = {}
    )
}
