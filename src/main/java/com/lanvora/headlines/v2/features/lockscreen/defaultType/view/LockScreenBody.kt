/*
 * Draws the lock screen content from the current view state and, while the instruction-dialog flag
 * is set, an instruction dialog after that content. Both pieces send user actions to the same view
 * model handler, onAction.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lanvora.headlines.v2.core.ui.resources.transparentBlack_x40
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.view.InstructionDialogView

@Composable
internal fun LockScreenBody(
    viewState: State<LockScreenViewState>,
    viewModel: DefaultLockScreenViewModel,
    showInstructionDialog: MutableState<Boolean>,
    showKebabMenu: MutableState<Boolean>,
    isOnboardingDialogVisible: State<Boolean>,
) {
    // Reading viewState.value here ties this composable to state changes; the single
    // showInstructionDialog flag is also passed as showLockscreenChips, so the chips and the
    // dialog switch together.
    viewState.value.showLockScreenContent(
        doAction = viewModel::onAction,
        showLockscreenKebabMenu = showKebabMenu,
        showLockscreenChips = showInstructionDialog.value,
        isOnboardingDialogVisible = isOnboardingDialogVisible,
        screenInteractionStore = viewModel.screenInteractionStore,
    )

    // Clearing showInstructionDialog removes the dialog on the next recomposition.
    if (showInstructionDialog.value) {
        InstructionDialogView(
            instructionDialogModel = viewState.value.instructionDialog,
            backgroundColor = transparentBlack_x40,
            onItemSelected = viewModel::onAction,
        )
    }
}
