/*
 * Bridges Android's bind callbacks to FrameworkClient. A connect stores a Messenger wrapping the
 * service binder, a disconnect clears it and the bound flag, and both wake threads waiting on this
 * object.
 */
package com.valsaro.dm.scopes

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Messenger

/** Holds the framework service's messenger while bound and wakes whoever waits in isReady(). */
class FrameworkConnection(private val client: FrameworkClient) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // notifyAll needs the monitor held, so waiters must synchronize on this same object.
        synchronized(this) {
            client.serviceMessenger = service?.let { Messenger(it) }
            (this as Object).notifyAll()
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        synchronized(this) {
            client.serviceMessenger = null
            client.bound = false
            (this as Object).notifyAll()
        }
    }
}
