/*
 * Any other action returns early. For BOOT_COMPLETED, the action is logged to analytics at once
 * and the lock-screen service is started in the injected scope, without onReceive waiting for it.
 */
package com.lanvora.headlines.v2.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** After a reboot the lock-screen service is started again. */
@AndroidEntryPoint(BroadcastReceiver::class)
class BootCompletedReceiver : Hilt_BootCompletedReceiver() {

    @Inject
    lateinit var receiverEventsTracker: ReceiverEventsTracker

    @Inject
    lateinit var lockScreenServiceUtil: LockScreenServiceUtil

    @Inject
    lateinit var coroutineScope: CoroutineScope

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt injection happens in the base onReceive, so this must run before any injected field
        // is read.
        super.onReceive(context, intent)
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        receiverEventsTracker.trackReceiverEvent(intent.action)
        coroutineScope.launch { lockScreenServiceUtil.startLockScreenService() }
    }
}
