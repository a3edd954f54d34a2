/*
 * Lock screen side effect wrapping an Android Intent, which stays reassignable because it is a
 * var.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import android.content.Intent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

data class OpenVideo(var intent: Intent) : LockScreenSideEffects
