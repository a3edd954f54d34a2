package com.valsaro.dm.scopes

import android.content.Context
import com.valsaro.dm.rules.RuleManager
import kotlinx.coroutines.CoroutineScope

/**
 * Checks whether the launch settings shortcut scope is granted for [index].
 */
internal class ScopeGrantCheck(
  private val context: Context,
  private val index: Int
) : suspend (CoroutineScope) -> Any? {
  /**
   * Runs directly in the caller's coroutine with no async. It checks LAUNCH_SETTINGS_SHORTCUT, not
   * LAUNCH_COMMAND.
   */
  override suspend fun invoke(scope: CoroutineScope): Any? =
    RuleManager.get(context).hasScopeGranted(index, MsContract.OAuth.Scopes.LAUNCH_SETTINGS_SHORTCUT)
}
