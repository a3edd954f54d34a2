/*
 * Asks the RuleManager whether the "access_package_usage_stats_priv" scope is granted for the
 * index; it makes the same query as PrivUsageStatsScopeCheck.
 */
package com.valsaro.dm.scopes

import android.content.Context
import com.valsaro.dm.rules.RuleManager
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.PrivUsageStatsGrantCheck(context: Context, index: Int): Any? {
    val ruleManager = RuleManager.get(context)
    return ruleManager.hasScopeGranted(index, "access_package_usage_stats_priv")
}
