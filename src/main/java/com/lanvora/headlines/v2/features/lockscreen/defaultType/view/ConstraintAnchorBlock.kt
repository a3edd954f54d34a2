/*
 * Supplies a constraint preset as a (ConstrainScope) -> Unit block, where the integer mode chooses
 * which links are made and against which lock screen reference. Every link passes a margin of 0
 * and a trailing argument of 6. Modes 0 and 1 link only to alignmentAnchorView or only to
 * timeAndDateView. Mode 2 pairs a timeAndDateView link with one reached through the scope itself.
 * Mode 3 and any other value end with linkVerticalAnchor.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import com.lanvora.headlines.v2.activities.linkVerticalAnchor

/** Constraint presets relative to the lock screen references, chosen by [mode]. */
class ConstraintAnchorBlock(
    val refs: LockScreenRefs,
    val mode: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        // No mode is rejected: a value outside 0 to 3, such as -1 or 7, runs the else branch,
        // which makes the same calls as mode 3.
        when (mode) {
            0 -> {
                HorizontalAnchorable.a(
                    it.f(),
                    refs.alignmentAnchorView.c(),
                    0.0f,
                    6,
                )
                VerticalAnchorable.a(
                    it.c(),
                    refs.alignmentAnchorView.d(),
                    0.0f,
                    6,
                )
            }

            // Mode 1 is the only preset with three links, and all of them go to timeAndDateView.
            1 -> {
                HorizontalAnchorable.a(
                    it.f(),
                    refs.timeAndDateView.c(),
                    0.0f,
                    6,
                )
                VerticalAnchorable.a(
                    it.e(),
                    refs.timeAndDateView.e(),
                    0.0f,
                    6,
                )
                VerticalAnchorable.a(
                    it.c(),
                    refs.timeAndDateView.d(),
                    0.0f,
                    6,
                )
            }

            2 -> {
                HorizontalAnchorable.a(
                    it.f(),
                    refs.timeAndDateView.f(),
                    0.0f,
                    6,
                )
                // The target here comes from it.d(), not from refs.
                VerticalAnchorable.a(
                    it.e(),
                    it.d().e(),
                    0.0f,
                    6,
                )
            }

            3 -> {
                HorizontalAnchorable.a(
                    it.f(),
                    refs.timeAndDateView.f(),
                    0.0f,
                    6,
                )
                linkVerticalAnchor(
                    it,
                    it.c(),
                    0.0f,
                    6,
                )
            }

            else -> {
                HorizontalAnchorable.a(
                    it.f(),
                    refs.timeAndDateView.f(),
                    0.0f,
                    6,
                )
                linkVerticalAnchor(
                    it,
                    it.c(),
                    0.0f,
                    6,
                )
            }
        }
    }
}
