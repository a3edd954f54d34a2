/*
 * Connection kinds by network generation, plus WIFI, NONE and UNKNOWN.
 */
package com.lanvora.headlines.v2.core.utils.model

enum class AppNetworkType {
    WIFI,
    NONE,
    TWO_G,
    THREE_G,
    FOUR_G,
    FIVE_G,
    UNKNOWN,
}
