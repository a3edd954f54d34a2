/*
 * Turns two untyped arguments into one of two click actions for the view model. Kind 0 sends an
 * item click with its optional input event. Every other kind sends a group "more" click with the
 * group and an integer count. The arguments must match the kind, or the casts throw.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import android.view.InputEvent
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryHomeViewModel
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.ModularGroupMoreButtonClick
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.ModularItemClick

/**
 * Two-argument click callback bound to [viewModel]: kind 0 sends a [ModularItemClick],
 * any other kind a [ModularGroupMoreButtonClick].
 */
class ModularClickDispatcher(
    val viewModel: DiscoveryHomeViewModel,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        // Only 0 is special; any non-zero kind takes the group branch.
        if (kind == 0) {
            val modularItem = p1 as ModularItemInfo
            // The event cast is nullable, so a null event is accepted. The item cast is not, so a
            // null `p1` throws.
            val inputEvent = p2 as InputEvent?
            viewModel.handleAction(ModularItemClick(modularItem, inputEvent))
        } else {
            val group = p1 as ModularContentGroupModel
            // A null or non-`Int` second argument throws here, before any action is sent.
            val displayedItems = p2 as Int
            viewModel.handleAction(ModularGroupMoreButtonClick(group, displayedItems))
        }
    }
}
