/*
 * Turns cached onboarding rows into the domain models the onboarding screens use. One mapper
 * builds a welcome dialog model from a campaign entity. The other builds the whole dialog model
 * from the single configuration entity, and maps each optional screen only when its entity is
 * present, so a missing screen stays null. Nested optional parts such as the close button, check
 * box and remind-me-later button follow the same rule, and a private enum mapper converts the
 * welcome dialog variant.
 */
package com.lanvora.headlines.v2.features.onboarding.model.repository.mappers

import com.lanvora.headlines.v2.core.extensions.empty
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingCampaignEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.WelcomeDialogVariantEntity
import com.lanvora.headlines.v2.data.model.onboarding.WelcomeDialogVariantModel
import com.lanvora.headlines.v2.features.onboarding.model.models.CCPADialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.CheckBoxModel
import com.lanvora.headlines.v2.features.onboarding.model.models.CloseButtonModel
import com.lanvora.headlines.v2.features.onboarding.model.models.DisplayFrequencyModel
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingCampaignModel
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.ProminentDisclosureDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.RemindMeLaterButtonModel
import com.lanvora.headlines.v2.features.onboarding.model.models.UpgradeDialogModel
import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogModel

/**
 * Fills a WelcomeDialogModel from the campaign's data: the logo becomes the feature icon, the
 * campaign image becomes the icon, imageUrl is left as an empty string, and the campaign id
 * doubles as the campaign content. Link items become a label-to-url map with associate, so if two
 * items share a label only the later url survives.
 */
internal fun OnboardingCampaignEntity.toOnboardingCampaignModel() =
    OnboardingCampaignModel(
        campaignId = campaignId,
        runId = runId,
        analyticsMetadata = analyticsMetadata,
        welcomeDialogModel = WelcomeDialogModel(
            title = campaignData.title,
            body = campaignData.description,
            leftButtonLabel = campaignData.ctaButtonLabel,
            termsText = campaignData.termsOfUseText,
            featureIconUrl = campaignData.logoUrl,
            imageUrl = "",
            iconUrl = campaignData.imageUrl,
            termsAndConditionLinks = campaignData.textWithLink.associate { it.label to it.url },
            closeButtonModel = campaignData.closeButtonEntity?.run {
                // The delay goes through toInt() because CloseButtonModel takes an Int.
                CloseButtonModel(iconUrl = iconUrl, delayLoadInSeconds = delayLoadInSeconds.toInt())
            },
            checkBoxModel = campaignData.checkBoxEntity?.run {
                CheckBoxModel(label = label, isChecked = isChecked)
            },
            remindMeLaterButtonModel = campaignData.remindMeLaterButtonEntity?.run {
                RemindMeLaterButtonModel(label)
            },
            campaignContent = campaignId,
        ),
    )

internal fun OnboardingConfigurationEntity.toOnboardingDialogModel(): OnboardingDialogModel {
    // Only the first description becomes the body; the logo is the feature icon.
    val welcomeDialogModel = welcomeInfo?.run {
        // Unlike the campaign mapper, here imageUrl and iconUrl both get the screen's iconUrl.
        WelcomeDialogModel(
            title = title,
            body = descriptions.firstOrNull() ?: String.empty(),
            termsText = termsText,
            leftButtonLabel = buttonLabel,
            featureIconUrl = logoUrl,
            imageUrl = iconUrl,
            iconUrl = iconUrl,
            termsAndConditionLinks = textLink,
            closeButtonModel = closeButton?.run {
                // Inside this run block iconUrl refers to the close button's own icon, not the
                // welcome screen's.
                CloseButtonModel(iconUrl = iconUrl, delayLoadInSeconds = delayLoadInSeconds.toInt())
            },
            checkBoxModel = checkBox?.run {
                CheckBoxModel(label = label, isChecked = isChecked)
            },
            remindMeLaterButtonModel = remindMeLaterButton?.run {
                RemindMeLaterButtonModel(label = label)
            }
        )
    }
    // The upgrade dialog uses the screen's right button label as its call to action, and
    // leftButtonLabel and any descriptions after the first are dropped.
    val upgradeDialogModel = upgradeInfo?.run {
        UpgradeDialogModel(
            iconUrl = iconUrl,
            title = title,
            body = descriptions.firstOrNull() ?: String.empty(),
            ctaButtonLabel = rightButtonLabel
        )
    }
    val ccpaDialogModel = ccpaConsentInfo?.run {
        CCPADialogModel(
            imageUrl = iconUrl,
            title = title,
            description = descriptions.firstOrNull() ?: String.empty(),
            termsText = termsText,
            links = textWithLink,
            continueButtonLabel = rightButtonLabel
        )
    }
    // Built from prominentDisclosureInfo, with the same first-description-or-empty rule as the
    // other screens.
    val prominentDisclosureDialogModel = prominentDisclosureInfo?.run {
        ProminentDisclosureDialogModel(
            title = title,
            body = descriptions.firstOrNull() ?: String.empty(),
            termsText = termsText,
            imageUrl = iconUrl,
            links = textWithLink,
            continueButtonLabel = rightButtonLabel
        )
    }
    // onboardingDialogDestinations starts as a new empty mutable set, and this mapper puts nothing
    // in it.
    return OnboardingDialogModel(
        welcomeDialogModel = welcomeDialogModel,
        upgradeDialogModel = upgradeDialogModel,
        ccpaDialogModel = ccpaDialogModel,
        prominentDisclosureDialogModel = prominentDisclosureDialogModel,
        onboardingDialogDestinations = mutableSetOf(),
        isCaliforniaUser = isCaliforniaUser,
        isOnboardingDisabled = isOnboardingDisabled,
        showOnLockscreen = showOnLockscreen,
        displayFrequency = displayFrequency?.run {
            // Minutes are narrowed with toInt(), so a threshold of 90 stays 90. A missing
            // frequency stays null.
            DisplayFrequencyModel(
                thresholdInMinutes = thresholdInMinutes.toInt(),
                intervalInMinutes = intervalInMinutes.toInt()
            )
        },
        welcomeDialogVariant = this@toOnboardingDialogModel.welcomeDialogVariant.toWelcomeDialogVariantModel(),
        dismissAsOptIn = dismissAsOptIn
    )
}

/**
 * The when has no else branch, so adding a constant to WelcomeDialogVariantEntity stops
 * compilation until it is mapped here.
 */
private fun WelcomeDialogVariantEntity.toWelcomeDialogVariantModel(): WelcomeDialogVariantModel = when (this) {
    WelcomeDialogVariantEntity.DEFAULT -> WelcomeDialogVariantModel.DEFAULT
    WelcomeDialogVariantEntity.WELCOME_DNSS -> WelcomeDialogVariantModel.WELCOME_DNSS
    WelcomeDialogVariantEntity.WELCOME_CANCELLABLE -> WelcomeDialogVariantModel.WELCOME_CANCELLABLE
}
