/*
 * Creates ForegroundServiceMonitorWorker instances for assisted injection. It passes the caller's
 * context and parameters through and adds a user properties logger and a lock screen service
 * utility, each fetched from its provider when create runs.
 */
package com.lanvora.headlines.v2

import android.content.Context
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.workers.ForegroundServiceMonitorWorker
import com.lanvora.headlines.v2.workers.ForegroundServiceMonitorWorker_AssistedFactory
import com.lanvora.sharedlibs.analytics.firebase.properties.FirebaseUserPropertiesLogger
import javax.inject.Inject
import javax.inject.Provider

// Dependencies are resolved anew for every worker created.
internal class ForegroundServiceMonitorWorkerFactory @Inject constructor(
    private val firebasePropertiesLogger: Provider<FirebaseUserPropertiesLogger>,
    private val lockScreenServiceUtil: Provider<LockScreenServiceUtil>
) : ForegroundServiceMonitorWorker_AssistedFactory {
    override fun create(context: Context, params: WorkerParameters): ForegroundServiceMonitorWorker {
        // Arguments are positional: context, params, then the logger, then the service utility,
        // matching the worker constructor's order.
        return ForegroundServiceMonitorWorker(
            context,
            params,
            firebasePropertiesLogger.get(),
            lockScreenServiceUtil.get()
        )
    }
}
