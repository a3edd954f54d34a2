/*
 * Runs DegInfoAccessCheck as an async job from ScopeFactory, suspending until its Boolean arrives.
 */
package com.valsaro.dm.scopes

import android.content.Context
import kotlinx.coroutines.async

internal suspend fun DegInfoAccessAwait(context: Context, simSlot: Int): Boolean =
    ScopeFactory.scope(Unit).async {
        DegInfoAccessCheck(context, simSlot)
    }.await()
