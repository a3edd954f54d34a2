/*
 * A store that records nothing and reports no interaction for any item, whatever was added.
 */
package com.lanvora.headlines.v2.core.ui.utils

object ScreenInteractionStorePreview : ScreenInteractionStore {
    override fun clear() = Unit

    override fun add(info: ScreenInteractionStore.InteractionInfo) = Unit

    override fun hasInteraction(info: ScreenInteractionStore.InteractionInfo): Boolean = false
}
