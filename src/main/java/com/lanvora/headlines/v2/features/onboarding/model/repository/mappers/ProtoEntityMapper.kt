/*
 * Converts the onboarding configuration response from the server into the Room entity that the
 * cache stores. Each optional screen is checked with its has*() method and stored as null when
 * absent. Present screens share the ScreenInfo mapper, except the welcome screen, which has its
 * own entity with button parts. The row id is always 0, so every response maps to the same row id.
 * The welcome dialog variant is matched by enum name and falls back to DEFAULT when the server
 * sends a name the entity enum lacks.
 */
package com.lanvora.headlines.v2.features.onboarding.model.repository.mappers

import com.lanvora.headlines.proto.GetOnboardingConfigurationResponse
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.CheckBoxEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.CloseButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.DisplayFrequencyEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.RemindMeLaterButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.ScreenInfoEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.WelcomeDialogVariantEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.WelcomeInfoEntity

internal fun GetOnboardingConfigurationResponse.ScreenInfo.toScreenInfoEntity(): ScreenInfoEntity {
    // Copies a screen as it is, except that a null checkbox label becomes an empty string through
    // orEmpty() and link items become a label-to-url map. With associate a repeated label keeps
    // its last url, so the items (Terms, a) and (Terms, b) give Terms to b.
    return ScreenInfoEntity(
        id = id,
        iconUrl = iconUrl,
        title = title,
        descriptions = descriptionList,
        termsText = termsText,
        rightButtonLabel = rightButtonLabel,
        leftButtonLabel = leftButtonLabel,
        checkboxDisplayLabel = checkboxDisplayLabel.orEmpty(),
        textWithLink = linkItemsList.associate { it.keyLabel to it.valueUrl },
        featureIconUrls = featureIconUrlsList
    )
}

/** The whole response as the single cached configuration row; a screen the server leaves out is stored as null. */
internal fun GetOnboardingConfigurationResponse.toOnboardingConfigurationEntity() = OnboardingConfigurationEntity(
    id = 0,
    prominentDisclosureInfo = if (hasPermissionRequestInfo()) permissionRequestInfo.toScreenInfoEntity() else null,
    ccpaConsentInfo = if (hasCcpaConsentInfo()) ccpaConsentInfo.toScreenInfoEntity() else null,
    welcomeInfo = if (hasWelcomeInfo()) welcomeInfo.run {
        // Protobuf getters return a default instance rather than null for an unset message, so the
        // has*() checks are what let the close button, check box and remind-me-later button be
        // stored as null.
        WelcomeInfoEntity(
            id = id,
            iconUrl = iconUrl,
            logoUrl = logoUrl,
            title = title,
            descriptions = descriptionsList,
            termsText = termsText,
            buttonLabel = buttonLabel,
            textLink = linkItemsList.associate { it.keyLabel to it.valueUrl },
            closeButton = if (hasCloseButton()) CloseButtonEntity(closeButton.iconUrl, closeButton.delayLoadInSeconds) else null,
            checkBox = if (hasCheckBox()) CheckBoxEntity(checkBox.label, checkBox.isChecked) else null,
            remindMeLaterButton = if (hasRemindMeLaterButton()) RemindMeLaterButtonEntity(remindMeLaterButton.label) else null,
        )
    } else null,
    upgradeInfo = if (hasUpgradeInfo()) upgradeInfo.toScreenInfoEntity() else null,
    isCaliforniaUser = californianBasedUser,
    isOnboardingDisabled = disabled,
    showOnLockscreen = showOnLockscreen,
    displayFrequency = if (hasDisplayFrequency()) {
        // The threshold and interval are copied unchanged, and the entity-to-domain mapper later
        // narrows them with toInt().
        DisplayFrequencyEntity(displayFrequency.thresholdInMinutes, displayFrequency.intervalInMinutes)
    } else null,
    welcomeDialogVariant = WelcomeDialogVariantEntity.entries.firstOrNull { it.name == welcomeDialogVariant.name }
        ?: WelcomeDialogVariantEntity.DEFAULT,
    dismissAsOptIn = dismissAsOptIn,
)
