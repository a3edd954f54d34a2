/*
 * Content kinds that InteractionConfigEntity lists in blockedContentTypes.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

enum class BlockedContentTypeEntity {
    CONTENT_TYPE_UNSPECIFIED,
    CONTENT_TYPE_SPONSORED,
    CONTENT_TYPE_ARTICLE,
    CONTENT_TYPE_VIDEO,
    CONTENT_TYPE_FRONTEND_AD,
}
