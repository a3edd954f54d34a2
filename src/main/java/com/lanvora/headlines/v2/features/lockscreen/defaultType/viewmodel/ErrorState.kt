package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

/** Error of the default lock screen: None shows the ad slots, Offline and General an error view. */
sealed interface ErrorState {
    data object None : ErrorState
    data object Offline : ErrorState
    data object General : ErrorState
}
