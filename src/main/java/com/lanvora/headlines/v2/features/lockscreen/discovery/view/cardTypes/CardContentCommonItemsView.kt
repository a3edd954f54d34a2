package com.lanvora.headlines.v2.features.lockscreen.discovery.view.cardTypes

// Maximum number of lines for item titles
internal const val ITEM_TITLE_MAX_LINES = 3
