/*
 * Singleton-component entry point: the refresh util and coroutine scope are resolved from
 * application-wide bindings.
 */
package com.lanvora.headlines.v2.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point that injects LocaleChangedReceiver. */
@OriginatingElement(topLevelClass = LocaleChangedReceiver.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface LocaleChangedReceiver_GeneratedInjector {
  /**
   * Filled by the generated base before LocaleChangedReceiver reads its fields.
   */
  void injectLocaleChangedReceiver(LocaleChangedReceiver receiver);
}
