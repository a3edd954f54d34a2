/*
 * Hilt module installed in the singleton component, declaring no provider methods of its own.
 */
package com.lanvora.content.lib.ad.googleads.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class AdMobInspectorModule
