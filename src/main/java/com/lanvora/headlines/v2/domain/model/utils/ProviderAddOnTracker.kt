/*
 * Contract for click-tracked content: its click URL, id and a mutable view time.
 */
package com.lanvora.headlines.v2.domain.model.utils

interface ProviderAddOnTracker {
    val clickUrl: String?
    val contentId: String?
    var viewTimestamp: Double
}
