/*
 * Implements ManifestManager with an optional services reference, and keeps a volatile instance
 * and a private lock in the companion.
 */
package com.valsaro.dm.ms.manifest

import com.valsaro.dm.scopes.TmobileServices

/**
 * Implementation of [ManifestManager]
 */
internal class ManifestManagerImpl : ManifestManager {
    var services: TmobileServices? = null

    companion object {
        @Volatile
        private var instance: ManifestManagerImpl? = null

        private val lock = Any()
    }
}
