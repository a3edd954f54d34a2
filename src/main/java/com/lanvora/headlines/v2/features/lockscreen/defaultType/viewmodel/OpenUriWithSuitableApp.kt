/*
 * Lock screen side effect carrying a URL for whichever app can handle it.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

data class OpenUriWithSuitableApp(val url: String) : LockScreenSideEffects
