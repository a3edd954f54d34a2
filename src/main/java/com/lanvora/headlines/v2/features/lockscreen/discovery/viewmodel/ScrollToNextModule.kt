/*
 * A lock-screen side effect holding a module index and a card count, neither validated.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

data class ScrollToNextModule(
    val moduleIndex: Int,
    val cardsCount: Int,
) : LockScreenSideEffects
