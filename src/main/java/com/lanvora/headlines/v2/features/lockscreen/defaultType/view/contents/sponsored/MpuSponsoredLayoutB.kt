/*
 * Draws the sponsored MPU card of layout B as a fixed-size rounded column that holds the image and
 * then MpuSponsoredContent. The card records its layout coordinates each time it is placed and
 * passes the latest ones, with the model, to the click callback. The logo callback goes down to
 * MpuSponsoredContent.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.MpuImage
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.ArticleBannerBackground
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.MpuSponsoredHeight
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.MpuSponsoredWidth
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.contentContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel

/** The sponsored MPU of layout B: image, then the title and the AdChoices/publisher row below it. */
@Composable
internal fun MpuSponsoredLayoutB(
    mpuModel: ContentItemModel,
    onMpuSponsoredClick: (ContentItemModel, LayoutCoordinates?) -> Unit,
    onTortaLioLogoClick: (TortaLioConfigModel) -> Unit,
) {
    // remember keeps the coordinates across recompositions; they are null until the first layout
    // pass, so a click before that pass reports null.
    var coordinates: LayoutCoordinates? by remember { mutableStateOf(null) }
    // Order matters here: clip comes before background and clickable, so the fill and the press
    // indication both take the rounded shape. The size comes from MpuSponsoredHeight and
    // MpuSponsoredWidth, which are plain numbers turned into dp.
    Column(
        modifier = Modifier
            .height(MpuSponsoredHeight.dp)
            .width(MpuSponsoredWidth.dp)
            .clip(RoundedCornerShape(contentContainerRadius))
            .background(ArticleBannerBackground)
            .onGloballyPositioned { coordinates = it }
            .clickable { onMpuSponsoredClick(mpuModel, coordinates) }
            .requireTag("MPUTestTag"),
    ) {
        // The image is listed first, so it sits at the top of the column, and the theme padding
        // applies inside the card's fixed size.
        MpuImage(Modifier.padding(AppTheme.dimens.padding), mpuModel.imageUrl, "Sponsored Ad")
        // Only the logo callback is passed down; the click on the whole card stays on the column's
        // clickable.
        MpuSponsoredContent(mpuModel, onTortaLioLogoClick)
    }
}
