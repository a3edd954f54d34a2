/*
 * Draws a cancellable welcome dialog from a WelcomeDialogModel by filling the header, body, button
 * and footer slots of DialogFrameWithHeaderView. One remembered checkbox flag is shared between
 * the checkbox row, which toggles it, and the continue button, which reads it, so onContinue gets
 * the user's current choice. The header shows a logo and a close icon that appears only after a
 * delay and calls onCancel when tapped. The checkbox and the remind-me-later row are drawn only
 * when their models are present. A fixed sample model is exposed through a getter.
 */
package com.lanvora.headlines.v2.features.onboarding.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanvora.headlines.v2.core.ui.composables.continueButton
import com.lanvora.headlines.v2.core.ui.composables.dialogCheckboxRow
import com.lanvora.headlines.v2.core.ui.dialog.DialogDescription
import com.lanvora.headlines.v2.core.ui.dialog.DialogFrameWithHeaderView
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.UrlImage
import com.lanvora.headlines.v2.core.ui.resources.getFootnoteTextColor
import com.lanvora.headlines.v2.core.ui.resources.getGunmetal
import com.lanvora.headlines.v2.core.ui.resources.getNeutralSlate
import com.lanvora.headlines.v2.core.ui.resources.getPrimaryColorSkyBlue
import com.lanvora.headlines.v2.core.ui.resources.getTransparentBlack_x47
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.features.onboarding.model.models.CheckBoxModel
import com.lanvora.headlines.v2.features.onboarding.model.models.CloseButtonModel
import com.lanvora.headlines.v2.features.onboarding.model.models.RemindMeLaterButtonModel
import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogModel
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Test tags applied with requireTag so UI tests can find the close icon, the logo and the
 * remind-me-later row.
 */
const val DIALOG_CLOSE_BUTTON_TEST_TAG = "DialogCloseBtnTestTag"
const val DIALOG_LOGO_TEST_TAG = "DialogLogoTestTag"
const val REMIND_ME_LATER_BTN_TEST_TAG = "RemindMeLaterBtnTestTag"
/**
 * Content descriptions passed to UrlImage for the close icon, the main image and the logo.
 */
const val WELCOME_DIALOG_CLOSE_ICON_DESC = "CloseDialog"
const val WELCOME_DIALOG_IMAGE_DESC = "DialogImage"
const val WELCOME_DIALOG_LOGO_IMG_DESC = "Logo"

/**
 * onContinue receives the checkbox state at the moment Continue is tapped; onLinkClicked is handed
 * unchanged to PrivacyText in the footer.
 */
@Composable
fun OnboardingWelcomeDialogCancellableView(
    viewState: WelcomeDialogModel,
    onContinue: (Boolean) -> Unit,
    onCancel: () -> Unit,
    onRemindMeLater: () -> Unit,
    onLinkClicked: (String, String) -> Unit,
) {
    val checkBox = viewState.checkBox
    val remindMeLaterButton = viewState.remindMeLater
    // remember has no key, so the initial value is read only on first composition and later model
    // changes do not reset it. With no checkbox model the flag defaults to true: checkBox null
    // gives isChecked true, so Continue calls onContinue(true) with no checkbox shown.
    val isChecked = remember { mutableStateOf(viewState.checkBox?.checked ?: true) }
    // The slot lambdas and the title are passed by position, so they must stay in this order:
    // header, title, body, buttons, footer.
    DialogFrameWithHeaderView(
        { DialogHeader(viewState, onCancel) },
        viewState.title,
        {
            // An empty URL skips the whole image box, so no 193dp area is reserved, but the 26dp
            // spacer below is still added.
            if (viewState.imageUrl.isNotEmpty()) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    val imageModifier =
                            Modifier.width(254.dp)
                                    .height(193.dp)
                                    .align(Alignment.Center)
                                    .requireTag("DialogImageTestTag")
                    UrlImage(
                        modifier = imageModifier,
                        imageUrl = viewState.imageUrl,
                        contentDescription = WELCOME_DIALOG_IMAGE_DESC,
                    )
                }
            }
            Spacer(modifier = Modifier.height(26.dp))
            DialogDescription(
                viewState.description,
                AppTheme.typography.descriptionStyle
                        .copy(color = getNeutralSlate(), textAlign = TextAlign.Center)
            )
            // The row needs both a model and a non-empty label; it receives the same isChecked
            // state object, so its toggles are what the continue button later reports.
            if (checkBox != null && !checkBox.label.isNullOrEmpty()) {
                dialogCheckboxRow(
                    breakingNewsLabel = checkBox.label,
                    breakingNewsChecked = isChecked,
                    alignment = Alignment.CenterHorizontally,
                    colors = CheckboxDefaults.colors(
                        uncheckedColor = getTransparentBlack_x47(),
                        checkedColor = getPrimaryColorSkyBlue(),
                    ),
                    modifier = Modifier.padding(top = AppTheme.baseLineDimens.checkboxTopPadding),
                )
            }
        },
        {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                continueButton(
                    onClick = { onContinue(isChecked.value) },
                    text = viewState.continueButtonText,
                )
                // With no remind-me-later model the row is not composed and onRemindMeLater can
                // never fire.
                remindMeLaterButton?.let { reminder ->
                    val rowModifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = AppTheme.baseLineDimens.remindMeLaterTopPadding)
                            .clickable { onRemindMeLater() }
                            .requireTag(REMIND_ME_LATER_BTN_TEST_TAG)
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        modifier = rowModifier
                    ) {
                        Text(
                            reminder.text,
                            style =
                                AppTheme
                                    .typography
                                    .remindMeLaterStyle
                                        .copy(
                                                color = getGunmetal(),
                                                lineHeight = 18.sp
                                        ),
                        )
                    }
                }
            }
        },
        {
            // The footer shows the privacy text and passes link taps out through onLinkClicked.
            PrivacyText(
                description = viewState.privacyText,
                linkText = viewState.links,
                onLinkClicked = onLinkClicked,
                style = AppTheme.typography.footnoteStyle.copy(color = getFootnoteTextColor()),
            )
        }
    )
}

