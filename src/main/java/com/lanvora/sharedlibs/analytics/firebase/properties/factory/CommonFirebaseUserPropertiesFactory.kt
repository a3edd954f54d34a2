package com.lanvora.sharedlibs.analytics.firebase.properties.factory

/**
 * User properties every app sets.
 */
interface CommonFirebaseUserPropertiesFactory {
    suspend fun getCommonUserProperties(): Map<String, String?>
}
