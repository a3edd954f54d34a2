/*
 * Lays out the lock screen inside a ConstraintLayout scope: the time and date at the top, then the
 * notifications, chips, tooltip, top-right action and main content through show* helpers, and the
 * unlock area at the bottom. One set of refs, built from this scope on each composition, is shared
 * by every child so they can be linked to one another. State holders are read here and handed on
 * as plain values, so changes to them recompose this function.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.resources.gray
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.DefaultLockScreenDimensions
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenBottomContentStyle
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenBottomContentView
import com.lanvora.headlines.v2.features.lockscreen.view.resources.LockscreenActionButtonSize
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

// Content placed inside the lock screen's ConstraintLayout.
@Composable
internal fun ConstraintLayoutScope.LockScreenConstraintLayoutContent(
    viewState: LockScreenViewState,
    doAction: (LockScreenAction) -> Unit,
    showLockscreenChips: Boolean,
    showKebabMenu: MutableState<Boolean>,
    lockscreenDimensions: DefaultLockScreenDimensions,
    isOnboardingDialogVisible: State<Boolean>,
    screenInteractionStore: ScreenInteractionStore,
    unlockFeedbackAlpha: State<Float>,
) {
    // LockScreenRefs.create receives this scope, so the references belong to this
    // ConstraintLayout; each show* helper below gets the same refs object.
    val refs = LockScreenRefs.create(this)
    TimeAndDate(
        modifier = Modifier
            .padding(
                start = AppTheme.dimensions.padding,
                top = lockscreenDimensions.topMargin,
                end = AppTheme.dimensions.padding,
            )
            .constrainAs(refs.timeAndDateView) {
                // Linking both start and end to the parent centres the view horizontally, and the
                // top padding from lockscreenDimensions sets its distance from the top edge.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
    )
    showNotifications(
        viewState = viewState,
        refs = refs,
        doAction = doAction,
    )
    showChips(
        viewState = viewState,
        showLockscreenChips = showLockscreenChips,
        refs = refs,
        doAction = doAction,
    )

    // Only the current Boolean is passed on, so the tooltip and main content see the onboarding
    // flag as it was at this recomposition.
    showToolTip(
        viewState = viewState,
        isOnboardingDialogVisible = isOnboardingDialogVisible.value,
        refs = refs,
        doAction = doAction,
    )

    showTopRightAction(
        viewState = viewState,
        refs = refs,
        doAction = doAction,
        showLockscreenKebabMenu = showKebabMenu,
    )

    showWrappedMainContent(
        viewState = viewState,
        refs = refs,
        doAction = doAction,
        isOnboardingDialogVisible = isOnboardingDialogVisible.value,
        showLockscreenChips = showLockscreenChips,
        screenInteractionStore = screenInteractionStore,
    )
    // The bottom section is anchored to the parent's bottom edge and raised by bottomMargin.
    // unlockFeedbackAlpha.value is read here, so each change of that alpha recomposes this content
    // and updates the label's alpha. The keyless remember keeps the doAction from the first
    // composition for the bottom view.
    LockScreenBottomContentView(
        modifier = Modifier
            .padding(bottom = lockscreenDimensions.bottomMargin)
            .constrainAs(refs.bottomSection) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .fillMaxSize(),
        uiModel = viewState.unlockMechanism,
        style = LockScreenBottomContentStyle(
            labelStyle = LockScreenBottomContentStyle.LabelStyle(
                fontSize = FontSize.labelSize,
                alpha = unlockFeedbackAlpha.value,
            ),
            buttonStyle = LockScreenBottomContentStyle.ButtonStyle(
                size = LockscreenActionButtonSize,
                defaultColor = gray,
                fontSize = AppTheme.dimensions.padding,
            ),
        ),
        doAction = remember { doAction },
    )
}
