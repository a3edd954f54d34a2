/*
 * Adapts an index-and-item key function into an index-only one by looking up items[index].
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

private class DiscoveryFeedItemKey(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
