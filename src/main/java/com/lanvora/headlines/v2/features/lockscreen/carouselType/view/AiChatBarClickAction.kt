/*
 * Wraps a dispatcher as a no-argument callback that sends the AI chat bar click action each time
 * it is invoked.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class AiChatBarClickAction(
    private val doAction: (LockScreenAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        doAction.invoke(LockScreenAction.AIChatBarClicked)
    }
}
