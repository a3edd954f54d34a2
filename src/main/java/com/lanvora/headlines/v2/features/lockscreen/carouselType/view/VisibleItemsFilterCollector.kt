package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that emits only non-empty values to the downstream collector.
 *
 * @param T The type of the items emitted by the flow.
 * @param collector The downstream collector to which filtered values are emitted.
 */
private class VisibleItemsFilterCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be a List; any other type throws ClassCastException. Empty lists are
        // dropped, so downstream never receives one.
        if ((value as List<*>).isEmpty().not()) {
            collector.emit(value)
        }
    }
}
