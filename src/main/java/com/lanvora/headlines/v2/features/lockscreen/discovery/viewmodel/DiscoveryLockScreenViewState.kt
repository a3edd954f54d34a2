/*
 * Holds the immutable state the discovery lock screen renders. It implements LockScreenViewState,
 * so unlockMechanism and colorSchemeModel are the values shared with the other lock screen states.
 * The defaults describe a first render: loading, no cards, no error, blur off, and no wallpaper,
 * chat bar or gesture block config.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import androidx.compose.ui.graphics.ImageBitmap
import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.domain.model.models.modular.lockscreen.LockscreenModularItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.animation.LockscreenCarouselAnimationConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.GestureBlockConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenViewState

/**
 * A default applies only when a state is built without that argument. A copy keeps every field it
 * does not override, including isLoading and errorState.
 */
public data class DiscoveryLockScreenViewState(
    override val unlockMechanism: UnlockMechanismModel = UnlockMechanismModel(
        "Swipe up to unlock",
        UnlockType.SwipeUp
    ),
    override val colorSchemeModel: ColorSchemeModel = ColorSchemeModel.UNSPECIFIED,
    val layoutVariantModel: LayoutVariantModel = LayoutVariantModel.DISCOVERY_MODULE_BOTTOM,
    val cards: List<LockscreenModularItemModel> = emptyList(),
    val aiChatBarConfig: AiChatBarConfig? = null,
    val lockscreenCarouselAnimationConfig: LockscreenCarouselAnimationConfig =
        LockscreenCarouselAnimationConfig(false, null, 0, 0),
    val isLoading: Boolean = true,
    val errorState: ErrorType = ErrorType.NOTHING,
    val enableBlur: Boolean = false,
    val blurredWallpaper: ImageBitmap? = null,
    val gestureBlockConfig: GestureBlockConfig? = null
) : LockScreenViewState
