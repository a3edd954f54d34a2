/*
 * Installed in the singleton component, so the tracker, service util and coroutine scope come from
 * application-wide bindings.
 */
package com.lanvora.headlines.v2.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point that injects BootCompletedReceiver. */
@OriginatingElement(topLevelClass = BootCompletedReceiver.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface BootCompletedReceiver_GeneratedInjector {
  /**
   * The generated receiver base calls this to fill the fields.
   */
  void injectBootCompletedReceiver(BootCompletedReceiver receiver);
}
