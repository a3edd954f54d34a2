/*
 * Adds a circle-shaped border whose look depends on how many color strings parse. None leaves the
 * modifier unchanged, one draws a solid border, and two or more draw a horizontal gradient. With
 * sweep on, the gradient's startX is animated toward the measured width. It repeats in reverse
 * either four times or forever, then rests at 0. The width is only known after layout, so the
 * first composition targets 0 and the sweep starts once onGloballyPositioned reports a size.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.utils.parseColor

@Suppress("MagicNumber")
@Composable
fun Modifier.animatedGradientBorder(
    gradientColors: List<String>,
    sweep: Boolean,
    borderWidthDp: Float = 1f,
    infiniteAnimation: Boolean = false,
    animationDuration: Int = 2000
) = run {
    // remember is keyed on the list, so it is parsed again whenever the list changes. Strings for which
    // parseColor returns null are dropped.
    remember(gradientColors) { gradientColors.mapNotNull { Color.parseColor(it) } }.let { colors ->
        when {
            colors.isEmpty() -> {
                this
            }

            colors.count() == 1 -> {
                this.border(width = borderWidthDp.dp, color = colors.firstOrNull() ?: Color.Transparent, shape = CircleShape)
            }

            else -> {
                // Keyed on the list like the parsed colors, so a new list resets the measured size
                // and the completion flag.
                var componentSize: IntSize by remember(gradientColors) { mutableStateOf(IntSize.Zero) }
                var animationCompleted: Boolean by remember(gradientColors) { mutableStateOf(false) }
                // Both branches use a linear tween of animationDuration ms that reverses on each
                // repeat; only the finite branch stops by itself, after four iterations.
                val animationSpec: AnimationSpec<Float> = if (infiniteAnimation) {
                    infiniteRepeatable(
                        animation = tween(durationMillis = animationDuration, easing = LinearEasing),
                        repeatMode = RepeatMode.Reverse
                    )
                } else {
                    repeatable(
                        iterations = 4,
                        animation = tween(durationMillis = animationDuration, easing = LinearEasing),
                        repeatMode = RepeatMode.Reverse
                    )
                }
                // Width is in pixels. When layout first reports, for example, 300 px, the target
                // moves from 0 to 300 and the animation starts from the previous value 0.
                val targetValue: Float = componentSize.width.toFloat()
                // finishedListener sets animationCompleted, which makes the sweep brush below fall
                // back to startX 0 for good, until the color list changes.
                val angle: Float by animateFloatAsState(
                    targetValue = targetValue,
                    animationSpec = animationSpec,
                    label = "angleAnimation",
                    finishedListener = { animationCompleted = true }
                )
                val brush: Brush = if (sweep) {
                    // Shift the gradient start while the animation runs; rest at 0 once done or at target
                    Brush.horizontalGradient(
                        colors = colors,
                        startX = if (!animationCompleted && angle != componentSize.width.toFloat()) angle else 0f
                    )
                } else {
                    // Without sweep the gradient spans the default full width and the animated
                    // angle is not used.
                    Brush.horizontalGradient(colors = colors)
                }
                // The size written here after each layout triggers recomposition when it changes,
                // which retargets the animation.
                this.border(width = borderWidthDp.dp, brush = brush, shape = CircleShape)
                    .onGloballyPositioned { layoutCoordinates -> componentSize = layoutCoordinates.size }
            }
        }
    }
}
