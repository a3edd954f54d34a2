/*
 * Handles an ad that took too long to load by marking the item as timed out and passing it back
 * through handleAdContentItem at the same position. It then reports the failure for that position.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun CarouselLockScreenViewModel.handleAdLoadingTimeout(
    syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
    adContentItem: AdContentItemModel,
    adPosition: Int,
) {
    adContentItem.onLoadingTimedOut()
    // The item reaches handleAdContentItem after onLoadingTimedOut has run on it.
    handleAdContentItem(syntax, adContentItem, adPosition)

    sendAdFailedToLoad(adPosition, adContentItem)
}
