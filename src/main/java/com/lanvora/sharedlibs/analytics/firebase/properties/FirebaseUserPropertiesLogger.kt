/*
 * Contract for setting user properties, one pair at a time or from an ordered map.
 */
package com.lanvora.sharedlibs.analytics.firebase.properties

public interface FirebaseUserPropertiesLogger {
  public fun logProperties(properties: LinkedHashMap<String, String>): Unit

  public fun logProperty(key: String, value: String): Unit
}
