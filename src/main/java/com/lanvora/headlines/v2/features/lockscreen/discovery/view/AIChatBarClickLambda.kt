/*
 * Zero-argument click handler that sends LockScreenAction.AIChatBarClicked through the captured
 * doAction callback each time it is invoked.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class AIChatBarClickLambda(
    private val doAction: (LockScreenAction) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        doAction(LockScreenAction.AIChatBarClicked)
    }
}
