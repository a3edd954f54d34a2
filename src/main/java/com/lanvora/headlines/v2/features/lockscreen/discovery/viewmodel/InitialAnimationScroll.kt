/*
 * Data-free singleton side effect that signals the initial animation scroll.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

internal data object InitialAnimationScroll : LockScreenSideEffects
