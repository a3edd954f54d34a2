/*
 * Passes each true value on to the wrapped collector and drops every false value.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class FilteringCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        when (value) {
            true -> collector.emit(true)
            // Nothing is emitted downstream for false.
            false -> Unit
        }
    }
}
