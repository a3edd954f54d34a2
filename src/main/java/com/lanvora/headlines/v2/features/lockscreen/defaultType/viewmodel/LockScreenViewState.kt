package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import android.graphics.drawable.Drawable
import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.MoreNewsButtonModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ToolTipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemNothing
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.TopRightActionItemVariant
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenViewState as BaseLockScreenViewState

/** State of the default (MPU and banner) lock screen. */
data class LockScreenViewState(
    val mpuState: ContentState = ContentState.Loading,
    val bannerState: ContentState = ContentState.Loading,
    val errorState: ErrorState = ErrorState.None,
    val isLoading: Boolean = true,
    val privacyString: String? = null,
    val positionId: String = "",
    val isLicensedContent: Boolean = false,
    val showToolTip: Boolean = false,
    val snackBarMessage: SnackBarMsgState? = null,
    val showKebabRedDot: Boolean = false,
    val moreNewsButton: MoreNewsButtonModel? = null,
    val showNotificationIconBadge: Boolean = false,
    val notificationsEnabled: Boolean = false,
    val dynamicNotificationsEnabled: Boolean = false,
    val showNotificationTooltip: Boolean = false,
    val statusBarNotificationIcons: List<Drawable> = emptyList(),
    val topRightActionItem: TopRightActionItemVariant = ItemNothing,
    val kebabMenuToolTip: ToolTipModel? = null,
    val customizeTopicsToolTip: ToolTipModel? = null,
    val chips: List<ChipModel> = emptyList(),
    override val unlockMechanism: UnlockMechanismModel = UnlockMechanismModel("", UnlockType.SwipeUp),
    override val colorSchemeModel: ColorSchemeModel = ColorSchemeModel.UNSPECIFIED,
) : BaseLockScreenViewState
