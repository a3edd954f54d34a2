package galvolix

import android.widget.FrameLayout

import androidx.compose.runtime.DisposableEffectScope

import com.adsbynimbus.render.AdController
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusGalvoLix

/**
 * Disposal callbacks for Nimbus ads. [kind] selects the callback:
 * 0, 3, 4 clear a frame layout and dispose, 2 disposes when a disposable effect leaves,
 * any other value hands an ad controller to the disposer.
 */
class AdDisposeAction(
    private val nimbusDisposer: NimbusGalvoLix,
    private val kind: Int,
) : (Any?) -> Any {
    /**
     * Kind 2 returns the DisposableEffectResult that onDispose requires, and the other kinds
     * return Unit.
     */
    override fun invoke(target: Any?): Any {
        return when (kind) {
            // Views are removed before disposing, so the layout holds no stale ad.
            0, 3, 4 -> {
                (target as FrameLayout).removeAllViews()
                nimbusDisposer.dispose()
                Unit
            }

            // Disposal waits until the effect leaves composition.
            2 -> (target as DisposableEffectScope).onDispose {
                nimbusDisposer.dispose()
            }

            else -> {
                // This only hands over the controller and disposes nothing.
                nimbusDisposer.attachAdController(target as AdController)
                Unit
            }
        }
    }
}
