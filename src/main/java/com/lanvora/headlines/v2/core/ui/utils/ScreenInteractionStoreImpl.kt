/*
 * Stores, for each interaction type's ordinal, the set of item ids recorded under that type, so
 * adding the same id twice changes nothing.
 */
package com.lanvora.headlines.v2.core.ui.utils

class ScreenInteractionStoreImpl : ScreenInteractionStore {

    private val store = hashMapOf<Int, HashSet<String>>()

    override fun clear() {
        store.clear()
    }

    override fun add(info: ScreenInteractionStore.InteractionInfo) {
        store.getOrPut(
            key = info.interactionType.ordinal
        ) {
            hashSetOf()
        }.add(
            element = info.itemId
        )
    }

    override fun hasInteraction(info: ScreenInteractionStore.InteractionInfo): Boolean {
        // getOrPut puts an empty set into the map for a type not seen before. A query can
        // therefore grow the map, but the answer is still false.
        return store.getOrPut(
            key = info.interactionType.ordinal
        ) {
            hashSetOf()
        }.contains(
            element = info.itemId
        )
    }
}
