/*
 * Runs Gid1AccessCheck as an async job from ScopeFactory, suspending until its Boolean arrives.
 */
package com.valsaro.dm.scopes

import android.content.Context
import kotlinx.coroutines.async

internal suspend fun Gid1AccessAwait(context: Context, simSlot: Int): Boolean =
    ScopeFactory.scope(Unit).async {
        Gid1AccessCheck(context, simSlot)
    }.await()
