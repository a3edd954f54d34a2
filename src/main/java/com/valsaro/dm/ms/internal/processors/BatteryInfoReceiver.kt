package com.valsaro.dm.ms.internal.processors

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.PowerManager
import com.valsaro.dm.ms.device.BatteryInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Process for getting the [BatteryInfo]
 */
internal class BatteryInfoReceiver(
    private val holder: DeviceStatusCollector,
    private val continuation: Continuation<BatteryInfo>,
) : BroadcastReceiver() {

    /**
     * The receiver's onReceive method gets called after any battery
     * change occurs (and once upon registration).
     */
    override fun onReceive(context: Context?, intent: Intent) {
        // Make sure we don't leave the receiver open
        val appContext = holder.appContext
        // The battery broadcast is sticky and repeats on every change. Unregistering before
        // anything else keeps the continuation from being resumed twice, which would throw.
        appContext.unregisterReceiver(this)

        // Are we charging / discharging?
        val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0

        // A null PowerManager reports power save mode as off.
        val powerManager = holder.powerManager
        val powerSaveMode = powerManager?.isPowerSaveMode == true

        // Current battery level and scale
        val level: Int = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        // With level 45 and scale 100 the result is 45.0. Missing extras default to -1, so a
        // missing level yields a negative value. A scale of 0 gives an infinite or NaN float
        // rather than an exception.
        val scale: Int = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

        // Calculate the battery percentage
        val percentage = level * 100 / scale.toFloat()

        val result = BatteryInfo(percentage, plugged, powerSaveMode)
        // This runs once per receiver, because the receiver has already been unregistered.
        continuation.resume(value = result)
    }
}
