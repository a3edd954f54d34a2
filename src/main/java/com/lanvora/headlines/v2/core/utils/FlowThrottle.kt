package com.lanvora.headlines.v2.core.utils

import android.os.SystemClock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Passes a value on only when [periodMillis] have gone by since the last one passed; the rest are dropped. */
fun <T> Flow<T>.throttle(periodMillis: Long): Flow<T> = flow {
    var last = 0L
    collect {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= periodMillis) {
            last = now
            emit(it)
        }
    }
}
