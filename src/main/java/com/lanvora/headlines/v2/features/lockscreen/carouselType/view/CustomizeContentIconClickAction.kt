/*
 * Adapts a dispatcher into a no-argument click callback that sends CustomizeContentIconClick each
 * time it is invoked.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class CustomizeContentIconClickAction(
    private val doAction: (LockScreenAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        doAction.invoke(LockScreenAction.CustomizeContentIconClick)
    }
}
