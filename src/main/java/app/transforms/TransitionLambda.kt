/*
 * Builds navigation enter or exit transitions. Kind chooses the builder (kinds 0, 2 and 4 use r,
 * all others use t), whether the TransitionsManager duration is requested with true or false, and
 * which ComposeLambdas Int mapping is applied. The scope argument is only cast and not read.
 */
package app.transforms

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.AnimationSpecKt

import com.lanvora.headlines.v2.navigation.TransitionsManager

class TransitionLambda(private val manager: TransitionsManager, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Only the cast matters here: an argument that is not a transition scope throws
        // ClassCastException before any transition is built.
        val t = p1 as AnimatedContentTransitionScope<*>
        return when (kind) {
            // Kind 0 pairs the duration for true with negated Int values (ComposeLambdas 4), while
            // kind 4 pairs the duration for false with unchanged values (ComposeLambdas 6).
            0 -> EnterExitTransitionKt.r(AnimationSpecKt.e(manager.transitionDuration(true), 0, null, 6), ComposeLambdas(4))
            1 -> EnterExitTransitionKt.t(AnimationSpecKt.e(manager.transitionDuration(true), 0, null, 6), ComposeLambdas(6))
            2 -> EnterExitTransitionKt.r(AnimationSpecKt.e(manager.transitionDuration(false), 0, null, 6), ComposeLambdas(4))
            3 -> EnterExitTransitionKt.t(AnimationSpecKt.e(manager.transitionDuration(true), 0, null, 6), ComposeLambdas(5))
            4 -> EnterExitTransitionKt.r(AnimationSpecKt.e(manager.transitionDuration(false), 0, null, 6), ComposeLambdas(6))
            else -> EnterExitTransitionKt.t(AnimationSpecKt.e(manager.transitionDuration(false), 0, null, 6), ComposeLambdas(5))
        }
    }
}
