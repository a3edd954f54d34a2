/*
 * Parcelable screen state for the web view, holding the page's argument data, a background-image
 * flag and the snack bar message to show.
 */
package com.lanvora.headlines.v2.features.webview.viewmodel

import android.os.Parcelable
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebViewScreenState(
    val webViewData: WebViewData,
    val isBackgroundImageSupported: Boolean,
    val snackBarMsgState: SnackBarMsgState,
) : Parcelable
