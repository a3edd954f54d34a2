package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

/**
 * Why the default lock screen shows no content: none, no connection, or any other failure.
 */
sealed interface ErrorState {
    data object None : ErrorState
    data object Offline : ErrorState
    data object General : ErrorState
}
