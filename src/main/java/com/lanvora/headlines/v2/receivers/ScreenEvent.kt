package com.lanvora.headlines.v2.receivers

/**
 * Screen state events that ScreenEventHandler emits to its subscribers.
 */
sealed class ScreenEvent {
    data object ScreenOn : ScreenEvent()

    data object ScreenOff : ScreenEvent()

    data object ScreenUserPresent : ScreenEvent()
}
