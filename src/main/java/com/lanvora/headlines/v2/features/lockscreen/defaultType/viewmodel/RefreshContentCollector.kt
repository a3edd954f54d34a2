/*
 * Refreshes content on every emitted value, whether true or false. It then tracks a lock screen
 * shown event and one view event per chip.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class RefreshContentCollector(
    private val model: DefaultLockScreenViewModel,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        Timber.d("Refreshing Content")
        model.refreshContent()

        model.eventsTracker.trackLockScreenShown()

        // Reads chips after the refresh and tracks each one with its position, starting at 0.
        model.container.stateFlow.value.chips.forEachIndexed { index, chip -> model.chipsEventTracker.trackChipView(chip, index) }
    }
}
