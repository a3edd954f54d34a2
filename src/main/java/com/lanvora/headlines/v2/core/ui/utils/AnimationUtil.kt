/*
 * Defines a shared transition for dialogs shown through Compose animated content. On enter, the
 * dialog scales up from 80% while fading in over 45 ms. On exit, it scales and fades out with
 * default specs.
 */
package com.lanvora.headlines.v2.core.ui.utils

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith

private const val dialogFadeInDuration = 45
private const val dialogScaleInitialRatio = 0.8f

val dialogTransition: ContentTransform = scaleIn(initialScale = dialogScaleInitialRatio).plus(
            fadeIn(
                animationSpec = tween(durationMillis = dialogFadeInDuration)
            )
        ) togetherWith
       scaleOut().plus(
            fadeOut()
        )
