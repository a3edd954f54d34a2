/*
 * MainApp_GeneratedInjector is the entry point on the singleton component. Hilt_MainApp casts its
 * component to this interface and calls injectMainApp to fill MainApp's fields.
 */
package com.lanvora.headlines.v2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point that injects MainApp. */
@OriginatingElement(topLevelClass = MainApp.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MainApp_GeneratedInjector {
  void injectMainApp(MainApp mainApp);
}
