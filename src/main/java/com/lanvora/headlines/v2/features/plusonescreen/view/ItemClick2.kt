/*
 * Exposes an item click handler as a function type, passing the item info and the nullable input
 * event straight through.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import android.view.InputEvent

import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo

internal class ItemClick2(
    private val onItemClick: (ModularItemInfo, InputEvent?) -> Unit,
) : (ModularItemInfo, InputEvent?) -> Unit {
    override fun invoke(
        infoItem: ModularItemInfo,
        event: InputEvent?,
    ) = onItemClick(
        infoItem,
        event
    )
}
