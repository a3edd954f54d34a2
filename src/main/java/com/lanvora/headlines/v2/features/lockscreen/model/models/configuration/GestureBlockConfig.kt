package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

/**
 * Which content types ignore taps, by long-press filtering or by the proximity sensor.
 */
data class GestureBlockConfig(
    val isTouchBlockEnabled: Boolean,
    val isProximityCheckEnabled: Boolean,
    val blockedContentTypes: List<BlockedContentType>,
)
