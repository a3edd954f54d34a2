/*
 * Collects user properties from the common and lock-screen factories, merges them, and passes the
 * non-null ones to the logger in one call. trackUserProperties is a suspend function, so it must
 * run inside a coroutine.
 */
package com.lanvora.sharedlibs.analytics.firebase.properties

import com.lanvora.sharedlibs.analytics.firebase.properties.factory.CommonFirebaseUserPropertiesFactory
import com.lanvora.sharedlibs.analytics.firebase.properties.factory.FirebaseUserPropertiesFactory

public class FirebaseUserPropertiesTracker internal constructor(
  private val propertiesLogger: FirebaseUserPropertiesLogger,
  private val commonUserPropertiesFactory: CommonFirebaseUserPropertiesFactory,
  private val lockScreenPropertiesFactory: FirebaseUserPropertiesFactory,
) {
  public suspend fun trackUserProperties() {
    val commonProperties = commonUserPropertiesFactory.getCommonUserProperties()

    // When both factories give a key a non-null value, the lock-screen value is the one logged.
    // For example, common {a=1} and lock-screen {a=2, b=null} log {a=2}.
    val allUserProperties = commonProperties + lockScreenPropertiesFactory.getUserProperties()

    // Copied because the logger requires a LinkedHashMap; insertion order is kept and properties
    // without a value are left out.
    propertiesLogger.logProperties(
      allUserProperties.mapNotNull { (key, value) -> value?.let { key to it } }.toMap(LinkedHashMap())
    )
  }
}
