/*
 * Keeps a per-screen record of which item ids have had which interaction type: add records one,
 * hasInteraction checks it, and clear forgets everything.
 */
package com.lanvora.headlines.v2.core.ui.utils

import androidx.compose.runtime.Immutable

@Immutable
interface ScreenInteractionStore {
    enum class InteractionType {
        VIEW,
        OPPORTUNITY_VIEW,
        IMPRESSION,
        VISIBLE
    }

    data class InteractionInfo(
        val itemId: String,
        val interactionType: InteractionType
    )

    fun clear()

    fun add(info: InteractionInfo)

    fun hasInteraction(info: InteractionInfo): Boolean
}
