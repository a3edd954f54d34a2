/*
 * Shows the onboarding welcome dialog from the view model's state and turns user actions into
 * view-model actions. The entry composable collects the state flow and picks the campaign's dialog
 * model when hasCampaign is set, or the regular one otherwise. It then picks a view by
 * welcomeDialogVariant, wiring each callback to one action. The default view holds a checkbox flag
 * that starts ticked and hands it to onContinue, while PrivacyText passes the privacy text and
 * link map on to termsAndPrivacyLinkedText.
 */
package com.lanvora.headlines.v2.features.onboarding.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.core.ui.composables.continueButton
import com.lanvora.headlines.v2.core.ui.composables.dialogCheckboxRow
import com.lanvora.headlines.v2.core.ui.composables.termsAndPrivacyLinkedText
import com.lanvora.headlines.v2.core.ui.dialog.DialogDescription
import com.lanvora.headlines.v2.core.ui.dialog.DialogFrameView
import com.lanvora.headlines.v2.core.ui.dialog.DialogImageView
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.getGunmetal
import com.lanvora.headlines.v2.data.model.onboarding.WelcomeDialogVariantModel
import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogModel
import com.lanvora.headlines.v2.features.onboarding.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnWelcomeCancelled
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnWelcomeContinue
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnWelcomeRemindMeLater
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnWelcomeTermsClicked

@Composable
fun OnboardingWelcomeDialog(
    model: DialogOnboardingViewModel = hiltViewModel(),
) {
    // collectAsState recomposes this function on each new state, so a switch of variant or dialog
    // model swaps the shown view.
    val stateContainer by model.container.stateFlow.collectAsState()
    // Campaign users get the welcome dialog of their campaign
    val welcomeDialog = if (stateContainer.hasCampaign) {stateContainer.campaign?.welcomeDialogModel }
    else { stateContainer.welcomeDialog }
    // When the chosen model is null, for example hasCampaign is true but campaign is null, no
    // dialog is drawn at all.
    welcomeDialog?.let {
        when (stateContainer.welcomeDialogVariant) {
            WelcomeDialogVariantModel.DEFAULT -> {
                // Here a null from onContinue becomes true, so OnWelcomeContinue always gets a
                // non-null value; the two other variants pass their value through unchanged.
                OnboardingWelcomeDialogView(
                    welcomeDialog,
                    { model.onAction(OnWelcomeContinue(it ?: true)) },
                    { title, url -> model.onAction(OnWelcomeTermsClicked(title, url)) }
                )
            }
            WelcomeDialogVariantModel.WELCOME_CANCELLABLE -> {
                OnboardingWelcomeDialogCancellableView(
                    welcomeDialog,
                    { model.onAction(OnWelcomeContinue(it)) },
                    { model.onAction(OnWelcomeCancelled) },
                    { model.onAction(OnWelcomeRemindMeLater) },
                    { title, url -> model.onAction(OnWelcomeTermsClicked(title, url)) }
                )
            }
            WelcomeDialogVariantModel.WELCOME_DNSS -> {
                OnboardingWelcomeDialogDNSSView(
                    welcomeDialog,
                    { model.onAction(OnWelcomeContinue(it)) },
                    { title, url -> model.onAction(OnWelcomeTermsClicked(title, url)) }
                )
            }
        }
    }
}

/**
 * Keeps the checkbox flag local and reports it only when the continue button is pressed, never on
 * each toggle.
 */
@Composable
fun OnboardingWelcomeDialogView(
    viewState: WelcomeDialogModel,
    onContinue: (modernPrivacyConsent: Boolean?) -> Unit,
    onLinkClicked: (String, String) -> Unit
) {
    val checkBox = viewState.checkBox
    // remember keeps the flag across recompositions. Since it starts as true, continuing without
    // touching the box reports true.
    val isChecked = remember { mutableStateOf(true) }
    DialogFrameView(
        image = {
            DialogImageView(viewState.image)
        },
        rightActionButton = {
            continueButton(
                onClick = { onContinue(isChecked.value) },
                text = viewState.continueButtonText
            )
        },
        title = viewState.title,
        content = {
            DialogDescription(viewState.dialogDescription)
            checkBox?.text?.let {
                // With null or empty checkbox text no row is shown, yet isChecked stays true and
                // is still sent on continue.
                if (it.isNotEmpty()) {
                    dialogCheckboxRow(it, isChecked)
                }
            }
            PrivacyText(
                description = viewState.privacyDescription,
                linkText = viewState.privacyLinks,
                onLinkClicked = onLinkClicked,
                style = AppTheme.typography.body.copy(
                    color = getGunmetal(),
                    fontWeight = FontWeight.Normal
                )
            )
        },
    )
}

/**
 * The callback's two strings reach OnWelcomeTermsClicked as title and url in the views above; the
 * link map is passed on untouched.
 */
@Composable
fun PrivacyText(
    description: String,
    linkText: Map<String, String>,
    onLinkClicked: (String, String) -> Unit,
    style: TextStyle
) {
    termsAndPrivacyLinkedText(
        modifier = Modifier,
        style = style,
        description = description,
        linkText = linkText,
        onClick = onLinkClicked,
    )
}
