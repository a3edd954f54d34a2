/*
 * Runs UsageStatsGrantListCheck in a child coroutine of the receiver scope and suspends until it
 * returns its result.
 */
package com.valsaro.dm.scopes

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.UsageStatsGrantListAwaiter(context: Context, index: Int): Any? {
    val check = async { UsageStatsGrantListCheck(context, index) }
    return check.await()
}
