/*
 * Handles a tap on one card in a modular group. For backend items, it fires the attribution and
 * URL click trackers right away and launches analytics tracking as a separate intent. It then
 * opens the item's click target in a dark web view. Frontend items are ignored. No web view opens
 * when the item has no content details or no click URL, but all the tracking calls have still been
 * made by then.
 */
package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

import android.view.InputEvent
import com.lanvora.headlines.v2.core.extensions.empty
import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.domain.model.models.modular.ContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.getContentTitle
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo
import com.lanvora.headlines.v2.domain.model.models.modular.toContentDetails
import com.lanvora.headlines.v2.tracking.analytics.modular.ModularTracker
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun DiscoveryHomeViewModel.onModularItemClick(
    syntax: SimpleSyntax<DiscoveryViewState, DiscoverySideEffects>,
    itemInfo: ModularItemInfo,
    inputEvent: InputEvent?,
) {
    when (val contentItem = itemInfo.contentItem) {
        is ModularContentItemModel.BackendItemModel -> {
            val backendItem = contentItem.backendContentItemModel
            val details = backendItem.contentItem.toContentDetails()

            // The input event is passed along as given, null included, together with the
            // attribution URL from the item's tracking config.
            attributionHandler.handleClickAttribution(backendItem.trackingConfig.googleAttributionUrl, inputEvent)
            urlEventTracker.trackClickEvent(backendItem.trackingConfig.clickTrackerUrls)

            // Item click tracking runs as its own intent on the view model
            intent(true) {
                // Hero cards are reported as HERO and all others as GENERAL. A missing title is
                // sent as an empty string.
                modularTracker.trackItemClick(
                    ModularTracker.Screen.PLUS1,
                    itemInfo.groupIndex,
                    itemInfo.groupCategoryName,
                    if (itemInfo.isHeroCard) ModularTracker.CardType.HERO else ModularTracker.CardType.GENERAL,
                    details?.title ?: String.empty(),
                    itemInfo.itemIndex,
                )
            }

            // This returns when either details or its clickUrl is null, which lets details be used
            // as non-null further down.
            if (details?.clickUrl == null) {
                return
            }
            // The web view loads the URL built by appendViewToClickTime from the backend item, not
            // clickUrl itself.
            val navUrl = providerAddOnTrackerUtil.appendViewToClickTime(backendItem)

            // A missing category is passed as an empty string.
            val webViewData = WebViewData(
                id = backendItem.id,
                url = navUrl,
                webViewColorScheme = ColorSchemeModel.DARK,
                source = backendItem.contentItem.getContentTitle(),
                title = details.title,
                publisher = details.publisher.name,
                category = details.category?.name.orEmpty(),
            )
            syntax.postSideEffect(OpenWebView(webViewData))
        }

        is ModularContentItemModel.FrontendItemModel -> {
            /* do nothing for frontend clicks */
        }
    }
}
