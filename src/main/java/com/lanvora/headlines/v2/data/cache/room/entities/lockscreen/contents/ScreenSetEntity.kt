/*
 * Room row for one set of screens, keyed by id, holding its user action, embedded ad config, fetch
 * time, expiry in seconds and seen flag.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ScreenSetEntity(
    @PrimaryKey val id: Int,
    @ColumnInfo val userAction: UserActionEntity,
    @ColumnInfo val expiryInSeconds: Int,
    @Embedded val adConfig: AdConfigEntity,
    @ColumnInfo val fetchTimeInSeconds: Long,
    @ColumnInfo val isSeen: Boolean
)
