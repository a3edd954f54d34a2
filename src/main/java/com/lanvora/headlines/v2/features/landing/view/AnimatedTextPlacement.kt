/*
 * Placement step returned by AnimatedTextMeasurePolicy. When invoked, it hands the placement
 * scope, plus the measurables and placeable map from that same measure call, to measurer.p.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class AnimatedTextPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: LinkedHashMap<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override operator fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.p(placementScope, measurables, placeableMap)
    }
}
