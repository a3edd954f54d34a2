/*
 * State for the disable page. Every field has a default except isDiscoveryLockscreenVariant, which
 * each caller must pass.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.disable

import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel

data class DisablePageViewState(
    val disableSettingsModel: DisableSettingsModel? = null,
    val isActive : Boolean = false,
    val isCustomSystemColorSupported: Boolean = false,
    val isBackgroundImageSupported: Boolean = false,
    val isDiscoveryLockscreenVariant: Boolean
)
