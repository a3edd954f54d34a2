package com.lanvora.headlines.v2.core.ui.utils.modifiers

/**
 * Holds the left, top, right and bottom edges of an obstruction overlapping with another one.
 */
data class OverlapsWithAnotherObstructionInfo(
    var left: Float = 0f,
    var top: Float = 0f,
    var right: Float = 0f,
    var bottom: Float = 0f
)
