package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.view.UnlockView
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/**
 * Lays out the left button, the unlock control and the right button in one row. Every user input
 * reaches doAction as a LockScreenAction.
 */
@Composable
fun LockScreenBottomContentView(
    modifier: Modifier,
    unlockMechanismModel: UnlockMechanismModel,
    style: LockScreenBottomContentStyle,
    doAction: (LockScreenAction) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Callbacks are created once and kept for the lifetime of this composition.
        val onBottomLeftClick = remember { { doAction(LockScreenAction.BottomLeftIconClick) } }
        // With no keys, each remembered lambda keeps the doAction passed on first composition.
        val onBottomRightClick = remember { { doAction(LockScreenAction.BottomRightIconClick) } }
        val onUnlockClick = remember { { doAction(LockScreenAction.UnlockSliderAction) } }
        // Unlike the fixed actions above, this forwards whatever unlock type the unlock view
        // reports.
        val onUnlockAction = remember { { unlockType: UnlockType -> doAction(LockScreenAction.UnlockAction(unlockType)) } }
        BottomLeftImage(
            Modifier,
            unlockMechanismModel.bottomLeftAction,
            buttonStyle = style.buttonStyle,
            onClick = onBottomLeftClick,
        )
        // weight(1f) gives the unlock control all the width left after both images, keeping the
        // images at the row's edges.
        UnlockView(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f),
            unlockMechanism = unlockMechanismModel,
            onCameraClick = onUnlockClick,
            onUnlock = onUnlockAction,
            labelStyle = style.labelStyle,
        )
        BottomRightImage(
            Modifier,
            unlockMechanismModel.bottomRightAction,
            buttonStyle = style.buttonStyle,
            onClick = onBottomRightClick,
        )
    }
}
