/*
 * Settings action that passes a UserCentrics consent response back into the settings flow.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.privacy

import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction

data class OnCCPAResponse(
    val consentResponse: UserCentrics.ConsentResponse
) : SettingsAction
