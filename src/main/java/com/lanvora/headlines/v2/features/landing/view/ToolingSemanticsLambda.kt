/*
 * A function object that passes the semantics receiver and the measurer to ToolingUtilsKt.a. Its
 * type fits a semantics block taking a SemanticsPropertyReceiver.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ToolingUtilsKt

class ToolingSemanticsLambda(private val measurer: Measurer2): (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        ToolingUtilsKt.a(semantics, measurer)
    }
}
