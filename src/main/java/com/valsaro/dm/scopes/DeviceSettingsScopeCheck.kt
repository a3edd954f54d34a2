/*
 * Asks the context's RuleManager whether slotId has the "set_device_settings" scope granted.
 */
package com.valsaro.dm.scopes

import android.content.Context
import com.valsaro.dm.rules.RuleManager

suspend fun DeviceSettingsScopeCheck(context: Context, slotId: Int) =
    RuleManager.get(context).hasScopeGranted(slotId, "set_device_settings")
