/*
 * Wraps a description layout reference in a lambda of the shape that Compose semantics blocks
 * take, so it can be passed where such a block is expected.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class DescriptionSemantics(
    private val description: ConstrainedLayoutReference
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // No semantics properties are set here.
    }
}
