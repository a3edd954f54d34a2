/*
 * Fills the screen with a centred progress indicator whose look depends on the loading flag. When
 * loading is true, a looping 130 dp Lottie animation sits on a drawable background. When it is
 * false, the screen turns plain white and shows a Material circular indicator in the theme's
 * progress colour.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.lanvora.headlines.v2.core.ui.composables.screenBackground
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.features.landing.R

@Composable
fun SplashView(loading: Boolean) {
    var modifier: Modifier = Modifier
    // Only the non-loading case gets a white background. In the loading case the modifier stays
    // empty and the drawable is the backdrop.
    if (!loading) {
        modifier = modifier.background(Color.White)
    }
    // then() adds the conditional modifier after fillMaxSize, so the white background covers the
    // whole screen.
    Box(modifier = Modifier.fillMaxSize().then(modifier)) {
        if (loading) {
            screenBackground(R.drawable.background_image)
            val preloaderLottieComposition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.anim_splash_loading)
            )

            val progress by animateLottieCompositionAsState(
                preloaderLottieComposition,
                iterations = Int.MAX_VALUE
            )
            LottieAnimation(
                composition = preloaderLottieComposition,
                progress = { progress },
                modifier = Modifier.size(130.dp).align(Alignment.Center)
            )
        } else {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = AppTheme.colors.progressIndicator
            )
        }
    }
}
