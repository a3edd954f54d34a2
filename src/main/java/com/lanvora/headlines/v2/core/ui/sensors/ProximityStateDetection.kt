/*
 * Shared constants: the log tag and the reading treated as near.
 */
package com.lanvora.headlines.v2.core.ui.sensors

const val PROXIMITY_SENSOR_TAG = "Proximity Sensor"
const val PROXIMITY_SENSOR_NEAR_VALUE = 0.0f
