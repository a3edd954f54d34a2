package com.lanvora.headlines.v2.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.launcher.LockScreenLauncher
import com.lanvora.headlines.v2.utils.LauncherUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Brings the lock screen back to the front after a task reorder broadcast when it is needed.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
internal class TasksReorderReceiver : Hilt_TasksReorderReceiver() {

    @Inject
    lateinit var deviceInfoUtil: DeviceInfoUtil

    @Inject
    lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var lockscreenLauncher: LockScreenLauncher

    @Inject
    lateinit var launcherUtil: LauncherUtil

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Timber.d("ReorderTasks Receiver intent received.")
        try {
            // Only a locked device goes further; otherwise the broadcast is logged and then ignored.
            if (!deviceInfoUtil.isDeviceLocked()) return
            // The lock screen check runs in the injected scope, so onReceive returns at once. The
            // catch below cannot see failures inside the coroutine.
            coroutineScope.launch {
                if (launcherUtil.isAllowedToShowLockScreen()) lockscreenLauncher.startMainActivity()
            }
        } catch (ex: Throwable) {
            Timber.d(ex, "ReorderTasks Receiver failed to reorder to front.")
        }
    }
}
