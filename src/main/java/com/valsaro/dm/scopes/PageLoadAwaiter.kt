package com.valsaro.dm.scopes

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Runs ScopeGrantCheck in an async job on the given scope and suspends until its Boolean result is ready.
 */
internal suspend fun pageLoadAwaiter(
    scope: CoroutineScope,
    context: Context,
    pageId: Int,
): Boolean =
    scope.async {
        ScopeGrantCheck(context, pageId)(this) as Boolean
    }.await()
