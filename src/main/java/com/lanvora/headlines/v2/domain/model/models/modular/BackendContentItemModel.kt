/*
 * Wraps one backend content item as a feed item that is also tracked as a provider add-on. Its
 * content id and click URL are both derived from the wrapped data.
 */
package com.lanvora.headlines.v2.domain.model.models.modular

import com.lanvora.headlines.v2.domain.model.utils.GestureInfo
import com.lanvora.headlines.v2.domain.model.utils.ProviderAddOnTracker

data class BackendContentItemModel(
    val id: String,
    val layoutType: ContentLayoutType,
    val trackingConfig: TrackingConfigModel,
    val contentItem: ContentItemModel,
    private var gestureInfo: GestureInfo? = null,
) : FeedItem, ProviderAddOnTracker {
    override val contentId: String
        get() = id

    /**
     * Starts at zero and can change, but as a body property it is left out of equals, hashCode and
     * copy.
     */
    override var viewTimestamp: Double = 0.0

    /**
     * Null unless the content is an article, sponsored or video item.
     */
    override val clickUrl: String? get() = contentItem.toContentDetails()?.clickUrl
}
