/*
 * Shows the onboarding upgrade dialog by reading the upgrade model from the collected state of
 * DialogOnboardingViewModel and passing it to a stateless view. The view fills DialogFrameView
 * with the model's icon, body text, title and a single continue button, and that button's tap is
 * sent back as an OnUpgradeContinue action.
 */
package com.lanvora.headlines.v2.features.onboarding.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel

import com.lanvora.headlines.v2.core.ui.composables.continueButton
import com.lanvora.headlines.v2.core.ui.dialog.DialogDescription
import com.lanvora.headlines.v2.core.ui.dialog.DialogFrameView
import com.lanvora.headlines.v2.core.ui.dialog.DialogImageView
import com.lanvora.headlines.v2.features.onboarding.model.models.UpgradeDialogModel
import com.lanvora.headlines.v2.features.onboarding.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnUpgradeContinue

@Composable
fun UpgradeDialog(model: DialogOnboardingViewModel = hiltViewModel()) {
    // The composable recomposes on each emission of the container's state flow, so the dialog
    // follows the upgrade field of the state.
    val uiState by model.container.stateFlow.collectAsState()
    // Nothing is shown until the view state carries an upgrade dialog model
    val dialogModel = uiState.upgradeDialog ?: return
    UpgradeDialogView(
        model = dialogModel,
        onContinue = { model.onAction(OnUpgradeContinue) }
    )
}

/**
 * onContinue defaults to a no-op, so the view can be rendered without a view model, and its button
 * then does nothing.
 */
@Composable
fun UpgradeDialogView(
    model: UpgradeDialogModel,
    onContinue: () -> Unit = { },
) {
    DialogFrameView(
        image = {
            DialogImageView(
                model.iconUrl,
                false,
            )
        },
        content = {
            DialogDescription(model.body)
        },
        rightActionButton = {
            continueButton(
                text = model.ctaButtonLabel,
                onClick = onContinue
            )
        },
        title = model.title
    )
}
