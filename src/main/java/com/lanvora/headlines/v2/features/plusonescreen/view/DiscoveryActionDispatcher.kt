/*
 * Turns one untyped argument into work on the view model, with the branch picked by the `kind`
 * fixed at construction. Kinds 0, 1 and 2 send an action to `handleAction` and return `Unit`. Any
 * other kind acts as an Orbit reducer and returns a new state. The caller must pass the argument
 * type that matches the kind, because every branch casts before it uses the argument.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryAction
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryHomeViewModel
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryViewState
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.ModularGroupsView
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.ModularItemsView
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Single-argument callback bound to [viewModel]; [kind] selects whether it forwards an action,
 * reports visible groups or items, or reduces the state with the view model's error type.
 */
class DiscoveryActionDispatcher(
    val viewModel: DiscoveryHomeViewModel,
    val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Only 0, 1 and 2 are matched exactly. Every other value, negatives included, falls to the
        // reducer branch and returns a state object instead of `Unit`.
        when (kind) {
            0 -> {
                val action = p1 as DiscoveryAction
                viewModel.handleAction(action)
                return Unit
            }
            1 -> {
                // Generics are erased, so this cast only checks that `p1` is a `List`. A list with
                // non-`Int` elements passes here and fails later, where the indices are read.
                val indices = p1 as List<Int>
                viewModel.handleAction(ModularGroupsView(indices))
                return Unit
            }
            2 -> {
                val itemsInfo = p1 as List<ModularItemInfo>
                viewModel.handleAction(ModularItemsView(itemsInfo))
                return Unit
            }
            else -> {
                // Only `errorState` is replaced, using `resolveErrorType()`. Every other field is
                // copied from the context's current state, so the reducer never touches loading or
                // feed data.
                val update = p1 as SimpleContext<DiscoveryViewState>
                return update.state.copy(
                    errorState = viewModel.resolveErrorType(),
                )
            }
        }
    }
}
