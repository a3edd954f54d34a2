/*
 * Helpers for showing Google native ads. They build the ad body text with an optional star-rating
 * prefix, set an ad image from a drawable or from a URI through Coil, and fill a ComposeView with
 * a blurred, rounded copy of the ad icon.
 */
package com.lanvora.headlines.v2.ads.google

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.lanvora.headlines.v2.ads.R
import com.lanvora.headlines.v2.core.ui.composables.DrawableImage
import java.util.Locale

internal fun getAdBodyWithRating(context: Context, nativeAd: NativeAd): String {
    val spannableStringBuilder = SpannableStringBuilder()
    val starSpanTypeFace =
        ForegroundColorSpan(
            Color.White
                .toArgb(),
        )

    val rating = nativeAd.starRating
    // A null or non-positive rating leaves out the prefix. A null body becomes "", so when both
    // are missing the result is empty.
    if (rating != null && rating > 0) {
        // The builder is still empty, so this is 0 and the span runs from the start through the
        // space appended after the rating.
        val foregroundStartIndex = spannableStringBuilder.length

        // The default locale is used for formatting, so the decimal separator follows the device
        // settings.
        spannableStringBuilder.append(String.format(Locale.getDefault(), ContextCompat.getString(context, R.string.star_rating_native_ad), rating))
            .append(" ")
            .setSpan(starSpanTypeFace, foregroundStartIndex, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return spannableStringBuilder
        .append(nativeAd.body ?: "")
        .toString()
}

internal fun loadAdImage(
    view: ImageView,
    drawable: Drawable?,
    imageUri: Uri?,
) {
    // A drawable takes priority, and imageUri is used only when no drawable is given.
    if (drawable != null) {
        view.setImageDrawable(drawable)
    } else {
        val imageLoader = Coil.imageLoader(view.context)
        val request = ImageRequest.Builder(view.context)
            .data(imageUri)
            .target(view)
            .build()
        // The request is enqueued rather than run inline, so the image appears in the view later.
        imageLoader.enqueue(request)
    }
}

internal fun ComposeView.setNativeAdBackgroundImage(
    adContainerRadius: Float,
    icon: Drawable?,
) {
    // The composition is disposed when the lifecycle of the view tree is destroyed.
    this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    // With a null icon, setContent is never called and the view keeps whatever content it already
    // had.
    icon?.let {
        setContent {
            // The Box clips its content, so the blurred image stays inside the rounded corners.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(adContainerRadius)),
            ) {
                // The blur is 10.dp and the image fills the whole view.
                DrawableImage(
                    modifier = Modifier
                        .fillMaxSize()
                        .blur(10.dp),
                    drawable = it,
                )
            }
        }
    }
}
