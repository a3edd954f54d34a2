/*
 * Draws a sponsored carousel card in one of two forms, chosen by the item's layout type.
 * DOUBLE_CARD items go to SponsoredDoubleCardLayout and return early. All others get a fixed-size,
 * rounded MPU box whose image reports load events through onUpdate, with the sponsor logo over the
 * image and the title and sponsored label under it. Every click path ends in onItemClick with a
 * null input event.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored

import android.view.InputEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.sponsored.TortaLioLogo
import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.ImageComponentWithLoadState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.MpuSubtitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.MpuTitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored.doublecard.SponsoredDoubleCardLayout
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.mpuCornerRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.mpuImageCornerRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.mpuImageHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.mpuImageWidth
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.mpuBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ImageLoadEvent

/**
 * A sponsored carousel card: the double-card layout for DOUBLE_CARD items, else an MPU card with
 * the image, the title and the sponsor label. A click reports the item with no input event.
 */
@Composable
fun SponsoredView(
    size: Size?,
    sponsored: ContentItemModel,
    onItemClick: (ContentItemModel, InputEvent?) -> Unit,
    onTortaLioLogoClick: (TortaLioConfigModel) -> Unit,
    onUpdate: (ImageLoadEvent) -> Unit,
) {
    // Only the item's layout type decides the form; size is passed on either way and may be null.
    if (sponsored.layoutItemTypeModel == LayoutItemTypeModel.DOUBLE_CARD) {
        // Its click handler writes the gesture info onto the item itself with apply, so the model
        // handed to onItemClick carries the gesture while the input event stays null.
        SponsoredDoubleCardLayout(
            mpuModel = sponsored,
            sizeType = size,
            onTortaLioLogoClick = onTortaLioLogoClick,
            onSponsoredDoubleCardClick = { model, gestureInfo -> onItemClick(model.apply { this.gestureInfo = gestureInfo }, null) },
            onLoadStateChange = onUpdate,
        )
        // Returning here keeps the MPU card below from also being drawn.
        return
    }
    // The whole card is the click target, sized by the shared MPU dimensions and clipped to
    // rounded corners before the background, so the color follows the corners.
    Box(
        modifier = Modifier
            .height(MpuHeight)
            .width(MpuWidth)
            .clip(RoundedCornerShape(mpuCornerRadius))
            .background(mpuBackgroundColor)
            .clickable { onItemClick(sponsored, null) }
    ) {
        // Small theme padding keeps the content off the card edge.
        Column(modifier = Modifier.padding(AppTheme.dimens.paddingSmall)) {
            // The image area has its own corner radius, and the logo sits inside it.
            Box(
                modifier = Modifier
                    .height(mpuImageHeight)
                    .width(mpuImageWidth)
                    .clip(RoundedCornerShape(mpuImageCornerRadius))
            ) {
                // Load-state updates are cast to ImageLoadEvent before they reach onUpdate, and
                // the image fills the rounded box.
                ImageComponentWithLoadState(sponsored, size, { onUpdate(it as ImageLoadEvent) }, "Sponsored Carousel MPU Card Image", Modifier.fillMaxSize())
                // Drawn after the image in the Box, so it lies on top of it, at the top-end
                // corner, in white.
                TortaLioLogo(
                    modifier = Modifier.align(Alignment.TopEnd),
                    config = sponsored.tortaLioConfig,
                    color = Color.White,
                    onTortaLioLogoClick = onTortaLioLogoClick,
                )
            }
            // Title below the image, spaced from it by the same small padding.
            MpuTitle(Modifier.padding(top = AppTheme.dimens.paddingSmall), sponsored.title, 2)
            // The fixed sponsored label from resources, with the publisher's name.
            MpuSubtitle(Modifier, stringResource(R.string.sponsored_label), sponsored.publisherName)
        }
    }
}
