/*
 * Passes the current value of showInstructionDialog to the callback once per invoke; later changes
 * to the state are not observed.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class InstructionDialogVisibilityEffect(
    private val onInstructionsDialogVisibilityChanged: (Boolean) -> Unit,
    private val showInstructionDialog: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onInstructionsDialogVisibilityChanged(showInstructionDialog.value)
    }
}
