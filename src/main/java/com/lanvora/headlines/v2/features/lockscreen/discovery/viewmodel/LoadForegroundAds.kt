/*
 * Converts the lock screen modular items into feed items and passes them to the foreground ads
 * loader, with the view model itself as the ad action.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.domain.model.models.modular.lockscreen.LockscreenModularItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.lockscreen.toFeedItems
import timber.log.Timber

/** Loads the foreground feed ads for the given lock screen items. */
internal suspend fun DiscoveryLockScreenViewModel.loadForegroundAds(modularList: List<LockscreenModularItemModel>) {
    Timber.d("Loading foreground ads")
    // Every load uses the fixed screen name HOME.
    lockscreenFeedAdsForegroundLoader.loadAds(
        feedItems = modularList.toFeedItems(),
        adAction = this,
        screenName = "HOME",
    )
}
