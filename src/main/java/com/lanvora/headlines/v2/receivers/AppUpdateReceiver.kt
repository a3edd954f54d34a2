/*
 * Work runs in the injected coroutine scope, so onReceive returns before AppUpdateHandler finishes
 * its suspend calls.
 */
package com.lanvora.headlines.v2.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs once the app itself was replaced by an update (MY_PACKAGE_REPLACED). */
@AndroidEntryPoint(BroadcastReceiver::class)
class AppUpdateReceiver : Hilt_AppUpdateReceiver() {

    @Inject
    lateinit var appUpdateHandler: AppUpdateHandler

    @Inject
    lateinit var coroutineScope: CoroutineScope

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base injects the fields in its onReceive, so this call must come before they
        // are used.
        super.onReceive(context, intent)
        if (intent.action != Intent.ACTION_MY_PACKAGE_REPLACED) return
        coroutineScope.launch { appUpdateHandler.onAppUpdated() }
    }
}
