/*
 * Maps network-layer values into lock-screen content models. The first mapper turns the device's
 * connection type into the model's connection type. The second turns a fetched ContentItem proto
 * into a ContentItemModel and adds what the client knows at fetch time: the current time, the slot
 * it was fetched for, its placement string, the user action and the connection type. The layout
 * item type passes through the entity enum and then the model enum, reusing the content-mix
 * mappers rather than mapping the proto directly.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.mappers

import com.lanvora.headlines.proto.ContentItem
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CategoryModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toLayoutItemTypeEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toLayoutItemTypeModel

/**
 * The when is exhaustive, and an unknown connection becomes Invalid.
 */
fun NetworkConnectionType.toConnectionTypeModel(): ConnectionTypeModel =
    when (this) {
        NetworkConnectionType.WIFI -> ConnectionTypeModel.Wifi
        NetworkConnectionType.CELLULAR -> ConnectionTypeModel.Cellular
        NetworkConnectionType.UNKNOWN -> ConnectionTypeModel.Invalid
    }

/** A freshly fetched item: fetched now, placed as [rtmContents], for the slot [screenItemModel]. */
fun ContentItem.toContentItemModel(
    screenItemModel: ScreenItemModel,
    timeUtil: TimeUtil,
    rtmContents: String,
    userActionModel: UserActionModel,
    connectionTypeModel: ConnectionTypeModel,
): ContentItemModel =
    ContentItemModel(
        id = id,
        title = title,
        description = description,
        publisherName = publisherName,
        imageUrl = imageUrl,
        clickUrl = clickUrl,
        publishTimestamp = publishTimestamp,
        category = CategoryModel(name = category.name, imageUrl = category.imageUrl),
        expiryInSeconds = expiryInSeconds,
        layoutItemTypeModel = layoutItemType.toLayoutItemTypeEntity().toLayoutItemTypeModel(),
        showOnLockscreen = showOnLockscreen,
        tortaLioConfig = TortaLioConfigModel(tortaLioUrl = tortaLioConfig.tortaLioUrl, showOnLockscreen = tortaLioConfig.showOnLockscreen),
        fetchTimeInSeconds = timeUtil.getCurrentTimeSeconds(),
        impressionMetadata = impressionMetadata,
        contentPlacement = rtmContents,
        isAppLink = isAppLink,
        contentSource = BackendSourceModel(sourceName = backendSource.sourceName, isSponsored = backendSource.isSponsored),
        postClickContentType =
            when (postClickContentType) {
                // Only text and video are mapped by name; any other value, an unset one included,
                // becomes UNSPECIFIED.
                ContentItem.PostClickContentType.POST_CLICK_CONTENT_TYPE_TEXT -> PostClickContentTypeModel.TEXT
                // Video posts map to VIDEO; all other post types are handled by the else branch
                // below.
                ContentItem.PostClickContentType.POST_CLICK_CONTENT_TYPE_VIDEO -> PostClickContentTypeModel.VIDEO
                else -> PostClickContentTypeModel.UNSPECIFIED
            },
        userAction = userActionModel,
        widgetClickUrl = taboolaWidgetClickTemplateUrl,
        impressionTrackerUrlsList = impressionTrackerUrlsList,
        screenItem = screenItemModel,
        connectionType = connectionTypeModel,
        googleAttributionUrl = googleAttributionUrl,
    )
