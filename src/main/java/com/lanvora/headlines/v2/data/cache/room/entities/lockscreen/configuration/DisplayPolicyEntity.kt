/*
 * Four integer display settings: pre-click count, post-click count, snap distance and cards limit.
 * No unit or range is enforced here.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.Entity

@Entity
data class DisplayPolicyEntity(
    val preClickCount: Int,
    val postClickCount: Int,
    val snapDistance: Int,
    val cardsLimit: Int,
)
