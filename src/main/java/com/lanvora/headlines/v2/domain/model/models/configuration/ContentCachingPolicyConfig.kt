/*
 * Groups the caching on/off flag, the interval in seconds and the caching window.
 */
package com.lanvora.headlines.v2.domain.model.models.configuration

data class ContentCachingPolicyConfig(
    val isEnabled: Boolean,
    val cacheIntervalInSeconds: Long,
    val cacheDuration: CachingDuration
)
