/*
 * Empty Dagger module class installed in Hilt's SingletonComponent, with no bindings declared.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.di.modules

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class LockscreenFeedModule
