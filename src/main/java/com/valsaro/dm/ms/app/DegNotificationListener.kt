package com.valsaro.dm.ms.app

/** Told when a DEG entitlement configuration was fetched from the server. */
fun interface DegNotificationListener {
    fun onConfigurationUpdated()
}
