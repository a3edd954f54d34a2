/*
 * Provides Compose composables for showing an image from a drawable resource, an ImageBitmap or a
 * URL, a modifier for a sized, clipped and filled round backdrop, and a suspend function that
 * fetches a URL through Coil into an ImageBitmap. UrlImage gets its painter from getPainter, which
 * builds a Coil ImageRequest with crossfade that uses one drawable id for both placeholder and
 * error. DrawableImage writes its resource id into a custom semantics property on the Image.
 * loadBitmapFromCoil builds a new OkHttp client and ImageLoader on each call, takes its target
 * size from a packed Long, and falls back to the placeholder bitmap or null when loading fails.
 */
@file:JvmName("ImageKt")

package com.lanvora.headlines.v2.core.ui.resources

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Size
import com.lanvora.headlines.v2.core.ui.utils.loadBitmap
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The semantics key and its delegated property let DrawableImage record which drawable resource it
 * shows, so the id can be read back from the semantics tree.
 */
private val DrawableId = SemanticsPropertyKey<Int>("DrawableResId")
var SemanticsPropertyReceiver.drawableId by DrawableId

@Composable
fun DrawableImage(
    id: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null
) {
    val painter = painterResource(id)
    // Keying remember on id keeps the same lambda instance across recompositions and builds a new
    // one only when id changes.
    val drawableIdSemantics: SemanticsPropertyReceiver.() -> Unit = remember(id) { { drawableId = id } }
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.semantics(properties = drawableIdSemantics),
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter
    )
}

@Composable
fun BitmapImage(
    bitmap: ImageBitmap,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
) {
    Image(
        bitmap = bitmap,
        contentDescription = null,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha
    )
}

@Composable
fun UrlImage(
    modifier: Modifier,
    imageUrl: String,
    contentDescription: String?,
    colorFilter: ColorFilter? = null,
    @DrawableRes placeholderId: Int = 0,
    contentScale: ContentScale = ContentScale.Fit
) {
    // usePlaceholder is fixed to true, so placeholderId is passed as both the loading placeholder
    // and the error drawable.
    val painter = getPainter(
        url = imageUrl,
        contentScale = contentScale,
        usePlaceholder = true,
        placeholderId = placeholderId
    )
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = contentScale,
        alpha = 1f,
        colorFilter = colorFilter,
    )
}

fun Modifier.addRoundBackground(
    shape: Dp? = null,
    width: Dp = SmallIcon,
    color: Color = getIconBackgroundColor(),
): Modifier {
    // Order matters: size comes first, then clip, then background, so the fill is painted inside
    // the clipped shape. With a null shape the clip is a circle, and with 8.dp it is a rectangle
    // with 8.dp corner radius.
    var mod: Modifier = size(width)
    mod =
        mod.clip(shape?.let { RoundedCornerShape(shape) } ?: CircleShape)
    mod = mod.background(color = color)
    return mod
}

/** The round dark backdrop of a lock-screen icon button. */
fun Modifier.iconButtonBackground(): Modifier = addRoundBackground()

@Composable
fun getPainter(
    url: String,
    contentScale: ContentScale,
    usePlaceholder: Boolean,
    @DrawableRes placeholderId: Int,
): AsyncImagePainter {
    // The context comes from the composition, so this function must be called from a composable.
    val context = LocalContext.current
    return rememberAsyncImagePainter(
        model = ImageRequest.Builder(context)
            .data(url)
            .crossfade(true)
            .placeholder(if (usePlaceholder) placeholderId else 0)
            .error(if (usePlaceholder) placeholderId else 0)
            .build(),
        contentScale = contentScale,
    )
}

suspend fun loadBitmapFromCoil(
    ctx: Context,
    url: String,
    usePlaceholder: Boolean,
    @DrawableRes placeholderId: Int,
    sizePack: Long,
) : ImageBitmap? {
    // The loader and request are built on the application context rather than on the context
    // passed in.
    val nonNullCtx = ctx.applicationContext
    // The connect, read and write timeouts are each set to 60 seconds on a client made for this
    // call only.
    val client = OkHttpClient.Builder().apply {
        connectTimeout(60, TimeUnit.SECONDS)
        readTimeout(60, TimeUnit.SECONDS)
        writeTimeout(60, TimeUnit.SECONDS)
    }.build()
    val loader = ImageLoader.Builder(nonNullCtx).okHttpClient(client).build()
    // sizePack carries width in the high 32 bits and height in the low 32 bits. For example, (300L
    // shl 32) or 200L gives a size of 300 by 200 pixels. The URL serves as both the disk and the
    // memory cache key.
    val request = ImageRequest.Builder(nonNullCtx)
        .data(url)
        .size(
            Size(
                width = Dimension.Pixels(sizePack.x),
                height = Dimension.Pixels(sizePack.y)
            )
        )
        .crossfade(true)
        .placeholder(if (usePlaceholder) placeholderId else 0)
        .error(if (usePlaceholder) placeholderId else 0)
        .diskCacheKey(url)
        .memoryCacheKey(url)
        .diskCachePolicy(CachePolicy.ENABLED)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .build()
    // If execute throws, the function returns the placeholder bitmap when usePlaceholder is set,
    // or null otherwise.
    val result = try {
        loader.execute(request)
    } catch(e: Exception) {
        e.printStackTrace()
        return if (usePlaceholder) loadBitmap(nonNullCtx, placeholderId).asImageBitmap() else null
    }
    // If the result has no BitmapDrawable, for example after a failed load, the same
    // placeholder-or-null fallback applies.
    return try {
        ((result.drawable as? BitmapDrawable)?.bitmap)?.let { it.asImageBitmap() } ?: if (usePlaceholder) loadBitmap(nonNullCtx, placeholderId).asImageBitmap() else null
    } catch(e: Exception) {
        e.printStackTrace()
        if (usePlaceholder) loadBitmap(nonNullCtx, placeholderId).asImageBitmap() else null
    }
}

// Width is packed into the high 32 bits, height into the low 32 bits
private inline val Long.x: Int
    get() = (this shr 32).toInt()

/**
 * The mask keeps only the low 32 bits, so any bits above them, which hold the width, are dropped
 * before the conversion to Int.
 */
private inline val Long.y: Int
    get() = (this and 0xFFFFFFFF).toInt()
