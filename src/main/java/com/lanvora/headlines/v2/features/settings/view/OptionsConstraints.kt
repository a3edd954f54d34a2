/*
 * Places a composable directly below the options reference and then applies the
 * linkVerticalAnchorAndGet and linkVerticalAnchor pair to its start anchor. The inner helper's
 * result is what the outer helper receives.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.lanvora.headlines.v2.activities.linkVerticalAnchor
import com.lanvora.headlines.v2.activities.linkVerticalAnchorAndGet

private class OptionsConstraints(
    private val options: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(options.bottom)
        linkVerticalAnchor(linkVerticalAnchorAndGet(start))
    }
}
