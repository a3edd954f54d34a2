/*
 * Holds the tracker URL lists for impressions and clicks, plus an optional attribution URL.
 */
package com.lanvora.headlines.v2.domain.model.models.modular

data class TrackingConfigModel(
    val impressionTrackerUrls: List<String>,
    val clickTrackerUrls: List<String>,
    val googleAttributionUrl: String?,
)
