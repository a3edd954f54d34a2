/*
 * Asks the RuleManager whether the "launch_command" scope is granted for the given index and
 * returns its answer unchanged.
 */
package com.valsaro.dm.scopes

import android.content.Context
import com.valsaro.dm.rules.RuleManager
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.LaunchCommandScopeCheck(context: Context, index: Int): Any? {
    val ruleManager = RuleManager.get(context)
    return ruleManager.hasScopeGranted(index, "launch_command")
}
