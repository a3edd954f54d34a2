package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import android.view.InputEvent
import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.domain.model.models.modular.ContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.getContentTitle
import com.lanvora.headlines.v2.domain.model.models.modular.toContentDetails
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Only backend items are handled; frontend items fall through and nothing happens. For backend
 * items, attribution and tracking always run before any navigation.
 */
internal suspend fun SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>.onModularContentItemClicked(
    viewModel: DiscoveryLockScreenViewModel,
    modularContentItemModel: ModularContentItemModel,
    inputEvent: InputEvent,
) {
    if (modularContentItemModel is ModularContentItemModel.BackendItemModel) {
        val contentItem = modularContentItemModel.getBackendContentItemModel().getContentItem()
        // Attribution and click tracking happen even when there is no click url, so a tap is still
        // recorded when no web view opens.
        viewModel.attributionHandler.onClick(
            modularContentItemModel.getBackendContentItemModel().getTracking().getAttributionSource(),
            inputEvent = inputEvent,
        )
        viewModel.trackModularContentItemClick(this, contentItem = modularContentItemModel)
        val contentDetails = contentItem.toContentDetails()
        // Only items with a click url open in the web view
        if (contentDetails != null && contentDetails.getClickUrl() != null) {
            MoveToWebView(
                WebViewData(
                    id = modularContentItemModel.getBackendContentItemModel().getId(),
                    url = viewModel.providerAddOnTrackerUtil.appendViewToClickTime(contentCardModel = modularContentItemModel.getBackendContentItemModel()),
                    colorScheme = ColorSchemeModel.DARK,
                    category = contentDetails.getCategory()?.getName().orEmpty(),
                    publisher = contentDetails.getPublisher()?.getName().orEmpty(),
                    showTitle = false,
                    title = contentItem.getContentTitle(),
                    imageUrl = contentDetails.getImageUrl().orEmpty(),
                    isVideo = contentItem is ContentItemModel.VideoItemModel,
                ),
            ).also {
                postSideEffect(it)
            }
        }
    }
}
