/*
 * Groups the pre- and post-engagement settings into one Room row by embedding both.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.Embedded
import androidx.room.Entity

/**
 * Both embedded types declare postClickCount, so the prefixes are what keep them apart, as the
 * columns pre_engage_postClickCount and post_engage_postClickCount.
 */
@Entity
data class PrefetchPolicyConfigEntity(
    @Embedded(prefix = "pre_engage_")
    val preUserEngagementEntity: PreUserEngagementConfigEntity,
    @Embedded(prefix = "post_engage_")
    val postUserEngagementEntity: PostUserEngagementConfigEntity
)
