package com.lanvora.headlines.v2.features.onboarding.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel

import com.lanvora.headlines.v2.core.ui.composables.ContinueButton
import com.lanvora.headlines.v2.core.ui.dialog.DialogDescription
import com.lanvora.headlines.v2.core.ui.dialog.DialogFrameView
import com.lanvora.headlines.v2.core.ui.dialog.dialogImageView
import com.lanvora.headlines.v2.features.onboarding.model.models.UpgradeDialogModel
import com.lanvora.headlines.v2.features.onboarding.viewmodel.DialogOnboardingViewModel

/**
 * Uses the same view model and continue handler as the disclosure dialog; each shows only when its
 * own model field is set.
 */
@Composable
fun UpgradeDialog(model: DialogOnboardingViewModel = hiltViewModel()) {
    val uiState by model.container.stateFlow.collectAsState()
    // Nothing is shown until the view state carries an upgrade dialog model
    val dialogModel = uiState.upgradeDialogModel ?: return
    UpgradeDialogView(
        model = dialogModel,
        onContinue = { model.onContinueClicked() }
    )
}

/**
 * onContinue defaults to a no-op so the view can be composed without a handler.
 */
@Composable
fun UpgradeDialogView(
    model: UpgradeDialogModel,
    onContinue: () -> Unit = { },
) {
    // Same frame as the disclosure dialog, with only the description as content and no links.
    DialogFrameView(
        dialogImage = {
            dialogImageView(
                imageDrawable = model.image,
                false,
            )
        },
        content = {
            DialogDescription(text = model.description)
        },
        button = {
            ContinueButton(
                buttonTitle = model.buttonTitle,
                onContinue = onContinue
            )
        },
        dialogTitle = model.title
    )
}
