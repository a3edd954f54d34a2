/*
 * Forwards every lifecycle event of a LifecycleOwner to a callback for as long as the calling
 * composable stays in composition.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun ComposableLifecycle(
    lifeCycleOwner : LifecycleOwner = LocalLifecycleOwner.current,
    onEvent : (LifecycleOwner, Lifecycle.Event) -> Unit
) {

    // Keyed on the owner, so passing a different owner removes the old observer and registers a
    // fresh one.
    DisposableEffect(lifeCycleOwner) {
        val observer = androidx.lifecycle.LifecycleEventObserver { owner, event ->
            onEvent(owner, event)
        }
        lifeCycleOwner.lifecycle.addObserver(observer)
        // Removing the observer here stops events reaching a composable that has left composition.
        onDispose {
            lifeCycleOwner.lifecycle.removeObserver(observer)
        }
    }

}
