/*
 * Holds a caching window's start and end times, kept as strings.
 */
package com.lanvora.headlines.v2.domain.model.models.configuration

data class CachingDuration(
    val startTime: String,
    val endTime: String
)
