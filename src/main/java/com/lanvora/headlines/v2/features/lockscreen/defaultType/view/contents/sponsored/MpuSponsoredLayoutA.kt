/*
 * Renders a fixed-size sponsored MPU card with rounded corners: an image, a title below it, a
 * one-line sponsored label with the publisher name at the bottom, and a logo in the image's
 * top-end corner. The inner ConstraintLayout records its own layout coordinates in remembered
 * state. A tap on the card passes the model and those coordinates to the caller, so the caller
 * also learns where the card sits on screen. Taps on the logo take a separate route: the logo
 * receives the caller's logo callback and the model's config. The title and label are constrained
 * to the image's start and end, so all three share the image's width.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.sponsored.TortaLioLogo
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.R
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.MpuImage
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.MpuTitle
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentContainerBannerTortaLioLogoRadius
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.contentContainerMpuImageRadius
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.MpuArticleHeight
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.MpuArticleWidth
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.mpuBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.mpuTextColor

@Composable
internal fun MpuSponsoredLayoutA(
    mpuModel: ContentItemModel,
    onMpuSponsoredClick: (ContentItemModel, LayoutCoordinates?) -> Unit,
    onTortaLioLogoClick: (TortaLioConfigModel) -> Unit,
) {
    // Stays null until the first layout pass reports a position, which is why the click callback
    // takes a nullable LayoutCoordinates.
    var coordinates: LayoutCoordinates? by remember { mutableStateOf(null) }

    Box(
        modifier = Modifier
            .height(MpuArticleHeight.dp)
            .width(MpuArticleWidth.dp)
            .clip(RoundedCornerShape(contentContainerMpuImageRadius))
            .background(color = mpuBackgroundColor)
            .requireTag("MPUTestTag"),
        contentAlignment = Alignment.TopStart,
    ) {
        // onGloballyPositioned and clickable come before padding, so the reported coordinates and
        // the tappable area cover the full card, padding included. Moving padding ahead of them
        // would shrink both.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned { coordinates = it }
                .clickable { onMpuSponsoredClick(mpuModel, coordinates) }
                .padding(AppTheme.dimens.padding),
        ) {
            // Each of the four children gets one reference.
            val (image, title, publisher, tortaLio) = createRefs()

            // The image is pinned to the parent's top and both side edges. Its fillToConstraints
            // width becomes the column that the title and label align to.
            MpuImage(
                Modifier.constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                mpuModel.imageUrl,
                "Sponsored Ad",
            )

            MpuTitle(
                title = mpuModel.title,
                modifier = Modifier.constrainAs(title) {
                    // The title hangs directly below the image and the label is anchored to the
                    // parent's bottom. The two are not linked to each other, so the gap between
                    // them depends on the title's height.
                    top.linkTo(image.bottom)
                    start.linkTo(image.start)
                    end.linkTo(image.end)
                    width = Dimension.fillToConstraints
                },
            )

            // The label is the localized sponsored string, a dash, then the publisher name. For
            // publisher "Daily" it reads "<label> - Daily". maxLines and Ellipsis cut any overflow
            // to a single line.
            Text(
                modifier = Modifier
                    .constrainAs(publisher) {
                        start.linkTo(image.start)
                        end.linkTo(image.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    }
                    .requireTag("MPUPublisherTestTag"),
                text = stringResource(R.string.sponsored_label) + " - " + mpuModel.publisherName,
                style = AppTheme.typography.bodySmall,
                color = mpuTextColor,
                textAlign = TextAlign.Start,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // The logo is declared after the image, so it draws on top of it. Its clip rounds only
            // the top-end corner, the one that sits at the image's corner.
            TortaLioLogo(
                modifier = Modifier
                    .constrainAs(tortaLio) {
                        top.linkTo(image.top)
                        end.linkTo(image.end)
                    }
                    .clip(
                        RoundedCornerShape(
                            topEnd = contentContainerBannerTortaLioLogoRadius,
                        ),
                    ),
                config = mpuModel.tortaLioConfig,
                color = Color.White,
                onTortaLioLogoClick = onTortaLioLogoClick,
            )
        }
    }
}
