/*
 * Suspending extension on the carousel view model that only delegates to updateUnseenContents.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

internal suspend fun CarouselLockScreenViewModel.clearUnseenContents() {
    updateUnseenContents()
}
