/*
 * Places a composable directly below the line divider reference. Its start anchor then goes
 * through linkVerticalAnchorAndGet, and that result goes to linkVerticalAnchor, the same steps
 * used for the description-end and options constraints.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.lanvora.headlines.v2.activities.linkVerticalAnchor
import com.lanvora.headlines.v2.activities.linkVerticalAnchorAndGet

private class LineDividerConstraints(
    private val lineDivider: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(lineDivider.bottom)
        linkVerticalAnchor(linkVerticalAnchorAndGet(start))
    }
}
