package com.lanvora.headlines.v2.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Registered at runtime by MainApp for SCREEN_ON, SCREEN_OFF and USER_PRESENT (the system delivers
 * the screen broadcasts only to registered receivers). With the power-button double-tap filter on,
 * intents go through the funnel; otherwise straight to the start handler.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
internal class LockScreenStartReceiver @Inject constructor() : Hilt_LockScreenStartReceiver() {

    @Inject
    lateinit var intentFunnel: ScreenIntentFunnel

    @Inject
    lateinit var lockScreenStartHandler: LockScreenStartHandler

    @Inject
    lateinit var deviceInfoUtil: DeviceInfoUtil

    @Inject
    lateinit var remoteConfig: HeadlinesRemoteConfig

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (remoteConfig.isPowerButtonDoubleTapFilterEnabled()) {
            intentFunnel.addToFunnel(intent, deviceInfoUtil.isDeviceLocked())
        } else {
            lockScreenStartHandler.handleIntent(intent, true)
        }
    }
}
