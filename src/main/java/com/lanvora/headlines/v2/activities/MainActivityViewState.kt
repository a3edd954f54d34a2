/*
 * Holds the main activity's screen state in one immutable snapshot. Every field defaults to null
 * or false, so a new instance has no destination, deep link or variant, and every flag is off.
 */
package com.lanvora.headlines.v2.activities

import android.content.Intent
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel

internal data class MainActivityViewState(
    val startDestination: String? = null,
    val refreshContentKey: String? = null,
    val deepLinkIntent: Intent? = null,
    val lockscreenVariant: LayoutVariantModel? = null,
    val isOnBoardingCompleted: Boolean = false,
    val isSetShowWhenLocked: Boolean = false,
    val isReadWallpaperAllowed: Boolean = false,
)
