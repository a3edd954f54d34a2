package com.lanvora.headlines.v2.features.onboarding.model.repository.mappers

import com.lanvora.headlines.proto.GetOnboardingConfigurationResponse
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.ScreenInfoEntity

/**
 * Copies a proto screen into its cache entity. A null checkbox label is stored as an empty string.
 * When link items repeat a keyLabel, the last URL wins.
 */
internal fun GetOnboardingConfigurationResponse.ScreenInfo.toScreenInfoEntity(): ScreenInfoEntity {
    return ScreenInfoEntity(
        id = id,
        iconUrl = iconUrl,
        title = title,
        descriptions = descriptionList,
        termsText = termsText,
        rightButtonLabel = rightButtonLabel,
        leftButtonLabel = leftButtonLabel,
        linkText = checkboxDisplayLabel.orEmpty(),
        textWithLink = linkItemsList.associate { it.keyLabel to it.valueUrl },
        featureIconUrls = featureIconUrlsList
    )
}
