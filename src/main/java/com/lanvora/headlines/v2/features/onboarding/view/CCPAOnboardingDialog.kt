/*
 * Shows the CCPA consent dialog. CCPADialog reads the onboarding view model's state and renders
 * CCPADialogView only while a CCPA dialog model is present. It turns the continue tap into
 * OnCCPAContinue and link taps into OnCCPALinkClick, and sends both to the view model.
 * CCPADialogView holds no state and draws only from its model and callbacks.
 */
package com.lanvora.headlines.v2.features.onboarding.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.core.ui.composables.continueButton
import com.lanvora.headlines.v2.core.ui.composables.linkedText
import com.lanvora.headlines.v2.core.ui.dialog.DialogFrameView
import com.lanvora.headlines.v2.core.ui.dialog.DialogImageView
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.FontSize
import com.lanvora.headlines.v2.core.ui.resources.transparentBlack_x60
import com.lanvora.headlines.v2.features.onboarding.model.models.CCPADialogModel
import com.lanvora.headlines.v2.features.onboarding.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnCCPAContinue
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnCCPALinkClick

@Composable
fun CCPADialog(
    model: DialogOnboardingViewModel = hiltViewModel()
) {
    // collectAsState recomposes this function on each new state, so the dialog shows while
    // ccpaDialog is set and nothing is drawn once it is null.
    val viewState by model.container.stateFlow.collectAsState()
    viewState.ccpaDialog?.let { ccpaDialogModel ->
        CCPADialogView(
            model = ccpaDialogModel,
            onContinue = { model.onAction(OnCCPAContinue) },
            onLinkClicked = { label, url -> model.onAction(OnCCPALinkClick(label, url)) }
        )
    }
}

@Composable
fun CCPADialogView(
    model: CCPADialogModel,
    onContinue: () -> Unit,
    onLinkClicked: (label: String, url: String) -> Unit
) {
    // The description and terms are joined with a blank line into one text. The model's
    // label-to-url links map goes to linkedText together with the click callback, which reports
    // the tapped label and url.
    DialogFrameView(
        image = {
            DialogImageView(
                imageName = model.imageUrl,
                isSelected = false
            )
        },
        title = model.title,
        content = {
            linkedText(
                modifier = Modifier,
                style = AppTheme.typography.bodyText.copy(
                    color = transparentBlack_x60,
                    fontSize = FontSize.dialogText,
                    lineHeight = FontSize.dialogTextLineHeight
                ),
                text = "${model.description}\n\n${model.termsText}",
                urls = model.links,
                action = onLinkClicked
            )
        },
        rightActionButton = {
            continueButton(
                text = model.continueButtonLabel,
                onClick = onContinue
            )
        }
    )
}
