/*
 * Backs a lazy Compose list of notifications through one function object whose selector picks the
 * role: a key for an index, emitting the item rows, or a membership test.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.lanvora.headlines.v2.domain.model.models.modular.lockscreen.LockscreenModularItemModel

/**
 * Each item becomes one lazy list entry, drawn by onItemContent.
 */
private fun List<LockscreenModularItemModel>.onDynamicNotifications(lazyListScope: LazyListScope) {
    lazyListScope.items(this) { item ->
        onItemContent(lockscreenModularItemModel = item)
    }
}

class NotificationListHandler(
    private val selector: Int,
    private val items: List<LockscreenModularItemModel>,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any = when (selector) {
        // An index outside the list falls back to the index as text; for example, index 5 on a
        // three-item list gives "5".
        0 -> (p1 as Int).let { index -> items.elementAtOrNull(index)?.id ?: index.toString() }
        1 -> (p1 as LazyListScope).let { items.onDynamicNotifications(it) }
        else -> items.contains(p1)
    }
}
