package com.lanvora.headlines.v2.features.lockscreen.model.models.animation

import androidx.compose.animation.core.CubicBezierEasing

/**
 * The discovery carousel's scroll animation from the remote config.
 */
data class LockscreenCarouselAnimationConfig(
    val enabled: Boolean,
    val easing: CubicBezierEasing?,
    val durationInMillis: Int,
    val initialSlideInDurationInMillis: Int,
)
