/*
 * Draws the custom landing screen: a view model's counted state flow is collected into a
 * LandingViewState, and LandingView picks between an error view, the main landing content and a
 * splash overlay from it. MainSection lays out a logo bar, a framed video played by the ExoPlayer
 * held in state, two URL-loaded Lottie animations, a text section and two action buttons, and ties
 * play and pause of that player to the host lifecycle. All user input goes back up as
 * LandingAction values through one callback that ends at the view model's handleAction, while
 * navigation is collected separately in a coroutine started on entry. The main content is composed
 * only once both the landing model and the player are in state, and when it leaves the composition
 * the player is stopped if playing and passed to a release helper.
 */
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
import androidx.compose.ui.graphics.LinearGradient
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
import com.lanvora.headlines.v2.core.ui.resources.DrawableImage
import com.lanvora.headlines.v2.core.ui.resources.ErrorAccent
import com.lanvora.headlines.v2.core.ui.resources.UrlImage
import com.lanvora.headlines.v2.core.ui.utils.rememberSystemBarsController
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingItemClick
import com.lanvora.headlines.v2.features.landing.viewmodel.RetryClick
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import androidx.compose.ui.text.intl.Locale
import com.airbnb.lottie.compose.LottieAnimation
import androidx.compose.ui.layout.ContentScale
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
    // Keyed on Unit, this coroutine starts once when the screen enters the composition and is
    // cancelled when it leaves; passing a new landingNavigation on recomposition does not restart
    // it.
    LaunchedEffect(Unit) { collectLandingSideEffects(model, landingNavigation) }

    // The counted flow: the view model's repeatOnSubscription blocks (config, connectivity) run only
    // while the screen subscribes through it.
    val state by model.container.refCountStateFlow.collectAsState()

    // Every action raised anywhere below, from the menu icon, the two buttons or the error retry,
    // reaches the view model through this single lambda.
    LandingView(state = state, onEvent = { model.handleAction(it) })
}

@Composable
fun LandingView(state: LandingViewState, onEvent: (LandingAction) -> Unit) {
    val systemBarsController = rememberSystemBarsController()
    // SideEffect runs after every successful recomposition, so the system bars are re-applied from
    // the latest state each time it changes: light icons over the dark video background.
    SideEffect {
        // The flag comes straight from state, so the bar appearance follows whatever the view
        // model reports rather than being fixed here.
        systemBarsController.applyAppearance(isColorPresent = state.isCustomSystemColorSupported)
    }

    AppTheme {
        screenBackground(R.drawable.background_image)
        // The error wins; the landing shows once its model and player are there, under the splash
        // until the video has loaded.
        if (state.errorType.isOfflineOrErrorState) {
            ShowCustomLandingErrorView(state.errorType, onEvent)
        } else if (state.appLanding != null && state.exoPlayer != null) {
            MainSection(
                player = state.exoPlayer,
                model = state.appLanding,
                function = onEvent,
            )
        }
        // With no error and an incomplete video load, the splash is composed even if the landing
        // model or player is still null, so the user sees the background and splash rather than an
        // empty screen.
        if (!state.isVideoLoadedCompletely && !state.errorType.isOfflineOrErrorState) {
            SplashView(true)
        }
    }
}

@Composable
fun MainSection(player: ExoPlayer, model: AppLandingModel, modifier: Modifier = Modifier, function: (LandingAction) -> Unit) {
    val savedStateRegistryOwner = LocalLifecycleOwner.current
    val topSectionLogo = model.topAnimationUrl
    // Each URL spec is downloaded by Lottie; the result's value stays null until the composition
    // is loaded, so the animation shows nothing until then.
    val topLottieComposition = rememberLottieComposition(LottieCompositionSpec.Url(topSectionLogo))
    val bottomSectionLogo = model.bottomAnimationUrl
    val bottomLottieComposition = rememberLottieComposition(LottieCompositionSpec.Url(bottomSectionLogo))
    val topProgress = animateLottieCompositionAsState(
        topLottieComposition.value,
        iterations = LottieConstants.IterateForever,
    )
    // LottieClipSpec.Progress(0.1f) limits playback to the range from 10% to 100% of the bottom
    // animation, so each loop restarts at 10% instead of the first frame.
    val bottomProgress = animateLottieCompositionAsState(
        bottomLottieComposition.value,
        clipSpec = LottieClipSpec.Progress(0.1f),
        iterations = LottieConstants.IterateForever,
    )

    // Forwards start/stop of the hosting lifecycle and stops playback when leaving the composition
    DisposableEffect(Unit) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> player.play()
                Lifecycle.Event.ON_STOP -> player.pause()
                else -> Unit
            }
        }
        // A Lifecycle replays the events up to its current state to a newly added observer, so if
        // the host is already started ON_START arrives at once and playback begins immediately.
        savedStateRegistryOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            // Playback is only stopped when leaving the composition; lifecycle stops pause it.
            if (player.isPlaying) {
                player.stop()
            }
            savedStateRegistryOwner.lifecycle.removeObserver(lifecycleObserver)
            // The player is released and the view model told, so a return builds a new one.
            ReleasePlayerOnDispose(savedStateRegistryOwner, lifecycleObserver, player) { function(it as LandingAction) }.dispose()
        }
    }

    // Logo bar on top, the framed video with its animations in the middle, the animated text
    // under it and the two buttons at the bottom.
    ConstraintLayout(modifier = modifier.fillMaxSize()) {
        // Constraints: the top bar is pinned to the parent top, the buttons 32dp above the parent
        // bottom, the text 16dp above the buttons, and the video box is centred horizontally
        // between the top bar and the text.
        val (topRef, videoRef, textRef, bottomRef) = createRefs()
        TopSection(model, function, Modifier.constrainAs(topRef) { top.linkTo(parent.top) })
        Box(Modifier.constrainAs(videoRef) {
            top.linkTo(topRef.bottom)
            bottom.linkTo(textRef.top)
            centerHorizontallyTo(parent)
        }) {
            // The five-argument MainSection overload receives both compositions, the player and
            // both progress states, so the animations are drawn with the video inside this box.
            MainSection(topLottieComposition, bottomLottieComposition, player, bottomProgress, topProgress)
        }
        // The text area is fixed at 120dp high, so the video box above keeps the same space
        // whether or not text or animation is shown.
        AnimatedTextSection(model, Modifier.height(120.dp).constrainAs(textRef) { bottom.linkTo(bottomRef.top, 16.dp) })
        BottomSection(model, function, Modifier.constrainAs(bottomRef) { bottom.linkTo(parent.bottom, 32.dp) })
    }
}

