package com.valsaro.dm.scopes

import com.valsaro.dm.ms.internal.processors.ShortcutLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Runs [ProcessorSuspendTask] in an async block on the given scope and awaits its result.
 */
internal class ProcessorAsyncTask(
  private val processor: ShortcutLauncher
) : suspend (CoroutineScope) -> Any? {
  /**
   * ProcessorSuspendTask is passed as the async block, so it receives the async coroutine's own
   * scope. The launch runs as a child of the given scope.
   */
  override suspend fun invoke(scope: CoroutineScope): Any? =
    scope.async(block = ProcessorSuspendTask(processor)).await()

}
