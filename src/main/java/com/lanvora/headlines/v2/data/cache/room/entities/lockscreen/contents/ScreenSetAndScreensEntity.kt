/*
 * Room relation result holding one ScreenSetEntity and every ScreenEntity whose screenSetId equals
 * the set's id column.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.Embedded
import androidx.room.Relation

data class ScreenSetAndScreensEntity(
    @Embedded val screenSetEntity: ScreenSetEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "screenSetId"
    ) val screens: List<ScreenEntity>
)
