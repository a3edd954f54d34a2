/*
 * Returns null as every item's type, though an out-of-range index still throws first.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

private class DiscoveryFeedItemType(
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
