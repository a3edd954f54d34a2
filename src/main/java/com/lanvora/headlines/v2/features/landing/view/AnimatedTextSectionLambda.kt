/*
 * Draws the landing headline area inside a ConstraintLayout. A Spanish locale gets bold
 * HTML-styled text of up to three lines, any other locale gets a looping Lottie animation loaded
 * from a URL, and nothing is drawn when the model has no text animation. Each call records the
 * scope's f() value before emitting content and compares it afterwards, then reports any
 * difference through the callback once the composition commits.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel

class AnimatedTextSectionLambda(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val appLandingModel: AppLandingModel,
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Remember the helpers state so the layout is told when this content changes it.
        val previousHelpersHash = scope.f()
        scope.g()
        // Only the language code is compared, so every Spanish region takes the text branch.
        if (Locale.current.language == "es") {
            appLandingModel.textAnimation?.let { item ->
                Box(
                    Modifier
                        .padding(start = 42.dp, top = 0.dp, end = 20.dp, bottom = 0.dp),
                    contentAlignment = Alignment.Companion.m(),
                ) {
                    // HTML markup in item.text becomes span styles, and text past three lines is
                    // cut off.
                    Text(
                        text = AnnotatedString.fromHtml(item.text),
                        maxLines = 3,
                        style =
                            AppTheme.typography.headline.copy(
                                color = Color.Companion.i(),
                                fontSize = 36.64.sp,
                                fontWeight = FontWeight.Companion.b(),
                                lineHeight = 45.sp,
                            ),
                    )
                }
            }
        } else {
            // The composition loads asynchronously from item.animationUrl and stays null until it
            // arrives.
            appLandingModel.textAnimation?.let { item ->
                val composition =
                    rememberLottieComposition(
                        spec = LottieCompositionSpec.Url(item.animationUrl),
                    )
                // LottieClipSpec.Progress(.3f) sets the minimum progress to 0.3, so each loop
                // starts 30% into the animation and runs to its end. Int.MAX_VALUE iterations keep
                // it repeating.
                val progress =
                    animateLottieCompositionAsState(
                        composition.value,
                        clipSpec = LottieClipSpec.Progress(.3f),
                        speed = 1f,
                        iterations = Int.MAX_VALUE,
                    )
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Companion.d()) {
                    // Progress is passed as a lambda, so each frame's value is read at draw time
                    // rather than recomposing this function. ContentScale.None with original
                    // bounds draws the animation at the file's own size.
                    LottieAnimation(
                        composition = composition.value,
                        progress = { progress.value },
                        modifier = Modifier.fillMaxSize(),
                        maintainOriginalImageBounds = true,
                        alignment = Alignment.Companion.e(),
                        contentScale = ContentScale.None,
                    )
                }
            }
        }
        // SideEffect defers onHelpersChanged until this composition is applied, so the callback
        // never runs mid-composition. When the values match, no effect is registered.
        if (scope.f() != previousHelpersHash) {
            SideEffect(onHelpersChanged)
        }
    }
}
