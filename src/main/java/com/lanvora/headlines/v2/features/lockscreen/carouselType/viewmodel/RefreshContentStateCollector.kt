package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import kotlinx.coroutines.flow.FlowCollector

// Forwards only `true` values to the downstream collector.
class RefreshContentStateCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    /**
     * A `false` is dropped, so downstream never sees a change back to false.
     */
    override suspend fun emit(value: Boolean) {
        if (value) collector.emit(value)
    }
}
