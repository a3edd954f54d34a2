/*
 * Lock screen side effect carrying the URL to open in a browser.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

internal data class OpenLinkOnBrowser(val url: String) : LockScreenSideEffects
