package com.lanvora.sharedlibs.mraid.model

/**
 * An MRAID ad: its HTML markup, the URL it is loaded under and the MRAID version it targets.
 */
data class MraidAd(
    val markup: String,
    val mraidUrl: String? = null,
    val mraidVersion: Int = 1,
)
