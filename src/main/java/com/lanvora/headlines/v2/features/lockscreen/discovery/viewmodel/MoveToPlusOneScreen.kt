/*
 * Side effect for moving to the PlusOne screen, with an optional url that defaults to null.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

public data class MoveToPlusOneScreen(
    public val url: String? = null
) : LockScreenSideEffects
