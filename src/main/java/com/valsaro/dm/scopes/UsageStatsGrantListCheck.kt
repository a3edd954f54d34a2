/*
 * Passes both usage-stats scope names, the plain one and the "_priv" one, as a single list to the
 * list overload of hasScopeGranted for the index, and returns its result unchanged.
 */
package com.valsaro.dm.scopes

import android.content.Context
import com.valsaro.dm.rules.RuleManager
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.UsageStatsGrantListCheck(context: Context, index: Int): Any? {
    val ruleManager = RuleManager.get(context)
    val scope = listOf("access_package_usage_stats", "access_package_usage_stats_priv")
    return ruleManager.hasScopeGranted(index, scope)
}
