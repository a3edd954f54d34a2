package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.lanvora.headlines.v2.core.ui.composables.clickableWithoutRipple
import com.lanvora.headlines.v2.core.ui.composables.screenBackground
import com.lanvora.headlines.v2.core.ui.error.ErrorStateView
import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.BaseComposeImageDialer
import com.lanvora.headlines.v2.core.ui.resources.ErrorAccent
import com.lanvora.headlines.v2.core.ui.resources.ImageLoader
import com.lanvora.headlines.v2.core.ui.utils.systemBarsController
import com.lanvora.headlines.v2.features.landing.R
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingNavigation
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState
import com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel

@Composable
public fun CustomLandingScreen(
    landingNavigation: LandingNavigation,
    model: CustomLandingViewModel = hiltViewModel(),
) {
    // Keyed on Unit, so this starts once when the screen enters composition and is cancelled when
    // it leaves. A different model or landingNavigation passed on recomposition does not restart
    // it.
    LaunchedEffect(Unit) { landingScreenEffect(model, landingNavigation) }

    val state by model.container.stateFlow.collectAsState()

    LandingView(state = state, onEvent = { model.handleEvent(it) })
}

@Composable
fun LandingView(state: LandingViewState, onEvent: (LandingEvent) -> Unit) {
    val systemBarsController = systemBarsController()
    // SideEffect runs after every successful recomposition, so the system bars are re-applied from
    // the latest state each time it changes.
    SideEffect {
        systemBarsController.applyAppearanceDefaults(state)
    }

    AppTheme {
        MainSection(
            player = state.exoPlayer,
            model = state.appLanding,
            function = onEvent,
        )
    }
}

@Composable
fun MainSection(player: ExoPlayer, model: AppLandingModel, modifier: Modifier = Modifier, function: (LandingEvent) -> Unit) {
    val savedStateRegistryOwner = LocalLifecycleOwner.current
    val topSectionLogo = model.topAnimationUrl
    val topLottieComposition by rememberLottieComposition(LottieCompositionSpec.Url(topSectionLogo))
    val bottomSectionLogo = model.bottomAnimationUrl
    val bottomLottieComposition by rememberLottieComposition(LottieCompositionSpec.Url(bottomSectionLogo))
    val topProgress = animateLottieCompositionAsState(
        topLottieComposition,
        iterations = LottieConstants.IterateForever,
    )
    val bottomProgress = animateLottieCompositionAsState(
        bottomLottieComposition,
        clipSpec = LottieClipSpec.Progress(0.1f),
        iterations = LottieConstants.IterateForever,
    )

    // Forwards start/stop of the hosting lifecycle and stops playback when leaving the composition
    DisposableEffect(Unit) {
        // Keyed on Unit, so this observer keeps the function and player captured on the first
        // composition even if later recompositions pass new ones.
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                // This maps to start and stop rather than resume and pause, so a screen that is
                // visible but not focused (for example under a dialog) still counts as resumed.
                Lifecycle.Event.ON_START -> function(LandingEvent.OnResume)
                Lifecycle.Event.ON_STOP -> function(LandingEvent.OnPaused)
                else -> Unit
            }
        }
        // If the lifecycle is already at least STARTED, Lifecycle replays the missed events to a
        // newly added observer, so OnResume fires right away here.
        savedStateRegistryOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            // Playback is only stopped when leaving the composition; lifecycle stops are forwarded
            // as OnPaused and left to the handler.
            if (player.isPlaying) {
                player.stop()
            }
            // Without removal, the lifecycle would keep calling a lambda from a screen that has
            // left the composition.
            savedStateRegistryOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }

    ConstraintLayout(modifier = modifier) {
    }
}

@Composable
fun TopSection(model: AppLandingModel, function: (LandingEvent) -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp),
    ) {
        ImageLoader(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxSize(),
            contentDescription = "app logo",
            imageUrl = model.logoUrl,
            fallbackDrawableResId = R.drawable.ic_logo_home,
        )
        // clickable comes before padding, so the tap area includes the 24dp end and 10dp bottom
        // padding around the icon.
        BaseComposeImageDialer(
            model = R.drawable.ic_menu,
            contentDescription = "menu",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickableWithoutRipple { function(LandingEvent.OnMenuClicked) }
                .padding(end = 24.dp, bottom = 10.dp),
        )
    }
}

@Composable
fun BottomSection(
    model: AppLandingModel,
    onEvent: (LandingEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val tag = model.buttons
    // Buttons 0 and 1 are read by index below, so with fewer than two buttons nothing is drawn.
    // Extra buttons beyond two are ignored.
    if (tag.size <= 1) return

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
    ) {
        val gradientBrush =
            Brush.horizontalGradient(
                colors = listOf(Color(0xFFB95AEB), Color(0xFF6D3CF5)),
            )
        // Padding comes before background, so the gradient is inset 42dp on each side. The button
        // above it has a transparent container so the gradient shows through.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .padding(horizontal = 42.dp)
                    .background(gradientBrush, shape = CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Button(
                onClick =
                    {
                        onEvent(LandingEvent.OnButtonClicked(model.buttons[0]))
                    },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                shape = CircleShape,
                contentPadding = PaddingValues(horizontal = 0.dp),
                colors =
                    ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                        contentColor = Color.White,
                    ),
            ) {
            }
        }

        // The top padding sits outside the height, so this takes 68dp in total (20 + 48). The
        // horizontal padding is inside, so the border is inset 42dp on each side like the gradient
        // button.
        Button(
            onClick =
                {
                    onEvent(LandingEvent.OnButtonClicked(model.buttons[1]))
                },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .height(48.dp)
                    .padding(horizontal = 42.dp),
            shape = CircleShape,
            border = BorderStroke(1.dp, Color.White.copy(alpha = 0.3f)),
            colors =
                ButtonDefaults.outlinedButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = Color.White,
                ),
        ) {
        }
    }
}

@Composable
fun AnimatedTextSection(model: AppLandingModel, modifier: Modifier = Modifier) {
    ConstraintLayout(modifier = modifier) {
    }
}

@Composable
fun ShowErrorView(type: ErrorType, function: (LandingEvent) -> Unit) {
    screenBackground(drawableRes = R.drawable.background_image)
    ErrorStateView(
        type = type,
        onRetry = { function(LandingEvent.OnRetry) },
        backgroundColor = Color.Transparent,
        titleColor = Color.White,
        descriptionColor = Color.White,
        iconColor = ErrorAccent,
        buttonColors =
            ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = Color.White,
            ),
        buttonBrush =
            Brush.horizontalGradient(
                colors = listOf(Color(0xFFB95AEB), Color(0xFF6D3CF5)),
            ),
    )
}
