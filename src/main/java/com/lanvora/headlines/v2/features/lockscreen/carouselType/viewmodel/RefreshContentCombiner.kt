package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

/**
 * Combines two flags; the result is true only when both are true.
 */
internal object RefreshContentCombiner {
    /**
     * Example: durationPassed true and isRefreshUser false gives false.
     */
    suspend operator fun invoke(durationPassed: Boolean, isRefreshUser: Boolean) = durationPassed && isRefreshUser
}
