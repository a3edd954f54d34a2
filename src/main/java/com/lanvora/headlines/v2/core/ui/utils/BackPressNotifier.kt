package com.lanvora.headlines.v2.core.ui.utils

import com.lanvora.headlines.v2.features.plusonescreen.view.DiscoveryHomeClickAction

/**
 * Holds a single callback. Setting a new one replaces the old, and a dispatch with none set does
 * nothing.
 */
class BackPressNotifier {
    private var callback: (() -> Unit)? = null

    fun dispatchBackPress() {
        callback?.invoke()
    }

    fun setCallback(callback: DiscoveryHomeClickAction) {
        this.callback = callback
    }
}
