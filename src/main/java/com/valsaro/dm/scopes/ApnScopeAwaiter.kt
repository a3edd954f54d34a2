package com.valsaro.dm.scopes

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Runs apnScopeCheck in a ScopeFactory async job and waits for its answer.
 */
internal suspend fun apnScopeAwaiter(
    scope: CoroutineScope,
    context: Context,
    pageId: Int,
): Boolean =
    com.valsaro.dm.scopes.ScopeFactory().async {
        apnScopeCheck(context, pageId)
    }.await()
