package app.compat

import android.os.Message
import com.valsaro.dm.scopes.ServiceHandler

/** Runs one queued request on a ServiceHandler pool: category 0 is local, the others DEG. */
class MessageTask(
    val what: Int,
    val serviceHandler: ServiceHandler,
    val message: Message,
) : Runnable {
    override fun run() {
        if (what == 0) {
            ServiceHandler.doHandleLocalMessage(serviceHandler.appContext, message)
        } else {
            ServiceHandler.doHandleDegMessage(serviceHandler.appContext, message)
        }
    }
}
