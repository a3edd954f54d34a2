/*
 * Holds the whole display state of the carousel-style lock screen as one immutable value that
 * implements the shared LockScreenViewState contract. It overrides only the unlock mechanism and
 * the color scheme from that contract, and adds carousel-only data: ads content, tooltips, chips,
 * dialogs, banners, the AI chat bar, loading and error flags, and badge toggles. Every property
 * has a default, so a no-argument instance is a valid starting state, and later states are made by
 * copying with changed fields rather than by mutation.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import android.graphics.drawable.Drawable
import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.features.inappreview.model.InAppReviewLoveDialogUiModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.aiChat.AIChatBarModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.DisplayPolicyConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.GestureBlockConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.InstructionDialogModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ToolTipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemNothing
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.TopRightActionItemVariant
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

/**
 * Because this is a data class, equals compares every property, so a new copy counts as a change
 * whenever any field differs. Drawable does not override equals, so status bar icons that are new
 * instances of the same image still make two states unequal. Nullable fields stay null until their
 * data arrives, and the view should treat null as nothing to show. The defaults start with no
 * error, no loading, zero shimmer placeholders, a swipe-up unlock and all badges and animations
 * off.
 */
data class CarouselLockScreenViewState(

    override val unlockMechanism: UnlockMechanismModel = UnlockMechanismModel(
        "",
        UnlockType.SwipeUp
    ),
    override val colorSchemeModel: ColorSchemeModel = ColorSchemeModel.UNSPECIFIED,
    val gestureBlockConfig: GestureBlockConfig? = null,
    val mpuList: List<MpuContent>? = null,
    val showCustomizeTopicsToolTip: Boolean = false,
    val customizeContentToolTip: ToolTipModel? = null,
    val kebabMenuToolTip: ToolTipModel? = null,
    val errorState: Error = Error.NOTHING,
    val isLoading: Boolean = false,
    val placeholderShimmerCount: Int = 0,
    val usPrivacyString: String? = null,
    val topRightActionItemVariant: TopRightActionItemVariant = ItemNothing,
    val statusBarNotificationIcons: List<Drawable> = emptyList(),
    val displayStatusBarNotificationsShortcut: Boolean = false,
    val isNavigateToSettings: Boolean = false,
    val grantedPermission: Boolean = false,
    val showNewFeatureMenuItem: Boolean = false,
    val instructionDialogModel: InstructionDialogModel = InstructionDialogModel(),
    val inAppUpdateModel: InAppUpdateModel = InAppUpdateModel(),
    val inAppReviewLoveDialogUiModel: InAppReviewLoveDialogUiModel? = null,
    val showKebabRedDot: Boolean = false,
    val displayPolicyConfig: DisplayPolicyConfig = DisplayPolicyConfig(
        1,
        5,
        1,
        0,
    ),
    val minUnseenScreenCount: Int = 3,
    val lockscreenChips: List<ChipModel> = emptyList(),
    val showInAppUpdateChip: Boolean = false,
    val showInAppUpdateTooltip: Boolean = false,
    val showLockscreenChipsAnimation: Boolean = false,
    val showInAppReviewLoveDialog: Boolean = false,
    val isCustomSystemColorSupported: Boolean = false,
    val isToolTipThemeBased: Boolean = false,
    val adaptiveBanner: AdaptiveBannerModel? = null,
    val closeWebViewWhenScreenOff: Boolean = false,
    val snackBarMsgState: SnackBarMsgState = SnackBarMsgState(),
    val maxLoadingStatePeriodInMillis: Long? = null,
    val aiChatBar: AIChatBarModel? = null,
    val showAIChatBotAnimation: Boolean = false,
    val simOperatorName: String? = null,
    val contentImageSize: Size? = null,
    val showBottomNavBarInWebView: Boolean = false,
    val isNotificationIconBadgeVisible: Boolean = false,
    val hasFailedToUpdate: Boolean = false,
    val showSwipeIconBadge: Boolean = false,
) : LockScreenViewState
