/*
 * Holds the context, listener, services and phone id it works with, all nullable and unset at
 * first, plus a volatile companion instance and a lock.
 */
package com.valsaro.dm.ms.telecom

import android.content.Context
import com.valsaro.dm.scopes.FrameworkClient
import com.valsaro.dm.scopes.TmobileServices

internal class TelecomManagerImpl : TelecomManager {
    var context: Context? = null
    var listener: FrameworkClient? = null
    var services: TmobileServices? = null
    var phoneId: Int? = null

    companion object {
        @Volatile
        private var instance: TelecomManagerImpl? = null

        private val lock = Any()
    }
}
