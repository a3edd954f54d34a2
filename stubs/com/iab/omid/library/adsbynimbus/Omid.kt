// Stand-in for the OM SDK (Open Measurement, Nimbus build; not served): activation only, no measurement.
package com.iab.omid.library.adsbynimbus

import android.content.Context

object Omid {
    private var active = false

    @JvmStatic
    fun activate(context: Context) {
        active = true
    }

    @JvmStatic
    fun isActive() = active
}
