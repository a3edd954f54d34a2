package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

/** Scrolls the carousel pager to the given page. */
data class ScrollToCarouselItem(val page: Int) : LockScreenSideEffects
