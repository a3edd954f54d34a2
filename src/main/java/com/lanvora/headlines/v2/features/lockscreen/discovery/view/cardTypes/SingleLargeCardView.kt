package com.lanvora.headlines.v2.features.lockscreen.discovery.view.cardTypes

// Maximum number of lines for large card titles
internal const val LARGE_CARD_TITLE_MAX_LINES = 4
