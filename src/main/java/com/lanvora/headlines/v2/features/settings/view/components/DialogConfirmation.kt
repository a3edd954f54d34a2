/*
 * Shows a two-button confirmation dialog from a DialogConfig. It fills the shared dialog frame's
 * image, title, first description and buttons, and passes back presses and button clicks on to the
 * caller's lambdas.
 */
package com.lanvora.headlines.v2.features.settings.view.components

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.core.ui.dialog.DialogButton
import com.lanvora.headlines.v2.core.ui.dialog.DialogDescription
import com.lanvora.headlines.v2.core.ui.dialog.DialogFrameView
import com.lanvora.headlines.v2.core.ui.dialog.dialogImageView
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.getTransparentBlack_x47
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig
import androidx.compose.ui.Modifier

/**
 * UI tests find each button by these tags, which requireTag sets on the button modifiers below.
 */
internal const val LEFT_ACTION_BUTTON_TEST_TAG = "LeftActionButtonTestTag"
internal const val RIGHT_ACTION_BUTTON_TEST_TAG = "RightActionButtonTestTag"

@Composable
public fun DialogConfirmation(
    config: DialogConfig,
    leftActionButton: () -> Unit,
    rightActionButton: (dialogId: String) -> Unit,
    onBackClicked: () -> Unit
) {
    // While this dialog is in composition, a system back press goes to onBackClicked instead of
    // the default back handling.
    BackHandler {
        onBackClicked()
    }
    // Only descriptions[0] is shown, so the config must hold at least one description or the index
    // throws. The right button passes config.rightButton.text as the dialogId argument, while the
    // left callback takes no argument.
    DialogFrameView(
        image = {
            dialogImageView(config.image)
        },
        title = config.title,
        description = {
            DialogDescription(text = config.descriptions[0])
        },
        leftButton = {
            DialogButton(
                modifier = Modifier.requireTag(LEFT_ACTION_BUTTON_TEST_TAG),
                text = config.leftButton.text,
                color = getTransparentBlack_x47(),
                onClick = { leftActionButton() }
            )
        },
        rightButton = {
            DialogButton(
                modifier = Modifier.requireTag(RIGHT_ACTION_BUTTON_TEST_TAG),
                text = config.rightButton.text,
                color = AppTheme.colors.primary,
                onClick = { rightActionButton(config.rightButton.text) }
            )
        }
    )
}
