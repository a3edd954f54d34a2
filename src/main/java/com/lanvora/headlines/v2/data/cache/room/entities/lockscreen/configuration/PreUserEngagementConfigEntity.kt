/*
 * Two integer Room columns that PrefetchPolicyConfigEntity embeds under the pre_engage_ column
 * prefix.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class PreUserEngagementConfigEntity(
    @ColumnInfo
    val preClickCount: Int,
    @ColumnInfo
    val postClickCount: Int
)
