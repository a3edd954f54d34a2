/*
 * Checks remote config once per call. If shouldKillLockscreenAfterUnlock is true, it starts
 * trackScreenEventFlow in the activity's lifecycle scope; otherwise it does nothing.
 */
package com.lanvora.headlines.v2.activities

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class RemoteConfigScreenTracker(
    private val activity: MainActivity,
) : () -> Unit {

    override fun invoke() {
        val activityRemoteConfig = activity.remoteConfig

        if (activityRemoteConfig.shouldKillLockscreenAfterUnlock()) {
            // The lifecycleScope cancels this coroutine when the activity is destroyed.
            activity.lifecycleScope.launch {
                activity.trackScreenEventFlow()
            }
        }
    }
}
