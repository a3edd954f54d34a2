/*
 * Reports the current value of the instruction-dialog flag to the visibility callback once per
 * call; it reads the state but never changes it.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.reportInstructionDialogVisibility(
    onInstructionsDialogVisibilityChanged: (isVisible: Boolean) -> Unit,
    showInstructionDialog: MutableState<Boolean>
) {
    onInstructionsDialogVisibilityChanged(showInstructionDialog.value)
}
