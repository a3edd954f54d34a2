/*
 * Places a composable directly below the description reference. Its start anchor then goes through
 * linkVerticalAnchorAndGet, and the result is passed to linkVerticalAnchor, after the top link is
 * set.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.lanvora.headlines.v2.activities.linkVerticalAnchor
import com.lanvora.headlines.v2.activities.linkVerticalAnchorAndGet

private class DescriptionEndConstraints(
    private val description: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(description.bottom)
        linkVerticalAnchor(linkVerticalAnchorAndGet(start))
    }
}
