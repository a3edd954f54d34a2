/*
 * Lets a reference bound to a view model serve as a (LockScreenAction) -> Unit callback. Every
 * invoke casts the bound receiver to DiscoveryLockScreenViewModel and forwards the action to
 * onAction, so a receiver of any other type makes the cast throw.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.DiscoveryLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DiscoveryViewModelFunctionReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String,
    sig: String,
    flags: Int,
) : FunctionReferenceImpl(
        arity,
        boundReceiver,
        owner,
        name,
        sig,
        flags,
    ),
        Function1<LockScreenAction, Unit> {
    override fun invoke(action: LockScreenAction) {
        (this.receiver as DiscoveryLockScreenViewModel).onAction(action)
    }
}
