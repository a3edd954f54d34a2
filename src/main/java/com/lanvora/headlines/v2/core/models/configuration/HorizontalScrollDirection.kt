package com.lanvora.headlines.v2.core.models.configuration

/** The way a horizontal pager was swiped. */
enum class HorizontalScrollDirection { LEFT, RIGHT }
