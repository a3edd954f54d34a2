/*
 * Undoes a Compose effect's registrations on dispose, detaching the proximity listener from the
 * sensor manager and the observer from the lifecycle owner.
 */
package com.lanvora.headlines.v2.core.ui.sensors

import android.hardware.SensorManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ProximitySensorDisposableEffect(
    private val sensorManager: SensorManager,
    private val sensorListener: ProximitySensorListener,
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleObserver: LifecycleEventObserver
): DisposableEffectResult {
    override fun dispose() {
        // Removal matches by instance, so these must be the same objects registered earlier.
        sensorManager.unregisterListener(sensorListener)
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }
}
