/*
 * Records, as a Firebase user property, whether the app runs as a permissionless or a firmware
 * integration, based on OS level, system-app status and two permission checks.
 */
package com.lanvora.headlines.v2.analytics

import android.os.Build
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.utils.SystemAppUtil
import com.lanvora.sharedlibs.analytics.firebase.properties.FirebaseUserPropertiesLogger

class IntegrationMethodLogger(
    private val firebaseUserPropertiesLogger: FirebaseUserPropertiesLogger,
    private val permissionUtil: PermissionUtil,
    private val systemAppUtil: SystemAppUtil,
    private val androidVersionUtil: AndroidVersionUtil,
    private val appInfoUtil: AppInfoUtil,
    private val remoteConfig: HeadlinesRemoteConfig,
) {

    fun logIntegrationMethod() {
        // Permissionless requires Android Q or newer, and then either a non-system app or a system
        // app lacking both the privileged phone state and the background activity start
        // permissions. For example, a system app on API 29 that holds only the background start
        // permission is logged as firmware, and so is any device below Q.
        val integrationMethod = if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) &&
            (!systemAppUtil.isSystemApp() ||
                (!permissionUtil.hasReadPrivilegedPhoneStatePermission() && !permissionUtil.hasStartActivitiesFromBackgroundPermission()))
        ) {
            INTEGRATION_PERMISSION_LESS
        } else {
            INTEGRATION_FIRMWARE
        }
        // Runs every time the method is called, with no check against the value logged before.
        firebaseUserPropertiesLogger.logProperty(PROPERTY_INTEGRATION_METHOD, integrationMethod)
    }

    companion object {
        private const val PROPERTY_INTEGRATION_METHOD = "integration_method"
        const val INTEGRATION_PERMISSION_LESS = "permissionless"
        const val INTEGRATION_FIRMWARE = "firmware"
        const val INTEGRATION_ADAPT = "adapt"
        const val INTEGRATION_MS = "ms"
    }
}
