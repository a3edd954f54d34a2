/*
 * Asks the context's RuleManager whether slotId has the "device_notification" scope granted.
 */
package com.valsaro.dm.scopes

import android.content.Context
import com.valsaro.dm.rules.RuleManager

suspend fun DeviceNotificationGrantCheck(context: Context, slotId: Int) =
    RuleManager.get(context).hasScopeGranted(slotId, "device_notification")
