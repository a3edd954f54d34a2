package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics block for the main-section ConstraintLayout; exposes the measurer as
 * design info provider.
 */
internal class MainSectionSemanticsBlock(private val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The same measurer used for measuring is published as the node's designInfoProvider
        // semantics property on every invocation.
        receiver.designInfoProvider = measurer
    }
}
