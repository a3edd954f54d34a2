package com.lanvora.headlines.v2.features.onboarding.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel

import com.lanvora.headlines.v2.core.ui.composables.ContinueButton
import com.lanvora.headlines.v2.core.ui.composables.LinkedText
import com.lanvora.headlines.v2.core.ui.dialog.DialogDescription
import com.lanvora.headlines.v2.core.ui.dialog.DialogFrameView
import com.lanvora.headlines.v2.core.ui.dialog.dialogImageView
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.gunmetal
import com.lanvora.headlines.v2.features.onboarding.model.models.ProminentDisclosureDialogModel
import com.lanvora.headlines.v2.features.onboarding.viewmodel.DialogOnboardingViewModel

/**
 * Resolves the Hilt-scoped DialogOnboardingViewModel by default, so callers normally pass nothing
 * and share the screen's instance.
 */
@Composable
fun ProminentDisclosureDialog(model: DialogOnboardingViewModel = hiltViewModel()) {
    // The no-argument collectAsState needs a StateFlow, so the first frame uses its current value
    // and later states recompose.
    val uiState by model.container.stateFlow.collectAsState()
    // Nothing is shown until the view state carries a disclosure dialog model
    val dialogModel = uiState.prominentDisclosureDialogModel ?: return
    // Both user actions are forwarded to the view model; link taps carry the shown text and its
    // link for logging.
    ProminentDisclosureView(
        model = dialogModel,
        onContinue = { model.onContinueClicked() },
        onLinkClicked = { text, link -> model.logDialogLinkClicked(text, link) }
    )
}

/**
 * Stateless: it takes only the model and callbacks, so it can be previewed or tested without the
 * view model.
 */
@Composable
fun ProminentDisclosureView(
    model: ProminentDisclosureDialogModel,
    onContinue: () -> Unit,
    onLinkClicked: (text: String, link: String) -> Unit
) {
    // Description, a theme-sized gap, then the disclosure text whose links come from model.links.
    DialogFrameView(
        dialogImage = { dialogImageView(imageDrawable = model.image, false) },
        content = {
            DialogDescription(text = model.description)
            Spacer(Modifier.height(AppTheme.dimens.spacing))
            LinkedText(
                text = model.disclosureText,
                linkMap = model.links,
                onLinkClicked = onLinkClicked,
                style = AppTheme.typography.body.copy(
                    color = gunmetal,
                    fontWeight = FontWeight.f()
                )
            )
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
