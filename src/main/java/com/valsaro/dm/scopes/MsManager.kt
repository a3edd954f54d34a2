package com.valsaro.dm.scopes

import android.content.Context

/** Gives the activities the shared framework transport. */
class MsManager(context: Context) : BaseHelper(context) {
    val service: FrameworkClient
        get() = getConnector()

    companion object {
        @Volatile
        var instance: MsManager? = null
        val lock = Any()
    }
}
