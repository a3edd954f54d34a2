/*
 * Runs ManifestAccessCheck as an async job from ScopeFactory, suspending until its Boolean
 * arrives.
 */
package com.valsaro.dm.scopes

import android.content.Context
import kotlinx.coroutines.async

internal suspend fun ManifestAccessAwait(context: Context, simSlot: Int): Boolean =
    ScopeFactory.scope(Unit).async {
        ManifestAccessCheck(context, simSlot)
    }.await()
