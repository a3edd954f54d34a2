/*
 * Shows the onboarding prominent disclosure dialog. It collects the state flow of a Hilt-provided
 * DialogOnboardingViewModel, and when that state holds a ProminentDisclosureDialogModel it passes
 * the model to a stateless view. The view places the image, body, a spacer, the terms text with
 * links and a continue button inside DialogFrameView. Taps come back as lambdas, which the outer
 * composable turns into OnProminentDisclosureContinue and OnProminentDisclosurePrivacyPolicy
 * actions sent through onAction, so the view model does all the handling.
 */
package com.lanvora.headlines.v2.features.onboarding.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel

import com.lanvora.headlines.v2.core.ui.composables.continueButton
import com.lanvora.headlines.v2.core.ui.composables.linkedText
import com.lanvora.headlines.v2.core.ui.dialog.DialogDescription
import com.lanvora.headlines.v2.core.ui.dialog.DialogFrameView
import com.lanvora.headlines.v2.core.ui.dialog.DialogImageView
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.getGunmetal
import com.lanvora.headlines.v2.features.onboarding.model.models.ProminentDisclosureDialogModel
import com.lanvora.headlines.v2.features.onboarding.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnProminentDisclosureContinue
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnProminentDisclosurePrivacyPolicy

@Composable
fun ProminentDisclosureDialog(model: DialogOnboardingViewModel = hiltViewModel()) {
    // Collecting the flow as State makes this composable recompose on every emission, so whether
    // the dialog shows follows the state's disclosure field.
    val uiState by model.container.stateFlow.collectAsState()
    // Nothing is shown until the view state carries a disclosure dialog model
    val dialogModel = uiState.prominentDisclosureDialog ?: return
    // A link click passes both the clicked text and its URL into the privacy policy action
    // unchanged, so the view model receives both values.
    ProminentDisclosureView(
        model = dialogModel,
        onContinue = { model.onAction(OnProminentDisclosureContinue) },
        onLinkClicked = { text, link -> model.onAction(OnProminentDisclosurePrivacyPolicy(text, link)) }
    )
}

/**
 * This view depends only on its parameters, so it can be rendered from a hand-built model without
 * any view model.
 */
@Composable
fun ProminentDisclosureView(
    model: ProminentDisclosureDialogModel,
    onContinue: () -> Unit,
    onLinkClicked: (text: String, link: String) -> Unit
) {
    // The terms text copies the theme body style and overrides only the color, set to gunmetal,
    // and the weight, set to normal. The model's links and the onLinkClicked callback go to
    // linkedText together.
    DialogFrameView(
        image = { DialogImageView(model.imageUrl, false) },
        content = {
            DialogDescription(model.body)
            Spacer(Modifier.height(AppTheme.dimens.spacing))
            linkedText(
                modifier = Modifier,
                text = model.termsText,
                urls = model.links,
                action = onLinkClicked,
                style = AppTheme.typography.body.copy(
                    color = getGunmetal(),
                    fontWeight = FontWeight.Normal
                )
            )
        },
        rightActionButton = {
            continueButton(
                text = model.continueButtonLabel,
                onClick = onContinue
            )
        },
        title = model.title
    )
}
