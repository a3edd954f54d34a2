/*
 * Supplies app-wide objects to Hilt: one coroutine scope whose SupervisorJob keeps a failing child
 * from cancelling the scope or its other children, and platform services looked up from the
 * application context.
 */
package com.lanvora.headlines.v2.di.modules

import android.app.NotificationManager
import android.app.WallpaperManager
import android.content.Context
import android.os.PowerManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Installed in the singleton component, so any class in the app's graph can inject these.
 */
@Module
@InstallIn(SingletonComponent::class)
class UtilsModule {
    /** The app-wide scope: IO work that outlives any screen. */
    @Provides
    @Singleton
    fun provideApplicationScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Unscoped, so every injection point gets the result of a fresh lookup; the cast fails if the
     * service comes back null.
     */
    @Provides
    fun provideNotificationManager(@ApplicationContext context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Provides
    fun providePowerManager(@ApplicationContext context: Context): PowerManager =
        context.getSystemService(Context.POWER_SERVICE) as PowerManager

    @Provides
    fun provideWallpaperManager(@ApplicationContext context: Context): WallpaperManager =
        WallpaperManager.getInstance(context)
}
