/*
 * Draws a remote image, blurred and clipped, behind composable content that sits on a rounded,
 * tinted box. The bitmap loads in a coroutine tied to the URL and lands in remembered state. The
 * layout measures the content on its own first, and the width and height of its largest child set
 * the size of the blurred area and of the tinted box. Only the image slot is placed. The
 * measured-only content slot is not, so the content shows only inside the tinted box, and only
 * after a bitmap exists.
 */
package com.lanvora.headlines.v2.core.ui.utils

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.resources.loadBitmapFromCoil

@Composable
fun RoundedCornerBlurOverlay(
    imageUrl: String,
    height: Float,
    width: Float,
    cornerRadius: Float,
    blurRadius: Float,
    fallbackImage: Int,
    modifier: Modifier = Modifier,
    contentPadding: Float = 0f,
    contentScale: ContentScale = ContentScale.Crop,
    overlayColor: Color,
    content: @Composable () -> Unit = {}
) {
    val context = LocalContext.current
    val bitmap: MutableState<ImageBitmap?> = remember { mutableStateOf(value = null) }
    // Turns the dp sizes into pixels for the image request. For example, a width of 100 at density
    // 2.5 becomes 250 px.
    val size = IntSize(
        width = width.dp.toPx().toInt(),
        height = height.dp.toPx().toInt()
    )

    // Reloads only when the URL changes. A change to the size or the fallback image does not start
    // a new load, and the previous bitmap stays on screen until the new result is assigned.
    LaunchedEffect(key1 = imageUrl) {
        bitmap.value = loadBitmapFromCoil(
            ctx = context,
            url = imageUrl,
            usePlaceholder = true,
            placeholderId = fallbackImage,
            sizePack = size.packedValue
        )
    }

    // The measure policy is rebuilt only when one of these keys changes. The bitmap is not a key,
    // but its value is read inside the image slot's composition, so a finished load still
    // recomposes that slot.
    SubcomposeLayout(
        measurePolicy = remember<SubcomposeMeasureScope.(Constraints) -> MeasureResult>(
            width,
            height,
            modifier,
            contentPadding,
            cornerRadius,
            blurRadius,
            overlayColor,
            contentScale,
            content
        ) {
            { constraints ->
                // The content is measured first so that the blurred area can take its size
                val contentPlaceables = subcompose(slotId = "content", content = content)
                    .map { it.measure(constraints) }
                // Takes the widest and the tallest child, which may be different children: widths
                // of 120 and 80 give 120. With no content both values are 0, so the clip and the
                // tint have zero size.
                val blurWidth = contentPlaceables.maxOfOrNull { it.width } ?: 0
                val blurHeight = contentPlaceables.maxOfOrNull { it.height } ?: 0

                val imagePlaceables = subcompose(slotId = "image") {
                    // Fixed outer box at the requested size plus padding. It is measured with the
                    // same constraints that the content received.
                    Box(
                        modifier = modifier
                            .padding(all = contentPadding.dp)
                            .width(width = width.dp)
                            .height(height = height.dp)
                    ) {
                        // Until a bitmap is set this box stays empty, and the content is not drawn
                        // either.
                        bitmap.value?.let { imageBitmap ->
                            Box(
                                modifier = Modifier
                                    .clip(
                                        shape = TopLeftRoundedRectShape(
                                            rectWidth = blurWidth.toDp(),
                                            rectHeight = blurHeight.toDp(),
                                            cornerRadius = cornerRadius.dp
                                        )
                                    )
                                    .blur(radius = blurRadius.dp)
                            ) {
                                // Moves the image up by the full padding and left by half of it. A
                                // padding of 16 gives x −8dp and y −16dp.
                                Image(
                                    bitmap = imageBitmap,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .offset(x = -(contentPadding / 2).dp, y = -contentPadding.dp),
                                    contentScale = contentScale
                                )
                            }
                            // Drawn after the blurred image, so the tint and the content lie on
                            // top of it, in a box the same size as the blurred area.
                            Box(
                                modifier = Modifier
                                    .size(
                                        width = blurWidth.toDp(),
                                        height = blurHeight.toDp()
                                    )
                                    .background(
                                        color = overlayColor,
                                        shape = RoundedCornerShape(cornerRadius.dp)
                                    )
                            ) {
                                content()
                            }
                        }
                    }
                }.map { it.measure(constraints) }

                // The layout's size comes only from the image slot. The placeables from the
                // "content" slot were used only to find the blur size.
                layout(
                    width = imagePlaceables.maxOfOrNull { it.width } ?: 0,
                    height = imagePlaceables.maxOfOrNull { it.height } ?: 0
                ) {
                    imagePlaceables.forEach { it.placeRelative(x = 0, y = 0) }
                }
            }
        }
    )
}
