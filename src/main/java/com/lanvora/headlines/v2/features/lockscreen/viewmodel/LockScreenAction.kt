/*
 * Declares the lifecycle and user events a lock screen view model receives. Events without a
 * payload are data objects, which are singletons. Events that carry a value, such as a gesture,
 * chip, unlock type, scroll direction or update model, are data classes, so equality compares
 * their payloads.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import com.lanvora.headlines.v2.core.models.configuration.HorizontalScrollDirection
import com.lanvora.headlines.v2.domain.model.utils.GestureInfo
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel

/**
 * Actions of every lock screen; each variant adds its own in its package, so handlers end in an
 * else branch.
 */
interface LockScreenAction {
    /**
     * The flag travels with the resume event, so two resumes with different flags compare unequal.
     */
    data class OnLockScreenActivityResume(val shouldTriggerInitialAnimation: Boolean) : LockScreenAction
    data object OnLockScreenActivityPause : LockScreenAction
    data object OnLockScreenActivityStop : LockScreenAction
    data object UserInteraction : LockScreenAction

    data object AIChatBarClicked : LockScreenAction

    data object BottomLeftIconClick : LockScreenAction
    data object BottomRightIconClick : LockScreenAction

    data object CustomizeContentIconClick : LockScreenAction
    data object CustomizeTopicsToolTipClick : LockScreenAction
    data object ToolTipImpression : LockScreenAction
    data object KebabMenuClick : LockScreenAction

    /**
     * Each of the four in-app update actions carries the same model type and differs only by
     * class: chip, later, now or tooltip.
     */
    data class InAppUpdateChipClicked(
        val inAppUpdateModel: InAppUpdateModel
    ) : LockScreenAction

    data class InAppUpdateLaterClick(
        val inAppUpdateModel: InAppUpdateModel
    ) : LockScreenAction

    data class InAppUpdateNowClick(
        val inAppUpdateModel: InAppUpdateModel
    ) : LockScreenAction

    data class InAppUpdateToolTipClick(
        val inAppUpdateModel: InAppUpdateModel
    ) : LockScreenAction

    data object InAppReviewDialogPositiveAction : LockScreenAction

    data object InAppReviewDialogNegativeAction : LockScreenAction

    data object NotificationEnableButtonClick : LockScreenAction

    data object NotificationMaybeLaterButtonClick : LockScreenAction

    data class LockScreenClickOnEmptyArea(val gestureInfo: GestureInfo) : LockScreenAction

    /**
     * Equality covers both the model and the index, so the same chip at another index is a
     * different action.
     */
    data class ChipClicked(val chipModel: ChipModel, val index: Int) : LockScreenAction

    /**
     * The data-class unlock carries its unlock type, while the slider unlock below carries none.
     */
    data class UnlockAction(val unlockType: UnlockType) : LockScreenAction
    data object UnlockSliderAction : LockScreenAction

    data class UserScrolled(val scrollDirection: HorizontalScrollDirection) : LockScreenAction

    data object GetInitialContents : LockScreenAction
    data object GetMoreScreens : LockScreenAction

    data object MoreNewsClick : LockScreenAction
    data object Retry : LockScreenAction
    /**
     * The new visibility arrives as a flag instead of separate shown and hidden objects.
     */
    data class MoreNewsButtonVisibilityChanged(val isVisible: Boolean) : LockScreenAction
}
