package com.lanvora.sharedlibs.analytics.firebase.properties.factory

/**
 * User properties of one feature, set after the common ones.
 */
interface FirebaseUserPropertiesFactory {
    fun getUserProperties(): Map<String, String?>
}
