/*
 * Adapts two-argument web view callbacks onto the privacy settings view model, with the
 * constructor's kind choosing the branch. Every branch returns Unit and casts its arguments, so
 * mismatched types throw.
 */
package com.lanvora.headlines.v2.features.settings.view

import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel

// kind selects which of the view model's web view callbacks this instance stands for
class PrivacySettingsWebViewHandler(
    private val viewModel: PrivacySettingsViewModel,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                first as WebViewActionType
                val success = second as Boolean
                // The web view is closed only when the flag is true; false leaves it open.
                if (success) {
                    viewModel.closeWebView()
                }
            }
            // The WebView may be null, but the URL is cast to a non-null String, so a null second
            // argument throws.
            1 -> viewModel.onPageFinished(first as WebView?, second as String)
            else -> viewModel.onReceivedError(first as WebView?, second as WebResourceRequest?)
        }
    }
}
