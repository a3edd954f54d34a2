/*
 * Turns an item click callback into a function object that forwards the clicked item info and the
 * optional input event as given.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import android.view.InputEvent

import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo

internal class ItemClick5(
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
