/*
 * Draws a play-button image in two forms: a bare drawable sized to its own content, and a
 * different drawable centred inside a translucent white circle whose size and inner offset come
 * from the theme's dimensions. Both variants put the same test tag on their image, so tests can
 * look up either one through a single constant.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.lanvora.headlines.v2.core.ui.R
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import androidx.compose.ui.platform.testTag

/**
 * Both composables share this tag, so a lookup by it matches whichever variant is shown, and
 * matches twice if both are on screen.
 */
const val PLAY_ICON_TEST_TAG = "PlayIconTestTag"

@Composable
internal fun PlayIcon(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.play_button),
        contentDescription = "Play",
        modifier = modifier
            .wrapContentSize()
            .testTag(tag = PLAY_ICON_TEST_TAG),
    )
}

@Composable
internal fun PlayIconWithRoundBackground(modifier: Modifier) {
    val dimens = AppTheme.dimens

    // Order matters here: size fixes the bounds, clip then makes the background that follows paint
    // only inside the circle, at 30% white.
    Box(
        modifier = modifier
            .size(dimens.playIconBackgroundSize)
            .clip(shape = CircleShape)
            .background(color = Color.White.copy(alpha = 0.3f)),
        contentAlignment = Alignment.Center,
    ) {
        // The start-only padding widens the image while it stays centred, so the glyph shifts
        // right by half of that padding.
        Image(
            painter = painterResource(R.drawable.ic_play),
            contentDescription = "Play",
            modifier = Modifier
                .wrapContentSize()
                .testTag(tag = PLAY_ICON_TEST_TAG)
                .padding(start = dimens.playIconStartPadding),
        )
    }
}
