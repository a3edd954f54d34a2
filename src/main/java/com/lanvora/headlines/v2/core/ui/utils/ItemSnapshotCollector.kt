/*
 * Hands each item of every emitted paging snapshot, null entries included, to onItem in order.
 */
package com.lanvora.headlines.v2.core.ui.utils

import androidx.paging.ItemSnapshotList
import kotlinx.coroutines.flow.FlowCollector

internal class ItemSnapshotCollector<T : Any> : FlowCollector<ItemSnapshotList<T>> {
    /**
     * Must be assigned before the first emit, or access throws.
     */
    lateinit var onItem: (T?) -> Unit
    override suspend fun emit(value: ItemSnapshotList<T>) {
        value.forEach {
            onItem(it)
        }
    }
}
