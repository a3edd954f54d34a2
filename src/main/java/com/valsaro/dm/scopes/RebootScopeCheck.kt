/*
 * Asks the RuleManager whether the page holds the reboot_device scope.
 */
package com.valsaro.dm.scopes

import android.content.Context
import com.valsaro.dm.rules.RuleManager

internal suspend fun rebootScopeCheck(context: Context, pageId: Int): Boolean =
    RuleManager.get(context).hasScopeGranted(pageId, "reboot_device")
