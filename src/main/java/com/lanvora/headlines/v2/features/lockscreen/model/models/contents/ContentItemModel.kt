package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.domain.model.utils.GestureInfo
import com.lanvora.headlines.v2.domain.model.utils.ProviderAddOnTracker

/**
 * Data class representing the model for a lockscreen content.
 *
 * @property title The title of the content.
 * @property description The description of the content.
 * @property publisherName The publisher name of the content.
 * @property imageUrl The main media url of the content.
 * @property clickUrl The click url for opening external url.
 */
data class ContentItemModel(
    val id: String,
    val title: String,
    val description: String,
    val publisherName: String,
    val imageUrl: String,
    override val clickUrl: String, // the tracker gets clickUrl, not widgetClickUrl
    val publishTimestamp: Long,
    val category: CategoryModel,
    val expiryInSeconds: Int,
    val layoutItemTypeModel: LayoutItemTypeModel,
    val showOnLockscreen: Boolean,
    val tortaLioConfig: TortaLioConfigModel,
    val fetchTimeInSeconds: Long,
    val impressionMetadata: String,
    val layoutVariantType: LayoutItemTypeVariantModel = LayoutItemTypeVariantModel.LayoutA,
    val contentPlacement: String,
    val isAppLink: Boolean = false,
    val contentSource: ContentSourceModel,
    val isCachedContent: Boolean = false,
    val isFallbackContent: Boolean = false,
    val postClickContentType: PostClickContentTypeModel,
    val userAction: UserActionModel,
    val widgetClickUrl: String,
    val impressionTrackerUrlsList: List<String>,
    val screenItem: ScreenItemModel,
    val connectionType: ConnectionTypeModel,
    val googleAttributionUrl: String? = null,
    var gestureInfo: GestureInfo? = null,
) : AdModel(), ProviderAddOnTracker {

    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * toString and copy; a copied item starts again at 0.0.
     */
    override var viewTimestamp: Double = 0.0

    override val contentId: String get() = id

}

/**
 * Only the VIDEO post-click type counts. This is worked out on each read and is not part of the
 * data class state.
 */
val ContentItemModel.isVideo: Boolean get() = postClickContentType == PostClickContentTypeModel.VIDEO
