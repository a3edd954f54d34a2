/*
 * One-shot listener using the older PhoneStateListener mechanism. The first service-state report
 * stops listening and resumes the waiting coroutine with the reported state.
 */
package com.valsaro.dm.ms.internal.processors

import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import android.telephony.TelephonyManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ServiceStatePhoneListener(
    private val holder: DeviceStatusCollector,
    private val continuation: Continuation<Int?>,
) : PhoneStateListener() {

    /**
     * [API <12.0]
     */
    override fun onServiceStateChanged(serviceState: ServiceState) {
        super.onServiceStateChanged(serviceState)

        val telephonyManager = holder.telephonyManager
        // LISTEN_NONE stops all events for this listener, so later reports can't resume the
        // continuation again.
        telephonyManager?.listen(this, LISTEN_NONE)

        @Suppress("DEPRECATION")
        continuation.resume(value = serviceState.state)
    }
}
