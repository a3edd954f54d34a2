/*
 * Adapts a Measurer2 into a semantics block: every invocation passes the receiving
 * SemanticsPropertyReceiver and the held measurer to ToolingUtilsKt.a and does nothing else.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ToolingUtilsKt

class ConstraintToolingSemantics(
    private val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        ToolingUtilsKt.a(
            semanticsPropertyReceiver,
            measurer,
        )
    }
}
