package com.lanvora.sharedlibs.analytics.backend

/**
 * Parameters added to every backend event.
 */
interface BackendGlobalParamsFactory {
    suspend fun getGlobalParams(): Map<String, String?>
}
