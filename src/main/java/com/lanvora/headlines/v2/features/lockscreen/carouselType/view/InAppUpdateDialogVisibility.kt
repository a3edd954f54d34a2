/*
 * Reports the current value of the in-app update dialog flag to a callback, reading it once on
 * each call.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableState

private fun notifyInAppUpdateDialogVisibility(
    onInAppUpdateDialogVisibilityChanged: (Boolean) -> Unit,
    showInAppUpdateDialog: MutableState<Boolean>,
) {
    onInAppUpdateDialogVisibilityChanged(showInAppUpdateDialog.value)
}
