/*
 * Takes request messages on the given looper and checks that each has a reply-to messenger and
 * data. It then hands a copy of the message to one of the ServiceHandler's two executors as a
 * MessageTask, so the work runs off the looper thread.
 */
package com.valsaro.dm.scopes

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Process
import app.compat.MessageTask
import timber.log.Timber

class ReplyHandler(
    val serviceHandler: ServiceHandler,
    looper: Looper
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        // This lowers the priority of the looper thread itself, so it holds for this message and
        // every later one.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        val replyTo = msg.replyTo
        // Without a reply-to messenger no answer can be delivered, so the request is only logged
        // and dropped.
        if (replyTo == null) {
            Timber.Forest.w("process(): did not provide a reply-to (within %s)", serviceHandler.appContext.packageName)
            return
        }
        val data = msg.data
        if (data == null) {
            Timber.Forest.w("process(): did not provide any data (within %s)", serviceHandler.appContext.packageName)
            ServiceHandler.reply(
                replyTo, null,
                MsContract.Responses.ErrorResponse().apply { addError(9, "request_not_found") }.toString()
            )
            return
        }
        val what = msg.what
        val tempMessage = Message.obtain()
        // The looper recycles msg once handleMessage returns, so the task that runs later gets its
        // own copy.
        tempMessage.copyFrom(msg)
        Timber.Forest.d(
            "process(): processing message for category: %s (within %s)",
            what,
            serviceHandler.appContext.packageName
        )
        // Category 0 goes to the primary executor as a local MessageTask. Every other
        // category goes to the secondary executor.
        if (what == 0) {
            serviceHandler.primaryExecutor.execute(
                MessageTask(what = 0, serviceHandler = serviceHandler, message = tempMessage)
            )
        } else {
            serviceHandler.secondaryExecutor.execute(
                MessageTask(
                    what = what,
                    serviceHandler = serviceHandler,
                    message = tempMessage
                )
            )
        }
    }
}
