package com.lanvora.sharedlibs.analytics.firebase.factory

/**
 * Properties added to every Firebase event.
 */
interface GlobalEventPropertiesFactory {
    fun getEventProperties(): Map<String, String?>
}
