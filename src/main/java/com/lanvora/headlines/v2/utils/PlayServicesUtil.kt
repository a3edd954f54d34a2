/*
 * Reports the installed Google Play services version and whether Play services can be used. The
 * version is read from the package's longVersionCode and returned as text. If the package is
 * missing or the lookup fails, String.empty() is returned instead.
 */
package com.lanvora.headlines.v2.utils

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.lanvora.headlines.v2.core.extensions.empty

class PlayServicesUtil(private val context: Context) {
    fun getPlayServicesVersionCode() =
        runCatching {
            context.packageManager.getPackageInfo("com.google.android.gms", 0).longVersionCode.toString()
        }.getOrDefault(String.empty())

    /**
     * Only ConnectionResult.SUCCESS counts as available. Any other result, such as services
     * missing, disabled or needing an update, gives false.
     */
    fun isPlayServicesAvailable(): Boolean {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
            context,
            GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
        ) == ConnectionResult.SUCCESS
    }
}
