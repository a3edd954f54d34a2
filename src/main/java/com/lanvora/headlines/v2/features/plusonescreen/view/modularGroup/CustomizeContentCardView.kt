/*
 * Builds the purple customize-content promo card: a looping video from a raw resource plays behind
 * a purple gradient, and a title, a description and a clickable chip sit on top. One ExoPlayer is
 * created per composition, bound to a PlayerView through AndroidView, and released when the card
 * leaves composition. The caller's onClick reaches only the chip, not the whole card. The file
 * also has a small standalone button lambda and a position constant.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view.modularGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.features.plusonescreen.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.google.common.collect.ImmutableList
import com.lanvora.headlines.v2.core.ui.composables.animatedGradientBorder
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.resources.getLockscreenChipBackground
import com.lanvora.headlines.v2.core.ui.utils.requireTag

/**
 * Returns a composable lambda with no parameters that draws a fixed 150 by 40 dp purple box with
 * the customize-card button label centred in white. The theme and string resources are read only
 * when the lambda runs inside a composition.
 */
fun getCustomizeContentCardLambda(): @Composable () -> Unit = {

	Box(
		modifier
		= Modifier
			.width(150.dp)
			.height(40.dp)
			.background(Color(0xFFA140E3)),
		contentAlignment = Alignment.Center
	){

		val typo = AppTheme.typography.button
		Text(
			text = stringResource(R.string.customize_content_card_button_text),
			textAlign = TextAlign.Center,
			style = typo.copy( color = Color.White)
		)

	}
}

const val CUSTOMIZE_CONTENT_CARD_POSITION = 2

@Composable
fun CustomizeContentCardView(onClick: () -> Unit, modifier: Modifier) {
    val context = LocalContext.current
    // The player is remembered with no keys, so one ExoPlayer is built on first composition and
    // reused on every recomposition; a changed context does not rebuild it.
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build().apply {
            val uri = RawResourceDataSource.buildRawResourceUri(R.raw.customize_card_video)
            val mediaItem = MediaItem.Builder()
                .setUri(uri)
                .build()

            // The single video is queued, and prepare() then starts loading it. playWhenReady
            // starts playback as soon as the media is ready, and REPEAT_MODE_ALL restarts the clip
            // after it ends, so it loops.
            setMediaItems(ImmutableList.of(mediaItem))
            prepare()
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_ALL
        }
    }

    // Dispose video when composable disposes
    DisposableEffect(Unit) {
        // Keyed on Unit, the effect runs once and its onDispose fires only when the card leaves
        // composition, which matches the lifetime of the keyless remember above. Without it the
        // player would keep running after the card is gone.
        onDispose { exoPlayer.release() }
    }

    // Children draw in declaration order: the video at the bottom, the gradient above it, and the
    // text column on top, all clipped to the same 20 dp corners. The gradient uses the default
    // linearGradient ends, so it runs from top left to bottom right. Only its last stop is half
    // transparent, so the video shows through mostly toward the lower right.
    Box(
        modifier =
            modifier
                .fillMaxWidth(1f)
                .height(138.dp)
                .clip(RoundedCornerShape(20.dp)),
    ) {
        // The factory runs once to create the PlayerView and attach the remembered player. No
        // update block is given, so recompositions leave the view unchanged.
        AndroidView(
            factory = { PlayerView(it).apply { player = exoPlayer } },
            modifier = Modifier.fillMaxSize(),
        )

        // Background Composable
        Box(
            modifier =
                Modifier.fillMaxSize().background(
                    brush =
                        Brush.linearGradient(
                            colors =
                                listOf(
                                    Color(0xFF6210DC),
                                    Color(0xFF8E10DC),
                                    Color(0x808E10DC),
                                ),
                        ),
                ),
        )

        Column {
            Text(
                modifier = Modifier.fillMaxWidth(1f).padding(top = AppTheme.dimens.titleTop),
                text = stringResource(id = R.string.customize_content_card_title),
                textAlign = TextAlign.Start,
                style =
                    AppTheme.typography.headerStyle.copy(
                        color = Color.White,
                        fontSize = FontSize.titleSize,
                        fontWeight = FontWeight.Bold,
                    ),
            )

            Text(
                modifier =
                    Modifier.fillMaxWidth(1f)
                        .padding(top = AppTheme.dimens.descriptionTopPadding),
                text = stringResource(id = R.string.customize_content_card_description),
                textAlign = TextAlign.Start,
                style =
                    AppTheme.typography.descriptionStyle.copy(
                        color = Color(0xFFE0E0E0),
                        fontSize = FontSize.descriptionSize,
                    ),
            )

            Row(
                modifier = Modifier.fillMaxWidth(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Padding comes before clickable, so the gap above the chip is outside the tap
                // target and only the chip itself calls onClick.
                var chipModifier =
                    Modifier.padding(top = AppTheme.dimens.chipTop)
                        .clickable(onClick = onClick)
                        .wrapContentSize()
                // The test tag is added to the chip modifier
                chipModifier = chipModifier.requireTag("LockscreenChipTestTag")

                // CircleShape gives the chip fully rounded ends. The animated border is chained
                // after the click and tag modifiers, so it is drawn inside the clickable area.
                Surface(
                    modifier =
                        chipModifier.animatedGradientBorder(
                            gradientColors = listOf("#B04898", "#E2CCFF", "#FFFFFF", "#6181FF", "#CF4CA8", "#A515FF"),
                            sweep = true,
                        ),
                    shape = CircleShape,
                    color = getLockscreenChipBackground(),
                ) {
                    // No style is given here, so the label takes the Surface's content colour
                    // rather than the white used by the title and description.
                    Text(
                        text = stringResource(id = R.string.unlock_content_lockscreen_chip),
                    )
                }
            }
        }
    }
}
