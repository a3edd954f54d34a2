package com.lanvora.headlines.v2.core.ui.utils.modifiers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import timber.log.Timber

internal class LaunchVisibilityJobBlock(
    @JvmField
    var onCompleted: () -> Unit
) {
    suspend operator fun CoroutineScope.invoke() {
        // Waits for the minimum impression screen time before completing
        delay(1000L)
        Timber.d("Visibility job finish, active: $isActive")
        // onCompleted fires only if the scope is still active after the full wait.
        if (isActive) {
            onCompleted.invoke()
            Timber.d("Visibility job - onVisible()")
        }
    }
}

/** Starts the wait after which [onCompleted] counts the element as seen; cancelling the job skips it. */
internal fun CoroutineScope.launchVisibilityJob(onCompleted: () -> Unit): Job =
    launch { with(LaunchVisibilityJobBlock(onCompleted)) { invoke() } }
