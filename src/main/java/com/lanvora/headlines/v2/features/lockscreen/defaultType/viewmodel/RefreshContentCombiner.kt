package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

/**
 * If all of the states are ok then we refresh
 */
internal fun combineRefreshStates(
    notificationsEnabled: Boolean,
    networkConnected: Boolean,
): Boolean {
    // Refresh only when both hold; either one false gives false.
    return notificationsEnabled && networkConnected
}
