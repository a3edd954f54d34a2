package com.valsaro.dm.scopes

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Runs apnScopeCheck in an async job on the given scope and waits for its answer.
 */
internal suspend fun apnScopeAwaiter(
    scope: CoroutineScope,
    context: Context,
    pageId: Int,
): Boolean =
    scope.async {
        apnScopeCheck(context, pageId)
    }.await()
