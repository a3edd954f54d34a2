/*
 * Turns proximity sensor events into a Compose boolean state: each event's first reading is
 * compared with the near constant and the result is written to the shared MutableState, with both
 * outcomes logged.
 */
package com.lanvora.headlines.v2.core.ui.sensors

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import androidx.compose.runtime.MutableState
import timber.log.Timber

class ProximitySensorListener(
    private val isProximityDetected: MutableState<Boolean>
): SensorEventListener {
    override fun onSensorChanged(event: SensorEvent?) {
        // A null event, null values or an empty array all give null, so the state keeps its last
        // value; a reading of 0.0 sets true and 5.0 sets false.
        val value = event?.values?.takeIf { it.isNotEmpty() }?.get(0)
        if (value != null) {
            // A reading equal to the near value means something is close to the sensor
            isProximityDetected.value = value == PROXIMITY_SENSOR_NEAR_VALUE
            Timber.tag(PROXIMITY_SENSOR_TAG)
                .d("Is proximity detected = $isProximityDetected")
        } else {
            Timber.tag(PROXIMITY_SENSOR_TAG)
                .d("Proximity sensor value unavailable")
        }
    }

    /**
     * Accuracy changes are ignored; only readings affect the state.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
