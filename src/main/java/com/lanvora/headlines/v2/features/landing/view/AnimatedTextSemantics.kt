/*
 * Semantics block that passes its receiver and the measurer to ToolingUtilsKt.a each time it is
 * invoked. It keeps no state beyond the measurer.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ToolingUtilsKt

class AnimatedTextSemantics(
    private val measurer: Measurer2,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        ToolingUtilsKt.a(semantics, measurer)
    }
}
