/*
 * One ExoPlayer-bound object plays three roles chosen by kind: an Orbit reducer that stores the
 * player in LandingViewState, a Compose DisposableEffect body that releases it, and a factory
 * building a PlayerView around it. The argument is cast unchecked to the type the chosen kind
 * expects, so a mismatch throws ClassCastException.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel.customLanding

import android.content.Context
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// kind selects the action: 0 reduces the state with the player, 1 disposes it, otherwise a PlayerView is created
class PlayerLambda(
    private val player: ExoPlayer,
    private val kind: Int
) : (Any) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any): Any =
        when (kind) {
            0 -> (arg as SimpleContext<LandingViewState>).state.copy(
                exoPlayer = player
            )
            // The release runs only when the effect leaves composition. After that, the player
            // must not be used by any view or state still holding it.
            1 -> (arg as DisposableEffectScope).onDispose { player.release() }
            else -> PlayerView(arg as Context, null).apply {
                this.player = this@PlayerLambda.player
                // Playback controls are hidden, and RESIZE_MODE_FILL stretches the video to the
                // view's bounds, ignoring its aspect ratio.
                this.useController = false
                this.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            }
        }
}
