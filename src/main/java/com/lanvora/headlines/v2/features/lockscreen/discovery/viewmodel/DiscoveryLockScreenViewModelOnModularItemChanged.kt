/*
 * Stores the first visible index from a modular item change as the view model's last seen module,
 * then tracks it.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>.onModularItemChanged(
    viewModel: DiscoveryLockScreenViewModel,
    itemIndexList: List<Int>,
) {
    // An empty index list makes first() throw.
    viewModel.lastSeenModuleIndex = itemIndexList.first()
    viewModel.trackLastSeenModule(this)
}
