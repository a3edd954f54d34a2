/*
 * Declares a usage manager holding a late-set TmobileServices reference, plus a volatile
 * shared-instance slot and a lock object.
 */
package com.valsaro.dm.ms.usage

import com.valsaro.dm.scopes.TmobileServices

/**
 * Implementation of the usage manager
 */
class UsageManagerImpl : UsageManager {

    private lateinit var tmobileServices: TmobileServices

    companion object {
        @Volatile
        private var INSTANCE: UsageManagerImpl? = null
        private val lock = Any()
    }
}
