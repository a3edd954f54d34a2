/*
 * Adapts a semantics block to a function object: each invoke hands the given
 * SemanticsPropertyReceiver and the stored Measurer2 to ToolingUtilsKt.a.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ToolingUtilsKt

internal class SemanticsPropertyLambda(
    private val measurer: Measurer2,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        ToolingUtilsKt.a(receiver, measurer)
    }
}