/**
 * The close button sits at the start, and the logo at the end when logoUrl is non-empty.
 */
@Composable
fun DialogHeader(viewState: WelcomeDialogModel, onCancel: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DialogHeaderCloseButton(viewState.closeButton, onCancel)
        // The weighted spacer takes all remaining width, so the logo stays at the trailing edge
        // even while the close icon is hidden or absent.
        Spacer(modifier = Modifier.weight(1f))
        if (viewState.logoUrl.isNotEmpty()) {
            val logoModifier = Modifier.size(AppTheme.baseLineDimens.logoSize)
                .requireTag(DIALOG_LOGO_TEST_TAG)
            UrlImage(
                modifier = logoModifier,
                imageUrl = viewState.logoUrl,
                contentDescription = WELCOME_DIALOG_LOGO_IMG_DESC
            )
        }
    }
}

@Composable
private fun DialogHeaderCloseButton(model: CloseButtonModel?, onClose: () -> Unit) {
    // A null model draws nothing and starts no delay.
    model ?: return
    // Starts hidden on every new entry into composition, because remembered state is dropped when
    // the composable leaves.
    val isVisible = remember { mutableStateOf(false) }
    // The close icon only appears after the configured delay.
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once per entry into composition, so leaving and re-entering
        // restarts the wait. showAfterSeconds 3 shows the icon about three seconds after the
        // header appears; 0 or a negative value shows it right away.
        delay(model.showAfterSeconds.toDuration(DurationUnit.SECONDS))
        isVisible.value = true
    }
    if (isVisible.value) {
        // clickable follows size, so the tap target is exactly the icon's size.
        val closeModifier = Modifier
            .size(AppTheme.baseLineDimens.closeIconSize)
            .clickable { onClose() }
            .requireTag(DIALOG_CLOSE_BUTTON_TEST_TAG)
        UrlImage(
            modifier = closeModifier,
            imageUrl = model.iconUrl,
            contentDescription = WELCOME_DIALOG_CLOSE_ICON_DESC
        )
    }
}

/**
 * Sample model built once at file load, with empty image URLs so no images are fetched.
 */
private val previewMockedInitialState = WelcomeDialogModel(
    featureIconUrl = "",
    imageUrl = "",
    iconUrl = "",
    title = "Customize your Lock Screen",
    body = "Stay informed with your favorite stories.",
    termsText = "By continuing, you agree to our Terms of use and Privacy Policy",
    leftButtonLabel = "Continue",
    termsAndConditionLinks = mapOf(
        "Terms of use" to "https://docs.example/policies/terms_of_use.html",
        "Privacy Policy" to "https://docs.example/policies/privacy-policy.html",
    ),
    closeButtonModel =
        CloseButtonModel(
            iconUrl = "",
            delayLoadInSeconds = 0
        ),
    checkBoxModel =
        CheckBoxModel(
            label = "Keep receiving breaking news",
            isChecked = true
        ),
    remindMeLaterButtonModel =
        RemindMeLaterButtonModel(label = "Remind me later")
)

/**
 * Returns the same shared instance on every call, so callers that change it would affect each
 * other.
 */
fun getPreviewMockedInitialState(): WelcomeDialogModel {
    return previewMockedInitialState
}
