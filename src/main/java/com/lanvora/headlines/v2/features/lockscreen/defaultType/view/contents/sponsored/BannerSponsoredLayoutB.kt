/*
 * Renders a fixed-size sponsored banner card with a thumbnail on the left, a title and publisher
 * line in the middle, and a call-to-action button on the right. A transparent surface covering the
 * whole card saves its layout coordinates into remembered state each time it is placed. On a click
 * it passes those coordinates and the model to the banner callback, so the caller learns where the
 * banner sits on screen. The logo gets its own click handler and the config from the model. Video
 * items show a play icon on the thumbnail and a watch label instead of a read label.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.lanvora.headlines.v2.core.ui.composables.PlayIcon
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.getShimmerBackgroundColor
import com.lanvora.headlines.v2.core.ui.sponsored.TortaLioLogo
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.R
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.CTAButton
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.ArticleBannerBackground
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.BannerSponsoredHeight
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.BannerSponsoredWidth
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.SponsoredContentTextColor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.SponsoredPublishInfoColor
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest
import java.util.Locale

/**
 * A composable function that displays a sponsored banner for an article.
 *
 * @param bannerModel The `ContentItemModel` representing the sponsored content.
 * @param onBannerSponsoredClick A lambda function to handle the click action on the banner.
 * @param onTortaLioLogoClick A lambda function to handle the click action on the Ad Choice logo.
 */
@Composable
fun BannerSponsoredLayoutB(
    bannerModel: ContentItemModel,
    onBannerSponsoredClick: (LayoutCoordinates?, ContentItemModel) -> Unit,
    onTortaLioLogoClick: (config: TortaLioConfigModel) -> Unit
) {
    // Last known layout position of the banner, handed to the click callback
    var bannerCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }

    // The card's size comes from the BannerSponsoredHeight and BannerSponsoredWidth constants. The
    // shimmer color painted here shows through wherever the layers above do not paint.
    Box(
        modifier = Modifier
            .height(BannerSponsoredHeight.dp)
            .width(BannerSponsoredWidth.dp)
            .requireTag("BannerTestTag")
            .background(getShimmerBackgroundColor())
    ) {
        // matchParentSize makes this clickable layer exactly as large as the Box without changing
        // how the Box is measured. onGloballyPositioned comes before clickable, so the saved
        // coordinates describe this full-card surface.
        Surface(
            color = Color.Transparent,
            modifier = Modifier
                .matchParentSize()
                .onGloballyPositioned { coordinates ->
                    bannerCoordinates = coordinates
                }
                .clickable {
                    // This reads whatever the most recent placement saved. The callback accepts
                    // null because the state starts out as null.
                    onBannerSponsoredClick(bannerCoordinates, bannerModel)
                }
        ) {
            // Top arrangement keeps the single Row at the top, and any height the Row leaves over
            // keeps the shimmer color.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top
            ) {
                // The children are measured as a fixed 67dp thumbnail, a weighted text column and
                // the button at its own width. The column is the only weighted child, so it takes
                // all remaining width. For example, on a 300dp card with an 80dp button, the
                // column gets 153dp whatever its weight value is.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ArticleBannerBackground),
                    horizontalArrangement = Arrangement.Start
                ) {
                    Surface(
                        modifier = Modifier.width(67.dp).fillMaxHeight(),
                        color = Color.Transparent
                    ) {
                        // Crop is passed both to the painter, which uses it when working out the
                        // load size, and to Image, which uses it when drawing. The picture
                        // therefore fills the narrow slot, is centered, and has its excess cut
                        // off.
                        Image(
                            painter = rememberAsyncImagePainter(
                                getImageRequest(bannerModel.imageUrl),
                                contentScale = ContentScale.Crop
                            ),
                            contentDescription = "Sponsored Ad",
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.requireTag("BannerImageTestTag")
                        )
                        // The icon is emitted after the Image inside the same Surface content, so
                        // it is drawn on top of the thumbnail.
                        if (bannerModel.isVideo) PlayIcon()
                    }
                    // Horizontal padding on both sides keeps the text away from the thumbnail and
                    // from the button. Center arrangement places the title and the logo row in the
                    // middle vertically.
                    Column(
                        modifier = Modifier
                            .background(ArticleBannerBackground)
                            .fillMaxHeight()
                            .weight(0.5f)
                            .padding(start = AppTheme.dimens.horizontalPadding, end = AppTheme.dimens.horizontalPadding),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Long titles are cut at two lines and end with an ellipsis, so the text
                        // cannot grow past the card height.
                        Text(
                            text = bannerModel.title,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            textAlign = TextAlign.Start,
                            style = AppTheme.typography.titleStyle,
                            color = SponsoredContentTextColor,
                            modifier = Modifier.requireTag("BannerTitleTestTag")
                        )
                        // The logo and the publisher name share one line and are centered
                        // vertically against each other.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The logo keeps its own click handler, separate from the card-wide
                            // clickable surface.
                            TortaLioLogo(
                                config = bannerModel.tortaLioConfig,
                                onTortaLioLogoClick = onTortaLioLogoClick
                            )
                            // Locale.ROOT makes the uppercasing independent of the device
                            // language, so a dotted i in a name does not change under a Turkish
                            // locale. The name is cut to one line.
                            Text(
                                text = bannerModel.publisherName.uppercase(Locale.ROOT),
                                style = AppTheme.typography.publisherStyle,
                                color = SponsoredPublishInfoColor,
                                modifier = Modifier
                                    .padding(start = AppTheme.dimens.horizontalPadding)
                                    .requireTag("BannerPublisherTestTag"),
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                    // The label uses the same isVideo flag as the play icon, so the icon and the
                    // button text always agree.
                    val ctaText = when {
                        bannerModel.isVideo -> stringResource(R.string.watch_button)
                        else -> stringResource(R.string.read_button)
                    }
                    // The button comes last in the Row, after the weighted column, so it stays at
                    // the right edge at its own width.
                    CTAButton(ctaText)
                }
            }
        }
    }
}
