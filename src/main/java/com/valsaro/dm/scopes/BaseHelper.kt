/*
 * Gives every subclass one FrameworkClient shared across the process: the first helper built
 * creates it from the application context, and every later helper reuses that same instance.
 */
package com.valsaro.dm.scopes

import android.content.Context

abstract class BaseHelper(context: Context) {
    private val mConnector: FrameworkClient

    init {
        val applicationContext = context.applicationContext
        // Lazily create the shared FrameworkClient instance
        mConnector = synchronized(FrameworkClient::class.java) {
            if (FrameworkClient.instance == null) {
                FrameworkClient.instance = FrameworkClient(applicationContext.applicationContext)
            }
            FrameworkClient.instance!!
        }
    }

    fun getConnector(): FrameworkClient {
        return mConnector
    }
}
