package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.view.unlockView

/**
 * Lays out the left button, the unlock control and the right button in one row. Every user input
 * reaches doAction as an Int action code.
 */
@Composable
fun LockScreenBottomContentView(
    modifier: Modifier,
    unlockMechanismModel: UnlockMechanismModel,
    style: LockScreenBottomContentStyle,
    doAction: (Int) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Callbacks are created once and kept for the lifetime of this composition.
        val onBottomLeftClick = remember { { doAction(ACTION_BOTTOM_LEFT) } }
        // With no keys, each remembered lambda keeps the doAction passed on first composition.
        val onBottomRightClick = remember { { doAction(ACTION_BOTTOM_RIGHT) } }
        val onUnlockClick = remember { { doAction(ACTION_CLICK) } }
        // Unlike the fixed codes above, this forwards whatever action code the unlock view
        // reports.
        val onUnlockAction = remember { { unlockAction: Int -> doAction(unlockAction) } }
        bottomLeftImage(
            modifier = null,
            unlockMechanismModel.bottomLeftAction,
            style = style.buttonStyle,
            onBottomLeftClick,
        )
        // weight(1f) gives the unlock control all the width left after both images, keeping the
        // images at the row's edges.
        unlockView(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f),
            unlockMechanismModel = unlockMechanismModel,
            onUnlockClick,
            onUnlockAction,
            style = style.labelStyle,
        )
        bottomRightImage(
            modifier = null,
            unlockMechanismModel.bottomRightAction,
            style = style.buttonStyle,
            onBottomRightClick,
        )
    }
}
