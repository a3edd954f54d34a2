/*
 * Sets the measurer as the semantics design info provider, so tooling that reads this layout's
 * semantics can get its constraint design information.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class ToolingSemanticsLambda(
    private val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(toolingSemantics: SemanticsPropertyReceiver) {
        toolingSemantics.designInfoProvider = measurer
    }
}
