/*
 * Renders an onboarding welcome dialog: a description that can reveal a list of links, an optional
 * opt-in checkbox and a continue button. The public composable reads a WelcomeDialogModel and
 * picks the first link key with a blank URL as the in-text toggle. It passes that text to the
 * description composable, and tapping it flips a remembered flag that shows a separator and the
 * filtered links list. Link taps go to onLinkClicked, and the continue button reports the checkbox
 * state.
 */
package com.lanvora.headlines.v2.features.onboarding.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lanvora.headlines.v2.core.ui.composables.continueButton
import com.lanvora.headlines.v2.core.ui.composables.dialogCheckboxRow
import com.lanvora.headlines.v2.core.ui.composables.linkedText
import com.lanvora.headlines.v2.core.ui.dialog.DialogFrameWrapContent
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.getOnboardingDialogDescriptionColor
import com.lanvora.headlines.v2.core.ui.resources.getOnboardingDialogTitleColor
import com.lanvora.headlines.v2.core.ui.resources.getTransparentBlack_x15
import com.lanvora.headlines.v2.core.ui.resources.getTransparentBlack_x47
import com.lanvora.headlines.v2.core.ui.resources.transparentBlack_x60
import com.lanvora.headlines.v2.core.ui.resources.getTransparentGray
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.features.onboarding.model.models.CheckBoxModel
import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogModel

/**
 * Holds two remembered states that survive recomposition. The first says whether the link list is
 * shown and starts hidden. The second is the opt-in choice, which starts checked no matter what
 * the model holds.
 */
@Composable
fun OnboardingWelcomeDialogDNSSView(
    viewState: WelcomeDialogModel,
    onContinue: (Boolean) -> Unit,
    onLinkClicked: (String, String) -> Unit,
) {
    val expandableLinks = remember { mutableStateOf(false) }
    val optInCheckbox = remember { mutableStateOf(true) }

    val title = viewState.title
    val description = viewState.description
    val optInCheckboxData = viewState.optInCheckboxModel
    val dnssLinks = viewState.dnssLinks
    DialogFrameWrapContent(
        title = title,
        color = getOnboardingDialogTitleColor(),
        style = AppTheme.typography.dialogTitle
    ) {
        // Entries without a URL act as the in-text toggle for the links list
        val allLinks = dnssLinks.filterValues { it.isBlank() }.keys
        // Map iteration order decides which blank-URL key wins. When there is none, this is null
        // and the description renders as plain text.
        val clickableLinkText = allLinks.firstOrNull()

        DNSSDialogDescription(
            description = description,
            linkText = clickableLinkText,
            onLinkClick = { expandableLinks.value = !expandableLinks.value },
        )
        if (expandableLinks.value) {
            DNSSDialogSeparator(Modifier.padding(vertical = AppTheme.dimens.dialogSpacing))
            // After forwarding a tap, setting the flag to true keeps the list open. The second
            // argument, urn, is passed on unchanged.
            DNSSExpandableDialogLinks(
                links = viewState.dnssLinks,
                onLinkClick = { name, urn -> onLinkClicked(name, urn).also { expandableLinks.value = true } },
            )
        }

        // The row appears only when the model has checkbox data with non-empty text. Otherwise a
        // spacer keeps the gap above the button, and the remembered true value is still sent on
        // continue.
        if (optInCheckboxData != null && optInCheckboxData.description.isNotEmpty())
            dialogCheckboxRow(optInCheckboxData.description, optInCheckbox)
        else
            Spacer(modifier = Modifier.height(AppTheme.dimens.dialogSpacing))

        val continueBnmText = viewState.continueBnmText
        continueButton(
            onClick = { onContinue(optInCheckbox.value) },
            text = continueBnmText,
        )
    }
}

