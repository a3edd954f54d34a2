package com.lanvora.headlines.v2.features.lockscreen.view.composables

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest

/**
 * Name: loadNativeAdImage
 *
 * Summary: Loads the native ad drawable via Coil and stores it as an ImageBitmap,
 * or null when no drawable is returned.
 */
internal suspend fun loadNativeAdImage(
    imageBitmap: MutableState<ImageBitmap?>,
    context: Context,
    imageRequest: ImageRequest,
) {
    // Coil's app-wide ImageLoader is used, so this request shares its memory and disk caches.
    val imageLoader = Coil.imageLoader(context)
    val result = imageLoader.execute(imageRequest)
    val drawable = result.drawable
    // A failed request has no drawable. In that case the state is set to null rather than keeping
    // an earlier bitmap.
    imageBitmap.value = drawable?.toBitmap()?.asImageBitmap()
}
