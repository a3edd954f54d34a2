/*
 * Reports whether RuleManager has granted the "access_deg_info" scope for the given SIM slot.
 */
package com.valsaro.dm.scopes

import android.content.Context
import com.valsaro.dm.rules.RuleManager

internal suspend fun DegInfoAccessCheck(context: Context, simSlot: Int): Boolean {
    return RuleManager.get(context).hasScopeGranted(simSlot, "access_deg_info")
}
