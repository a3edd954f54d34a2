/*
 * Hosts a classic Android ad view inside Compose, with a shimmer-style background behind it while
 * it loads. A container FrameLayout is created through AndroidView and handed to the content
 * callback, along with a shared Boolean state. The background colour animates between two shimmer
 * colours while that state is true and settles on the placeholder colour once the callback sets it
 * to false. The onRelease callback receives the same FrameLayout when Compose discards the view.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.lanvora.headlines.v2.core.ui.resources.getShimmerBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.shimmerPlaceholderColor

@Composable
fun AdAndroidViewContainer(
    modifier: Modifier,
    color: Color? = null,
    content: (Context, FrameLayout, MutableState<Boolean>) -> Unit,
    onRelease: (FrameLayout) -> Unit = {},
    showBackground: Boolean = true,
) {
    // Remembered without a key, so it keeps the first showBackground value; later changes to the
    // parameter do not reset it, and only the content callback flips it.
    val showingBackground = remember { mutableStateOf(showBackground) }

    /**
     * showingBackground is used in an animation to create shimmer behaviour
     */
    val backgroundColor = color
        ?: animateColorAsState(
            if (showingBackground.value) {
                // While the state is true the target is the shimmer colour; when the callback sets
                // it false the colour animates to the placeholder instead.
                getShimmerBackgroundColor()
            } else {
                shimmerPlaceholderColor
            },
        ).value

    // With showBackground false no background is drawn, even if an explicit color was passed.
    val boxModifier = if (showBackground) modifier.background(backgroundColor) else modifier

    Box(modifier = boxModifier) {
        // The factory and release lambdas are remembered against their callbacks, so each
        // recomposition passes the same lambda instances unless a callback itself changes.
        AndroidView(
            factory = remember(content) {
                { context: Context ->
                    // The ad view is added to this container by the content callback
                    FrameLayout(context).also { content(context, it, showingBackground) }
                }
            },
            modifier = Modifier.matchParentSize(),
            onRelease = remember(onRelease) { { frameLayout: FrameLayout -> onRelease(frameLayout) } },
        )
    }
}
