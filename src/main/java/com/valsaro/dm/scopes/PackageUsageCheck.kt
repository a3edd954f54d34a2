/*
 * Suspends while RuleManager checks whether the subscription has been granted the
 * package-usage-stats scope.
 */
package com.valsaro.dm.scopes

import android.content.Context
import com.valsaro.dm.rules.RuleManager

suspend fun PackageUsageCheck(context: Context, subscription: Int): Boolean =
    RuleManager.get(context).hasScopeGranted(subscription, "access_package_usage_stats_priv")
