/*
 * Reports whether RuleManager has granted the "access_package_usage_stats_priv" scope for the
 * given SIM slot.
 */
package com.valsaro.dm.scopes

import android.content.Context
import com.valsaro.dm.rules.RuleManager

internal suspend fun PackageUsageStatsAccessCheck(context: Context, simSlot: Int): Boolean {
    return RuleManager.get(context).hasScopeGranted(simSlot, "access_package_usage_stats_priv")
}
