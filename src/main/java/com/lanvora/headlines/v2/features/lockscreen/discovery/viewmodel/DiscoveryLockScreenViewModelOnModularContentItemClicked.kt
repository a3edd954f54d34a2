/*
 * Handles a tap on a modular content item on the discovery lock screen, reacting only to backend
 * items. For a backend item, it first reports the click to the attribution handler, to the item's
 * click tracker urls and to the view model's own click tracking. Only after that does it derive
 * the content details. When those details have a non-empty click url, it posts a MoveToWebView
 * side effect that opens the content in a dark web view with the title hidden.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import android.view.InputEvent
import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.getContentTitle
import com.lanvora.headlines.v2.domain.model.models.modular.toContentDetails
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>.onModularContentItemClicked(
    viewModel: DiscoveryLockScreenViewModel,
    modularContentItemModel: ModularContentItemModel,
    inputEvent: InputEvent?,
) {
    if (modularContentItemModel is ModularContentItemModel.BackendItemModel) {
        val contentItem = modularContentItemModel.backendContentItemModel.contentItem
        // The input event may be null and is passed as is, together with the item's Google
        // attribution url.
        viewModel.attributionHandler.handleClickAttribution(
            modularContentItemModel.backendContentItemModel.trackingConfig.googleAttributionUrl,
            event = inputEvent,
        )
        viewModel.urlEventTracker.trackClickEvent(modularContentItemModel.backendContentItemModel.trackingConfig.clickTrackerUrls)
        viewModel.trackContentItemClick(this, item = modularContentItemModel)
        val contentDetails = contentItem.toContentDetails()
        // Only items with a click url open in the web view
        if (contentDetails != null && contentDetails.clickUrl.isNotEmpty()) {
            // The web view url comes from appendViewToClickTime rather than the raw click url. A
            // missing category becomes an empty string.
            MoveToWebView(
                WebViewData(
                    id = modularContentItemModel.backendContentItemModel.id,
                    url = viewModel.providerAddOnTrackerUtil.appendViewToClickTime(model = modularContentItemModel.backendContentItemModel),
                    webViewColorScheme = ColorSchemeModel.DARK,
                    category = contentDetails.category?.name.orEmpty(),
                    publisher = contentDetails.publisher.name,
                    showTitle = false,
                    title = contentItem.getContentTitle(),
                ),
            ).also {
                postSideEffect(it)
            }
        }
    }
}
