/*
 * Lays out one horizontal editorial banner: a fixed-width text column on the left and a square
 * cover image on the right, all taken from a single ContentItemModel. The title, publisher name
 * and image URL are read straight from the model, and nothing is remembered across recompositions
 * except the image painter. Spacing and sizes come from AppTheme dimensions and the shared
 * carousel size constants, so changing those constants resizes every banner built here.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.getShimmerBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CustomBannerPublisherName
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.CustomBannerTitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.bannerBaseWidth
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.carouselMpuBaseHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.carouselMpuBaseWidth
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest

/**
 * Stateless and without click handling, so any tap behaviour must come from the composable that
 * wraps it.
 */
@Composable
internal fun EditorialCustomBannerCarouselContent(mpuModel: ContentItemModel) {
    // Both children are centred vertically, so when the title needs fewer lines the text column
    // and the image still line up on their middles.
    Row(
        modifier = Modifier.padding(
            horizontal = AppTheme.dimens.horizontalPadding,
            vertical = AppTheme.dimens.verticalPadding,
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left side: title and publisher name
        Column(
            modifier = Modifier.width(bannerBaseWidth)
        ) {
            // The title is cut off after three lines, so long headlines never push the publisher
            // name below the image.
            CustomBannerTitle(text = mpuModel.title, maxLines = 3)

            // Keeps a fixed gap between the title and the publisher row, however many lines the
            // title takes.
            Spacer(
                modifier = Modifier.height(
                    AppTheme.dimens.smallSpacing
                )
            ) // Space between title and other info
            // Places the publisher name in its own row, vertically centred, under the title.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The end padding stops the publisher name from running right up to the edge of
                // the fixed-width column.
                CustomBannerPublisherName(
                    publisherName = mpuModel.publisherName,
                    modifier = Modifier.padding(end = AppTheme.dimens.verticalPadding)
                )
            }
        }

        // Separates the text column from the cover image that follows. The image is loaded
        // asynchronously from the model's imageUrl through getImageRequest and cropped to fill its
        // square. Because the background is applied after the clip, the shimmer colour fills the
        // clipped area wherever the painter has not drawn.
        Spacer(modifier = Modifier.width(AppTheme.dimens.mediumSpacing)) // Space between info and cover

        // Right side: cover image
        Image(
            painter = rememberAsyncImagePainter(
                getImageRequest(mpuModel.imageUrl),
                contentScale = ContentScale.Crop
            ),
            contentDescription = "Custom Editorial Content Image",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(carouselMpuBaseWidth)
                .clip(RoundedCornerShape(carouselMpuBaseHeight))
                .background(getShimmerBackgroundColor())
        )
    }
}
