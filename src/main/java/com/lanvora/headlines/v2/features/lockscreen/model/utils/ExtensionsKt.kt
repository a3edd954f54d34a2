/*
 * Turns an Int timeout into a Long, mapping zero to 1000 and logging the chosen value.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.utils

import timber.log.Timber

internal fun Int.toTimeoutMillis()
    = when {
        this == 0 -> {
            Timber.d("Timeout - 0")
            1000L
        }
        else -> {
            Timber.d("Timeout - ${this}")
            toLong()
        }
    }
