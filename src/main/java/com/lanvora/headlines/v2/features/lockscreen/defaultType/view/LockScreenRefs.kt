/*
 * Groups the eight ConstraintLayout references that the default lock screen layout places its
 * sections against, so one value can be passed to the code that builds constraints. Values are
 * built only through the scoped factory in the companion.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * References to ConstraintLayout id's for lockscreen
 */
data class LockScreenRefs(
        val notificationView: ConstrainedLayoutReference,
        val timeAndDateView: ConstrainedLayoutReference,
        val topRightActionView: ConstrainedLayoutReference,
        val middleSection: ConstrainedLayoutReference,
        val bottomSection: ConstrainedLayoutReference,
        val tooltip: ConstrainedLayoutReference,
        val instructionDialog: ConstrainedLayoutReference,
        val lockscreenChips: ConstrainedLayoutReference
) {

    companion object {
        /**
         * As an extension on ConstraintLayoutScope, this can only be called inside
         * ConstraintLayout content. Each createRef call yields a separate reference, so every
         * section gets its own anchor.
         */
        fun ConstraintLayoutScope.create(): LockScreenRefs = LockScreenRefs(
                notificationView = createRef(),
                timeAndDateView = createRef(),
                topRightActionView = createRef(),
                middleSection = createRef(),
                bottomSection = createRef(),
                tooltip = createRef(),
                instructionDialog = createRef(),
                lockscreenChips = createRef(),
        )
    }
}
