/*
 * Runs the settings side-effect flow through throttle(500L) and hands each effect that passes to
 * one SettingsSideEffectCollector. The call suspends while it collects, so launch it from a
 * coroutine tied to the screen.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import com.lanvora.headlines.v2.core.utils.throttle
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel

internal suspend fun collectSettingsSideEffects(
    viewModel: SettingsViewModel,
    appSettingsNavigation: AppSettingsNavigation,
    uriHandler: UriHandler,
    showContentOnWebView: MutableState<Boolean>,
    urlToShow: MutableState<String>,
) {
    // The two MutableState holders are shared with the caller, which reads them to show or hide
    // the web view.
    viewModel.container.sideEffectFlow.throttle(500L).collect(
        SettingsSideEffectCollector(
            appSettingsNavigation = appSettingsNavigation,
            uriHandler = uriHandler,
            showContentOnWebView = showContentOnWebView,
            urlToShow = urlToShow,
            viewModel = viewModel,
        )
    )
}
