/*
 * Handles going back from a web page by recording the web-view action for analytics. It does not
 * change state or post any side effect.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>.onPageBack(
    model: CarouselLockScreenViewModel,
    webViewData: WebViewData,
    actionType: WebViewActionType,
) {
    // Only the tracker is called, with the page data and action type exactly as passed in.
    model.eventsTracker.trackWebViewAction(webViewData, actionType)
}
