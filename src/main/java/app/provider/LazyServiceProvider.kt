/*
 * Acts as a no-argument function. For kind 0 it builds a SimFileReader from the SIM info's
 * application context and subscription id. For any other kind it returns the system subscription
 * service as a nullable SubscriptionManager.
 */
package app.provider

import android.content.Context
import android.telephony.SubscriptionManager
import com.valsaro.dm.ms.internal.util.SimFileReader
import com.valsaro.dm.ms.internal.util.SimInfo

/** Supplies either a [SimFileReader] for [settings] or the system [SubscriptionManager], chosen by [kind]. */
class LazyServiceProvider(
    @JvmField val settings: SimInfo,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val applicationContext = settings.context.applicationContext
            val subscriptionId = settings.subscriptionId
            // Construction holds SimFileReader's shared parserLock, so readers built through here
            // on different threads are created one at a time.
            synchronized(SimFileReader.parserLock) {
                SimFileReader(applicationContext.applicationContext, subscriptionId)
            }
        }
        else -> settings.context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager?
    }
}
