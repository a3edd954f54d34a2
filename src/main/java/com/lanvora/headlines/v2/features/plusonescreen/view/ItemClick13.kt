/*
 * Wraps an item click handler as a function object that forwards the item info and its possibly
 * null input event unchanged.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import android.view.InputEvent

import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo

internal class ItemClick13(
    private val onItemClick: (ModularItemInfo, InputEvent?) -> Unit,
) : (ModularItemInfo, InputEvent?) -> Unit {
    override fun invoke(
        itemInfo: ModularItemInfo,
        event: InputEvent?,
    ) = onItemClick(
        itemInfo,
        event
    )
}
