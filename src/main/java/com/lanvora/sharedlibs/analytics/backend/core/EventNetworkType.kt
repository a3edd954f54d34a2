package com.lanvora.sharedlibs.analytics.backend.core

/**
 * Network the device is on when an event is sent.
 */
enum class EventNetworkType {
    FIVE_G,
    FOUR_G,
    THREE_G,
    TWO_G,
    WIFI,
    UNKNOWN,
}
