/*
 * Runs DeviceNotificationScopeCheck via async on the scope ScopeFactory.scopeOf derives from the
 * receiver, then awaits its result.
 */
package com.valsaro.dm.scopes

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.DeviceNotificationScopeAsync(context: Context, slotId: Int) =
    ScopeFactory.scopeOf(this).async { DeviceNotificationScopeCheck(context, slotId) }.await()
