package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes the source values through FilteringCollector, which only forwards the accepted ones.
internal class RefreshContentFilterFlow(

    private val source: Flow<Boolean>

) : Flow<Boolean> {

    /**
     * Each collect call wraps the downstream collector in a new FilteringCollector, so
     * no filter instance is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            FilteringCollector(
                collector = collector
            )
        )
    }
}
