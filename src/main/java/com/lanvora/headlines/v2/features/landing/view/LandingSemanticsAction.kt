/*
 * A semantics block written as a class: applying it calls a on the receiver with the held
 * Measurer2.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.a

private class LandingSemanticsAction(
    private val measurer: Measurer2,
) : SemanticsPropertyReceiver.() -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.a(measurer)
    }
}
