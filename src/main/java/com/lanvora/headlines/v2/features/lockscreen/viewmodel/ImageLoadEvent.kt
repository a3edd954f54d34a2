/*
 * The three steps of loading one content item's image: requested, loaded, or failed with an error
 * message.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel

/**
 * Loading of a content item's image, reported for tracking.
 */
sealed interface ImageLoadEvent {
    /**
     * Every case carries the item, so a handler can read it before matching the case.
     */
    val source: ContentItemModel

    data class OnImageLoadRequest(override val source: ContentItemModel) : ImageLoadEvent
    data class OnImageLoadSuccess(override val source: ContentItemModel) : ImageLoadEvent
    data class OnImageLoadError(override val source: ContentItemModel, val error: String) : ImageLoadEvent
}
