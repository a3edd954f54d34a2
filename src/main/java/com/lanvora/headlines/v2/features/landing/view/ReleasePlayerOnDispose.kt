/*
 * On disposal, detaches the lifecycle observer, releases the ExoPlayer and reports
 * ExoPlayerReleased through doAction, in that order.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import com.lanvora.headlines.v2.features.landing.viewmodel.ExoPlayerReleased

class ReleasePlayerOnDispose(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleObserver: LifecycleEventObserver,
    private val exoPlayer: ExoPlayer,
    private val doAction: (Any) -> Unit,
): DisposableEffectResult {
    override fun dispose() {
        with(lifecycleOwner) {
            lifecycle.removeObserver(lifecycleObserver)
            // The observer is removed first, so no later lifecycle event reaches it after the
            // player is released.
            exoPlayer.release()
            doAction(ExoPlayerReleased)
        }
    }
}
