/*
 * Turns each settings side effect into an action. Navigation effects call AppSettingsNavigation,
 * external links go to the UriHandler, web-view effects toggle the shared MutableState holders,
 * and the ad inspector is shown through the view model. It serves as the collector for the
 * throttled side-effect flow, so effects are handled one at a time in the order they are emitted.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.CloseWebView
import com.lanvora.headlines.v2.features.settings.viewmodel.MoveToDisableSettings
import com.lanvora.headlines.v2.features.settings.viewmodel.MoveToExternalBrowser
import com.lanvora.headlines.v2.features.settings.viewmodel.MoveToPersonalizeSettings
import com.lanvora.headlines.v2.features.settings.viewmodel.MoveToPrivacySettings
import com.lanvora.headlines.v2.features.settings.viewmodel.NavigateBack
import com.lanvora.headlines.v2.features.settings.viewmodel.OpenLinkOnWebView
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsSideEffects
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.ShowAdInspector
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsSideEffectCollector(
    private val appSettingsNavigation: AppSettingsNavigation,
    private val uriHandler: UriHandler,
    private val showContentOnWebView: MutableState<Boolean>,
    private val urlToShow: MutableState<String>,
    private val viewModel: SettingsViewModel,
) : FlowCollector<SettingsSideEffects> {
    override suspend fun emit(value: SettingsSideEffects) {
        when (value) {
            // Bare names are matched by equality with a single value, while the is branches match
            // a type and read its fields, such as url.
            MoveToPrivacySettings -> appSettingsNavigation.navigateToPrivacySettings()
            MoveToPersonalizeSettings -> appSettingsNavigation.navigateToCustomizeContentPlain()
            NavigateBack -> appSettingsNavigation.navigateBack()
            is MoveToExternalBrowser -> uriHandler.openUri(value.url)
            is OpenLinkOnWebView -> {
                // The flag and the URL are both set here, so the web view opens with the link from
                // this effect.
                showContentOnWebView.value = true
                urlToShow.value = value.url
            }

            CloseWebView -> {
                // Only the flag is cleared, and urlToShow keeps the last link until the next
                // OpenLinkOnWebView replaces it.
                showContentOnWebView.value = false
            }

            MoveToDisableSettings -> appSettingsNavigation.navigateToDisableWithFeedback()
            is ShowAdInspector -> viewModel.getAdMobInspector().showInspector()
        }
    }
}
