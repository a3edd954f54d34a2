package com.valsaro.dm.scopes

import android.content.Context
import com.valsaro.dm.rules.RuleManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Runs a scope check for [context] and [index] in an async block on the given scope and awaits its result.
 */
internal class ContextAsyncTask(
  private val context: Context,
  private val index: Int
) : suspend (CoroutineScope) -> Any? {
  /**
   * The check runs as a child of the given scope and is awaited at once. It checks LAUNCH_COMMAND,
   * not the settings-shortcut scope used by ScopeGrantCheck.
   */
  override suspend fun invoke(scope: CoroutineScope): Any? =
    scope.async {
      RuleManager.get(context).hasScopeGranted(index, MsContract.OAuth.Scopes.LAUNCH_COMMAND)
    }.await()

}
