/*
 * Declares a module with no members, installed in the SingletonComponent and tied to
 * ForegroundServiceMonitorWorker as its originating element.
 */
package com.lanvora.headlines.v2.workers;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ForegroundServiceMonitorWorker.class
)
public interface ForegroundServiceMonitorWorker_HiltModule {
}
