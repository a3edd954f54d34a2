/*
 * Side effect that carries the WebViewData for the lock screen to open in a web view.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

public data class MoveToWebView(
    public val webViewData: WebViewData
) : LockScreenSideEffects
