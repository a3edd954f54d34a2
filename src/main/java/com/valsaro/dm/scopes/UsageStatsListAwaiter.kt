/*
 * Runs UsageStatsScopeListCheck in a child coroutine of the receiver scope and suspends until its
 * result is ready.
 */
package com.valsaro.dm.scopes

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.UsageStatsListAwaiter(context: Context, index: Int): Any? {
    val check = async { UsageStatsScopeListCheck(context, index) }
    return check.await()
}
