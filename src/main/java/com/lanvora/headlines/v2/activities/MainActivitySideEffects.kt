/*
 * Two one-off commands for whether the activity shows over the lock screen.
 */
package com.lanvora.headlines.v2.activities

sealed interface MainActivitySideEffects

data object ShowActivityOnLockScreen : MainActivitySideEffects

data object HideActivityOnLockScreen : MainActivitySideEffects
