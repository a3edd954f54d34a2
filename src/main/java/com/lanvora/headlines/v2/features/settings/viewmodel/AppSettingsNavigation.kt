package com.lanvora.headlines.v2.features.settings.viewmodel

/**
 * Where the settings, privacy settings and disable pages lead; the app's navigator implements it.
 */
interface AppSettingsNavigation {
    fun navigateBack()
    fun navigateToHome()
    fun navigateToPrivacySettings()
    fun navigateToDisableWithFeedback()
    fun navigateToCustomizeContentPlain()
}
