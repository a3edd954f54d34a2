/*
 * Turns any call into an event for one fixed content item: kind 0 sends the TortaLioLogo click
 * with the item's tortaLioConfig, 1 a load request, 2 a load success and any other kind a load
 * error.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import coil.compose.AsyncImagePainter
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ImageLoadEvent

// kind selects between the ad choice click and the image load states.
internal class AdImageEventHandler(
    private val contentItem: ContentItemModel,
    private val kind: Int,
    private val callback: (Any) -> Unit,
) : (Any) -> Unit {
    /**
     * The argument is ignored except in the error branch, where it must be an
     * AsyncImagePainter.State.Error; a throwable without a message yields "Unknown Error".
     */
    override fun invoke(p1: Any) = when (kind) {
        0 -> callback(AdaptiveBannerEvent.OnAdaptiveBannerClicked.ContentItem.TortaLioLogo(contentItem.tortaLioConfig))
        1 -> callback(ImageLoadEvent.OnImageLoadRequest(contentItem))
        2 -> callback(ImageLoadEvent.OnImageLoadSuccess(contentItem))
        else -> callback(
            ImageLoadEvent.OnImageLoadError(
                contentItem,
                (p1 as AsyncImagePainter.State.Error).result.throwable.message ?: "Unknown Error"
            )
        )
    }
}
