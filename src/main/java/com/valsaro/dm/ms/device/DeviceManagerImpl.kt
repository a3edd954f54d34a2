package com.valsaro.dm.ms.device

import android.content.Context

import com.valsaro.dm.scopes.TmobileServices
import com.valsaro.dm.scopes.TmobileServicesImpl

class DeviceManagerImpl(
    private val context: Context
) : DeviceManager {

    val tmobileServices: TmobileServices

    companion object {
        const val KEY_APP_NAME = "android.substName"

        @Volatile
        var instance: DeviceManagerImpl? = null

        val lock = Any()
    }

    init {
        // The application context is passed so the shared services object never holds an activity.
        val applicationContext = context.applicationContext
        // Reuse the shared TmobileServicesImpl, creating it under its lock when missing
        tmobileServices = TmobileServicesImpl.instance
            ?: synchronized(TmobileServicesImpl.lock) {
                // This second read under the lock picks up an instance another thread stored
                // meanwhile. A new instance is stored before the lock is released.
                TmobileServicesImpl.instance
                    ?: TmobileServicesImpl(applicationContext).also { TmobileServicesImpl.instance = it }
            }
    }
}
