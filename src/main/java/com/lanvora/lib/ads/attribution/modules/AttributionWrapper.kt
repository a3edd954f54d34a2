/*
 * Holds an optional platform measurement manager for the attribution handler to use.
 */
package com.lanvora.lib.ads.attribution.modules

import android.adservices.measurement.MeasurementManager

data class AttributionWrapper(val measurementManager: MeasurementManager?)
