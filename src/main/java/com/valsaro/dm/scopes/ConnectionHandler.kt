package com.valsaro.dm.scopes

import android.os.Handler
import android.os.HandlerThread
import android.os.Message

/** Asked with what = 1 to bind to the framework again; wakes the sender waiting on it afterwards. */
class ConnectionHandler(private val client: FrameworkClient) :
    Handler(HandlerThread(FrameworkClient.TAG + "_connection").apply { start() }.looper) {

    override fun handleMessage(msg: Message) {
        if (msg.what == 1) {
            client.bindToFramework()
            synchronized(this) { (this as Object).notifyAll() }
        }
    }
}
