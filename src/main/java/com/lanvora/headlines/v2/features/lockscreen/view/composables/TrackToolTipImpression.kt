package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/** Reports a shown tooltip once, when it enters the composition. */
@Composable
fun TrackToolTipImpression(doAction: (LockScreenAction) -> Unit) {
    LaunchedEffect(Unit) { doAction(LockScreenAction.ToolTipImpression) }
}
