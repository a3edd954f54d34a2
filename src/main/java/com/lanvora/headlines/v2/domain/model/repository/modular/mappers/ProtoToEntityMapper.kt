/*
 * Converts a ModularContentItem protobuf into a cache entity that records which kind of item it
 * holds, together with the serialized bytes of that inner item.
 */
package com.lanvora.headlines.v2.domain.model.repository.modular.mappers

import com.lanvora.headlines.proto.ModularContentItem
import com.lanvora.headlines.v2.data.cache.room.entities.modular.ContentItemType
import com.lanvora.headlines.v2.data.cache.room.entities.modular.ModularContentItemEntity

/**
 * Only the two listed cases map to an entity; any other case, including an unset one, throws
 * IllegalArgumentException.
 */
fun ModularContentItem.toContentItemEntity(): ModularContentItemEntity {
    return when(this.itemCase){
        ModularContentItem.ItemCase.BACKEND_CONTENT_ITEM ->
            ModularContentItemEntity(ContentItemType.BackendContentItem, this.backendContentItem.toByteArray())
        ModularContentItem.ItemCase.FRONTEND_AD ->
            ModularContentItemEntity(ContentItemType.FrontendAdItem, this.frontendAd.toByteArray())
        else -> throw IllegalArgumentException("Unknown item type")
    }
}
