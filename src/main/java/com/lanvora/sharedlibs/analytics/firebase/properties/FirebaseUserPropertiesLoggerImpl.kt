/*
 * Sets each user property on FirebaseAnalytics and writes a Timber debug line first. logProperties
 * walks the map in insertion order and calls logProperty for each entry, so an empty map sets
 * nothing.
 */
package com.lanvora.sharedlibs.analytics.firebase.properties

import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

internal class FirebaseUserPropertiesLoggerImpl(
  private val firebaseAnalytics: FirebaseAnalytics,
) : FirebaseUserPropertiesLogger {
  override fun logProperties(properties: LinkedHashMap<String, String>) {
    properties.entries.forEach { (name, value) -> logProperty(name, value) }
  }

  override fun logProperty(key: String, value: String) {
    Timber.d("Log user property: $key with value: $value")
    firebaseAnalytics.setUserProperty(key, value)
  }
}
