package com.lanvora.headlines.v2.core.ui.utils


/**
 * Holds a single callback. Setting a new one replaces the old, and a dispatch with none set does
 * nothing.
 */
class BackPressNotifier {
    private var callback: (() -> Unit)? = null

    /** True when a callback took the back press. */
    fun dispatchBackPress(): Boolean {
        callback?.invoke()
        return callback != null
    }

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }
}
