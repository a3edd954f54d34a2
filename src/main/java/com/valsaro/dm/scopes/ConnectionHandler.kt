package com.valsaro.dm.scopes

import android.os.Handler
import android.os.Looper
import android.os.Message

/** Asked with what = 1 to bind to the framework again; wakes the sender waiting on it afterwards. */
class ConnectionHandler(private val client: FrameworkClient) : Handler(client.messageHandler.looper) {

    override fun handleMessage(msg: Message) {
        if (msg.what == 1) {
            client.bindToFramework2()
            synchronized(this) { (this as Object).notifyAll() }
        }
    }
}
