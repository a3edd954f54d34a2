package com.lanvora.headlines.v2.activities

import android.content.Intent
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel

/**
 * Held in a MutableState; replace it with a copy to change a field so Compose sees the update.
 */
internal data class MainActivityViewState(
    val startDestination: String?,
    val refreshContentKey: String?,
    val deepLinkIntent: Intent?,
    val lockscreenVariant: LayoutVariantModel?,
    val isOnBoardingCompleted: Boolean,
    val isSetShowWhenLocked: Boolean,
    val isReadWallpaperAllowed: Boolean,
)
