@file:JvmName("ObstructionStoreKt")

package com.lanvora.headlines.v2.core.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * A convenience method to go along side the ObstructionStrore interface in order to hook up obstruction clean up logic when composable callers leave composition.
 */
@Composable
fun ObstructionStoreCleanUp(
    type: ObstructionStore.ObstructionType,
    obstructionStore: ObstructionStore
){
    val observer = LocalLifecycleOwner.current
    // This is remembered per store and type, so the lambda changes only when either of them
    // changes.
    val removeObstructionEffect: DisposableEffectScope.() -> DisposableEffectResult =
        remember(obstructionStore, type) {
            {
                // Only removal happens here; adding the obstruction is up to the caller.
                onDispose { obstructionStore.removeObstruction(type) }
            }
        }
    // A new lifecycle owner, store or type disposes the old effect first, removing its
    // obstruction, and then registers again.
    DisposableEffect(observer, removeObstructionEffect)
}
