/*
 * One-shot TelephonyCallback for API 31 and up. The first service-state report unregisters the
 * callback through the collector's TelephonyManager and resumes the waiting coroutine with the
 * reported state value.
 */
package com.valsaro.dm.ms.internal.processors

import android.os.Build
import android.telephony.ServiceState
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

@RequiresApi(Build.VERSION_CODES.S)
internal class ServiceStateCallback(
    private val holder: DeviceStatusCollector,
    private val continuation: Continuation<Int?>,
) : TelephonyCallback(), TelephonyCallback.ServiceStateListener {

    /**
     * [API 12.0+]
     */
    override fun onServiceStateChanged(serviceState: ServiceState) {
        // Remove callback immediately
        val telephonyManager = holder.telephonyManager
        // Unregistering before resuming stops later reports from resuming the continuation a
        // second time, which would throw.
        telephonyManager?.unregisterTelephonyCallback(this)

        // Return the value
        continuation.resume(value = serviceState.state)
    }
}
