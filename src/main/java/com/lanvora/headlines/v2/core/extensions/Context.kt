package com.lanvora.headlines.v2.core.extensions

import android.content.Context

// Opens the notification shade through the hidden StatusBarManager API
@Suppress("PrivateApi")
fun Context.expandNotificationsPanel() {
    // Returns silently when the service is unavailable.
    val service = getSystemService("statusbar") ?: return
    // Lookup and invoke are not caught. A missing class or method, or a failing call, throws to
    // the caller.
    val statusBarManager = Class.forName("android.app.StatusBarManager")
    val expand = statusBarManager.getMethod("expandNotificationsPanel")
    expand.invoke(service)
}
