/*
 * Runs TelecomIdentifierScopesLoad as an async job from ScopeFactory and suspends until its
 * String-to-Boolean map is ready; await rethrows any failure from the load.
 */
package com.valsaro.dm.scopes

import android.content.Context
import kotlinx.coroutines.async
import java.util.ArrayList

internal suspend fun TelecomIdentifierScopesAwait(context: Context,
                                simSlot: Int,
                                clientAppSupportedIdentifiers: ArrayList<String>): Map<String, Boolean> =
    ScopeFactory.scope(Unit).async {
        TelecomIdentifierScopesLoad(context, simSlot, clientAppSupportedIdentifiers)
    }.await()
