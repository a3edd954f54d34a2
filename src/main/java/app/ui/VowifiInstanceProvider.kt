/*
 * Returns one of two values chosen by flag: for 0, a process-wide MsManager built once from the
 * VowifiEnablement's application context; for every other flag,
 * VowifiEnablement.createLazyValue(db).
 */
package app.ui

import com.valsaro.dm.scopes.MsManager
import com.valsaro.dm.ms.activities.VowifiEnablement

class VowifiInstanceProvider(val db: VowifiEnablement, val flag: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (flag) {
        0 -> {
            // Shared instance, created once from the application context
            var instance = MsManager.instance
            if (instance == null) {
                // The lock is taken only while no manager is stored yet.
                synchronized(MsManager.lock) {
                    instance = MsManager.instance
                    if (instance == null) {
                        instance = MsManager(db.applicationContext)
                    }
                }
                MsManager.instance = instance
            }
            instance
        }
        else -> VowifiEnablement.createLazyValue(db)
    }
}