@Composable
private fun DNSSDialogDescription(
    description: String,
    linkText: String? = null,
    onLinkClick: () -> Unit,
) {
    // Without a link text, a plain Text is drawn, so the description has no tap handling.
    if (linkText == null) {
        Text(
            text = description,
            modifier = Modifier.requireTag("DialogDescriptionTestTag"),
            style = AppTheme.typography.dialogDescription.copy(color = getOnboardingDialogDescriptionColor()),
        )
    } else {
        val annotatedString = buildAnnotatedString {
            append(description)
            // The match ignores case and takes the first occurrence. For description "Read More
            // here" and linkText "more", start is 5 and end is 9. With no match, nothing is styled
            // or annotated, so the ClickableText below ignores every tap.
            val start = description.indexOf(linkText, ignoreCase = true)
            if (start >= 0) {
                val end = start + linkText.length
                addStyle(
                    style = SpanStyle(
                        color = getTransparentBlack_x47(),
                        textDecoration = TextDecoration.Underline
                    ),
                    start = start,
                    end = end,
                )
                // The annotation stores linkText itself, not the matched substring, so the
                // equality check in onClick succeeds whatever case the description uses.
                addStringAnnotation(
                    tag = "url",
                    annotation = linkText,
                    start = start,
                    end = end
                )
            }
        }
        // Only a tap on the link words toggles the list.
        ClickableText(
            text = annotatedString,
            modifier = Modifier.requireTag("DialogDescriptionTestTag"),
            style = AppTheme.typography.dialogLinks
                .copy(
                    color = transparentBlack_x60,
                    fontWeight = FontWeight.Normal,
                ),
            onClick = { offset ->
                annotatedString.getStringAnnotations("url", offset, offset)
                    .firstOrNull { it.item == linkText }
                    ?.let { onLinkClick() }
            }
        )
    }
}

/**
 * Draws a full-width 1dp horizontal rule; the caller supplies the vertical padding.
 */
@Composable
private fun DNSSDialogSeparator(modifier: Modifier) = Box(
    modifier = modifier
        .fillMaxWidth()
        .height(1.dp)
        .background(getTransparentBlack_x15())
)

/**
 * Drops entries with a blank name or a blank URL, which removes the in-text toggle entry. The
 * remaining names are shown one per line in map order, and the filtered map goes to linkedText as
 * urls together with the caller's action.
 */
@Composable
private fun DNSSExpandableDialogLinks(
    links: Map<String, String>,
    onLinkClick: (String, String) -> Unit,
) = with(
    links.filterNot { it.key.isBlank() || it.value.isBlank() }
) {
    val linksText = keys.joinToString("\n")

    linkedText(
        modifier = Modifier.padding(bottom = AppTheme.dimens.linksBottomPadding),
        style = AppTheme.typography.dialogLinks
            .copy(color = getTransparentGray(), lineHeight = 20.sp),
        text = linksText,
        urls = this,
        action = onLinkClick
    )
}

/**
 * Sample model with fixed texts, empty image URLs, no close or remind-later button models and an
 * unchecked checkbox model.
 */
val dnssPreviewMockedInitialState = WelcomeDialogModel(
    featureIconUrl = "",
    imageUrl = "",
    iconUrl = "",
    closeButtonModel = null,
    remindMeLaterButtonModel = null,
    title = "Welcome",
    body = "Keep up to date with the latest breaking news from across the world! Press OK to continue. Privacy Links",
    termsText = "By continuing, you agree to our Terms of Use and Privacy Policy",
    leftButtonLabel = "OK",
    termsAndConditionLinks = buildMap {
        // buildMap keeps insertion order, so these four links keep this order, and each has a
        // non-blank URL.
        put("Privacy Links", "https://news.example/privacy_links")
        put("Privacy Notice", "https://news.example/privacy_notice")
        put("Privacy Center", "https://news.example/privacy_center")
        put("Do Not Sell or Share My Personal Information", "https://news.example/dnss")
    },
    checkBoxModel = CheckBoxModel(
        label = "Keep receiving breaking news",
        isChecked = false,
    ),
)
