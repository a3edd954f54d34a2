package com.lanvora.headlines.v2.features.settings.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class InfoItemConstraints(private val infoItemRow: ConstrainedLayoutReference) {
    /**
     * Meant for a constrainAs block. The row reference is captured at construction, so one
     * instance serves one layout.
     */
    operator fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // Anchored between the parent and the info item row, filling the space in between.
            f().linkTo(d().f())
            a().linkTo(infoItemRow.f())
            h(Dimension.Companion.a())
        }
    }
}
