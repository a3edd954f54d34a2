/*
 * Stacks three layers in one constraint layout: a background Lottie animation, a video player
 * clipped to a rounded rectangle, and a foreground Lottie animation. The player box is centred in
 * the parent. The background is centred on the player, and the foreground is centred on the
 * background, so all three share one centre. Draw order follows declaration order, which puts the
 * player between the two animations. The caller owns the compositions, the progress states and the
 * ExoPlayer. Nothing here starts, stops or releases playback.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult

@Composable
internal fun MainSection(
	foregroundAnimationComposition: LottieCompositionResult,
	backgroundAnimationComposition: LottieCompositionResult,
	exoPlayer: ExoPlayer,
	backgroundAnimProgress: LottieAnimationState,
	foregroundAnimProgress: LottieAnimationState
) {
	// With animateChanges set, changes to the constraints animate instead of jumping.
	ConstraintLayout(animateChanges = true) {
		val (backgroundLockerInner, playerSurfaceViewRef, foregroundForBackground) = createRefs()
		Box(modifier = Modifier
			.constrainAs(backgroundLockerInner) {
				// The background is anchored to the player rather than to the parent. Moving the
				// player moves it too, and the 18 dp top padding shifts its content down within
				// that centring.
				centerVerticallyTo(playerSurfaceViewRef)
				centerHorizontallyTo(playerSurfaceViewRef)
			}
			.padding(top = 18.dp)
			.fillMaxWidth()
			.wrapContentHeight()) {
			// Progress is passed as a lambda, so each animation frame is read when the animation
			// draws rather than as a parameter.
			LottieAnimation(
				composition = backgroundAnimationComposition.value, progress = { backgroundAnimProgress.value },
				modifier = Modifier
					.fillMaxSize(),
				maintainOriginalImageBounds = true
			)
		}

		// The fixed dp size sets the video frame. The background and foreground are positioned
		// around this frame.
		Box(
			modifier = Modifier
				.width(157.56488.dp)
				.height(270.11127.dp)
				.constrainAs(playerSurfaceViewRef) {
					centerVerticallyTo(parent)
					centerHorizontallyTo(parent)
				}
				.clip(shape = RoundedCornerShape(22.5.dp)),
			contentAlignment = Alignment.Center
		) {
			// The factory runs only once, when the view is created. A different exoPlayer passed
			// in on a later recomposition is not attached, because there is no update block.
			AndroidView(
				factory = {
					PlayerView(it).apply {
						player = exoPlayer
						// Hiding the controller leaves no playback UI. RESIZE_MODE_FILL stretches
						// the video to the box and ignores its aspect ratio.
						useController = false
						resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
					}
				}, modifier = Modifier
					.fillMaxSize()
					.clip(shape = RoundedCornerShape(22.5.dp))
			)
		}

		// The foreground box fills the available space and centres its animation on the background
		// layer.
		Box(
			modifier = Modifier
				.fillMaxWidth()
				.fillMaxHeight()
				.constrainAs(foregroundForBackground) {
					centerVerticallyTo(backgroundLockerInner)
					centerHorizontallyTo(backgroundLockerInner)
				}, contentAlignment = Alignment.Center
		) {
			LottieAnimation(
				composition = foregroundAnimationComposition.value, progress = { foregroundAnimProgress.value },
				modifier = Modifier
					.fillMaxSize(),
				maintainOriginalImageBounds = true
			)
		}
	}
}
