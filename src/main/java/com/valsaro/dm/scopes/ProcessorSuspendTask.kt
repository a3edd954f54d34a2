/*
 * Wraps a shortcut launcher as a suspending block that a coroutine scope can run, for example
 * through async.
 */
package com.valsaro.dm.scopes

import com.valsaro.dm.ms.internal.processors.ShortcutLauncher
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the processor and returns its result.
 */
internal class ProcessorSuspendTask(private val processor: ShortcutLauncher) : suspend (CoroutineScope) -> Any? {
  /**
   * The scope goes unused, and the result is whatever launchShortcut returns, unchanged.
   */
  override suspend fun invoke(scope: CoroutineScope): Any? =
    processor.launchShortcut()
}
