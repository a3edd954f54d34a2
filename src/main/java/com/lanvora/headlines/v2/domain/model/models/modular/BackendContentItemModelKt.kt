/*
 * Extension helpers that read display data out of content items. Article, sponsored and video
 * items yield their details and source. Any other kind yields null or an empty string.
 */
@file:JvmName("BackendContentItemModelKt")

package com.lanvora.headlines.v2.domain.model.models.modular

import com.lanvora.headlines.v2.core.extensions.empty

fun ContentItemModel.toContentDetails(): ContentDetailsModel? = when (this) {
    is ContentItemModel.ArticleItemModel -> contentDetails
    is ContentItemModel.SponsoredItemModel -> contentDetails
    is ContentItemModel.VideoItemModel -> contentDetails
    else -> null
}

/**
 * Follows the backend item down to its content and reuses toContentDetails, so the same null rule
 * applies.
 */
fun ModularContentItemModel.BackendItemModel.toBackendContentDetails(): ContentDetailsModel? =
    backendContentItemModel.contentItem.toContentDetails()


/**
 * Returns the item's source, not a title, and falls back to String.empty() for other kinds.
 */
fun ContentItemModel.getContentTitle(): String = when (this) {
    is ContentItemModel.SponsoredItemModel -> source
    is ContentItemModel.VideoItemModel -> source
    is ContentItemModel.ArticleItemModel -> source
    else -> String.empty()
}
