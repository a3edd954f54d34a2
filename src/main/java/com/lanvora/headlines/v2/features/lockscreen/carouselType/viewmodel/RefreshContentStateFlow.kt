/*
 * Wraps a Boolean flow so collectors see only its true values, and each collect subscribes to the
 * upstream anew.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshContentStateFlow(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(RefreshContentStateCollector(collector))
    }
}
