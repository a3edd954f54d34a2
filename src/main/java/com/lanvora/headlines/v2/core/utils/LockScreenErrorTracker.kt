/*
 * Reports lock screen errors by message, and reports web view fallbacks.
 */
package com.lanvora.headlines.v2.core.utils

interface LockScreenErrorTracker {
    fun trackError(message: String)

    fun trackWebViewFallback()
}
