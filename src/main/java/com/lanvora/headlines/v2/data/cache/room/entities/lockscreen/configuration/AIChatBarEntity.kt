/*
 * Room-annotated holder for an AI chat bar's title, image URL, link URL and its list of gradient
 * color strings.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.Entity

@Entity
data class AIChatBarEntity(
    val title: String,
    val imageUrl: String,
    val url: String,
    val gradientColorList: List<String>,
)