@Composable
fun TopSection(model: AppLandingModel, function: (LandingAction) -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp),
    ) {
        // The logo fills the 64dp bar centred, and the placeholder drawable is passed for when the
        // URL image is not shown.
        UrlImage(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxSize(),
            contentDescription = "app logo",
            imageUrl = model.imageUrl,
            placeholderId = R.drawable.ic_logo_home,
        )
        // clickableWithoutRipple comes before padding in the chain, so the 24dp end and 10dp
        // bottom padding are part of the tappable area; the click carries ACTION_SETTINGS without
        // a title.
        DrawableImage(
            id = R.drawable.ic_menu,
            contentDescription = "menu",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickableWithoutRipple { function(LandingItemClick(ItemAction.ACTION_SETTINGS)) }
                .padding(end = 24.dp, bottom = 10.dp),
        )
    }
}

@Composable
fun BottomSection(
    model: AppLandingModel,
    onEvent: (LandingAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    val tag = model.listItems
    // Both buttons read indices 0 and 1, so fewer than two items draws no buttons at all; with
    // three or more items only the first two are used.
    if (tag.size <= 1) return

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
    ) {
        // The gradient is painted on the Box behind a transparent button because the Button
        // container colour cannot take a Brush.
        val gradientBrush =
            Brush.horizontalGradient(
                colors = listOf(Color(0xFFB95AEB), Color(0xFF6D3CF5)),
            )
        // Padding comes before background, so the gradient pill is inset 42dp on each side and the
        // full-width button inside covers exactly that pill.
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
                        onEvent(LandingItemClick(model.listItems[0].action, model.listItems[0].title))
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
                // The button content comes from a lambda built from the model and is invoked with
                // the button's RowScope as receiver.
                BottomSectionFirstButtonLambda(model)(this)
            }
        }

        // The 20dp top padding sits outside the 48dp height, giving a 68dp slot with a 48dp
        // button, and the 42dp side inset matches the gradient button above.
        Button(
            onClick =
                {
                    onEvent(LandingItemClick(model.listItems[1].action, model.listItems[1].title))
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
            BottomSectionSecondButtonLambda(model)(this)
        }
    }
}

@Composable
fun AnimatedTextSection(model: AppLandingModel, modifier: Modifier = Modifier) {
    ConstraintLayout(modifier = modifier) {
        // Spanish shows the text itself, every other language its looping animation.
        val item = model.textAnimation ?: return@ConstraintLayout
        // Only the language code is compared, so every Spanish region matches, while any other
        // language loads the animation URL.
        if (Locale.current.language == "es") {
            // The text is parsed as HTML into styled spans and cut off after three lines.
            Text(
                text = AnnotatedString.fromHtml(item.text),
                modifier = Modifier.padding(start = 42.dp, end = 20.dp),
                maxLines = 3,
                style = AppTheme.typography.headline.copy(color = Color.White, fontSize = 36.64.sp, fontWeight = FontWeight.Bold, lineHeight = 45.sp),
            )
        } else {
            val composition = rememberLottieComposition(LottieCompositionSpec.Url(item.animationUrl))
            // Progress(.3f) plays from 30% to the end, repeating Int.MAX_VALUE times, so the first
            // 30% of frames is never shown.
            val progress = animateLottieCompositionAsState(composition.value, clipSpec = LottieClipSpec.Progress(.3f), iterations = Int.MAX_VALUE)
            // ContentScale.None with original image bounds draws the animation at its own size
            // inside the full-size box, clipped rather than scaled if it is larger.
            LottieAnimation(
                composition = composition.value,
                progress = { progress.value },
                modifier = Modifier.fillMaxSize(),
                maintainOriginalImageBounds = true,
                contentScale = ContentScale.None,
            )
        }
    }
}

@Composable
private fun ShowCustomLandingErrorView(type: ErrorType, function: (LandingAction) -> Unit) {
    // The background is drawn here as well, so the error view has it even when composed on its
    // own.
    screenBackground(R.drawable.background_image)
    ErrorStateView(
        errorType = type,
        onRetryAction = { function(RetryClick) },
        primaryColor = Color.Transparent,
        secondaryColor = ErrorAccent,
        tertiaryColor = Color.White,
        accentColor = Color.White,
        buttonColors =
            ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = Color.White,
            ),
        gradient =
            Brush.horizontalGradient(
                colors = listOf(Color(0xFFB95AEB), Color(0xFF6D3CF5)),
            ) as LinearGradient,
    )
}
