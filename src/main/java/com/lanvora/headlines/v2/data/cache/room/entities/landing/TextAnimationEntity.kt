/*
 * Its two fields are embedded into landing_configuration under the text_animation_ prefix.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.landing

data class TextAnimationEntity(
    val url: String,
    val text: String,
)
