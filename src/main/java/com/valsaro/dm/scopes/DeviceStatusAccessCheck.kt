/*
 * Reports whether RuleManager has granted the "access_device_status" scope for the given SIM slot.
 */
package com.valsaro.dm.scopes

import android.content.Context
import com.valsaro.dm.rules.RuleManager

internal suspend fun DeviceStatusAccessCheck(context: Context, simSlot: Int): Boolean {
    return RuleManager.get(context).hasScopeGranted(simSlot, "access_device_status")
}
