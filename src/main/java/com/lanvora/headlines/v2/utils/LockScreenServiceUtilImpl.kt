/*
 * Decides whether and how to run LockScreenService, based on the stored lock screen setting, the
 * OS version, a remote config flag and whether the app is exempt from battery optimizations.
 * startLockScreenService reads the setting first and then picks exactly one path: a plain
 * startService, a foreground start, or nothing. isServiceRunning keeps the foreground start from
 * being issued twice. stopLockScreenService sends an intent carrying the action "stop_foreground"
 * to the same service class.
 */
package com.lanvora.headlines.v2.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.services.LockScreenService
import timber.log.Timber

class LockScreenServiceUtilImpl(
    private val context: Context,
    private val settingsPreferences: CacheSettingsPreferencesDataSource,
    private val androidVersionUtil: AndroidVersionUtil,
    private val permissionUtil: PermissionUtil,
    private val remoteConfig: HeadlinesRemoteConfig
) : LockScreenServiceUtil {
    /**
     * Scans the running services for one whose class name equals SERVICE_NAME. Any exception, for
     * example from the system service lookup, is logged and reported as not running. This means a
     * failed check lets startLockScreenService go ahead with a foreground start.
     */
    override fun isServiceRunning(): Boolean {
        return try {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            manager
                .getRunningServices(Integer.MAX_VALUE)
                .find { it.service.className == SERVICE_NAME }
                ?.let { true }
                ?: false
        } catch (error: Throwable) {
            Timber.d(error, "Error while checking if LockScreenService is running")
            false
        }
    }

    override fun stopLockScreenService() {
        context.stopService(
            Intent(
                context,
                LockScreenService::class.java
            ).setAction("stop_foreground")
        )
    }

    override suspend fun startLockScreenService() {
        if (settingsPreferences.isLockscreenEnabled()) {
            // The first matching branch wins, so the order matters. For example, on API 33 with no
            // forced foreground and a battery optimization exemption, the background path is taken
            // without checking isServiceRunning. On API 34 or above, when the flag forces it, or
            // without the exemption, control falls through to the running check.
            when {
                // Only start a background service
                Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE && remoteConfig.isForceForegroundService().not() && permissionUtil.isIgnoringBatteryOptimizations() ->
                    run {
                        Timber.i("Doze Mode whitelisted, starting background service")
                        context.startService(
                            Intent(
                                context,
                                LockScreenService::class.java
                            )
                        )
                    }

                // A failed foreground start, such as one refused while the app is in the
                // background, is caught and logged here and never reaches the caller.
                !isServiceRunning() ->
                    kotlin.runCatching {
                        context.startForegroundService(
                            Intent(context, LockScreenService::class.java)
                                .setAction("start_foreground")
                        )
                    }.onFailure { Timber.d(it, "Foreground service could not be started ${it.message}") }
                        .onSuccess { Timber.i("Foreground service is started") }

                else -> Timber.i("Service is already running")
            }
        } else {
            Timber.d("LockScreen is disabled. Not starting service")
        }
    }

    companion object {
        /**
         * Must equal the fully qualified class name of LockScreenService, because isServiceRunning
         * compares against this exact string.
         */
        private const val SERVICE_NAME = "com.lanvora.headlines.v2.services.LockScreenService"
    }
}
