/*
 * Saves each item's bounds, relative to the root, into a shared snapshot map keyed by item index,
 * acting as a layout-coordinates callback.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view.modularGroup

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot

class ItemRectTracker(
    private val rects: SnapshotStateMap<Int, Rect>,
    private val index: Int,
    // Call-site selector; every value stores the bounds the same way
    private val mode: Int
) : (androidx.compose.ui.layout.LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: androidx.compose.ui.layout.LayoutCoordinates) {
        // Overwrites any earlier rect for this index, so the map keeps only the latest position.
        rects[index] = coordinates.boundsInRoot()
    }
}
