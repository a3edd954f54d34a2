/*
 * Fills a ComposeView with a blurred, cropped bitmap clipped to rounded corners to serve as a
 * native ad background. The corner radius comes from the container style when it sets one,
 * otherwise from the AdDimens default.
 */
package com.lanvora.sharedlibs.ads.ui.extensions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp

import com.lanvora.sharedlibs.ads.ui.styles.AdContainerStyle
import com.lanvora.sharedlibs.ads.ui.theme.AdDimens

/*
 * Shows the given bitmap blurred and clipped to the container's corner radius as the ad background.
 */
public fun ComposeView.setNativeAdBackgroundImage(
    backgroundImageBitmap: ImageBitmap?,
    adContainerStyle: AdContainerStyle?,
) {
    // Runs before the null check, so the view gets this disposal strategy even when nothing is
    // drawn; its composition is released on window detach or when a pooling container releases it.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)

    // nothing to show without a background bitmap
    if (backgroundImageBitmap == null) return

    // A null style or a null radius falls back to the shared default, so the clip always has a
    // radius.
    val radius =
        adContainerStyle?.radius?.value ?: AdDimens.defaultAdImageBackgroundRadius

    setContent {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(radius.dp)),
            contentAlignment = Alignment.Center,
        ) {
            // ContentScale.Crop fills the box, and the parent's clip trims the blurred edges to
            // the rounded shape.
            Image(
                bitmap = backgroundImageBitmap,
                contentDescription = "Ad Background",
                modifier = Modifier
                    .fillMaxSize()
                    .blur(10.dp),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
