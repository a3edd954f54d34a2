package com.lanvora.headlines.v2.activities

sealed class MainActivitySideEffects {
    data object ShowActivityOnLockScreen : MainActivitySideEffects()

    data object HideActivityOnLockScreen : MainActivitySideEffects()
}
