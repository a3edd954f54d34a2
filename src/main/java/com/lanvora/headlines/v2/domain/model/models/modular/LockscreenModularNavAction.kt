/*
 * Lockscreen navigation choices: open a web view at a URL, or go to one of three fixed targets
 * that take no arguments.
 */
package com.lanvora.headlines.v2.domain.model.models.modular

sealed class LockscreenModularNavAction {
    data class NavigationWebView(
        val url: String,
    ) : LockscreenModularNavAction()

    data object NavigationPlusOneScreen : LockscreenModularNavAction()

    data object NavigationDefault : LockscreenModularNavAction()

    data object NavigationUnspecified : LockscreenModularNavAction()
}
