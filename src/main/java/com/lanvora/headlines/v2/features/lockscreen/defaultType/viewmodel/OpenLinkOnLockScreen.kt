/*
 * Lock screen side effect that shows WebViewData. JvmOverloads lets Java callers omit the reload
 * flag, which defaults to false.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

internal data class OpenLinkOnLockScreen @JvmOverloads constructor(
    val webViewData: WebViewData,
    val shouldReloadContentOnWebViewClose: Boolean = false
) : LockScreenSideEffects
