package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

/** Closes the lock screen's web view. Both lock screen variants post it. */
data object CloseWebView : LockScreenSideEffects
