/*
 * Draws a blurred, circle-cropped copy of an image behind a solid circle of the same size, with
 * content on top. The Box stacks its children in order: the image first, then the coloured disc,
 * then the content, all centred.
 */
package com.lanvora.headlines.v2.core.ui.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import com.lanvora.headlines.v2.core.ui.resources.BitmapImage

@Composable
fun CircularBlurOverlay(
    circleSize: Dp,
    blurRadius: Dp,
    image: ImageBitmap,
    modifier: Modifier = Modifier,
    color: Color,
    contentScale: ContentScale,
    content: @Composable (() -> Unit),
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
    ) {
        BitmapImage(
            bitmap = image,
            contentScale = contentScale,
            modifier = Modifier
                .fillMaxSize()
                .clip(CropCenterCircleShape(circleSize.value))
                .blur(blurRadius)
        )
        Box(
            modifier = Modifier
                .size(circleSize)
                .background(
                    shape = RoundedCornerShape(100),
                    color = color
                )
        )
        content()
    }
}
