package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import android.view.InputEvent
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItemType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ImageLoadEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

// Actions of the carousel lock screen that its view model handles in onCustomAction.

data object GetConfiguration : LockScreenAction

data object UserInteractionAction : LockScreenAction

/** An ad card's event, with the carousel page it came from. */
data class AdContentEventAction(val event: AdContentEvent, val position: Int) : LockScreenAction

data class AdaptiveBannerEventAction(val event: AdaptiveBannerEvent) : LockScreenAction

data class ImageLoadEventAction(val event: ImageLoadEvent, val position: Int) : LockScreenAction

/** The carousel pages that became visible. */
data class OnMpuCarouselItemChangeAction(val seenIndexes: List<Int>) : LockScreenAction

/** A click on a content card, or on the sponsored item of the adaptive banner. */
data class MpuClick(
    val contentItem: ContentItemModel,
    val inputEvent: InputEvent?,
    val position: Int?,
    val isFromAdaptiveBanner: Boolean = false,
) : LockScreenAction

data class NotificationsClick(val isNavigateToSettings: Boolean) : LockScreenAction

data class KebabMenuItemClick(val actionItemType: ActionItemType) : LockScreenAction

data class TortaLioLogoClick(val tortaLioConfig: TortaLioConfigModel) : LockScreenAction

data class PageBackAction(val webViewData: WebViewData, val actionType: WebViewActionType) : LockScreenAction

data class PageCloseAction(val webViewData: WebViewData, val actionType: WebViewActionType) : LockScreenAction

data class WebViewLoadingAction(val webViewData: WebViewData) : LockScreenAction

data class WebViewLoadingFinishedAction(val webViewData: WebViewData) : LockScreenAction

data class WebViewLoadErrorAction(val webViewData: WebViewData) : LockScreenAction
