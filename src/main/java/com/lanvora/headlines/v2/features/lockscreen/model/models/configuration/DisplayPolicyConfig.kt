package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

/**
 * How many carousel screens are shown before and after a click, how far a swipe snaps, and the
 * card limit.
 */
data class DisplayPolicyConfig(
    val preClickCount: Int,
    val postClickCount: Int,
    val snapDistance: Int,
    val cardsLimit: Int,
)
