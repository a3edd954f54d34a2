/*
 * Adds a layout-position callback to a modifier chain for one obstruction type. Each composition
 * calls obstructionStoreCleanUp first, then passes a remembered callback built by f to
 * onGloballyPositioned.
 */
package com.lanvora.headlines.v2.core.ui.utils.modifiers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

import coil.compose.f

import com.lanvora.headlines.v2.core.ui.utils.ObstructionStore
import com.lanvora.headlines.v2.core.ui.utils.obstructionStoreCleanUp

internal class ModifierOnObstructingKtObstructing1(
    @JvmField
    var obstructionStore: ObstructionStore,
    @JvmField
    var overlappingInfo: OverlapsWithAnotherObstructionInfo,
    @JvmField
    var type: ObstructionStore.ObstructionType
) {
    @Composable
    operator fun Modifier.invoke(): Modifier {
        obstructionStoreCleanUp(type, obstructionStore)
        // Reports the obstruction's position whenever the layout is positioned
        val onPositioned = remember(obstructionStore, overlappingInfo, type) {
            // The callback is rebuilt only when the store, overlap info or type differs from the
            // previous composition.
            f(obstructionStore, overlappingInfo, type, 1)
        }
        // The receiver's modifiers stay ahead of the positioning callback in the chain.
        return this.then(Modifier.onGloballyPositioned(onPositioned))
    }
}
