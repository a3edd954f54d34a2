/*
 * Sends the same two-name usage-stats scope list as UsageStatsGrantListCheck to hasScopeGranted
 * for the index, and returns whatever that call decides.
 */
package com.valsaro.dm.scopes

import android.content.Context
import com.valsaro.dm.rules.RuleManager
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.UsageStatsScopeListCheck(context: Context, index: Int): Any? {
    val ruleManager = RuleManager.get(context)
    val scope = listOf("access_package_usage_stats", "access_package_usage_stats_priv")
    return ruleManager.hasScopeGranted(index, scope)
}
