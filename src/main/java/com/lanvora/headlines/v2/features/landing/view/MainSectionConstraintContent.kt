/*
 * Lays out three stacked layers inside a ConstraintLayout scope: a background Lottie animation, a
 * fixed-size rounded box that hosts a Media3 PlayerView driven by the given ExoPlayer, and a
 * foreground Lottie animation. The video box is the anchor: the background is stretched to its top
 * and bottom, and the foreground is stretched to the background's. Before declaring the children,
 * the function writes the tracker state that MainSectionMeasurePolicy reads during measurement. It
 * also compares scope.f() before and after, and calls onHelpersChanged when the two differ.
 */
package com.lanvora.headlines.v2.features.landing.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.lanvora.headlines.v2.features.landing.R

@SuppressLint("InflateParams")
@Composable
fun MainSectionConstraintContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    backgroundAnimProgress: LottieAnimationState,
    backgroundAnimationComposition: LottieCompositionResult,
    exoPlayer: ExoPlayer,
    foregroundAnimProgress: LottieAnimationState,
    foregroundAnimationComposition: LottieCompositionResult
) {
    // Writes the same state that MainSectionMeasurePolicy reads, tying this composition to that
    // measure pass.
    contentTracker.value = Unit

    // Kept so it can be compared with scope.f() after all children are declared.
    val helpers = scope.f()
    scope.g()
    with(scope) {
        // Each of the three references is bound exactly once through constrainAs below.
        val (
            backgroundAnimationReference,
            foregroundVideoReference,
            foregroundAnimationReference
        ) = createRefs()

        // Spans the parent's width and takes its vertical bounds from the video box, so it lines
        // up with the video. Because padding comes after constrainAs, the 18 dp sits inside the
        // constrained area and pushes the animation below the video's top edge.
        Box(
            modifier = Modifier
                .constrainAs(backgroundAnimationReference) {
                    top.linkTo(foregroundVideoReference.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(foregroundVideoReference.bottom)
                }
                .padding(top = 18.dp)
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Progress is passed as a lambda, so the animation state is read when drawing and not
            // during composition. The composition value is null until loading finishes, and
            // nothing is drawn until then.
            LottieAnimation(
                composition = backgroundAnimationComposition.value,
                progress = { backgroundAnimProgress.progress },
                modifier = Modifier
                    .fillMaxSize(),
                maintainOriginalImageBounds = true
            )
        }

        // The size is fixed and the box is pinned to the parent's top and centred horizontally. It
        // has no bottom link, so its own height decides the span the other two boxes follow.
        Box(
            modifier = Modifier
                .width(157.56488.dp)
                .height(270.11127.dp)
                .constrainAs(foregroundVideoReference) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .clip(RoundedCornerShape(22.5.dp)),
            contentAlignment = Alignment.TopCenter
        ) {
            // The factory runs only when the view is created. The layout is inflated with a null
            // root, which is why InflateParams is suppressed. The root is cast to FrameLayout, so
            // the cast throws if the layout's root is any other type.
            AndroidView(
                factory = { context: Context ->
                    LayoutInflater.from(context).inflate(R.layout.player_view, null, false).apply {
                        findViewById<PlayerView>(R.id.player_view).apply {
                            player = exoPlayer
                            // Hiding the controller and making the shutter transparent means no
                            // controls and no opaque backdrop show through the rounded clip.
                            useController = false
                            clipToOutline = false
                            setShutterBackgroundColor(/* color = */ Color.TRANSPARENT)
                        }
                    } as FrameLayout
                },
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(size = 22.5.dp))
            )
        }

        // Stretched to the background box's top and bottom, so it overlays the background
        // animation exactly and follows the video's vertical span through it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .constrainAs(foregroundAnimationReference) {
                    top.linkTo(backgroundAnimationReference.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(backgroundAnimationReference.bottom)
                },
            contentAlignment = Alignment.TopCenter

        ) {
            LottieAnimation(
                composition = foregroundAnimationComposition.value,
                progress = { foregroundAnimProgress.progress },
                modifier = Modifier.fillMaxSize(),
                maintainOriginalImageBounds = true
            )
        }
    }

    // SideEffect runs the callback after this composition is applied, not while the content is
    // being built.
    if (scope.f() != helpers) {
        SideEffect(effect = onHelpersChanged)
    }
}
