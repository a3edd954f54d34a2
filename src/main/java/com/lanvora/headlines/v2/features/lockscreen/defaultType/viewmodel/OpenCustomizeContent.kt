package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

/** Opens the customize-topics screen after unlocking. Both lock screen variants post it. */
data object OpenCustomizeContent : LockScreenSideEffects
