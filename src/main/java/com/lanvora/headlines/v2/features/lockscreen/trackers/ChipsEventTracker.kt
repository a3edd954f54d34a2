package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.headlines.v2.activities.trackAnalyticsEvent
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import javax.inject.Inject

/** Reports the lock screen chips: each one shown, a click, and the card on screen at that click. */
class ChipsEventTracker @Inject constructor(private val analyticsStrategy: AnalyticsStrategy) {

    private fun track(event: String, chip: ChipModel, params: Map<String, Any?>) =
        trackAnalyticsEvent(event, mapOf("screen" to "lockscreen", "chip" to chip.title) + params, analyticsStrategy)

    fun trackChipView(lockscreenChip: ChipModel, position: Int) =
        track("v_lockscreen_chip", lockscreenChip, mapOf("position" to position))

    fun trackChipClicked(chip: ChipModel, position: Int) =
        track("c_lockscreen_chip", chip, mapOf("position" to position))

    /** [contentId] and [contentTitle] are null when no card is on screen. */
    fun trackChipContent(contentId: String?, contentTitle: String?, contentPosition: Int, chipModel: ChipModel) =
        track("c_lockscreen_chip_content", chipModel, mapOf("content_id" to contentId, "content_title" to contentTitle, "content_position" to contentPosition))
}
