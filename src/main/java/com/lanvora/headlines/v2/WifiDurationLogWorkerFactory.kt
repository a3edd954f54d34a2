/*
 * Creates WifiDurationLogWorker instances for assisted injection. Each one combines the caller's
 * context and parameters with a session cache data source and a connection type utility taken from
 * providers.
 */
package com.lanvora.headlines.v2

import android.content.Context
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker_AssistedFactory
import javax.inject.Inject
import javax.inject.Provider

// Dependencies are resolved anew for every worker created.
internal class WifiDurationLogWorkerFactory @Inject constructor(
    private val cacheSessionDataSource: Provider<CacheSessionDataSource>,
    private val connectionTypeUtil: Provider<ConnectionTypeUtil>
) : WifiDurationLogWorker_AssistedFactory {
    override fun create(context: Context, parameters: WorkerParameters): WifiDurationLogWorker {
        // Both dependencies are obtained inside create. Two workers built at different times may
        // therefore hold different objects, depending on how each binding is scoped.
        return WifiDurationLogWorker(
            context,
            parameters,
            cacheSessionDataSource.get(),
            connectionTypeUtil.get()
        )
    }
}
