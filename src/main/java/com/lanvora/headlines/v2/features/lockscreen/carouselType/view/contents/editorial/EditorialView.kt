/*
 * Chooses the editorial layout for a content item from its layoutItemTypeModel and adapts the
 * caller's callbacks to it. CUSTOM_BANNER goes to the banner layout, DOUBLE_CARD to the
 * double-card layout, and every other type falls through to the MPU layout. Callers always receive
 * the click as the model plus an optional vertical position in root coordinates, whichever layout
 * is used.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.positionInRoot
import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial.doublecard.EditorialDoubleCardLayout
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ImageLoadEvent

@Composable
fun EditorialView(
    mpuModel: ContentItemModel,
    size: Size?,
    onMpuEditorialClick: (ContentItemModel, Float?) -> Unit,
    onImageStateChange: ((ImageLoadEvent) -> Unit)?
) {
    // The two coordinate-based branches turn the layout coordinates into their y position in the
    // root, so a null coordinates value reaches the caller as a null y.
    when (mpuModel.layoutItemTypeModel) {
        LayoutItemTypeModel.CUSTOM_BANNER -> EditorialCustomBannerCarouselLayout(
            mpuModel = mpuModel,
            onMpuEditorialClick = { model, coordinates -> onMpuEditorialClick(model, coordinates?.positionInRoot()?.y) }
        )

        // The double-card layout already reports a Float y, so the caller's callbacks are passed
        // through unchanged.
        LayoutItemTypeModel.DOUBLE_CARD -> EditorialDoubleCardLayout(
            mpuModel = mpuModel,
            maxSize = size,
            onClick = onMpuEditorialClick,
            onImageStateChange = onImageStateChange
        )

        else -> EditorialMpuCarouselLayout(
            mpuModel = mpuModel,
            imageSize = size,
            onMpuEditorialClick = { model, coordinates -> onMpuEditorialClick(model, coordinates?.positionInRoot()?.y) },
            onMpuImageLoadEvent = { onImageStateChange?.invoke(it as ImageLoadEvent) }
        )
    }
}
