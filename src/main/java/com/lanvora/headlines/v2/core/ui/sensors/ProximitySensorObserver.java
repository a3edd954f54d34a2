/*
 * Ties a sensor listener's registration to lifecycle events. Once this observer is added to a
 * LifecycleOwner's Lifecycle, onStateChanged registers the listener for the given sensor at normal
 * delay on ON_RESUME and unregisters it on ON_PAUSE, so the listener gets readings only between
 * those two events.
 */
package com.lanvora.headlines.v2.core.ui.sensors;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Registers the proximity sensor listener while resumed and removes it when paused. */
public final class ProximitySensorObserver implements LifecycleEventObserver {
    public final Sensor sensor;
    public final SensorManager sensorManager;
    public final ProximityStateDetectionKt$rememberProximityStateDetection$1$1$sensorListener$1 sensorListener;

    public ProximitySensorObserver(Sensor sensor, SensorManager sensorManager,
            ProximityStateDetectionKt$rememberProximityStateDetection$1$1$sensorListener$1 sensorListener) {
        this.sensor = sensor;
        this.sensorManager = sensorManager;
        this.sensorListener = sensorListener;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                // A null sensor skips registration, so the listener gets no readings while the
                // observer keeps running.
                if (sensor != null) {
                    sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
                }
                break;
            case ON_PAUSE:
                // Runs even when sensor is null, and removes the listener from every sensor it is
                // registered with.
                sensorManager.unregisterListener(sensorListener);
                break;
            default:
                break;
        }
    }
}
