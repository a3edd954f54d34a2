package com.valsaro.dm.scopes

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Runs rebootScopeCheck in an async job on the given scope and waits for its answer.
 */
internal suspend fun rebootScopeAwaiter(
    scope: CoroutineScope,
    context: Context,
    pageId: Int,
): Boolean =
    scope.async {
        rebootScopeCheck(context, pageId)
    }.await()
