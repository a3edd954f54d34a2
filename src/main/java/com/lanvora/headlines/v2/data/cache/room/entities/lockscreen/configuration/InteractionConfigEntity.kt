/*
 * Pairs an InteractionModeEntity with a list of BlockedContentTypeEntity values. Unlike the other
 * classes here, it has no @Entity annotation.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo

data class InteractionConfigEntity(
    @ColumnInfo
    val mode: InteractionModeEntity,
    @ColumnInfo
    val blockedContentTypes: List<BlockedContentTypeEntity>,
)
