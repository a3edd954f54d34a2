/*
 * Asks the RuleManager whether the page holds the set_apn scope.
 */
package com.valsaro.dm.scopes

import android.content.Context
import com.valsaro.dm.rules.RuleManager

internal suspend fun apnScopeCheck(context: Context, pageId: Int): Boolean =
    RuleManager.get(context).hasScopeGranted(pageId, "set_apn")
