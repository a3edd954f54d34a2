/*
 * Routes each lock screen action from the carousel screen to a method on
 * CarouselLockScreenViewModel, returning whatever that method returns. Most branches pass the
 * Orbit SimpleSyntax receiver, so the view model can read and reduce state and post
 * LockScreenSideEffects in the same intent. Several actions share a handler and differ only by an
 * argument: the three in-app update taps all call handleInAppUpdateNow with a different
 * InAppUpdateSource, and both topic-customisation entry points call onCustomizeContent. Any action
 * without a branch does nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.features.lockscreen.model.models.CustomizeTopicsSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateSource

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>.onCustomAction(
    action: LockScreenAction,
    model: CarouselLockScreenViewModel,
) = when (action) {
    is LockScreenAction.UnlockSliderAction -> {
        // bottomLeftAction is read from the state current at dispatch time, so a config change
        // takes effect on the next slide. Only CAMERA and BROWSER act; any other value is ignored.
        when (state.unlockMechanism.bottomLeftAction) {
            BottomLeftActionModel.CAMERA -> model.openCamera(this)
            BottomLeftActionModel.BROWSER -> model.openBrowser(this)
            else -> {}
        }
    }

    is NotificationsClick -> model.openNotifications(this, mood = action.mood)

    is KebabMenuItemClick -> model.onMenuItemClick(this, action.actionItemType)

    is LockScreenAction.OnLockScreenActivityResume -> {
        model.setViewResumed(true)
        // On every resume the activity is marked foreground and the notification read permission
        // is checked again, so the screen reflects the permission as it is now.
        model.lockScreenStateUtil.setActivityState(ActivityState.RUNNING_FOREGROUND)
        model.verifyNotificationReadPermissionState()
    }

    is LockScreenAction.OnLockScreenActivityStop -> {
        // Stop only moves the activity state to RUNNING_BEHIND. The resumed flag is cleared on
        // pause instead, so resume and pause toggle it while resume and stop toggle the activity
        // state.
        model.lockScreenStateUtil.setActivityState(ActivityState.RUNNING_BEHIND)
    }
    is LockScreenAction.OnLockScreenActivityPause -> {
        model.setViewResumed(false)
    }

    is LockScreenAction.UnlockAction -> model.handleUnlockAction(this)
    is MpuClick -> {
        // Clicks arriving through this branch always pass isCmExposed as false. The MPU elapsed
        // time is forwarded as it came in the action.
        model.handleContentItemClick(
            this,
            action.contentItem,
            action.inputEvent,
            mpuElapsedTime = action.mpuElapsedTime,
            isCmExposed = false,
        )
    }

    is TortaLioLogoClick -> model.handleTortaLioLogoClick(this, action.tortaLioConfig)
    is OnMpuCarouselItemChangeAction -> model.handleMpuCarouselItemChange(this, action.seenIndexes)
    is AdContentEventAction -> model.handleAdEvent(this, action.event, action.position)
    is AdaptiveBannerEventAction -> model.handleAdaptiveBannerEvent(this, action.event)
    is LockScreenAction.CustomizeTopicsToolTipClick -> model.onCustomizeContent(this, CustomizeTopicsSource.TOOL_TIP)

    is LockScreenAction.UserInteraction -> model.onUserInteraction(this)
    is LockScreenAction.CustomizeContentIconClick ->
        model.onCustomizeContent(this, CustomizeTopicsSource.PENCIL_ICON)

    is LockScreenAction.NotificationMaybeLaterButtonClick -> model.handleMaybeLaterNotification(this)
    is LockScreenAction.NotificationEnableButtonClick -> model.openNotificationSettings(this)
    is LockScreenAction.ChipClicked -> model.handleChipClicked(action.chipModel, action.index)

    is LockScreenAction.InAppUpdateNowClick ->
        model.handleInAppUpdateNow(
            InAppUpdateSource.DIALOG,
            action.inAppUpdateModel,
        )

    is LockScreenAction.InAppUpdateToolTipClick ->
        model.handleInAppUpdateNow(
            InAppUpdateSource.TOOL_TIP,
            action.inAppUpdateModel,
        )

    is LockScreenAction.InAppUpdateChipClicked ->
        model.handleInAppUpdateNow(
            InAppUpdateSource.CHIP,
            action.inAppUpdateModel,
        )

    is LockScreenAction.InAppUpdateLaterClick ->
        model.handleInAppUpdateLater(
            action.inAppUpdateModel,
        )

    is LockScreenAction.InAppReviewDialogPositiveAction -> {
        // This branch and the in-app review negative, image-load and scroll branches call the view
        // model without the syntax receiver, so those handlers get no access to this intent's
        // state or side effects.
        model.handleInAppReviewPositiveAction()
    }
    is LockScreenAction.InAppReviewDialogNegativeAction -> {
        model.handleInAppReviewNegativeAction()
    }
    is LockScreenAction.AIChatBarClicked -> model.handleAIChatBarClicked()

    is ImageLoadEventAction -> {
        model.handleImageLoadEvent(action.event, action.position)
    }
    is LockScreenAction.UserScrolled -> {
        model.trackHorizontalScroll(action.scrollDirection)
    }

    else -> {}
}
