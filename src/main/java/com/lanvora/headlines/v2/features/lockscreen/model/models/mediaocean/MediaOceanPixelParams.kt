package com.lanvora.headlines.v2.features.lockscreen.model.models.mediaocean

/** The per-content values of one tracking pixel: placement, session, network, creative type and ad size. */
data class MediaOceanPixelParams(
    val l1: String,
    val l2: String,
    val utid: String,
    val creativeType: String,
    val pubAdsize: String,
)
