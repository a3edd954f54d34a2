package com.valsaro.dm.scopes

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Runs rebootScopeCheck in a ScopeFactory async job and waits for its answer.
 */
internal suspend fun rebootScopeAwaiter(
    scope: CoroutineScope,
    context: Context,
    pageId: Int,
): Boolean =
    com.valsaro.dm.scopes.ScopeFactory().async {
        rebootScopeCheck(context, pageId)
    }.await()
